/*
 * Contract for reading dosage data from a prescription record together with a patient.
 * Medikamentenverordnung and Patient are type parameters here, not imported classes, so any pair
 * of types can bind them. Most methods need only the prescription, while the id needs both.
 */
package conversion.vos.interfacesVoS;

import java.util.Date;

public interface ConvertDosierung<Medikamentenverordnung, Patient> {

    /**
     * Boxed result: true, false or null, depending on whether the implementation finds the
     * prescription belongs to the given patient.
     */
    Boolean richtigerPatient(Medikamentenverordnung medikamentenverordnung, Patient patient);

    /**
     * The id is derived from both the prescription and the patient, unlike the other methods,
     * which read one of them.
     */
    String convertId(Medikamentenverordnung medikamentenverordnung, Patient patient);

    Boolean convertMPKennzeichen(Medikamentenverordnung medikamentenverordnung);

    String convertMedikamentId(Medikamentenverordnung medikamentenverordnung);

    Date convertEinnahmeStart(Medikamentenverordnung medikamentenverordnung);

    Date convertEinnahmeEnde(Medikamentenverordnung medikamentenverordnung);

    Date convertVerordnungsZeitpunkt(Medikamentenverordnung medikamentenverordnung);

    String convertPatientId(Patient patient);

    String convertDosierungFreitext(Medikamentenverordnung medikamentenverordnung);

    /**
     * The four time-of-day doses are returned as strings, so they are not limited to whole
     * numbers.
     */
    String convertDosierungMorgens(Medikamentenverordnung medikamentenverordnung);

    String convertDosierungMittags(Medikamentenverordnung medikamentenverordnung);

    String convertDosierungAbends(Medikamentenverordnung medikamentenverordnung);

    String convertDosierungNacht(Medikamentenverordnung medikamentenverordnung);

    String convertContentMengeEinheit(Medikamentenverordnung medikamentenverordnung);
}
