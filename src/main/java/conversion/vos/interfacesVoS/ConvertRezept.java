/*
 * Contract for reading prescription data that joins a prescription, a medication and a patient.
 * Rezept, Medikament and Patient are type parameters here, not imported classes. The two richtig
 * methods test whether records belong together, and the id is derived from all three records.
 */
package conversion.vos.interfacesVoS;

import java.util.Date;

public interface ConvertRezept<Rezept, Medikament, Patient> {

    /**
     * Boxed result for the prescription-patient match; callers must also handle null.
     */
    public Boolean richtigerPatient(Rezept rezept, Patient patient);

    /**
     * Matching check between prescription and medication, analogous to the patient check above.
     */
    public Boolean richtigesMedikament(Rezept rezept, Medikament medikament);

    public String convertId(Rezept rezept, Medikament medikament, Patient patient);

    public String convertRezeptId(Rezept rezept);

    public Boolean convertGebuehrenfrei(Rezept rezept);

    public Boolean convertUnfall(Rezept rezept);

    public Boolean convertArbeitsunfall(Rezept rezept);

    public String convertRezepttyp(Rezept rezept);

    public String convertKennzeichenstatus(Rezept rezept);

    /**
     * Needs both the prescription and the medication, unlike the other prescription flags.
     */
    public Boolean convertMPKennzeichen(Rezept rezept, Medikament medikament);

    public String convertAsvTeamnummer(Rezept rezept);

    public String convertGroupIdentifier(Rezept rezept);

    public String convertMedikamentId(Medikament medikament);

    public String convertPatientId(Patient patient);

    public Date convertAusgetelltAm(Rezept rezept);

    public String convertAusgestelltBetriebsstaette(Rezept rezept);

    public String convertAusgestelltArzt(Rezept rezept);


    /**
     * Read from the medication alone, not from the prescription.
     */
    public Boolean convertSubstitution(Medikament medikament);
}
