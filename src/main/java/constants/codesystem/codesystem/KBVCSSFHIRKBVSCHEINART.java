/*
 * Holds a fixed set of coded values from one FHIR code system, each pairing a code with a display
 * text, and turns incoming codes back into constants. The interface getters return the shared
 * system URL, the code and the display, and getVersion leaves the version unset. A static map
 * built from all constants when the class loads backs both fromCode and fromCodeableConcept, so
 * each lookup is an exact match on the code string.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSSFHIRKBVSCHEINART implements ICodeSystem {

  /**
   * Codes differ in length and keep their leading zeros, so matching is exact: fromCode("0101")
   * gives AMBULANTE_BEHANDLUNG0101, while "101" or "1" give null.
   */
  AMBULANTE_BEHANDLUNG00("00", "ambulante Behandlung"),
  AMBULANTE_BEHANDLUNG0101("0101", "ambulante Behandlung"),
  BERWEISUNG0102("0102", "Überweisung"),
  BELEGRZTLICHE_BEHANDLUNG0103("0103", "Belegärztliche Behandlung"),
  NOTFALLVERTRETUNG0104("0104", "Notfall/Vertretung"),
  SELBSTAUSSTELLUNG20("20", "Selbstausstellung"),
  AUFTRAGSLEISTUNGEN21("21", "Auftragsleistungen"),
  KONSILIARUNTERSUCHUNG23("23", "Konsiliaruntersuchung"),
  MITWEITERBEHANDLUNG24("24", "Mit-/Weiterbehandlung"),
  STATIONRE_MITBEHANDLUNG_VERGTUNG_NACH_AMBULANTEN_GRUNDSTZEN26("26", "Stationäre Mitbehandlung, Vergütung nach ambulanten Grundsätzen"),
  BERWEISUNGSABRECHNUNGSSCHEIN_FR_LABORATORIUMSUNTERSUCHUNGEN_ALS_AUFTRAGSLEISTUNG27("27", "Überweisungs-/Abrechnungsschein für Laboratoriumsuntersuchungen als Auftragsleistung"),
  ANFORDERUNGSCHEIN_FR_LABORATORIUMSUNTERSUCHUNGEN_BEI_LABORGEMEINSCHAFTEN28("28", "Anforderungschein für Laboratoriumsuntersuchungen bei Laborgemeinschaften"),
  BELEGRZTLICHE_BEHANDLUNG30("30", "Belegärztliche Behandlung"),
  BELEGRZTLICHE_MITBEHANDLUNG31("31", "Belegärztliche Mitbehandlung"),
  URLAUBSKRANKHEITSVERTRETUNG_BEI_BELEGRZTLICHER_BEHANDLUNG32("32", "Urlaubs-/Krankheitsvertretung bei belegärztlicher Behandlung"),
  RZTLICHER_NOTFALLDIENST41("41", "Ärztlicher Notfalldienst"),
  URLAUBSKRANKHEITSVERTRETUNG42("42", "Urlaubs-/Krankheitsvertretung"),
  NOTFALL43("43", "Notfall"),
  NOTFALLDIENST_MIT_TAXI44("44", "Notfalldienst mit Taxi"),
  NOTARZTRETTUNGSWAGEN45("45", "Notarzt-/Rettungswagen"),
  ZENTRALER_NOTFALLDIENST46("46", "Zentraler Notfalldienst"),
  ;


  private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART";

  private final String code;

  private final String display;

  /**
   * Enum constants are initialized before other static fields, so values() is complete here.
   * Collectors.toMap throws IllegalStateException on a repeated key, so a new constant that reuses
   * a code makes the class fail to load; repeated display texts, as with 00 and 0101, are allowed.
   */
  private static final Map<String, KBVCSSFHIRKBVSCHEINART> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


  KBVCSSFHIRKBVSCHEINART(String code, String display) {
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
    // Returns the display, not the constant name, so 00 and 0101 print the same text; use getCode
    // or name() to tell them apart.
    return this.display;
  }

  public static KBVCSSFHIRKBVSCHEINART fromCode(String string) {
    return CODE_TO_ENUM.get(string);
  }

  public static KBVCSSFHIRKBVSCHEINART fromCodeableConcept(CodeableConcept cc) {
    // Reads only the code of the first coding and ignores that coding's system. On a concept with
    // no coding, HAPI's getCodingFirstRep adds a blank coding to it, which carries no code and
    // matches no constant. A null concept throws NullPointerException.
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
  }

  public static String getSystemUrl() {
    return SYSTEM;
  }
}
