package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderungBefoerderungsmittel;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Device;

/**
 * Reader for the KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL profile over a FHIR Device.
 */
public class AwsstKrankenbefoerderungBefoerderungsmittelReader
    extends AwsstResourceReader<Device>
    implements ConvertKrankenbefoerderungBefoerderungsmittel {

  // <editor-fold defaultstate="collapsed" desc="Daten">
  private String patientId;
  private String spezifizierungSonstigesBefoerderungsmittel;
  /**
   * typ is null when the Device has no type. A switch on convertTyp() throws NullPointerException
   * until it is checked.
   */
  private KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp typ;
  // </editor-fold>

  public AwsstKrankenbefoerderungBefoerderungsmittelReader(Device fhirResource) {
    super(fhirResource, AwsstProfile.KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL);
    // This runs after super(...) and after any field initializers, so the values read there are
    // the state callers see.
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

  /**
   * Reads the elements that ConvertKrankenbefoerderungBefoerderungsmittel names: the type coding,
   * the type text and the patient.
   */
  public void convertFromFhir() {
    // <editor-fold defaultstate="collapsed" desc="Aufruf Converter">
    // patientId
    this.patientId = AwsstReference.fromReference(res.getPatient()).findId();

    // spezifizierungSonstigesBefoerderungsmittel
    this.spezifizierungSonstigesBefoerderungsmittel = res.getType().getText();

    // typ
    this.typ = res.hasType() ? KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.fromCodeableConcept(res.getType()) : null;
    // </editor-fold>
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeKrankenbefoerderungBefoerderungsmittel(this);
  }
}
