package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.own.DataAbsentReason;
import constants.codesystem.own.TypImpfeintrag;
import constants.codesystem.valueset.KBVVSMIOVaccinationImmunizationOriginCodes;

import container.snomed.ISnomedCtCode;

import conversion.convertinterface.patientenakte.ConvertImpfung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Immunization;

/**
 * Konvertiert das Profil {@link AwsstProfile.IMPFUNG} in ein
 * Interface {@link ConvertImpfung}.
 *
 */
public class AwsstImpfungReader extends AwsstResourceReader<Immunization>
    implements ConvertImpfung {

  /**
   * All sixteen fields are assigned only in convertFromFhir, and each getter may return null.
   */
  private String atc;
  private String chargenbezeichnung;
  /**
   * The name is spelled as in the interface getter convertDataAbsentReson; renaming one without
   * the other breaks the override.
   */
  private DataAbsentReason dataAbsentReson;
  /**
   * Both Date fields are returned as the stored objects, so a caller that changes them changes
   * this reader.
   */
  private Date datumDerFolgeImpfung;
  private String freitext;
  private KBVVSMIOVaccinationImmunizationOriginCodes herkunftInformation;
  private String hersteller;
  /**
   * The list is exposed directly. Null and an empty list are different results for callers.
   */
  private List<ISnomedCtCode> impfungGegen;
  /**
   * A Boolean with three states: true, false, or null when no value was read. Unboxing null throws
   * a NullPointerException.
   */
  private Boolean istGrundimmunisierungAbgeschlossen;
  private String name;
  private String nummerDerImpfung;
  private String patientId;
  private String pzn;
  private String snomedCt;
  private TypImpfeintrag typDesImpfeintrags;
  private Date verabreichungsdatum;

  /**
   * Conversion runs right after super, so the reader is complete once the constructor returns.
   */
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
   * Resets and refills every field on each call, in declaration order.
   */
  public void convertFromFhir() {

    atc = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    chargenbezeichnung = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    dataAbsentReson = null;
    // TODO: Umwandeln in DataAbsentReason, konvertiert vom resoruce
    datumDerFolgeImpfung = null;
    // TODO: Umwandeln in Date, konvertiert vom resoruce
    freitext = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    herkunftInformation = null;
    // TODO: Umwandeln in KBVVSMIOVaccinationImmunizationOriginCodes, konvertiert vom resoruce
    hersteller = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    impfungGegen = null;
    // TODO: Umwandeln in List<ISnomedCtCode>, konvertiert vom resoruce
    istGrundimmunisierungAbgeschlossen = null;
    // TODO: Umwandeln in Boolean, konvertiert vom resoruce
    name = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    nummerDerImpfung = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    patientId = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    pzn = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    snomedCt = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    typDesImpfeintrags = null;
    // TODO: Umwandeln in TypImpfeintrag, konvertiert vom resoruce
    verabreichungsdatum = null;
    // TODO: Umwandeln in Date, konvertiert vom resoruce

  }

  /**
   * Encoded from the interface getters, so the output tracks the current field values.
   */
  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeImpfung(this);
  }

}
