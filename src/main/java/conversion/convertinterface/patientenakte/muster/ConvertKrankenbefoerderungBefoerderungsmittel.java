/*
 * Maps a means of transport to a FHIR Device. The type is a value-set enum written as a coding,
 * and free text describes a type the enum does not cover. toFhir writes through
 * FillKrankenbefoerderungBefoerderungsmittel, and from reads an existing Device through a
 * generated reader.
 */
package conversion.convertinterface.patientenakte.muster;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.generated.AwsstKrankenbefoerderungBefoerderungsmittelReader;
import conversion.tofhir.patientenakte.muster.FillKrankenbefoerderungBefoerderungsmittel;

import org.hl7.fhir.r4.model.Device;

/**
 * Means of transport of a Krankenbefoerderung as a Device, which the transport's performers
 * reference.
 */
public interface ConvertKrankenbefoerderungBefoerderungsmittel extends AwsstPatientResource {

  /**
   * Returns the value-set enum rather than a code string, so only types that enum defines can come
   * back; null is possible.
   */
  @FhirHierarchy("Device.type.coding")
  KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp convertTyp();

  /**
   * Describes a means of type SONSTIGE.
   */
  @FhirHierarchy("Device.type.text")
  String convertSpezifizierungSonstigesBefoerderungsmittel();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL;
  }

  /**
   * Creates a new filler around this object on each call.
   */
  @Override
  default Device toFhir() {
    return new FillKrankenbefoerderungBefoerderungsmittel(this).toFhir();
  }

  /**
   * Reading direction: wraps the given Device in a generated reader typed as this interface.
   */
  static ConvertKrankenbefoerderungBefoerderungsmittel from(final Device device) {
    return new AwsstKrankenbefoerderungBefoerderungsmittelReader(device);
  }
}
