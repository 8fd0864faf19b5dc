/*
 * Carries the system URL of one FHIR code system and the same code-lookup shape as the other
 * code-system enums, but declares no constants. The lookup map is therefore empty, and
 * getSystemUrl is the only static method here that yields a value.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum Ops implements ICodeSystem {

  /**
   * With no constants, the constructor never runs; a constant added here must pass a code and a
   * display, and its code must be unique.
   */
  ;


  private static final String SYSTEM = "http://fhir.de/CodeSystem/dimdi/ops";

  private final String code;

  private final String display;

  private static final Map<String, Ops> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


  Ops(String code, String display) {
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

  public static Ops fromCode(String string) {
    // Every code string gives null while the enum has no constants.
    return CODE_TO_ENUM.get(string);
  }

  public static Ops fromCodeableConcept(CodeableConcept cc) {
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
  }

  public static String getSystemUrl() {
    return SYSTEM;
  }
}
