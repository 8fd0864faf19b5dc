/*
 * Wraps a HAPI FHIR R4 Period built from Dates, Instants, an existing Period or an extension
 * value, and exposes it as Instants or, through IsExtensible, as an extension. Unlike the other
 * wrappers here, it requires a non-null Period, and getPeriod returns the live object, so edits to
 * it change this wrapper. createPeriod chooses the precision of each bound from its hour of day.
 */
package wrapper.type;

import ca.uhn.fhir.model.api.TemporalPrecisionEnum;

import java.time.Instant;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

import javax.annotation.Nullable;

import org.hl7.fhir.instance.model.api.IBaseHasExtensions;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;

import util.stringbuilder.TabStringBuilder;

import wrapper.IsExtensible;

public class PeriodWrapper implements IsExtensible {
  private final Period period;

  private PeriodWrapper(Period period) {
    // A null Period throws NullPointerException; no empty default takes its place.
    this.period = Objects.requireNonNull(period);
  }

  public static PeriodWrapper of(Period period) {
    return new PeriodWrapper(period);
  }

  public static PeriodWrapper of(Date start, Date end) {
    return new PeriodWrapper(createPeriod(start, end));
  }

  public static PeriodWrapper fromStart(Date start) {
    return of(start, null);
  }

  public static PeriodWrapper fromEnd(Date end) {
    return of(null, end);
  }

  public static PeriodWrapper usingInstants(Instant start, Instant end) {
    // Both instants are required, since Date.from throws NullPointerException on null; of(Date,
    // Date) allows an open bound.
    return new PeriodWrapper(createPeriod(Date.from(start), Date.from(end)));
  }

  public static PeriodWrapper fromExtension(Extension extension) {
    // The extension value is converted by TypeWrapper.castToPeriod before the non-null check in
    // the constructor.
    return new PeriodWrapper(TypeWrapper.fromExtension(extension).castToPeriod());
  }

  public Period getPeriod() {
    return period;
  }

  @Nullable
  public Instant getStartAsInstant() {
    Date date = period.getStart();
    if (date != null) {
      return date.toInstant();
    }
    return null;
  }

  @Nullable
  public Instant getEndAsInstant() {
    Date date = period.getEnd();
    if (date != null) {
      return date.toInstant();
    }
    return null;
  }

  @Override
  public Extension toExtension(String url) {
    return IsExtensible.obtainExtension(url, period);
  }

  @Override
  public void addAsExtension(IBaseHasExtensions base, String url) {
    IsExtensible.addExtensionToBase(base, url, period);
  }

  @Override
  public String toString() {
    TabStringBuilder sb = new TabStringBuilder("Period");
    sb.add("start", period.getStart());
    sb.add("end", period.getEnd());
    return sb.toString();
  }

  // Dates whose hour field is zero are stored with day precision only.
  public static Period createPeriod(Date start, Date end) {
    Period period = new Period();
    // The calendar uses the default time zone and locale and is reused for end after start, which
    // works because setTime overwrites its previous time.
    Calendar calendar = GregorianCalendar.getInstance();
    if (start != null) {
      calendar.setTime(start);
      // Only the hour is tested: a start at 00:45 has hour 0 and is stored at day precision,
      // dropping its minutes, while 01:00 keeps the default precision HAPI gives a Date.
      if (calendar.get(Calendar.HOUR_OF_DAY) == 0) {
        period.setStart(start, TemporalPrecisionEnum.DAY);
      } else {
        period.setStart(start);
      }
    }
    if (end != null) {
      calendar.setTime(end);
      if (calendar.get(Calendar.HOUR_OF_DAY) == 0) {
        period.setEnd(end, TemporalPrecisionEnum.DAY);
      } else {
        period.setEnd(end);
      }
    }
    return period;
  }
}
