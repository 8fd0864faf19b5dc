/*
 * Maps five identifier-type codes of one FHIR code system to constants and back, through a
 * code-keyed map built once from all constants. The getters return the fixed system URL and the
 * code, and leave the version unset.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum SupplementIdentifierTypeV2 implements ICodeSystem {

  /**
   * Each code equals its constant's name, so fromCode("TAX") and valueOf("TAX") agree; for an
   * unknown string fromCode gives null, where valueOf throws IllegalArgumentException. The empty
   * display texts make toString give no readable text.
   */
  DL("DL", ""),
  MR("MR", ""),
  TAX("TAX", ""),
  PLAC("PLAC", ""),
  EN("EN", ""),
  ;


  private static final String SYSTEM = "http://fhir.de/CodeSystem/identifier-type-v2-supplement";

  private final String code;

  private final String display;

  /**
   * A repeated code makes Collectors.toMap throw during class loading.
   */
  private static final Map<String, SupplementIdentifierTypeV2> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


  SupplementIdentifierTypeV2(String code, String display) {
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

  public static SupplementIdentifierTypeV2 fromCode(String string) {
    return CODE_TO_ENUM.get(string);
  }

  public static SupplementIdentifierTypeV2 fromCodeableConcept(CodeableConcept cc) {
    // Only the first coding's code is used, and its system is not checked.
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
  }

  public static String getSystemUrl() {
    return SYSTEM;
  }
}
