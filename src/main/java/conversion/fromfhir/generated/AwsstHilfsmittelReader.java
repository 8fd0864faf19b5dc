package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWHilfsmittelHilfsmittelart;

import conversion.convertinterface.patientenakte.ConvertHilfsmittel;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Device;

/**
 * Konvertiert das Profil {@link AwsstProfile.HILFSMITTEL} in ein
 * Interface {@link ConvertHilfsmittel}.
 *
 */
public class AwsstHilfsmittelReader extends AwsstResourceReader<Device>
    implements ConvertHilfsmittel {

  /**
   * Nullable; a null value means no value of the value set was read.
   */
  private KBVVSAWHilfsmittelHilfsmittelart hilfsmittelart;
  private String patientId;
  private String produktname;
  private String produktnummer;

  /**
   * Fields are assigned right after super, before any getter can be called.
   */
  public AwsstHilfsmittelReader(final Device resource) {
    super(resource, AwsstProfile.HILFSMITTEL);
    convertFromFhir();
  }

  @Override
  public KBVVSAWHilfsmittelHilfsmittelart convertHilfsmittelart() {
    return hilfsmittelart;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public String convertProduktname() {
    return produktname;
  }

  @Override
  public String convertProduktnummer() {
    return produktnummer;
  }

  /**
   * Reassigns all four fields each time it runs.
   */
  public void convertFromFhir() {

    hilfsmittelart = null;
    // TODO: Umwandeln in KBVVSAWHilfsmittelHilfsmittelart, konvertiert vom resoruce
    patientId = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    produktname = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    produktnummer = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce

  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeHilfsmittel(this);
  }

}
