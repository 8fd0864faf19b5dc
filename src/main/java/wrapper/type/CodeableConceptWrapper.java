/*
 * Wraps a HAPI FHIR R4 CodeableConcept so callers can build one from raw strings, an ICodeSystem
 * constant or an extension value, and can read its first coding or its text without null checks.
 * Every factory goes through the private constructor, which replaces a null concept with an empty
 * one. A concept passed in is held by reference, but getCodeableConcept and obtainExtension hand
 * out deep copies, so edits to what they return do not reach the wrapper. CodingWrapper builds the
 * coding for the string factories and formats each coding in toString.
 */
package wrapper.type;

import constants.codesystem.ICodeSystem;

import java.util.Objects;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Type;

import util.stringbuilder.TabStringBuilder;

public class CodeableConceptWrapper {
  private final CodeableConcept codeableConcept;

  private CodeableConceptWrapper(CodeableConcept codeableConcept) {
    if (codeableConcept == null) {
      this.codeableConcept = new CodeableConcept();
    } else {
      this.codeableConcept = codeableConcept;
    }
  }

  public static CodeableConceptWrapper of(CodeableConcept cc) {
    return new CodeableConceptWrapper(cc);
  }

  public static CodeableConceptWrapper of(String system, String code, String version, String display, String text) {
    CodeableConcept cc = new CodeableConcept();
    // Exactly one coding is always added: if code is null or empty, CodingWrapper.of leaves it
    // blank, so of("x") yields a concept with one empty coding and the text "x".
    cc.addCoding(CodingWrapper.of(system, code, version, display).getCoding());
    cc.setText(text);
    return new CodeableConceptWrapper(cc);
  }

  public static CodeableConceptWrapper of(String system, String code, String text) {
    return of(system, code, null, null, text);
  }

  public static CodeableConceptWrapper of(String system, String code) {
    return of(system, code, null, null, null);
  }

  public static CodeableConceptWrapper of(String text) {
    return of(null, null, null, null, text);
  }

  public static CodeableConceptWrapper from(ICodeSystem system, boolean includeDisplay) {
    if (system == null) {
      return new CodeableConceptWrapper(new CodeableConcept());
    }
    CodeableConcept cc = system.prepareCodeableConcept(includeDisplay);
    return new CodeableConceptWrapper(cc);
  }

  public static CodeableConceptWrapper from(ICodeSystem system) {
    return from(system, false);
  }

  public static CodeableConceptWrapper from(ICodeSystem system, String text) {
    if (system == null) {
      return new CodeableConceptWrapper(new CodeableConcept());
    }
    CodeableConcept cc = system.prepareCodeableConcept(text);
    return new CodeableConceptWrapper(cc);
  }

  public static CodeableConceptWrapper from(Type type) {
    // The value is cast, so an extension or Type holding anything other than a CodeableConcept
    // throws ClassCastException, while a null value becomes an empty concept.
    return new CodeableConceptWrapper((CodeableConcept) type);
  }

  public static CodeableConceptWrapper from(Extension ext) {
    return from(ext.getValue());
  }

  public CodeableConcept getCodeableConcept() {
    return codeableConcept.copy();
  }

  @Nullable
  public String getText() {
    return codeableConcept.getText();
  }

  @Nullable
  public String findFirstCode() {
    // Only the first coding is read, even when several are present; without a coding the result is
    // null rather than a field of the blank coding that getCodingFirstRep would create.
    return codeableConcept.hasCoding() ? codeableConcept.getCodingFirstRep().getCode() : null;
  }

  @Nullable
  public String findFirstSystem() {
    return codeableConcept.hasCoding() ? codeableConcept.getCodingFirstRep().getSystem() : null;
  }

  @Nullable
  public String findFirstDisplay() {
    return codeableConcept.hasCoding() ? codeableConcept.getCodingFirstRep().getDisplay() : null;
  }

  @Nullable
  public String findCode(String system) {
    Objects.requireNonNull(system);
    return codeableConcept.getCoding().stream()
            .filter(c -> system.equals(c.getSystem()))
            .map(Coding::getCode)
            .findFirst().orElse(null);
  }

  public Extension obtainExtension(String url) {
    // The extension value is a copy of the concept, so later changes to this wrapper's concept do
    // not alter the returned extension.
    return ExtensionWrapper.from(url, getCodeableConcept()).getExtension();
  }

  @Override
  public String toString() {
    TabStringBuilder sb = new TabStringBuilder("CodeableConcept");
    for (Coding coding : codeableConcept.getCoding()) {
      CodingWrapper cw = CodingWrapper.of(coding);
      sb.add(cw).toString();
    }
    sb.add("text", getText());
    return sb.toString();
  }
}
