package conversion.convertinterface.patientenakte.muster;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;

import conversion.convertinterface.patientenakte.AwsstPatientResource;
import conversion.fromfhir.generated.AwsstKrankenbefoerderungBefoerderungsmittelReader;

import org.hl7.fhir.r4.model.Device;

/**
 * Means of transport of a Krankenbefoerderung as a Device, which the transport's performers
 * reference. It can be read, but no filler exists for this profile, so toFhir() refuses.
 */
public interface ConvertKrankenbefoerderungBefoerderungsmittel extends AwsstPatientResource {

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
   * @throws UnsupportedOperationException always: there is no filler for this profile.
   */
  @Override
  default Device toFhir() {
    throw new UnsupportedOperationException("No filler for profile " + AwsstProfile.KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL);
  }

  static ConvertKrankenbefoerderungBefoerderungsmittel from(final Device device) {
    return new AwsstKrankenbefoerderungBefoerderungsmittelReader(device);
  }
}
