/*
 * Describes an Immunization by vaccine codes and name, administration date, origin, manufacturer
 * and batch, free text, next date, target diseases, dose number and entry type. It maps this data
 * to and from the FHIR R4 Immunization. toFhir builds through FillImpfung, and from wraps an
 * Immunization in AwsstImpfungReader. The getters from convertSnomedCt to
 * convertChargenbezeichnung have no mapping comment here.
 */
package conversion.convertinterface.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.own.DataAbsentReason;
import constants.codesystem.own.TypImpfeintrag;
import constants.codesystem.valueset.KBVVSMIOVaccinationImmunizationOriginCodes;

import container.snomed.ISnomedCtCode;

import conversion.fromfhir.generated.AwsstImpfungReader;
import conversion.tofhir.patientenakte.FillImpfung;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Immunization;

public interface ConvertImpfung extends AwsstPatientResource {

  /**
   * Returns a plain String, whereas convertImpfungGegen returns its codes as ISnomedCtCode
   * objects.
   */
  String convertSnomedCt();

  String convertAtc();

  String convertPzn();

  @SuppressWarnings("SpellCheckingInspection")
  String convertName();

  DataAbsentReason convertDataAbsentReson();

  Date convertVerabreichungsdatum();

  /**
   * The enum return type limits the origin to the constants of
   * KBVVSMIOVaccinationImmunizationOriginCodes, or null.
   */
  KBVVSMIOVaccinationImmunizationOriginCodes convertHerkunftInformation();

  String convertHersteller();

  @SuppressWarnings("SpellCheckingInspection")
  String convertChargenbezeichnung();

  /**
   * Immunization.note.text:Freitext
   */
  @SuppressWarnings("SpellCheckingInspection")
  String convertFreitext();

  /**
   * Immunization.nextDate
   */
  @SuppressWarnings("SpellCheckingInspection")
  Date convertDatumDerFolgeImpfung();

  /**
   * Immunization.note.text bzw.
   * Immunization.extension:Grundimmunisierung_abgeschlossen
   */
  @SuppressWarnings("SpellCheckingInspection")
  Boolean convertIstGrundimmunisierungAbgeschlossen();

  /**
   * Immunization.protocolApplied.targetDisease : Impfung gegen
   */
  List<ISnomedCtCode> convertImpfungGegen();

  /**
   * Immunization.protocolApplied.doseNumberString : Nummer der Impfung
   */
  @SuppressWarnings("SpellCheckingInspection")
  String convertNummerDerImpfung();

  /**
   * Immunization.extension.valueCoding.code (Wert von {@link TypImpfeintrag})
   */
  TypImpfeintrag convertTypDesImpfeintrags();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.IMPFUNG;
  }

  @Override
  default Immunization toFhir() {
    final var filler = new FillImpfung(this);
    return filler.toFhir();
  }

  static ConvertImpfung from(final Immunization res) {
    return new AwsstImpfungReader(res);
  }
}
