/*
 * Maps the three codes of one FHIR code system to constants and back, through a code-keyed map
 * built once from all constants. The getters return the fixed system URL, the code and the
 * display, and leave the version unset.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSSFHIRKBVVERSICHERTENSTATUS implements ICodeSystem {

  MITGLIEDER1("1", "Mitglieder"),
  FAMILIENANGEHOERIGE3("3", "Familienangehoerige"),
  RENTNER5("5", "Rentner"),
  ;


  private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_VERSICHERTENSTATUS";

  private final String code;

  private final String display;

  /**
   * A repeated code would make Collectors.toMap throw while the class loads, so each code must
   * stay unique.
   */
  private static final Map<String, KBVCSSFHIRKBVVERSICHERTENSTATUS> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


  KBVCSSFHIRKBVVERSICHERTENSTATUS(String code, String display) {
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

  public static KBVCSSFHIRKBVVERSICHERTENSTATUS fromCode(String string) {
    // Only the listed codes match: fromCode("3") gives FAMILIENANGEHOERIGE3, while "2" or "03"
    // give null.
    return CODE_TO_ENUM.get(string);
  }

  public static KBVCSSFHIRKBVVERSICHERTENSTATUS fromCodeableConcept(CodeableConcept cc) {
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
  }

  public static String getSystemUrl() {
    return SYSTEM;
  }
}
