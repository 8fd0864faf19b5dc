/*
 * Maps four gender codes of one FHIR code system to constants and back, through a code-keyed map
 * built once from all constants. The getters return the fixed system URL and the code, and leave
 * the version unset.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum SupplementAdministrativeGender implements ICodeSystem {

  /**
   * Each constant has an empty display, so toString and getDisplay give no readable text; use
   * getCode or name() when printing. Codes are lower case and matched exactly, so fromCode("male")
   * gives MALE, while "MALE" gives null.
   */
  MALE("male", ""),
  FEMALE("female", ""),
  OTHER("other", ""),
  UNKNOWN("unknown", ""),
  ;


  private static final String SYSTEM = "http://fhir.de/CodeSystem/administrative-gender-supplement";

  private final String code;

  private final String display;

  /**
   * Codes must stay unique, or Collectors.toMap throws while the class loads.
   */
  private static final Map<String, SupplementAdministrativeGender> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


  SupplementAdministrativeGender(String code, String display) {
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

  public static SupplementAdministrativeGender fromCode(String string) {
    return CODE_TO_ENUM.get(string);
  }

  public static SupplementAdministrativeGender fromCodeableConcept(CodeableConcept cc) {
    // Reads only the first coding's code and does not check its system.
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
  }

  public static String getSystemUrl() {
    return SYSTEM;
  }
}
