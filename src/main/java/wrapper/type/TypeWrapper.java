/*
 * Reads a FHIR R4 Type, typically an Extension value, as a specific subtype and pulls a single
 * field out of it. Every accessor goes through cast, which returns null when no value is present
 * and logs and throws AwsstException when the value is of a different type. castOrElse,
 * castOrNewInstance and castAndDo add a fallback or a mapping on top of that null result, and the
 * obtain methods use castAndDo for common FHIR shapes.
 */
package wrapper.type;

import container.idprofile.AwsstReference;

import java.math.BigDecimal;
import java.util.Date;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.BaseDateTimeType;
import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Quantity;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.StringType;
import org.hl7.fhir.r4.model.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.exception.AwsstException;

public class TypeWrapper {
  private static final Logger LOG = LoggerFactory.getLogger(TypeWrapper.class);
  @Nullable
  private final Type type;

  private TypeWrapper(Type type) {
    this.type = type;
  }

  public static TypeWrapper from(Type type) {
    return new TypeWrapper(type);
  }

  public static TypeWrapper fromExtension(Extension extension) {
    return new TypeWrapper(extension.getValue());
  }

  public Type getType() {
    return type;
  }

  @Nullable
  public <T extends Type> T cast(Class<T> clazz) {
    if (type != null) {
      // isAssignableFrom accepts subclasses, so asking for BaseDateTimeType matches both DateType
      // and DateTimeType values.
      if (clazz.isAssignableFrom(type.getClass())) {
        return clazz.cast(type);
      } else {
        LOG.error("Tried casting to " + clazz + ", but is " + type.getClass());
        throw new AwsstException();
      }
    } else {
      return null;
    }
  }

  /**
   * The supplier runs only when the value is absent; a value of the wrong type still throws from
   * cast.
   */
  public <T extends Type> T castOrElse(
      Class<T> clazz, Supplier<T> supplier) {
    var t = cast(clazz);
    if (t == null) {
      t = supplier.get();
    }
    return t;
  }

  public <T extends Type> T castOrNewInstance(Class<T> clazz) {
    var t = cast(clazz);
    if (t == null) {
      try {
        // The class is instantiated reflectively through its no-argument constructor; if that
        // fails, null is returned instead of a new instance.
        return clazz.newInstance();
      } catch (InstantiationException | IllegalAccessException e) {
        return null;
      }
    } else {
      return t;
    }
  }

  /**
   * The function is not called on an absent value, and the result is then null.
   */
  public <T extends Type, R> R castAndDo(Class<T> clazz, Function<T, R> function) {
    T t = cast(clazz);
    if (t == null) {
      return null;
    } else {
      return function.apply(t);
    }
  }

  public String obtainString() {
    return this.castAndDo(StringType.class, st -> st.getValueAsString());
  }

  public Boolean obtainBoolean() {
    return this.castAndDo(BooleanType.class, b -> b.getValue());
  }

  public String obtainReferenceId() {
    return this.castAndDo(Reference.class, ref -> AwsstReference.fromReference(ref).findId());
  }

  public Date obtainDate() {
    return this.castAndDo(BaseDateTimeType.class, d -> d.getValue());
  }

  public String obtainCodingCode() {
    return this.castAndDo(Coding.class, c -> c.getCode());
  }

  public String obtainCodeableConceptCode() {
    // Only the code of the first coding is returned; a concept without codings yields null.
    return this.castAndDo(CodeableConcept.class, cc -> cc.hasCoding() ? cc.getCodingFirstRep().getCode() : null);
  }

  public BigDecimal obtainQuantityValue() {
    return this.castAndDo(Quantity.class, qu -> qu.getValue());
  }

  public Period castToPeriod() {
    // This never returns null: an absent value produces a new empty Period.
    return castOrElse(Period.class, () -> new Period());
  }
}
