package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.ICodeSystem;
import constants.codesystem.valueset.KBVVSAWRingversuchszertifikatpnSDUU;
import constants.codesystem.valueset.KBVVSAWRingversuchzertifikatRVZertifikat;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertRingversuchszertifikat;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Device;

import util.fhir.ExtensionUtil;

/**
 * Implementierung des Interface {@link ConvertRingversuchszertifikat}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstRingversuchszertifikatReader extends AwsstResourceReader<Device> implements ConvertRingversuchszertifikat {

  public AwsstRingversuchszertifikatReader(Device from){
    super(from, AwsstProfile.RINGVERSUCHSZERTIFIKAT);
    convertFromFhir();
  }

  /**
   * Validity start and end are separate Date fields. The end may be null, so any date comparison
   * needs a null check first.
   */
  private Date beginnGueltigkeit;
  private Date endeGueltigkeit;
  private String geraetetyp;
  private String nameHersteller;
  private String patientId;
  /**
   * The two enum-typed fields come from value-set classes. Null means no code was read; it is not
   * a constant of either set.
   */
  private KBVVSAWRingversuchszertifikatpnSDUU pnSdUu;
  private String ringversuchszertifikatAnalytId;
  private KBVVSAWRingversuchzertifikatRVZertifikat ringversuchszertifikatKennung;

  @Override
  public Date convertBeginnGueltigkeit(){
    // Date is mutable and is returned by reference, so a caller changing it changes this reader's
    // value.
    return this.beginnGueltigkeit;
  }

  @Override
  public Date convertEndeGueltigkeit(){
    return this.endeGueltigkeit;
  }

  @Override
  public String convertGeraetetyp(){
    return this.geraetetyp;
  }

  @Override
  public String convertNameHersteller(){
    return this.nameHersteller;
  }

  @Override
  public String convertPatientId(){
    return this.patientId;
  }

  @Override
  public KBVVSAWRingversuchszertifikatpnSDUU convertPnSdUu(){
    return this.pnSdUu;
  }

  @Override
  public String convertRingversuchszertifikatAnalytId(){
    return this.ringversuchszertifikatAnalytId;
  }

  @Override
  public KBVVSAWRingversuchzertifikatRVZertifikat convertRingversuchszertifikatKennung(){
    return this.ringversuchszertifikatKennung;
  }

  /**
   * Belegt die Klassenvariablen aus dem Device; wird im Konstruktor durchgefuehrt.
   * FillRingversuchszertifikat schreibt keinen Patienten, patientId ist dann null.
   */
  public void convertFromFhir(){
    beginnGueltigkeit = res.getManufactureDate();
    endeGueltigkeit = res.getExpirationDate();
    geraetetyp = res.getType().getText();
    nameHersteller = res.getManufacturer();
    patientId = AwsstReference.fromReference(res.getPatient()).findId();
    pnSdUu = ICodeSystem.findEnumFromCodeableConcept(KBVVSAWRingversuchszertifikatpnSDUU.class,
        ExtensionUtil.readCodeableConceptExtension(res, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_pnSD_UU"));
    ringversuchszertifikatAnalytId = ExtensionUtil.readStringExtension(res, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_AnalytID");
    ringversuchszertifikatKennung = ICodeSystem.findEnumFromCodeableConcept(KBVVSAWRingversuchzertifikatRVZertifikat.class,
        ExtensionUtil.readCodeableConceptExtension(res, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_Anlage"));
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeRingversuchszertifikat(this);
  }

}
