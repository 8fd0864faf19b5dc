/*
 * Collects the accessors shared by cancer-screening resources built as FHIR Compositions: the
 * encounter reference and the creation time. Each annotation names the Composition path the value
 * maps to.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.CollectiveInterface;
import annotations.FhirHierarchy;

import conversion.convertinterface.patientenakte.AwsstPatientResource;

import java.util.Date;

@CollectiveInterface()
public interface CompositionKrebsfrueherkennungInterface extends AwsstPatientResource {
    @FhirHierarchy("Composition.encounter.reference")
    String convertBegegnungId();

    @FhirHierarchy("Composition.date")
    Date convertErstellzeitpunkt();
}
