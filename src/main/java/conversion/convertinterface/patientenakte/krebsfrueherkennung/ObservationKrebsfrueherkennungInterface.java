/*
 * Shared base for the Krebsfrüherkennung observation contracts, adding the recording time that
 * each one maps to Observation.issued.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.CollectiveInterface;
import annotations.FhirHierarchy;

import conversion.convertinterface.patientenakte.AwsstPatientResource;

import java.util.Date;

@CollectiveInterface
public interface ObservationKrebsfrueherkennungInterface extends AwsstPatientResource {
  
  @FhirHierarchy("Observation.issued")
  Date convertAufnahmezeitpunkt();
}
