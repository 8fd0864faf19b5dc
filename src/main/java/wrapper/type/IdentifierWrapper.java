/*
 * Wraps a HAPI FHIR R4 Identifier and builds identifiers from a system and a value, from a type
 * code alone, or through fixed presets that pair a type from a code system with a system url. The
 * general factories and the presets share one rule: missing input yields an empty Identifier
 * rather than an exception. getIdentifier, getType and obtainReference hand out copies of the
 * wrapped data, while the presets return plain Identifier objects instead of wrappers.
 */
package wrapper.type;

import constants.AwsstNamingSystem;
import constants.codesystem.ICodeSystem;
import constants.codesystem.codesystem.IdentifierTypeDeBasis;
import constants.codesystem.codesystem.KBVCSBaseidentifiertype;
import constants.codesystem.codesystem.V20203;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;

import util.NullOrEmptyUtil;
import util.stringbuilder.TabStringBuilder;

public class IdentifierWrapper {
  private final Identifier identifier;

  private IdentifierWrapper(Identifier identifier) {
    if (identifier == null) {
      this.identifier = new Identifier();
    } else {
      this.identifier = identifier;
    }
  }

  public static IdentifierWrapper of(Identifier identifier) {
    return new IdentifierWrapper(identifier);
  }

  public static IdentifierWrapper of(CodeableConcept type, String system, String value, Identifier.IdentifierUse use) {
    Identifier id = new Identifier();
    // Type and use are set only together with system and value, so if either system or value is
    // null or empty the result is a fully empty Identifier, even when a type was given.
    if (!NullOrEmptyUtil.isNullOrEmpty(system) && !NullOrEmptyUtil.isNullOrEmpty(value)) {
      id.setSystem(system).setValue(value).setType(type).setUse(use);
    }
    return new IdentifierWrapper(id);
  }

  public static IdentifierWrapper of(CodeableConcept type, String system, String value) {
    return of(type, system, value, null);
  }

  public static IdentifierWrapper of(String system, String value) {
    return of(null, system, value, null);
  }

  public static IdentifierWrapper of(AwsstNamingSystem.IdentifierType identifier, String value) {
    // The identifier type's unique id becomes the system, and no type coding is set.
    return of(identifier.getUniqueId(), value);
  }

  public static IdentifierWrapper forTypeOnly(String system, String code) {
    Identifier id = new Identifier();
    // An empty code still adds one blank coding to the type, since CodeableConceptWrapper.of
    // always adds a coding.
    id.setType(CodeableConceptWrapper.of(system, code).getCodeableConcept());
    return new IdentifierWrapper(id);
  }

  public static IdentifierWrapper forTypeOnly(ICodeSystem codeSystem) {
    Identifier id = new Identifier();
    // A null code system leaves the identifier fully empty.
    if (codeSystem != null) {
      id.setType(codeSystem.prepareCodeableConcept());
    }
    return new IdentifierWrapper(id);
  }

  public Identifier getIdentifier() {
    return identifier.copy();
  }

  public String getSystem() {
    return identifier.getSystem();
  }

  public String getValue() {
    return identifier.getValue();
  }

  public CodeableConcept getType() {
    return identifier.getType().copy();
  }

  public CodeableConceptWrapper getTypeAsCodeableConceptWrapper() {
    // The new wrapper receives the type object itself rather than a copy, though its own getter
    // copies it again.
    return CodeableConceptWrapper.of(identifier.getType());
  }

  public Reference obtainReference() {
    // The reference carries only a copy of the identifier, with no literal reference or display.
    Reference ref = new Reference();
    ref.setIdentifier(getIdentifier());
    return ref;
  }

  @Override
  public String toString() {
    TabStringBuilder sb = new TabStringBuilder("Identifier");
    sb.add(CodeableConceptWrapper.of(identifier.getType()))
      .add("system", getSystem())
      .add("value", getValue())
      .add("ues", identifier.getUse());
    return sb.toString();
  }

  private static Identifier prepareFrequentlyUsed(String value, ICodeSystem cs, String system) {
    Identifier identifier = new Identifier();
    // Only null is checked, so an empty string still sets type, system and value; for a null value
    // the code system is never consulted. A null system, as in versichertentennummerPkv, leaves
    // the system unset.
    if (value != null) {
      identifier.setType(cs.prepareCodeableConcept()).setSystem(system).setValue(value);
    }
    return identifier;
  }

  public static Identifier versichertentenIdGkv(String id) {
    // This preset and versichertentenIdGkvAlt use the same type and value handling and differ only
    // in the system url; institutionskennzeichen and institutionskennzeichenAlt are paired the
    // same way.
    return prepareFrequentlyUsed(id, IdentifierTypeDeBasis.GKV, "http://fhir.de/sid/gkv/kvid-10");
  }

  public static Identifier versichertentenIdGkvAlt(String id) {
    return prepareFrequentlyUsed(id, IdentifierTypeDeBasis.GKV, "http://fhir.de/NamingSystem/gkv/kvid-10");
  }

  public static Identifier versichertentennummerPkv(String nummer) {
    return prepareFrequentlyUsed(nummer, IdentifierTypeDeBasis.PKV, null);
  }

  public static Identifier versichertentennummerKvk(String nummer) {
    return prepareFrequentlyUsed(nummer, KBVCSBaseidentifiertype.KVK, "http://fhir.de/NamingSystem/gkv/kvk-versichertennummer");
  }

  public static Identifier institutionskennzeichen(String kennzeichen) {
    return prepareFrequentlyUsed(kennzeichen, V20203.XX, "http://fhir.de/sid/arge-ik/iknr");
  }

  public static Identifier institutionskennzeichenAlt(String kennzeichen) {
    return prepareFrequentlyUsed(kennzeichen, V20203.XX, "http://fhir.de/NamingSystem/arge-ik/iknr");
  }

  public static Identifier betriebsstaettennummer(String nummer) {
    return prepareFrequentlyUsed(nummer, V20203.BSNR, "https://fhir.kbv.de/NamingSystem/KBV_NS_Base_BSNR");
  }

  public static Identifier vknr(String nummer) {
    return prepareFrequentlyUsed(nummer, V20203.NIIP, "http://fhir.de/NamingSystem/kbv/vknr");
  }

  public static Identifier kzvAbrechnungsnummer(String nummer) {
    return prepareFrequentlyUsed(nummer, IdentifierTypeDeBasis.KZVA, "http://fhir.de/NamingSystem/kzbv/kzvabrechnungsnummer");
  }

  public static Identifier lanr(String lanr) {
    return prepareFrequentlyUsed(lanr, V20203.LANR, "https://fhir.kbv.de/NamingSystem/KBV_NS_Base_ANR");
  }

  public static Identifier efn(String efn) {
    return prepareFrequentlyUsed(efn, V20203.DN, "http://fhir.de/NamingSystem/bundesaerztekammer/efn");
  }

  public static Identifier zanr(String zanr) {
    return prepareFrequentlyUsed(zanr, IdentifierTypeDeBasis.ZANR, "http://fhir.de/NamingSystem/kzbv/zahnarztnummer");
  }

}
