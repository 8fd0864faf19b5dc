/*
 * Describes a Location by description, contact details and address, each tied to a Location
 * element by FhirHierarchy. It maps that data to and from the FHIR R4 Location through
 * FillHausbesuchOrt and AwsstHausbesuchOrtReader.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.patientenakte.begegnung.AwsstHausbesuchOrtReader;
import conversion.tofhir.patientenakte.FillHausbesuchOrt;

import java.util.Set;

import org.hl7.fhir.r4.model.Location;

/**
 * Extends AwsstResource directly, while sibling interfaces such as ConvertHausbesuch extend
 * AwsstPatientResource.
 */
public interface ConvertHausbesuchOrt extends AwsstResource {

  /**
   * Location.description
   */
  @FhirHierarchy("Location.description")
  String convertBesuchsort();

  /**
   * Location.telecom
   */
  @FhirHierarchy("Location.telecom")
  Set<KontaktDaten> convertKontaktdaten();

  /**
   * Location.address
   */
  @FhirHierarchy("Location.address")
  Adresse convertAdresse();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.HAUSBESUCH_ORT;
  }

  @Override
  default Location toFhir() {
    final var filler = new FillHausbesuchOrt(this);
    return filler.toFhir();
  }

  static ConvertHausbesuchOrt from(final Location res) {
    return new AwsstHausbesuchOrtReader(res);
  }
}
