/*
 * Holds the money results of a billing case and converts them to and from one nested FHIR
 * extension. The three values are a direct payment, a discount and any number of reduction rates.
 * from checks the outer URL, walks the child extensions and routes each one by its URL. A direct
 * payment or discount child sets that value, a reduction rate child appends to the list, and any
 * other URL throws. toExtension writes the same structure back with one child per reduction rate,
 * or returns a bare Extension when isEmpty holds.
 */
package container.abrechnung;

import constants.url.AwsstExtensionUrls;
import constants.url.AwsstExtensionUrls.AWAbrechnungprivat;

import container.FhirContainer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Money;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.ExtensionUtil;

import wrapper.type.TypeWrapper;

/**
 * 
 * monetaere Ergebnisse der Versorgung
 * 
 *
 */
public class Zahlbetrag extends FhirContainer {

  private final BigDecimal direktzahlung;
  private final BigDecimal nachlass;
  private final List<BigDecimal> minderungssaetze;

  public Zahlbetrag(BigDecimal direktzahlung, BigDecimal nachlass, List<BigDecimal> minderungssaetze) {
    this.direktzahlung = direktzahlung;
    this.nachlass = nachlass;
    // A null list becomes an empty list, so the getter, isEmpty and the loop in toExtension never
    // meet null; a non-null list is stored as passed, not copied.
    this.minderungssaetze = minderungssaetze != null ? minderungssaetze : Collections.emptyList();
  }

  public static Zahlbetrag of(BigDecimal direktzahlung, BigDecimal nachlass, List<BigDecimal> minderungssaetze) {
    return new Zahlbetrag(direktzahlung, nachlass, minderungssaetze);
  }

  public static Zahlbetrag from(Extension extension) {
    Objects.requireNonNull(extension);
    // The outer URL must be ZAHLBETRAEGE; any other URL throws before a single child is read.
    if (!AwsstExtensionUrls.AWAbrechnungprivat.ZAHLBETRAEGE.getUrl().equals(extension.getUrl())) {
      throw new AwsstException("Incorrect Url " + extension.getUrl());
    }

    BigDecimal direktzahlung = null;
    BigDecimal nachlass = null;
    List<BigDecimal> minderungssaetze = new ArrayList<>();

    // Children are read in order. If the direct payment or discount appears twice, the last one
    // wins, while every reduction rate child is appended, so their order survives a round trip
    // through toExtension.
    for (Extension ext : extension.getExtension()) {
      AWAbrechnungprivat url = AWAbrechnungprivat.fromUrl(ext.getUrl());
      switch (url) {
        case ZAHLBETRAEGE_DIREKTZAHLUNGSBETRAG:
          // Each child's value is read as Money and only its numeric amount is kept; the currency
          // is not stored.
          direktzahlung = TypeWrapper.fromExtension(ext)
              .cast(Money.class)
              .getValue();
          break;
        case ZAHLBETRAEGE_NACHLASS:
          nachlass = TypeWrapper.fromExtension(ext)
              .cast(Money.class)
              .getValue();
          break;
        case ZAHLBETRAEGE_MINDERUNGSSATZ:
          minderungssaetze.add(TypeWrapper.fromExtension(ext)
              .cast(Money.class)
              .getValue());
          break;
        default:
          throw new AwsstException("unknown URL: " + ext.getUrl());
      }
    }
    // A child kind that never appears leaves its value null, or the list empty, in the result.
    return Zahlbetrag.of(direktzahlung, nachlass, minderungssaetze);
  }

  public BigDecimal getDirektzahlung() {
    return direktzahlung;
  }

  public BigDecimal getNachlass() {
    return nachlass;
  }

  public List<BigDecimal> getMinderungssaetze() {
    // The view is read-only, but it still reflects later changes to the list the caller passed to
    // the constructor.
    return Collections.unmodifiableList(minderungssaetze);
  }

  public Extension toExtension() {
    if (!isEmpty()) {
      Extension ext = new Extension(AWAbrechnungprivat.ZAHLBETRAEGE.getUrl());
      ExtensionUtil.addMoneyExtension(ext, AWAbrechnungprivat.ZAHLBETRAEGE_DIREKTZAHLUNGSBETRAG, direktzahlung);
      ExtensionUtil.addMoneyExtension(ext, AWAbrechnungprivat.ZAHLBETRAEGE_NACHLASS, nachlass);
      // One child is written per rate, in list order, matching how from collects them.
      for (BigDecimal satz : minderungssaetze) {
        ExtensionUtil.addMoneyExtension(ext, AWAbrechnungprivat.ZAHLBETRAEGE_MINDERUNGSSATZ, satz);
      }
      return ext;
    } else {
      return new Extension();
    }
  }

  @Override
  public boolean isEmpty() {
    return NullOrEmptyUtil.areAllNullOrEmpty(direktzahlung, nachlass, minderungssaetze);
  }

  @Override
  public String toString() {
    return "Zahlbetrag [direktzahlung=" + direktzahlung + ", nachlass=" + nachlass + ", minderungssaetze="
        + minderungssaetze + "]";
  }

  /**
   * Hashes the same three fields that equals compares, so equal instances get equal hashes.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((direktzahlung == null) ? 0 : direktzahlung.hashCode());
    result = prime * result + ((minderungssaetze == null) ? 0 : minderungssaetze.hashCode());
    result = prime * result + ((nachlass == null) ? 0 : nachlass.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    Zahlbetrag other = (Zahlbetrag) obj;
    if (direktzahlung == null) {
      if (other.direktzahlung != null) {
        return false;
      }
    } else if (!direktzahlung.equals(other.direktzahlung)) {
      return false;
    }
    if (minderungssaetze == null) {
      if (other.minderungssaetze != null) {
        return false;
      }
    } else if (!minderungssaetze.equals(other.minderungssaetze)) {
      return false;
    }
    if (nachlass == null) {
      if (other.nachlass != null) {
        return false;
      }
    } else if (!nachlass.equals(other.nachlass)) {
      return false;
    }
    return true;
  }


}
