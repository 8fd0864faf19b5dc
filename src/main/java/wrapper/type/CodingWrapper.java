/*
 * Wraps a HAPI FHIR R4 Coding built from strings, an ICodeSystem constant or an extension value,
 * and exposes its fields and a lookup of a matching enum constant. The constructor replaces a null
 * coding with an empty one, and getCoding returns a deep copy, so callers cannot change the
 * wrapped instance.
 */
package wrapper.type;

import constants.codesystem.ICodeSystem;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Type;

import util.NullOrEmptyUtil;
import util.stringbuilder.TabStringBuilder;

public class CodingWrapper {
  private final Coding coding;

  private CodingWrapper(Coding coding) {
    if (coding == null) {
      this.coding = new Coding();
    } else {
      this.coding = coding;
    }
  }

  public static CodingWrapper of(Coding coding) {
    return new CodingWrapper(coding);
  }

  public static CodingWrapper of(String system, String code, String version, String display) {
    Coding coding = new Coding();
    // Without a code none of the four fields is set, so of(system, null) yields an empty Coding
    // rather than one that carries only a system.
    if (!NullOrEmptyUtil.isNullOrEmpty(code)) {
      coding.setSystem(system).setCode(code).setVersion(version).setDisplay(display);
    }
    return new CodingWrapper(coding);
  }

  public static CodingWrapper of(String system, String code) {
    return of(system, code, null, null);
  }

  public static CodingWrapper from(ICodeSystem system, boolean includeDisplay) {
    if (system == null) {
      return new CodingWrapper(new Coding());
    }
    Coding coding = system.prepareCoding(includeDisplay);
    return new CodingWrapper(coding);
  }

  public static CodingWrapper from(ICodeSystem system) {
    return from(system, false);
  }

  public static CodingWrapper from(Type type) {
    // Casts the value, so a value that is not a Coding throws ClassCastException, while a null
    // value gives an empty Coding.
    return new CodingWrapper((Coding) type);
  }

  public static CodingWrapper from(Extension ext) {
    return from(ext.getValue());
  }

  public Coding getCoding() {
    return coding.copy();
  }

  public String getSystem() {
    return coding.getSystem();
  }

  public String getCode() {
    return coding.getCode();
  }

  public String getDisplay() {
    return coding.getDisplay();
  }

  public <T extends Enum<T> & ICodeSystem> T findEnum(Class<T> clazz) {
    // Passes this coding's code, which may be null, together with the enum class to
    // ICodeSystem.findEnumFromCode.
    return ICodeSystem.findEnumFromCode(clazz, coding.getCode());
  }

  @Override
  public String toString() {
    TabStringBuilder sb = new TabStringBuilder("Coding");
    sb.add("system", getSystem())
            .add("code", getCode())
            .add("version", coding.getVersion())
            .add("display", getDisplay());
    return sb.toString();
  }
}
