/*
 * Static helpers that write and read FHIR R4 extensions on any object that has extensions,
 * wrapping plain Java values (strings, booleans, dates, codes, quantities, references and more)
 * into HAPI datatypes. Writers either attach a new extension to a given base (add methods) or
 * return a detached Extension (obtain methods), and both routes funnel through one empty check, so
 * a null or empty URL or value produces nothing. Readers go the other way: readExtension finds the
 * extension by URL on an Element or DomainResource, the typed overload filters by expected class,
 * and the specific read methods unwrap primitive or field values. No state is shared apart from
 * the logger.
 */
package util.fhir;

import ca.uhn.fhir.model.api.TemporalPrecisionEnum;

import constants.codesystem.ICodeSystem;
import constants.url.ExtensionUrl;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.annotation.Nullable;

import org.hl7.fhir.instance.model.api.IBaseDatatype;
import org.hl7.fhir.instance.model.api.IBaseExtension;
import org.hl7.fhir.instance.model.api.IBaseHasExtensions;
import org.hl7.fhir.instance.model.api.IPrimitiveType;
import org.hl7.fhir.r4.model.Base64BinaryType;
import org.hl7.fhir.r4.model.BaseDateTimeType;
import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.CodeType;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.DateType;
import org.hl7.fhir.r4.model.DomainResource;
import org.hl7.fhir.r4.model.Element;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.IntegerType;
import org.hl7.fhir.r4.model.Quantity;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.StringType;
import org.hl7.fhir.r4.model.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.stringbuilder.StringBuilderAwsst;

public class ExtensionUtil {

  /**
   * Shared logger, used when a read meets a base class it cannot search and when a date extension
   * holds an unexpected type.
   */
  static final Logger LOG = LoggerFactory.getLogger(ExtensionUtil.class);

  /**
   * Only static members, so the constructor is private to prevent instances.
   */
  private ExtensionUtil() {}

  /**
   * Central writer that most add methods funnel into; the checks run before base.addExtension(),
   * because that call attaches a new extension to base immediately and skipping later would leave
   * an empty extension behind.
   */
  public static void addExtension(IBaseHasExtensions base, String url, IBaseDatatype value) {
    if (NullOrEmptyUtil.isNullOrEmpty(url) || NullOrEmptyUtil.isNullOrEmpty(value)) {
      return;
    }
    final IBaseExtension<?, ?> ext = base.addExtension();
    ext.setUrl(url);
    ext.setValue(value);
  }

  /**
   * Same as the String overload, taking the URL from ExtensionUrl.getUrl().
   */
  public static void addExtension(IBaseHasExtensions base, ExtensionUrl url, IBaseDatatype value) {
    addExtension(base, url.getUrl(), value);
  }

  /**
   * Returns a new extension not attached to anything, or null under the same empty rules as
   * addExtension; the value must be an R4 Type, since the cast otherwise throws
   * ClassCastException.
   */
  @Nullable
  public static Extension obtainExtension(String url, IBaseDatatype value) {
    if (NullOrEmptyUtil.isNullOrEmpty(url) || NullOrEmptyUtil.isNullOrEmpty(value)) {
      return null;
    }
    Extension ext = new Extension();
    return ext.setUrl(url)
      .setValue((Type) value);
  }

  /**
   * Nests an existing extension: a new extension under url is added to base with ext as its value,
   * and base stays unchanged when ext is null or empty.
   */
  public static void addExtensionIfNotEmpty(Extension ext, IBaseHasExtensions base, String url) {
    if (NullOrEmptyUtil.isNullOrEmpty(ext)) {
      return;
    }
    IBaseExtension<?, ?> baseExt = base.addExtension();
    baseExt.setUrl(url);
    baseExt.setValue(ext);
  }

  /**
   * Adds an extension with a URL but no value and returns it, so the caller can hang
   * sub-extensions on it; the cast throws ClassCastException if base creates something other than
   * an R4 Extension.
   */
  public static Extension addExtensionExtension(IBaseHasExtensions base, String url) {
    IBaseExtension<?, ?> ext = base.addExtension();
    ext.setUrl(url);
    return (Extension) ext;
  }

  public static Extension addExtensionExtension(IBaseHasExtensions base, ExtensionUrl url) {
    return addExtensionExtension(base, url.getUrl());
  }

  @Nullable
  public static Extension obtainStringExtension(String url, String string) {
    return obtainExtension(url, new StringType(string));
  }

  /**
   * Unlike obtainStringExtension, the string goes through
   * StringBuilderAwsst.removeStartingAndTrailingWhitspaces before being wrapped.
   */
  public static void addStringExtension(IBaseHasExtensions base, String url, String string) {
    addExtension(base, url, new StringType(StringBuilderAwsst.removeStartingAndTrailingWhitspaces(string)));
  }

  public static void addStringExtension(IBaseHasExtensions base, ExtensionUrl url, String string) {
    addStringExtension(base, url.getUrl(), string);
  }

  @Nullable
  public static Extension obtainBooleanExtension(String url, Boolean bool) {
    return obtainExtension(url, new BooleanType(bool));
  }

  public static void addBooleanExtension(IBaseHasExtensions base, String url, Boolean bool) {
    addExtension(base, url, new BooleanType(bool));
  }

  public static void addBooleanExtension(IBaseHasExtensions base, ExtensionUrl url, Boolean bool) {
    addBooleanExtension(base, url.getUrl(), bool);
  }

  @Nullable
  public static Extension obtainIntegerExtension(String url, Integer integer) {
    return obtainExtension(url, new IntegerType(integer));
  }

  /**
   * The Integer is wrapped as IntegerType; whether a null integer is skipped depends on how
   * NullOrEmptyUtil judges the empty wrapper.
   */
  public static void addIntegerExtension(IBaseHasExtensions base, String url, Integer integer) {
    addExtension(base, url, new IntegerType(integer));

  }

  @Nullable
  public static Extension obtainCodeExtension(String url, String code) {
    return obtainExtension(url, new CodeType(code));
  }

  public static void addCodeExtension(IBaseHasExtensions base, String url, String code) {
    addExtension(base, url, new CodeType(code));
  }

  @Nullable
  public static Extension obtainDateExtension(String url, Date date) {
    return obtainExtension(url, new DateType(date));
  }

  public static void addDateExtension(IBaseHasExtensions base, String url, Date date) {
    addExtension(base, url, new DateType(date));
  }

  /**
   * The precision controls how much of the date HAPI keeps when rendering it, for example
   * TemporalPrecisionEnum.MONTH renders only year and month.
   */
  public static void addDateExtension(IBaseHasExtensions base, String url, Date date, TemporalPrecisionEnum precision) {
    addExtension(base, url, new DateType(date, precision));
  }

  @Nullable
  public static Extension obtainDateTimeExtension(String url, Date date) {
    return obtainExtension(url, new DateTimeType(date));
  }

  public static void addDateTimeExtension(IBaseHasExtensions base, String url, Date date) {
    addExtension(base, url, new DateTimeType(date));
  }

  public static void addDateTimeExtension(IBaseHasExtensions base, ExtensionUrl url, Date date) {
    addDateTimeExtension(base, url.getUrl(), date);
  }

  /**
   * Year precision makes the date render as the year alone, so any date in 2021 is written as
   * "2021".
   */
  public static void addYearExtension(IBaseHasExtensions base, String url, Date date) {
    addExtension(base, url, new DateType(date, TemporalPrecisionEnum.YEAR));
  }

  /**
   * The string becomes Reference.reference, the target address; the display variants below put it
   * into Reference.display instead.
   */
  @Nullable
  public static Extension obtainReferenceExtension(String url, String referenceString) {
    return obtainExtension(url, new Reference().setReference(referenceString));
  }

  public static void addReferenceExtension(IBaseHasExtensions base, String url, String referenceString) {
    addExtension(base, url, new Reference().setReference(referenceString));
  }

  /**
   * The caller supplies a ready Reference, which is stored as given.
   */
  public static void addReferenceExtension(IBaseHasExtensions base, String url, Reference reference) {
    addExtension(base, url, reference);
  }

  @Nullable
  public static Extension obtainReferenceDisplayExtension(String url, String referenceString) {
    return obtainExtension(url, new Reference().setDisplay(referenceString));
  }

  public static void addReferenceDisplayExtension(IBaseHasExtensions base, String url, String referenceString) {
    addExtension(base, url, new Reference().setDisplay(referenceString));
  }

  /**
   * The Quantity is built by QuantityUtil.prepare from value, unit and code; Double and Integer
   * overloads exist for both obtain and add.
   */
  @Nullable
  public static Extension obtainQuantityExtension(String url, Double value, String unit, String code) {
    return obtainExtension(url, QuantityUtil.prepare(value, unit, code));
  }

  public static void addQuantityExtension(IBaseHasExtensions base, String url, Double value, String unit, String code) {
    addExtension(base, url, QuantityUtil.prepare(value, unit, code));
  }

  @Nullable
  public static Extension obtainQuantityExtension(String url, Integer value, String unit, String code) {
    return obtainExtension(url, QuantityUtil.prepare(value, unit, code));
  }

  public static void addQuantityExtension(IBaseHasExtensions base, String url, Integer value, String unit, String code) {
    addExtension(base, url, QuantityUtil.prepare(value, unit, code));
  }

  /**
   * This single-value overload always builds a percent quantity with unit "Percent" and code "%",
   * the same value that addPercentExtension writes.
   */
  @Nullable
  public static Extension obtainQuantityExtension(String url, Double value) {
    return obtainExtension(url, QuantityUtil.prepare(value, "Percent", "%"));
  }

  public static void addPercentExtension(IBaseHasExtensions base, String url, Double value) {
    addExtension(base, url, QuantityUtil.prepare(value, "Percent", "%"));
  }

  /**
   * The amount is wrapped by HapiUtil.prepareMoney.
   */
  @Nullable
  public static Extension obtainMoneyExtension(String url, BigDecimal value) {
    return obtainExtension(url, HapiUtil.prepareMoney(value));
  }

  public static void addMoneyExtension(IBaseHasExtensions base, String url, BigDecimal value) {
    addExtension(base, url, HapiUtil.prepareMoney(value));
  }

  public static void addMoneyExtension(IBaseHasExtensions base, ExtensionUrl url, BigDecimal value) {
    addMoneyExtension(base, url.getUrl(), value);
  }

  /**
   * CodingUtil.prepare receives null as the version here; addCodingExtensionWithVersion and the
   * six-argument overload are the routes that pass one.
   */
  @Nullable
  public static Extension obtainCodingExtension(String url, String system, String code, String display) {
    return obtainExtension(url, CodingUtil.prepare(system, null, code, display));
  }

  public static void addCodingExtension(IBaseHasExtensions base, String url, String system, String code,
    String display) {
    addExtension(base, url, CodingUtil.prepare(system, null, code, display));
  }

  /**
   * Convenience overload that writes a Coding without a display.
   */
  public static void addCodingExtension(IBaseHasExtensions base, String url, String system, String code) {
    addCodingExtension(base, url, system, code, null);
  }

  public static void addCodingExtension(IBaseHasExtensions base, ExtensionUrl url, String system, String code) {
    addCodingExtension(base, url.getUrl(), system, code, null);
  }

  public static void addCodingExtension(IBaseHasExtensions base, String url, String system, String version,
    String code, String display) {
    addExtension(base, url, CodingUtil.prepare(system, version, code, display));
  }

  public static void addCodingExtensionWithVersion(IBaseHasExtensions base, String url, String system, String version,
    String code) {
    addExtension(base, url, CodingUtil.prepare(system, version, code, null));
  }

  /**
   * The Coding is prepared from an ICodeSystem value instead of separate system and code strings.
   */
  public static void addCodingExtension(IBaseHasExtensions base, String url, ICodeSystem system) {
    addExtension(base, url, CodingUtil.prepare(system));
  }

  public static void addCodingExtension(IBaseHasExtensions base, ExtensionUrl url, ICodeSystem system) {
    addCodingExtension(base, url.getUrl(), system);
  }

  @Nullable
  public static Extension obtainCodeableConceptExtension(String url, ICodeSystem codeSystem) {
    return obtainExtension(url, CodeableConceptUtil.prepare(codeSystem));
  }

  @Nullable
  public static Extension obtainCodeableConceptExtension(String url, String system, String code, String text) {
    // CodeableConceptUtil.prepare gets null for its third and fourth arguments, so only system,
    // code and text reach it.
    return obtainExtension(url, CodeableConceptUtil.prepare(system, code, null, null, text));
  }

  public static void addCodeableConceptExtension(IBaseHasExtensions base, String url, String system, String code,
    String text) {
    addExtension(base, url, CodeableConceptUtil.prepare(system, code, null, null, text));
  }

  /**
   * Delegates to the String overload defined below it, using the URL from ExtensionUrl.
   */
  public static void addCodeableConceptExtension(IBaseHasExtensions base, ExtensionUrl url, ICodeSystem codeSystem) {
    addCodeableConceptExtension(base, url.getUrl(), codeSystem);
  }

  public static void addCodeableConceptExtension(IBaseHasExtensions base, String url, ICodeSystem codeSystem) {
    addExtension(base, url, CodeableConceptUtil.prepare(codeSystem));
  }

  /**
   * The Identifier is built by IdentifierUtil.prepare from system and value.
   */
  @Nullable
  public static Extension obtainIdentifierExtension(String url, String system, String value) {
    return obtainExtension(url, IdentifierUtil.prepare(system, value));
  }

  public static void addIdentifierExtension(IBaseHasExtensions base, String url, String system, String value) {
    addExtension(base, url, IdentifierUtil.prepare(system, value));
  }

  /**
   * The byte array is wrapped as Base64BinaryType, which encodes it in base64 form.
   */
  public static Extension obtainBase64Extension(String url, byte[] bytes) {
    return obtainExtension(url, new Base64BinaryType(bytes));
  }

  public static void addBase64Extension(IBaseHasExtensions base, String url, byte[] bytes) {
    addExtension(base, url, new Base64BinaryType(bytes));
  }

  /**
   * Adds one extension per element under the same URL, mapping each element with function; a
   * mapped value that addExtension treats as empty is dropped, so three elements where one maps to
   * null give two extensions.
   */
  public static <T> void addMultipleExtensions(IBaseHasExtensions base, String url, Collection<T> collection,
    Function<T, IBaseDatatype> function) {
    if (NullOrEmptyUtil.isNullOrEmpty(collection)) {
      return;
    }
    // Iteration order of the collection decides the order of the added extensions.
    for (T t : collection) {
      addExtension(base, url, function.apply(t));
    }
  }

  /**
   * Hands each extension's URL and value to biConsumer in list order; nested extensions are not
   * visited and the list itself is not null-checked.
   */
  public static void goThroughExtensions(List<Extension> list, BiConsumer<String, Type> biConsumer) {
    for (Extension extension : list) {
      String url = extension.getUrl();
      Type value = extension.getValue();
      biConsumer.accept(url, value);
    }
  }

  /**
   * Returns the value of the extension found under url, or null when base or url is empty, no
   * extension matches, or base is neither an Element nor a DomainResource.
   */
  @Nullable
  public static Type readExtension(IBaseHasExtensions base, String url) {
    if (NullOrEmptyUtil.isNullOrEmpty(base) || NullOrEmptyUtil.isNullOrEmpty(url)) {
      return null;
    }
    Extension ext = null;
    // getExtensionByUrl is declared separately on Element and DomainResource, so the base is cast
    // to whichever class it belongs to before searching.
    if (Element.class
      .isAssignableFrom(base.getClass())) {
      Element element = (Element) base;
      ext = element.getExtensionByUrl(url);
    } else if (DomainResource.class
      .isAssignableFrom(base.getClass())) {
      DomainResource res = (DomainResource) base;
      ext = res.getExtensionByUrl(url);
    } else {
      // Other classes are only logged, and the method then falls through to return null.
      LOG.info("Trying to get Extension from instance of class {} failed!", base.getClass());
    }
    if (!NullOrEmptyUtil.isNullOrEmpty(ext)) {
      return ext.getValue();
    }


    return null;
  }

  /**
   * Typed read: returns null when nothing is found or the value is not an instance of clazz, so a
   * caller never gets a ClassCastException; subclasses of clazz also match.
   */
  public static <T extends Type> T readExtension(Class<T> clazz, IBaseHasExtensions base, String url) {
    Type type = readExtension(base, url);
    if (NullOrEmptyUtil.isNullOrEmpty(type) || !clazz
      .isAssignableFrom(type.getClass())) {
      return null;
    }
    return clazz.cast(type);
  }


  public static <T extends Type> T readExtension(Class<T> clazz, IBaseHasExtensions base, ExtensionUrl url) {
    return readExtension(clazz, base, url.getUrl());
  }

  @Nullable
  public static String readStringExtension(IBaseHasExtensions base, String url) {
    // IPrimitiveType.toValueOrNull yields null for a missing StringType and its plain value
    // otherwise, so absent and mismatched extensions both come back as null.
    return (String) IPrimitiveType.toValueOrNull((IPrimitiveType) readExtension(StringType.class, base, url));
  }

  @Nullable
  public static String readStringExtension(IBaseHasExtensions base, ExtensionUrl url) {
    return readStringExtension(base, url.getUrl());
  }

  @Nullable
  public static Boolean readBooleanExtension(IBaseHasExtensions base, String url) {
    // Same unwrapping as readStringExtension, for BooleanType values.
    return (Boolean) IPrimitiveType.toValueOrNull((IPrimitiveType) readExtension(BooleanType.class, base, url));
  }

  @Nullable
  public static CodeableConcept readCodeableConceptExtension(IBaseHasExtensions base, String url) {
    return readExtension(CodeableConcept.class, base, url);
  }

  @Nullable
  public static Coding readCodingExtension(IBaseHasExtensions base, String url) {
    return readExtension(Coding.class, base, url);
  }

  @Nullable
  public static String readCodeExtension(IBaseHasExtensions base, String url) {
    // The CodeType is unwrapped by hand, giving null when it is absent or of another type.
    CodeType codeType = readExtension(CodeType.class, base, url);
    if (codeType == null) {
      return null;
    }
    return codeType.getValue();
  }

  @Nullable
  public static String readCodeCodeableConceptExtension(IBaseHasExtensions base, String url) {
    // Reads the CodeableConcept and lets CodeableConceptUtil.retrieveCode extract the code,
    // passing it null when the extension is missing.
    return CodeableConceptUtil.retrieveCode(readCodeableConceptExtension(base, url));
  }

  @Nullable
  public static String readDisplayCodeableConceptExtension(IBaseHasExtensions base, String url) {
    return CodeableConceptUtil.retrieveDisplay(readCodeableConceptExtension(base, url));
  }

  @Nullable
  public static String readTextCodeableConceptExtension(IBaseHasExtensions base, String url) {
    // Only the concept's free text is returned, not any of its codings.
    CodeableConcept codeableConcept = readCodeableConceptExtension(base, url);
    return (codeableConcept != null) ? codeableConcept.getText() : null;
  }

  @Nullable
  public static String readCodeCodingExtension(IBaseHasExtensions base, String url) {
    Coding coding = readCodingExtension(base, url);
    if (coding != null) {
      return coding.getCode();
    }
    return null;
  }

  @Nullable
  public static String readDisplayCodingExtension(IBaseHasExtensions base, String url) {
    // Returns null early for an empty base or URL; readExtension makes the same check again.
    if (NullOrEmptyUtil.isNullOrEmpty(base) || NullOrEmptyUtil.isNullOrEmpty(url)) {
      return null;
    }
    Coding coding = readExtension(Coding.class, base, url);
    return (coding != null) ? coding.getDisplay() : null;
  }

  /**
   * Accepts any BaseDateTimeType, so values written by addDateExtension, addDateTimeExtension and
   * addYearExtension all read back as a Date; a missing extension gives null.
   */
  public static Date readDateExtension(IBaseHasExtensions base, String url) {
    Type type = readExtension(base, url);
    if (!NullOrEmptyUtil.isNullOrEmpty(type)) {
      if (type instanceof BaseDateTimeType) {
        BaseDateTimeType time = (BaseDateTimeType) type;
        return time.getValue();
      }
      // A present value of another type throws a RuntimeException after logging, instead of
      // returning null as the other readers do.
      LOG.error("Type of FHIR date {} not known. Implementation error!", type.getClass());
      throw new RuntimeException();
    }

    return null;
  }

  public static Date readDateExtension(IBaseHasExtensions base, ExtensionUrl url) {
    return readDateExtension(base, url.getUrl());
  }

  @Nullable
  public static Identifier readIdentifierExtension(IBaseHasExtensions base, String url) {
    return readExtension(Identifier.class, base, url);
  }

  @Nullable
  public static String readValueIdentifierExtension(IBaseHasExtensions base, String url) {
    // Only Identifier.value is returned; the system is discarded.
    Identifier identifier = readIdentifierExtension(base, url);
    return (identifier != null) ? identifier.getValue() : null;
  }

  @Nullable
  public static Quantity readQuantityExtension(IBaseHasExtensions base, String url) {
    return readExtension(Quantity.class, base, url);
  }

  @Nullable
  public static Double readValueQuantityExtension(IBaseHasExtensions base, String url) {
    Quantity quantity = readQuantityExtension(base, url);
    if (quantity == null) {
      return null;
    }
    // The BigDecimal is converted with doubleValue, so values with more digits than a double holds
    // are rounded.
    BigDecimal value = quantity.getValue();
    return (value != null) ? Double.valueOf(value.doubleValue()) : null;
  }

  @Nullable
  public static byte[] readBase64Extension(IBaseHasExtensions base, String url) {
    // Yields the raw bytes held by the Base64BinaryType, or null when the extension is missing or
    // has another type.
    return (byte[]) IPrimitiveType.toValueOrNull((IPrimitiveType) readExtension(Base64BinaryType.class, base, url));
  }

  /**
   * Dispatches each direct sub-extension of extension to the consumer registered under its URL;
   * URLs missing from the map are ignored, a URL that repeats calls its consumer once per
   * occurrence, and deeper nesting is not visited.
   */
  public static void evaluateExtension(Extension extension, Map<String, Consumer<Type>> map) {
    for (Extension ext : extension.getExtension()) {
      Type type = ext.getValue();
      String url = ext.getUrl();
      if (map.containsKey(url)) map.get(url).accept(type);
    }
  }


}
