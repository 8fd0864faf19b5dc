/*
 * Maps two codes of one FHIR code system to constants and back, through a code-keyed map built
 * once from all constants. The getters return the fixed system URL, the code and the display, and
 * leave the version unset.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum ParticipantType implements ICodeSystem {

  /**
   * Codes are lower case and display texts are capitalized, so toString gives "Translator" and
   * getCode gives "translator"; fromCode("Translator") gives null.
   */
  TRANSLATOR("translator", "Translator"),
  EMERGENCY("emergency", "Emergency"),
  ;


  private static final String SYSTEM = "http://terminology.hl7.org/CodeSystem/participant-type";

  private final String code;

  private final String display;

  /**
   * A repeated code would make Collectors.toMap throw while the class loads.
   */
  private static final Map<String, ParticipantType> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


  ParticipantType(String code, String display) {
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

  public static ParticipantType fromCode(String string) {
    return CODE_TO_ENUM.get(string);
  }

  public static ParticipantType fromCodeableConcept(CodeableConcept cc) {
    // Only the first coding's code is checked, and its system is ignored.
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
  }

  public static String getSystemUrl() {
    return SYSTEM;
  }
}
