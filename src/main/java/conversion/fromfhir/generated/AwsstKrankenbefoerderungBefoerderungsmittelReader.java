package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;

import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderungBefoerderungsmittel;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Device;

/**
 * Reader for the KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL profile over a FHIR Device. The resource
 * is not read yet, so every getter returns null.
 */
public class AwsstKrankenbefoerderungBefoerderungsmittelReader
    extends AwsstResourceReader<Device>
    implements ConvertKrankenbefoerderungBefoerderungsmittel {

  // <editor-fold defaultstate="collapsed" desc="Daten">
  private String patientId;
  private String spezifizierungSonstigesBefoerderungsmittel;
  /**
   * typ is null, not a default constant. A switch on convertTyp() throws NullPointerException
   * until it is checked.
   */
  private KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp typ;
  // </editor-fold>

  public AwsstKrankenbefoerderungBefoerderungsmittelReader(Device fhirResource) {
    super(fhirResource, AwsstProfile.KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL);
    // This runs after super(...) and after any field initializers, so the nulls set there are the
    // state callers see.
    convertFromFhir();
  }

  // <editor-fold defaultstate="collapsed" desc="Getter">
  @Override
  public String convertPatientId() {
    return this.patientId;
  }

  @Override
  public String convertSpezifizierungSonstigesBefoerderungsmittel() {
    return this.spezifizierungSonstigesBefoerderungsmittel;
  }

  @Override
  public KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp convertTyp() {
    return this.typ;
  }
  // </editor-fold>

  public void convertFromFhir() {
    // <editor-fold defaultstate="collapsed" desc="Aufruf Converter">
    // Es werden noch keine Werte aus der FHIR-Ressource gelesen.
    // patientId
    this.patientId = null;

    // spezifizierungSonstigesBefoerderungsmittel
    this.spezifizierungSonstigesBefoerderungsmittel = null;

    // typ
    this.typ = null;
    // </editor-fold>
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeKrankenbefoerderungBefoerderungsmittel(this);
  }
}
