/*
 * Reads a FHIR Immunization into ConvertImpfung. The constructor calls convertFromFhir, which
 * splits the vaccine code by coding system into ATC, PZN and SNOMED CT codes. It reads target
 * diseases and dose number from the first protocolApplied, and takes the follow-up date, the
 * completion flag and the entry type from extensions through ExtensionUtil. The getters return the
 * sixteen fields unchanged, and toString encodes the reader via ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.ICodeSystem;
import constants.codesystem.own.DataAbsentReason;
import constants.codesystem.own.TypImpfeintrag;
import constants.codesystem.valueset.KBVVSMIOVaccinationImmunizationOriginCodes;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;
import container.snomed.ISnomedCtCode;

import conversion.convertinterface.patientenakte.ConvertImpfung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Immunization;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

/**
 * Konvertiert das Profil {@link AwsstProfile.IMPFUNG} in ein
 * Interface {@link ConvertImpfung}.
 *
 */
public class AwsstImpfungReader extends AwsstResourceReader<Immunization>
    implements ConvertImpfung {

  private String atc;
  private String chargenbezeichnung;
  private DataAbsentReason dataAbsentReson;
  private Date datumDerFolgeImpfung;
  private String freitext;
  private KBVVSMIOVaccinationImmunizationOriginCodes herkunftInformation;
  private String hersteller;
  private List<ISnomedCtCode> impfungGegen;
  private Boolean istGrundimmunisierungAbgeschlossen;
  private String name;
  private String nummerDerImpfung;
  private String patientId;
  private String pzn;
  private String snomedCt;
  private TypImpfeintrag typDesImpfeintrags;
  private Date verabreichungsdatum;

  public AwsstImpfungReader(final Immunization resource) {
    super(resource, AwsstProfile.IMPFUNG);
    convertFromFhir();
  }

  @Override
  public String convertAtc() {
    return atc;
  }

  @Override
  public String convertChargenbezeichnung() {
    return chargenbezeichnung;
  }

  @Override
  public DataAbsentReason convertDataAbsentReson() {
    return dataAbsentReson;
  }

  @Override
  public Date convertDatumDerFolgeImpfung() {
    return datumDerFolgeImpfung;
  }

  @Override
  public String convertFreitext() {
    return freitext;
  }

  @Override
  public KBVVSMIOVaccinationImmunizationOriginCodes convertHerkunftInformation() {
    return herkunftInformation;
  }

  @Override
  public String convertHersteller() {
    return hersteller;
  }

  @Override
  public List<ISnomedCtCode> convertImpfungGegen() {
    return impfungGegen;
  }

  @Override
  public Boolean convertIstGrundimmunisierungAbgeschlossen() {
    return istGrundimmunisierungAbgeschlossen;
  }

  @Override
  public String convertName() {
    return name;
  }

  @Override
  public String convertNummerDerImpfung() {
    return nummerDerImpfung;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public String convertPzn() {
    return pzn;
  }

  @Override
  public String convertSnomedCt() {
    return snomedCt;
  }

  @Override
  public TypImpfeintrag convertTypDesImpfeintrags() {
    return typDesImpfeintrags;
  }

  @Override
  public Date convertVerabreichungsdatum() {
    return verabreichungsdatum;
  }

  /**
   * Fills every field from the Immunization. The vaccine codes are told apart by their system;
   * the target diseases and the dose number come from the first protocolApplied.
   */
  public void convertFromFhir() {
    // The vaccine code is fetched once and shared by the atc, dataAbsentReason, name, pzn and
    // snomedCt assignments below.
    CodeableConcept vaccineCode = res.getVaccineCode();
    atc = CodeableConceptUtil.retrieveCode(vaccineCode, "http://fhir.de/CodeSystem/dimdi/atc");
    chargenbezeichnung = res.getLotNumber();
    // The DataAbsentReason extension is looked up on vaccineCode, not on the Immunization. The
    // code it holds is mapped by DataAbsentReason.fromCode.
    dataAbsentReson = DataAbsentReason.fromCode(
        ExtensionUtil.readCodeExtension(vaccineCode, AwsstExtensionUrls.AWImpfung.DATAABSENTREASON.getUrl()));
    datumDerFolgeImpfung = ExtensionUtil.readDateExtension(res, AwsstExtensionUrls.AWImpfung.DATUM_DER_FOLGEIMPFUNG);
    // Only the first note's text is read; any further notes are ignored.
    freitext = res.hasNote() ? res.getNoteFirstRep().getText() : null;
    herkunftInformation = KBVVSMIOVaccinationImmunizationOriginCodes.fromCodeableConcept(res.getReportOrigin());
    // getManufacturer gives an empty Reference when none is set, so a missing manufacturer yields
    // null. Only the display text is used, not the reference target.
    hersteller = res.getManufacturer().getDisplay();
    // Both fields are reset before the protocolApplied check. They stay null when there is no
    // protocolApplied, including on a repeated call.
    impfungGegen = null;
    nummerDerImpfung = null;
    if (res.hasProtocolApplied()) {
      Immunization.ImmunizationProtocolAppliedComponent protocol = res.getProtocolAppliedFirstRep();
      if (protocol.hasTargetDisease()) {
        // Produces one code per target disease, in order, each taken from that disease's first
        // coding. Further codings of a disease are not read. For a concept without any coding,
        // getCodingFirstRep supplies an empty one.
        impfungGegen = protocol.getTargetDisease().stream()
            .map(cc -> ISnomedCtCode.from(cc.getCodingFirstRep()))
            .collect(Collectors.toList());
      }
      // In R4, doseNumber is either a positiveInt or a string. Only the string form is read, so a
      // positiveInt dose leaves the number null.
      nummerDerImpfung = protocol.hasDoseNumberStringType() ? protocol.getDoseNumberStringType().getValue() : null;
    }
    istGrundimmunisierungAbgeschlossen = ExtensionUtil.readBooleanExtension(res,
        AwsstExtensionUrls.AWImpfung.GRUNDIMMUNISIERUNG_ABGESCHLOSSEN.getUrl());
    // The name is the text of vaccineCode, not the display of any of its codings.
    name = vaccineCode.getText();
    patientId = AwsstReference.fromReference(res.getPatient()).findId();
    pzn = CodeableConceptUtil.retrieveCode(vaccineCode, "http://fhir.de/CodeSystem/ifa/pzn");
    snomedCt = CodeableConceptUtil.retrieveCode(vaccineCode, ISnomedCtCode.SYSTEM);
    // The code from the TYP_DES_EINTRAGES extension is matched to a TypImpfeintrag constant by
    // findEnumFromCode.
    typDesImpfeintrags = ICodeSystem.findEnumFromCode(TypImpfeintrag.class,
        ExtensionUtil.readCodeCodingExtension(res, AwsstExtensionUrls.AWImpfung.TYP_DES_EINTRAGES.getUrl()));
    // In R4, occurrence may also be a string. Only a dateTime gives a date; any other form gives
    // null.
    verabreichungsdatum = res.hasOccurrenceDateTimeType() ? res.getOccurrenceDateTimeType().getValue() : null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeImpfung(this);
  }

}
