/*
 * Maps the document-type codes of one FHIR code system to constants and back, through a code-keyed
 * map built once from all constants. The getters return the fixed system URL, the code and the
 * display, and leave the version unset. The codes are words rather than numbers, and some display
 * texts match their codes.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSVoSDocumentType implements ICodeSystem {

  /**
   * Matching is case-sensitive and exact: fromCode("BMP_eMP") gives BMP_EMP, while "BMP_EMP" or
   * "rezept" give null.
   */
  BMP_EMP("BMP_eMP", "Bundeseinheitlicher Medikationsplan bzw. elektronischer Medikationsplan gemäß §31a bzw. §291a SGB V"),
  MEDIKATIONSPLAN("Medikationsplan", "Medikationsplan"),
  REZEPT("Rezept", "Rezept"),
  SIGNIERTES_EREZEPT("Signiertes_eRezept", "Signiertes_eRezept"),
  PATIENTENAUSDRUCK_EREZEPT("Patientenausdruck_eRezept", "Patientenausdruck_eRezept"),
  ;


  private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_VoS_DocumentType";

  private final String code;

  private final String display;

  /**
   * Adding a constant whose code is already used makes Collectors.toMap throw during class
   * loading.
   */
  private static final Map<String, KBVCSVoSDocumentType> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


  KBVCSVoSDocumentType(String code, String display) {
    this.code = code;
    this.display = display;
  }

  @Override
  public String getSystem() {
    return SYSTEM;
  }

  @Override
  public String getCode() {
    return code;
  }

  @Override
  public String getDisplay() {
    return display;
  }

  @Override
  public String getVersion() {
    return null;
  }

  @Override
  public String toString() {
    return this.display;
  }

  public static KBVCSVoSDocumentType fromCode(String string) {
    return CODE_TO_ENUM.get(string);
  }

  public static KBVCSVoSDocumentType fromCodeableConcept(CodeableConcept cc) {
    // Only the first coding's code is matched, whatever system that coding names.
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
  }

  public static String getSystemUrl() {
    return SYSTEM;
  }
}
