/*
 * Describes a Device by product name, serial number and type, and maps it to and from the FHIR R4
 * Device. toFhir builds through FillHilfsmittel, and from wraps a Device in
 * AwsstHilfsmittelReader.
 */
package conversion.convertinterface.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWHilfsmittelHilfsmittelart;

import conversion.fromfhir.patientenakte.AwsstHilfsmittelReader;
import conversion.tofhir.patientenakte.FillHilfsmittel;

import org.hl7.fhir.r4.model.Device;

public interface ConvertHilfsmittel extends AwsstPatientResource {

  /**
   * Device.deviceName.name
   */
  String convertProduktname();

  /**
   * Device.serialNumber
   */
  String convertProduktnummer();

  /**
   * Device.type.coding.code
   */
  KBVVSAWHilfsmittelHilfsmittelart convertHilfsmittelart();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.HILFSMITTEL;
  }

  /**
   * A fresh filler is made per call, so nothing from an earlier conversion is reused.
   */
  @Override
  default Device toFhir() {
    final var filler = new FillHilfsmittel(this);
    return filler.toFhir();
  }

  static ConvertHilfsmittel from(final Device res) {
    return new AwsstHilfsmittelReader(res);
  }
}
