/*
 * Wraps an HL7 FHIR R4 Quantity so that callers always hold a non-null Quantity and get nullable
 * value, unit and code back through simple getters. The factories build from an existing Quantity,
 * from raw value, unit and code, or from a Type or Extension value, and any missing input becomes
 * an empty Quantity rather than null.
 */
package wrapper.type;

import java.math.BigDecimal;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Quantity;
import org.hl7.fhir.r4.model.Type;

import util.NullOrEmptyUtil;
import util.stringbuilder.TabStringBuilder;

public class QuantityWrapper {
  private final Quantity quantity;

  /**
   * A null argument is replaced by an empty Quantity, so the getters below can read fields without
   * a null check on the wrapped object.
   */
  private QuantityWrapper(Quantity quantity) {
    if (quantity == null) {
      this.quantity = new Quantity();
    } else {
      this.quantity = quantity;
    }
  }

  public static QuantityWrapper of(Quantity quantity) {
    return new QuantityWrapper(quantity);
  }

  /**
   * A quantity is built only when both the value and the code are present, and its system is set
   * to the UCUM URI; otherwise the result wraps an empty Quantity. An empty or null unit falls
   * back to "1".
   */
  public static QuantityWrapper of(BigDecimal value, String unit, String code) {
    if (value != null && !NullOrEmptyUtil.isNullOrEmpty(code)) {
      var qu = new Quantity();
      qu.setValue(value)
          .setSystem("http://unitsofmeasure.org")
          .setCode(code);
      if (NullOrEmptyUtil.isNullOrEmpty(unit)) {
        unit = "1";
      }
      qu.setUnit(unit);

      return new QuantityWrapper(qu);
    } else {
      return new QuantityWrapper(new Quantity());
    }
  }

  public static QuantityWrapper of(Number value, String unit, String code) {
    // The conversion goes through the value's string form, so a Double 2.5 becomes BigDecimal 2.5
    // and not its binary expansion.
    return QuantityWrapper.of(new BigDecimal(value.toString()), unit, code);
  }

  public static QuantityWrapper from(Type type) {
    // A Type that is not a Quantity fails the cast, while null yields an empty wrapper.
    return new QuantityWrapper((Quantity) type);
  }

  public static QuantityWrapper from(Extension ext) {
    return from(ext.getValue());
  }

  public Quantity getQuantity() {
    // A copy is returned, so changes the caller makes do not reach the wrapped instance.
    return quantity.copy();
  }

  @Nullable
  public BigDecimal getValue() {
    return quantity.getValue();
  }

  @Nullable
  public String getUnit() {
    return quantity.getUnit();
  }

  @Nullable
  public String getCode() {
    return quantity.getCode();
  }

  @Nullable
  public Integer getValueAsInteger() {
    // intValue drops the fraction, so a value of 2.7 gives 2.
    return quantity.getValue() == null ? null : quantity.getValue().intValue();
  }

  @Nullable
  public String getValueAsString() {
    return quantity.getValue() == null ? null : quantity.getValue().toString();
  }

  @Override
  public String toString() {
    var sb = new TabStringBuilder("Quantity");
    sb.add("value", getValue());
    sb.add("Unit", getUnit());
    sb.add("Code", getCode());

    return sb.toString();
  }
}
