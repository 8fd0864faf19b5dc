/*
 * Maps four single-digit codes of one FHIR code system to constants and back, through a code-keyed
 * map built once from all constants. The getters return the fixed system URL, the code and the
 * display, and leave the version unset.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSSFHIRKTSWOP implements ICodeSystem {

  /**
   * Codes are single digits, so fromCode("0") gives NICHT_ZUTREFFEND0, while "00" gives null.
   */
  NICHT_ZUTREFFEND0("0", "nicht zutreffend"),
  KASSENSITZPRINZIP1("1", "Kassensitzprinzip"),
  WOP__ALTE_REGELUNG2("2", "WOP - alte Regelung"),
  WOHNORTPRINZIP_120023("3", "Wohnortprinzip (1/2002)"),
  ;


  private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_WOP";

  private final String code;

  private final String display;

  /**
   * Each code must stay unique, or Collectors.toMap throws while the class loads.
   */
  private static final Map<String, KBVCSSFHIRKTSWOP> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


  KBVCSSFHIRKTSWOP(String code, String display) {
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

  public static KBVCSSFHIRKTSWOP fromCode(String string) {
    return CODE_TO_ENUM.get(string);
  }

  public static KBVCSSFHIRKTSWOP fromCodeableConcept(CodeableConcept cc) {
    // Only the first coding's code is read, and its system is not checked.
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
  }

  public static String getSystemUrl() {
    return SYSTEM;
  }
}
