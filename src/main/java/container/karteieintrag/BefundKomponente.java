/*
 * Pairs a LOINC code with one FHIR value, which can be a quantity, text, range, ratio, time,
 * date-time or period, and converts it to and from an Observation component. The static factories
 * build the value. The from method reads the code of the first coding and the component's value.
 * toObservationComponentComponent writes the code under the LOINC system together with the value,
 * or leaves the component bare when empty. Equality compares values deeply, while the hash looks
 * only at whether a value exists.
 */
package container.karteieintrag;

import container.FhirContainer;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Quantity;
import org.hl7.fhir.r4.model.Range;
import org.hl7.fhir.r4.model.Ratio;
import org.hl7.fhir.r4.model.SimpleQuantity;
import org.hl7.fhir.r4.model.StringType;
import org.hl7.fhir.r4.model.TimeType;
import org.hl7.fhir.r4.model.Type;

import util.exception.AwsstException;
import util.fhir.QuantityUtil;

import wrapper.type.CodeableConceptWrapper;
import wrapper.type.QuantityWrapper;
import wrapper.type.TypeWrapper;

public class BefundKomponente extends FhirContainer {
 
  private final String loinc;
  /**
   * This may be null, for example when it comes from a component without a value; isEmpty counts
   * that as empty.
   */
  private final Type type;
  
  private BefundKomponente(String loinc, Type type) {
    this.loinc = Objects.requireNonNull(loinc);
    this.type = type;
  }
  
  public static BefundKomponente forQuantity(String loinc, BigDecimal value, String unit, String code) {
    Quantity quantity = QuantityWrapper.of(value, unit, code).getQuantity();
    return new BefundKomponente(loinc, quantity);
  }
  
  public static BefundKomponente forText(String loinc, String text) {
    return new BefundKomponente(loinc, new StringType(text));
  }
  
  /**
   * Each bound is set only when its value is non-null. With both bounds null the Range is empty,
   * so isEmpty returns true.
   */
  public static BefundKomponente forRange(String loinc, BigDecimal low, String lowUnit, String lowCode, BigDecimal high, String highUnit, String highCode) {
    Range range = new Range();
    if (low != null) {
      SimpleQuantity lowQu = new SimpleQuantity();
      lowQu.setValue(low).setUnit(lowUnit).setCode(lowCode);
      range.setLow(lowQu);
    }
    if (high != null) {
      SimpleQuantity highQu = new SimpleQuantity();
      highQu.setValue(high).setUnit(highUnit).setCode(highCode);
      range.setHigh(highQu);
    }
    return new BefundKomponente(loinc, range);
  }
  
  public static BefundKomponente forRatio(String loinc, BigDecimal numerator, String numeratorUnit, String numeratorCode, BigDecimal denominator, String denominatorUnit, String denominatorCode) {
    Ratio ratio = QuantityUtil.prepareRatio(numerator, denominator, numeratorUnit, numeratorCode, denominatorUnit, denominatorCode);
    return new BefundKomponente(loinc, ratio);
  }
  
  /**
   * The only check is for a ':', so "08:30" is accepted and "0830" throws AwsstException. A null
   * dayTime fails on contains before any object is built.
   */
  public static BefundKomponente forTime(String loinc, String dayTime) {
    if (!dayTime.contains(":")) {
      throw new AwsstException("Wrong format " + dayTime);
    }
    return new BefundKomponente(loinc, new TimeType(dayTime));
    
  }
  
  public static BefundKomponente forDateTime(String loinc, Date date) {
    return new BefundKomponente(loinc, new DateTimeType(date));
  }
  
  public static BefundKomponente forPeriod(String loinc, Date start, Date end) {
    return new BefundKomponente(loinc, new Period().setStart(start).setEnd(end));
  }
  
  /**
   * The code of the first coding is taken without looking at its system. A null code makes the
   * constructor throw NullPointerException.
   */
  public static BefundKomponente from(Observation.ObservationComponentComponent occ) {
    String loinc = occ.getCode().getCodingFirstRep().getCode();
    Type type = occ.getValue();
    return new BefundKomponente(loinc, type);
  }
  
  public String getLoinc() {
    return loinc;
  }
  
  public Type getType() {
    // Returns a copy, so changes made by the caller do not reach the stored value. getTypeWrapper
    // and toObservationComponentComponent work on the stored instance itself.
    return (type == null) ? null : type.copy();
  }
  
  public TypeWrapper getTypeWrapper() {
    return TypeWrapper.from(type);
  }
  
  public Observation.ObservationComponentComponent toObservationComponentComponent() {
    Observation.ObservationComponentComponent occ = new Observation.ObservationComponentComponent();
    // An empty component carries neither a code nor a value.
    if (isEmpty()) {
      return occ;
    }
    occ.setCode(CodeableConceptWrapper.of("http://loinc.org", loinc).getCodeableConcept());
    occ.setValue(type);
    return occ;
  }

  @Override
  public boolean isEmpty() {
    return (this.type == null) || this.type.isEmpty();
  }

  @Override
  public String toString() {
    return "BefundKomponente [loinc=" + loinc + ", type=" + type + "]";
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((loinc == null) ? 0 : loinc.hashCode());
    // Only whether a value is present is hashed, not its content. Two components whose values are
    // distinct but equalsDeep-equal therefore still get equal hashes, as equals requires.
    result = prime * result + ((type == null) ? 0 : 1);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    BefundKomponente other = (BefundKomponente) obj;
    if (loinc == null) {
      if (other.loinc != null)
        return false;
    } else if (!loinc.equals(other.loinc))
      return false;
    if (type == null) {
      if (other.type != null)
        return false;
    } else if (!type.equalsDeep(other.type))
      return false;
    return true;
  }
  
}
