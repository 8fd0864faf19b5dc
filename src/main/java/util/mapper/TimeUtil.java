/*
 * Converts between legacy Date and java.time types, formats and parses dates with German-locale
 * patterns, and does small calendar arithmetic. Every type conversion goes through the private map
 * helper, which returns null for null input and otherwise applies the given conversion. Day and
 * local-time conversions use a zone captured once when the class loads, so a later change of the
 * JVM default zone does not reach them. Formatting and parsing build a new SimpleDateFormat per
 * call, so no formatter is shared between callers.
 */
package util.mapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.function.Function;

import javax.annotation.Nullable;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class TimeUtil {

    /**
     * Read once at class initialisation; createTimestampString does not use it, because
     * LocalDateTime.now() reads the default zone at call time.
     */
    private static final ZoneId DEFAULT_ZONE_ID = ZoneId.systemDefault();
    private static final Logger LOG = LoggerFactory.getLogger(TimeUtil.class);
    
    private TimeUtil() {

    }

    public static LocalDate mapDateToLocalDate(Date date) {
        // A Date is an instant, so its calendar day depends on the zone: the same instant can fall
        // on different local days in different zones.
        return map(date, e -> e.toInstant()
                .atZone(DEFAULT_ZONE_ID)
                .toLocalDate()
                );
    }

    public static Date mapLocalDateToDate(LocalDate localDate) {
        return map(localDate, e -> Date.from(e.atStartOfDay(DEFAULT_ZONE_ID).toInstant()));
    }
    
    public static Date mapLocalDateToDateTomedo(LocalDate localDate) {
        // Adds 43200 seconds, which is 12 hours, to the start of the day, so the result lies 12
        // hours after the midnight that mapLocalDateToDate returns.
        return map(localDate, e -> Date.from(e.atStartOfDay(DEFAULT_ZONE_ID).toInstant().plusSeconds(43200)));

    }

    public static LocalDateTime mapDatetoLocalDateTime(Date date) {
        return map(date, e -> e.toInstant().atZone(DEFAULT_ZONE_ID).toLocalDateTime());
    }

    public static Date mapLocalDateTimeToDate(LocalDateTime ldt) {
        return map(ldt, e -> Date.from(e.atZone(DEFAULT_ZONE_ID).toInstant()));
    }

    public static Instant mapDateToInstant(Date date) {
        return map(date, Date::toInstant);
    }

    public static Date mapInstantToDate(Instant instant) {
        return map(instant, Date::from);
    }

    private static <T,R> R map(T t, Function<T, R> function) {
        if(t == null) return null;
        return function.apply(t);
    }
    
    @Nullable
    public static String encodeDate(Date date, String format) {
        if(NullOrEmptyUtil.isNullOrEmpty(date) || NullOrEmptyUtil.isNullOrEmpty(format)) return null;
        // The German locale decides month and weekday names, so text fields such as MMMM come out
        // in German.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.GERMAN);
        return formatter.format(date);
    }
    
    public static String encodeDateDefault(Date date) {
        // "HH" counts hours 0 to 23, so midnight prints as "00:00:00", like the "HH" in
        // encodeInstantDefault.
        return encodeDate(date, "yyyy-MM-dd HH:mm:ss");
    }
    
    @Nullable
    public static Date parseDate(String stringDate, String format) {
        if(NullOrEmptyUtil.isNullOrEmpty(stringDate) || NullOrEmptyUtil.isNullOrEmpty(format)) return null;
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.GERMAN);
        Date date;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over into the next year instead of failing; a string the pattern cannot read at all
            // is logged and gives null.
            date = formatter.parse(stringDate);
        } catch (ParseException e) {
            LOG.error("Could not convert string '{}' to actual date datatype when using the format {}!!!", stringDate,format);
            e.printStackTrace();
            return null;
        }
        return date;
    }
    
    public static String encodeInstantDefault(Instant instant) {
        if(instant != null) {
            // Puts a comma after the date, unlike encodeDateDefault, so the two default formats
            // give different strings for the same moment.
            return encodeDate(Date.from(instant), "yyyy-MM-dd, HH:mm:ss");
        }
        return null;
    }
    
    public static String createTimestampString(String format) {
        if(NullOrEmptyUtil.isNullOrEmpty(format)) {
            LOG.error("No format specified. Cannot created timestamp. Implementation error");
            throw new RuntimeException();
        }
        // Uses the JVM default zone at the time of the call; an invalid pattern makes ofPattern
        // throw IllegalArgumentException.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(format));
    }
    
    @Nullable
    public static Date createDateFromYear(Integer year) {
        if(NullOrEmptyUtil.isNullOrZero(year)) return null;
        // Years below 100 are moved into the 2000s, so 24 becomes 2024.
        if(year < 100) {
            year = year + 2000; //Simply conversion by 21st century rule (dumb I know)
        }
        // Month 0 is January, so the result is midnight on 1 January of that year in the
        // calendar's default zone.
        return new GregorianCalendar(year,0,1).getTime();
    }

    @Nullable
    public static Integer obtainYearFromDate(Date date) {
        if(date == null) return null;
        LocalDate localDate = mapDateToLocalDate(date);
        return localDate.getYear();
    }
    
    public static Date addMinutes(Date date, Integer minutes) {
        // A null minutes value returns the date unchanged; otherwise DateUtils.addMinutes returns
        // a new Date, and negative minutes move it back.
        if(minutes == null || date == null) return date; 
        return DateUtils.addMinutes(date, minutes);
    }
    
    public static Integer calculateMinutes(Date start, Date end) {
        if(start == null || end == null) return null;
        long differenceInMilliseconds = end.getTime() - start.getTime();
        // Divides as doubles and rounds to the nearest minute: 90000 ms is 1.5 minutes and becomes
        // 2, while an end before start gives a negative count, with -90000 ms rounding to -1.
        long differenceInMinutes = Math.round((differenceInMilliseconds / 1000.0 /*milliseconds to seconds*/) / 60.0 /* seconds to minutes*/);
        return (int) differenceInMinutes;
    }

}
