/*
 * Maps German and English day and time-unit words to HAPI FHIR R4 Timing enums, builds a Timing
 * from loose scalar and list arguments, and reads date parts from date-time values. prepareTiming
 * is the main path. It fills a TimingRepeatComponent field by field and calls findUnitsOfTime and
 * findDayOfWeek to translate the string arguments, so any unrecognised word aborts the whole build
 * with an exception. The three retrieve methods are independent readers that tolerate absent
 * input. The class keeps no state beyond its logger.
 */
package util.fhir;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.BaseDateTimeType;
import org.hl7.fhir.r4.model.Timing;
import org.hl7.fhir.r4.model.Timing.DayOfWeek;
import org.hl7.fhir.r4.model.Timing.EventTiming;
import org.hl7.fhir.r4.model.Timing.TimingRepeatComponent;
import org.hl7.fhir.r4.model.Timing.UnitsOfTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class HapiTimeUtil {

    private static final Logger LOG = LoggerFactory.getLogger(HapiTimeUtil.class);

    private HapiTimeUtil() {
    }

    /**
     * Matches the exact, case-sensitive spelling through contentEquals: the lowercase three-letter
     * code, the capitalised German name or the lowercase English name. So "Mon" or "MONDAY" fall
     * through to the error branch, and a null argument throws NullPointerException at the first
     * comparison.
     */
    public static Timing.DayOfWeek findDayOfWeek(String day) {

        if (day.contentEquals("mon") || day.contentEquals("Montag") || day.contentEquals("monday")) {
            return Timing.DayOfWeek.MON;
        } else if (day.contentEquals("tue") || day.contentEquals("Dienstag") || day.contentEquals("tuesday")) {
            return Timing.DayOfWeek.TUE;
        } else if (day.contentEquals("wed") || day.contentEquals("Mittwoch") || day.contentEquals("wednesday")) {
            return Timing.DayOfWeek.WED;
        } else if (day.contentEquals("thu") || day.contentEquals("Donnerstag") || day.contentEquals("thursday")) {
            return Timing.DayOfWeek.THU;
        } else if (day.contentEquals("fri") || day.contentEquals("Freitag") || day.contentEquals("friday")) {
            return Timing.DayOfWeek.FRI;
        } else if (day.contentEquals("sat") || day.contentEquals("Samstag") || day.contentEquals("saturday")) {
            return Timing.DayOfWeek.SAT;
        } else if (day.contentEquals("sun") || day.contentEquals("Sonntag") || day.contentEquals("sunday")) {
            return Timing.DayOfWeek.SUN;
        } else {
            // The exception carries no message, so the logged value is the only record of which
            // input failed, and prepareTiming does not catch it.
            LOG.error("Unknown day of week: {}", day);
            throw new RuntimeException();
        }
    }

    /**
     * Uses the same matching scheme as findDayOfWeek, with the short forms s, min, h, d, wk, mo
     * and a for seconds through years; for example "Woche" and "wk" both yield WK, while "Wk"
     * throws.
     */
    public static Timing.UnitsOfTime findUnitsOfTime(String unitString) {

        if (unitString.contentEquals("s") || unitString.contentEquals("Sekunde") || unitString.contentEquals("second")) {
            return Timing.UnitsOfTime.S;
        } else if (unitString.contentEquals("min") || unitString.contentEquals("Minute") || unitString.contentEquals("minute")) {
            return Timing.UnitsOfTime.MIN;
        } else if (unitString.contentEquals("h") || unitString.contentEquals("Stunde") || unitString.contentEquals("hour")) {
            return Timing.UnitsOfTime.H;
        } else if (unitString.contentEquals("d") || unitString.contentEquals("Tag") || unitString.contentEquals("day")) {
            return Timing.UnitsOfTime.D;
        } else if (unitString.contentEquals("wk") || unitString.contentEquals("Woche") || unitString.contentEquals("week")) {
            return Timing.UnitsOfTime.WK;
        } else if (unitString.contentEquals("mo") || unitString.contentEquals("Monat") || unitString.contentEquals("month")) {
            return Timing.UnitsOfTime.MO;
        } else if (unitString.contentEquals("a") || unitString.contentEquals("Jahr") || unitString.contentEquals("year")) {
            return Timing.UnitsOfTime.A;
        } else {
            LOG.error("Unknown unit of time: {}", unitString);
            throw new RuntimeException();
        }
    }

    /**
     * Each numeric argument is copied only when it is non-null and non-zero, so a zero can never
     * be written into the repeat element. For example, frequency 2, period 1.0 and periodUnit "d"
     * give a timing of twice per day with all other fields unset.
     */
    public static Timing prepareTiming(Date start,
            Integer count,
            Integer countMax,
            Double duration,
            Double durationMax,
            String durationUnit,
            Integer frequency,
            Integer frequencyMax,
            Double period,
            Double periodMax,
            String periodUnit,
            List<String> dayOfWeek,
            List<String> timeOfDay,
            List<String> when,
            Integer offset) {

        Timing timing = new Timing();
        // The start date becomes the single event entry; without it the Timing has no event at
        // all.
        if (!NullOrEmptyUtil.isNullOrEmpty(start)) {
            timing.addEvent(start);
        }

        TimingRepeatComponent trc = new TimingRepeatComponent();

        if (!NullOrEmptyUtil.isNullOrZero(count)) {
            trc.setCount(count);
        }

        if (!NullOrEmptyUtil.isNullOrZero(countMax)) {
            trc.setCountMax(countMax);
        }

        if (!NullOrEmptyUtil.isNullOrZero(duration)) {
            trc.setDuration(duration);
        }

        if (!NullOrEmptyUtil.isNullOrZero(durationMax)) {
            trc.setDurationMax(durationMax);
        }

        // Unit strings are translated rather than stored, so an unknown unit throws from
        // findUnitsOfTime before any Timing is returned.
        if (!NullOrEmptyUtil.isNullOrEmpty(durationUnit)) {
            UnitsOfTime uft = findUnitsOfTime(durationUnit);
            trc.setDurationUnit(uft);
        }

        if (!NullOrEmptyUtil.isNullOrZero(frequency)) {
            trc.setFrequency(frequency);
        }

        if (!NullOrEmptyUtil.isNullOrZero(frequencyMax)) {
            trc.setFrequencyMax(frequencyMax);
        }

        if (!NullOrEmptyUtil.isNullOrZero(period)) {
            trc.setPeriod(period);
        }

        if (!NullOrEmptyUtil.isNullOrZero(periodMax)) {
            trc.setPeriodMax(periodMax);
        }

        if (!NullOrEmptyUtil.isNullOrEmpty(periodUnit)) {
            UnitsOfTime uft = findUnitsOfTime(periodUnit);
            trc.setPeriodUnit(uft);
        }

        // Entries are translated in list order, and one unknown name ends the loop by exception,
        // so the caller gets no partial result.
        if (!NullOrEmptyUtil.isNullOrEmpty(dayOfWeek)) {
            for (String string : dayOfWeek) {
                DayOfWeek dow = findDayOfWeek(string);
                trc.addDayOfWeek(dow);
            }
        }
        // Times of day are passed through as raw strings, with no format check here.
        if(!NullOrEmptyUtil.isNullOrEmpty(timeOfDay)) {
            for (String string : timeOfDay) {
                trc.addTimeOfDay(string);
            }
        }
        // Codes are looked up with EventTiming.fromCode, so each string must be one of that enum's
        // FHIR codes.
        if(!NullOrEmptyUtil.isNullOrEmpty(when)) {
            for (String string : when) {
                EventTiming et = EventTiming.fromCode(string);
                trc.addWhen(et);
            }
        }
        if(!NullOrEmptyUtil.isNullOrZero(offset)) {
            trc.setOffset(offset);
        }

        // The repeat element is attached even when none of the arguments were set, so the result
        // always carries a repeat component, possibly empty.
        timing.setRepeat(trc);

        return timing;
    }
    
    /**
     * Returns null whenever NullOrEmptyUtil.test reports the argument as absent; otherwise returns
     * the calendar year of the held value.
     */
    @Nullable
    public static Integer retrieveYearFromBaseDateTime(BaseDateTimeType time) {
        if (!NullOrEmptyUtil.test(time)) {
            return time.getYear();
        }
        return null;
    }

    /**
     * Shifts the zero-based month to the usual numbering, so a stored 0 is returned as 1 and 11 as
     * 12. Returns null under the same condition as the year reader.
     */
    @Nullable
    public static Integer retrieveMonthFromBaseDateTime(BaseDateTimeType time) {
        if (!NullOrEmptyUtil.test(time)) {
            //In BaseDateTime-DataTypen beginnt die Zählung der Monate mit 0 für JANUAR
            return time.getMonth() + 1;
        }
        return null;
    }

    /**
     * Returns the day of the month as stored, which needs no shift, or null under the same
     * condition as the other readers.
     */
    @Nullable
    public static Integer retrieveDayFromBaseDateTime(BaseDateTimeType time) {
        if (!NullOrEmptyUtil.test(time)) {
            return time.getDay();
        }
        return null;
    }

}
