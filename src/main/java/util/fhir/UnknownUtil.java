/*
 * Supplies fixed placeholder values for dates, identifiers and names that are unknown. Each method
 * returns a constant, so repeated calls give equal values.
 */
package util.fhir;

import java.util.Date;
import java.util.GregorianCalendar;

public class UnknownUtil {

    private UnknownUtil() {
    }

    public static Date generateUnknownDateReplacement() {
        // GregorianCalendar counts months from zero, so the argument 1 selects the second month,
        // and the time is midnight in the default time zone.
        return new GregorianCalendar(1900, 1, 1).getTime();
    }

    public static String generateUnknownIkNr() {
        return "00000000";
    }

    public static String generateUnknownKrankenversicherungsverhaeltnisId(){
        return "UNKNOWN";
    }

    public static String generateUnknownPrivatversicherungName(){
        return "UNKNOWN";
    }

    public static String generateUnknownKostentraeger(){
        return "UNKNOWN";
    }

    public static String generateUnknownAnlageIdentifier(){
        return "UNKNOWN";
    }

    public static String generateUnknownBehandelnderFunktion(){
        // Unlike the other text placeholders, this one joins two markers with an underscore.
        return "UNKNOWN_UNKNOWN";
    }

    public static String generateUnknownBehandelnder(){
        return "UNKNOWN";
    }

    public static String generateUnknownBegegnung(){
        return "DUMMY";
    }

    public static String generateUnknownOrganisation(){
        return "UNKNOWN";
    }

    public static String generateUnknownBetriebsstaette(){
        return "UNKNOWN";
    }

}
