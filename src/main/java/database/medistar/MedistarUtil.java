/*
 * Parses numeric body measurements out of free-text observations: weight labelled in kg, and
 * height and head circumference in cm. Each method checks the whole string against a regex, cuts
 * out the text between the label and the first unit after it, turns a decimal comma into a point
 * and parses it. A string that does not match is logged, and an unchecked exception is thrown.
 */
package database.medistar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedistarUtil {

    private static final Logger LOG = LoggerFactory.getLogger(MedistarUtil.class);

    /**
     * Private constructor; the class only holds static helpers.
     */
    private MedistarUtil() {

    }


    /*
     * Extracts the number between the label and the unit of a free-text observation,
     * e.g. "Gewicht: 70,5 kg" -> 70.5
     */
    public static Double filterOutGewicht(String observations) {
        Double gewicht;
        // matches must fit the whole string, and "." does not cross line breaks, so text spread
        // over several lines fails here even if it contains the label.
        if (observations.matches(".*Gewicht:.*kg.*")) {
            // +9 skips "Gewicht:" (8 chars) and one space, and -1 drops the space before the first
            // "kg" after the label: "Gewicht: 70,5 kg" gives "70,5".
            String gewicht_raw =
                    observations.substring(observations.indexOf("Gewicht:")+9, observations.indexOf("kg", observations.indexOf("Gewicht:"))-1);
            // Any extra text between the number and the unit makes parseDouble throw
            // NumberFormatException.
            gewicht = Double.parseDouble(gewicht_raw.replace(",", "."));
        } else {
            LOG.error("could not parse String: {} to Gewicht of type Doulbe", observations);
            throw new RuntimeException();
        }

        return gewicht;
    }

    public static Double filterOutGroesse(String observations) {
        Double groesse;
        if (observations.matches(".*Größe:.*cm.*")) {
            // +7 skips "Größe:" (6 chars) and one space, and -1 drops the space before "cm":
            // "Größe: 175 cm" gives "175".
            String groesse_raw =
                    observations.substring(observations.indexOf("Größe:")+7, observations.indexOf("cm", observations.indexOf("Größe:"))-1);
            groesse = Double.parseDouble(groesse_raw.replace(",", "."));
        } else {
            LOG.error("could not parse String: {} to Koerpergroesse of type Doulbe", observations);
            throw new RuntimeException();
        }

        return groesse;
    }

    public static Double filterOutKopfumfang(String observations) {
        Double kopfumfang;
        if (observations.matches(".*KU:.*cm.*")) {
            String kopfumfang_raw =
                    observations.substring(observations.indexOf("KU:")+4, observations.indexOf("cm", observations.indexOf("KU:"))-1);
            kopfumfang = Double.parseDouble(kopfumfang_raw.replace(",", "."));
        } else {
            LOG.error("could not parse String: {} to Kopfumfang of type Doulbe", observations);
            throw new RuntimeException();
        }

        return kopfumfang;
    }
}
