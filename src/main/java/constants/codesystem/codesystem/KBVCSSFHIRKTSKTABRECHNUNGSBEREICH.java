/*
 * Maps the codes of one FHIR code system to constants and back, through a code-keyed map built
 * once from all constants. The getters return the fixed system URL, the code and the display, and
 * leave the version unset. fromCodeableConcept reads only the first coding of a concept.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSSFHIRKTSKTABRECHNUNGSBEREICH implements ICodeSystem {

  /**
   * Codes are two-digit strings from "00" to "11" with no "10", so fromCode("10") gives null, as
   * do "0" and "1", because matching is on the exact string.
   */
  PRIMRABRECHNUNG00("00", "Primärabrechnung"),
  SOZIALVERSICHERUNGSABKOMMEN01("01", "Sozialversicherungsabkommen"),
  BUNDESVERSORGUNGSGESETZ02("02", "Bundesversorgungsgesetz"),
  BUNDESENTSCHDIGUNGSGESETZ03("03", "Bundesentschädigungsgesetz"),
  GRENZGNGER04("04", "Grenzgänger"),
  RHEINSCHIFFER05("05", "Rheinschiffer"),
  SOZIALHILFETRGER06("06", "Sozialhilfeträger"),
  BUNDESVERTRIEBENENGESETZ07("07", "Bundesvertriebenengesetz"),
  ASYLSTELLE08("08", "Asylstelle"),
  SCHWANGERSCHAFTSABBRUCH09("09", "Schwangerschaftsabbruch"),
  WOHNAUSLNDER11("11", "Wohnausländer"),
  ;


  private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH";

  private final String code;

  private final String display;

  /**
   * Collectors.toMap throws on a repeated key, so two constants that share a code would make the
   * class fail to load.
   */
  private static final Map<String, KBVCSSFHIRKTSKTABRECHNUNGSBEREICH> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


  KBVCSSFHIRKTSKTABRECHNUNGSBEREICH(String code, String display) {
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

  public static KBVCSSFHIRKTSKTABRECHNUNGSBEREICH fromCode(String string) {
    return CODE_TO_ENUM.get(string);
  }

  public static KBVCSSFHIRKTSKTABRECHNUNGSBEREICH fromCodeableConcept(CodeableConcept cc) {
    // Ignores the coding's system and any coding after the first; a concept with no coding yields
    // null.
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
  }

  public static String getSystemUrl() {
    return SYSTEM;
  }
}
