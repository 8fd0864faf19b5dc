/*
 * Describes a diagnosis through getters, each documented with the Condition element it maps to,
 * and connects them to the FHIR R4 Condition. toFhir passes the implementing object to
 * FillDiagnose, which builds the Condition from these getters. from wraps a Condition in
 * AwsstDiagnoseReader. Because that reader is itself a ConvertDiagnose, a Condition read through
 * from can be written again with toFhir. getAwsstProfile reports DIAGNOSE unless an implementation
 * overrides it.
 */
package conversion.convertinterface.patientenakte;

import annotations.IsReference;

import constants.AwsstProfile;
import constants.codesystem.valueset.ConditionClinicalStatusCodes;
import constants.codesystem.valueset.ConditionVerificationStatus;
import constants.codesystem.valueset.KBVVSSFHIRICDDIAGNOSESICHERHEIT;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;

import container.snomed.ISnomedCtCode;

import conversion.fromfhir.patientenakte.AwsstDiagnoseReader;
import conversion.tofhir.patientenakte.FillDiagnose;

import java.util.Collection;
import java.util.Date;

import org.hl7.fhir.r4.model.Condition;

/**
 * Extends AwsstPatientResource, and the overriding toFhir narrows its return type to Condition, so
 * callers holding a ConvertDiagnose get a Condition without a cast.
 */
public interface ConvertDiagnose extends AwsstPatientResource {

  /**
   * Condition.clinicalStatus
   */
  ConditionClinicalStatusCodes convertKlinischerStatus();

  /**
   * Condition.verificationStatus
   */
  ConditionVerificationStatus convertVerificationStatus();

  /**
   * Condition.category:ist-eigendiagnose
   */
  Boolean convertIstEigenDiagnose();

  /**
   * Condition.category:ist-behandlungsdiagnose
   */
  Boolean convertIstBehandlungsdiagnose();

  /**
   * Condition.code.coding:icd_10_gm.code
   */
  String convertIcd10gm();

  /**
   * Condition.code.coding:icd_10_gm.version
   */
  String convertIcd10gmVersion();

  /**
   * Condition.extension:icd_primaercode.valueCoding.code
   */
  String convertIcdPrimaercode();

  /**
   * Condition.extension:icd_manifestation.value.coding.code
   */
  Collection<String> convertIcdManifestationCodes();

  /**
   * Condition.extension:icd_ausrufezeichen.value.coding.code
   */
  Collection<String> convertIcdAusrufezeichenCodes();

  /**
   * Condition.extension:icd_diagnosesicherheit.valueCoding.code
   */
  KBVVSSFHIRICDDIAGNOSESICHERHEIT convertIcdDiagnosesicherheit();

  /**
   * Condition.extension:icd_seitenlokalisation.valueCoding.code
   */
  KBVVSSFHIRICDSEITENLOKALISATION convertIcdSeitenlokalisation();

  /**
   * Condition.code.coding:icd_o.code
   */
  String convertAlphaId();

  /**
   * Condition.code.coding:snomed.code
   */
  ISnomedCtCode convertSnomedCt();

  /**
   * Condition.code.coding:orphanet.code
   */
  @SuppressWarnings("SpellCheckingInspection")
  String convertOrphanet();

  /**
   * Condition.code.text
   */
  String convertDiagnoseBezeichnung();

  /**
   * Condition.bodySite.coding:einheitlicher_medizinischer_sprachcode.code
   */
  Collection<String> convertKoerperstellen();

  /**
   * Returns body sites as ISnomedCtCode values, kept apart from the string codes of
   * convertKoerperstellen; no Condition element is documented for it.
   */
  Collection<ISnomedCtCode> convertKoerperstellenSnomedCodes();

  /**
   * Condition.encounter
   */
  @IsReference(AwsstProfile.BEGEGNUNG)
  String convertBegegnung();

  /**
   * Condition.recordedDate
   */
  Date convertFeststellungsdatum();

  /**
   * Condition.onset[x]:onsetPeriod.start
   */
  Date convertGueltigSeit();

  /**
   * Condition.onset[x]:onsetPeriod.end
   */
  Date convertGueltigBis();

  /**
   * Condition.extension:dokumentationsdatum.valueDateTime
   */
  Date convertDokumentationsdatum();

  /**
   * Condition.extension:freitextbeschreibung.valueString
   */
  String convertFreitextbeschreibung();

  /**
   * Condition.extension:ausnahmetatbestand.valueCoding.code
   */
  String convertAusnahmetatbestand();

  /**
   * Condition.extension:dauerdiagnose.valueBoolean
   */
  Boolean convertIstDauerdiagnose();

  /**
   * Condition.code.coding:icd_10_gm.extension:abrechnungsrelevant.value (bzw.
   * als sonst als gesetzt gilt)
   */
  boolean convertIstAbrechnungsrelevant();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.DIAGNOSE;
  }

  @Override
  default Condition toFhir() {
    // A new filler is made on every call, so no filler state carries over from one conversion to
    // the next.
    final var filler = new FillDiagnose(this);
    return filler.toFhir();
  }

  /**
   * Static factory that hides the concrete reader type behind the interface, so callers depend
   * only on ConvertDiagnose and on passing a Condition.
   */
  static ConvertDiagnose from(final Condition res) {
    return new AwsstDiagnoseReader(res);
  }
}
