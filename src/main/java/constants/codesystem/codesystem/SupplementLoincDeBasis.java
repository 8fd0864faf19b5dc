/*
 * Maps a set of LOINC-style codes from one FHIR code system to constants and back, through a
 * code-keyed map built once from all constants. The getters return the fixed system URL and the
 * code, and leave the version unset. Every display text is empty, so the code is the only readable
 * value.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum SupplementLoincDeBasis implements ICodeSystem {

  /**
   * Lookup uses the code string with its hyphen, not the constant name: fromCode("82810-3") gives
   * _828103, while fromCode("_828103") or "828103" give null. Java identifiers cannot start with a
   * digit, which is why constants for codes beginning with a digit take a leading underscore.
   */
  _828103("82810-3", ""),
  LA151730("LA15173-0", ""),
  LA266835("LA26683-5", ""),
  LA44896("LA4489-6", ""),
  _721662("72166-2", ""),
  LA189763("LA18976-3", ""),
  LA189771("LA18977-1", ""),
  LA159204("LA15920-4", ""),
  LA189789("LA18978-9", ""),
  LA189797("LA18979-7", ""),
  LA189805("LA18980-5", ""),
  LA189813("LA18981-3", ""),
  LA189821("LA18982-1", ""),
  _92791("9279-1", ""),
  _88674("8867-4", ""),
  _27086("2708-6", ""),
  _83105("8310-5", ""),
  _83022("8302-2", ""),
  _294637("29463-7", ""),
  _853549("85354-9", ""),
  _84806("8480-6", ""),
  _84624("8462-4", ""),
  _803916("80391-6", ""),
  ;


  private static final String SYSTEM = "http://fhir.de/CodeSystem/loinc-supplement-basis";

  private final String code;

  private final String display;

  /**
   * Codes must stay unique when constants are added, or Collectors.toMap throws while the class
   * loads.
   */
  private static final Map<String, SupplementLoincDeBasis> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));


  SupplementLoincDeBasis(String code, String display) {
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
    // Gives an empty string for every constant here, so log or show getCode instead.
    return this.display;
  }

  public static SupplementLoincDeBasis fromCode(String string) {
    return CODE_TO_ENUM.get(string);
  }

  public static SupplementLoincDeBasis fromCodeableConcept(CodeableConcept cc) {
    // Matches only the first coding's code, whatever system that coding names.
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
  }

  public static String getSystemUrl() {
    return SYSTEM;
  }
}
