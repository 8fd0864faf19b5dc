package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.termin.TerminTeilnehmer;

import conversion.convertinterface.termin.ConvertTermin;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Appointment;
import org.hl7.fhir.r4.model.Timing;

/**
 * Auto-generated reader from AWSST-Termin to convert.Termin.
 */
public class AwsstTerminReader extends AwsstResourceReader<Appointment> implements ConvertTermin {

    /**
     * ende and start are independent Date fields, and nothing in this class keeps the start before
     * the end.
     */
    private Date ende;

    /**
     * istAbgesagt is a primitive boolean and cannot hold null, so false covers both a termin that
     * is not cancelled and one with no value given.
     */
    private boolean istAbgesagt;

    private String kurzbeschreibung;

    private Date start;

    private Set<TerminTeilnehmer> terminTeilnehmer;

    private List<String> terminkategorien;

    private String terminnotiz;

    private List<Timing> terminserien;

    /**
     * Konstruktor erzeugt aus einem bereitgestellten HAPI FHIR Appointment zunächst einen
     * AwsstTerminReader. Im Anschluss werden die Felder über {@link #convertFromFhir()} initialisiert.
     *
     * @param fhirResource Das zu konvertierende {@link Appointment}
     */
    public AwsstTerminReader(Appointment fhirResource) {
        // Java requires super to run first, so the Appointment and the TERMIN profile reach the
        // base reader before convertFromFhir sets any field of this class.
        super(fhirResource, AwsstProfile.TERMIN);
        convertFromFhir();
    }

    /**
     * Getter für das Feld {@code ende} in {@link Termin}.
     *
     * @return Das Ende des Termins.
     */
    @Override
    public Date convertEnde() {
        return this.ende;
    }

    /**
     * Getter für das Feld {@code istAbgesagt} in {@link Termin}.
     *
     * @return Ob der Termin abgesagt wurde.
     */
    @Override
    public boolean convertIstAbgesagt() {
        return this.istAbgesagt;
    }

    /**
     * Getter für das Feld {@code kurzbeschreibung} in {@link Termin}.
     *
     * @return Der Text des Feldes {@code text}.
     */
    @Override
    public String convertKurzbeschreibung() {
        return this.kurzbeschreibung;
    }

    /**
     * Getter für das Feld {@code start} in {@link Termin}.
     *
     * @return Der Beginn des Termins.
     */
    @Override
    public Date convertStart() {
        return this.start;
    }

    /**
     * Getter für das Feld {@code terminTeilnehmer} in {@link Termin}.
     *
     * @return Die Kontakte des Termins.
     */
    @Override
    public Set<TerminTeilnehmer> convertTerminTeilnehmer() {
        // The stored Set is returned as is, not copied, so a caller's change to it also changes
        // this reader.
        return this.terminTeilnehmer;
    }

    /**
     * Getter für das Feld {@code terminkategorien} in {@link Termin}.
     *
     * @return Die Liste der zugeordneten Texte zu den Feldern category.
     */
    @Override
    public List<String> convertTerminkategorien() {
        return this.terminkategorien;
    }

    /**
     * Getter für das Feld {@code terminnotiz} in {@link Termin}.
     *
     * @return Die Terminnotiz.
     */
    @Override
    public String convertTerminnotiz() {
        return this.terminnotiz;
    }

    /**
     * Getter für das Feld {@code terminserien} in {@link Termin}.
     *
     * @return Die Terminserien.
     */
    @Override
    public List<Timing> convertTerminserien() {
        return this.terminserien;
    }

    /**
     * Sets every field that the convert methods read. The constructor calls it once, and a later
     * call replaces whatever the fields hold. Every reference field gets null, so each getter
     * returns null except convertIstAbgesagt, which returns false.
     */
    public void convertFromFhir() {
        this.ende = null;
        this.istAbgesagt = false;
        this.kurzbeschreibung = null;
        this.start = null;
        this.terminTeilnehmer = null;
        this.terminkategorien = null;
        this.terminnotiz = null;
        this.terminserien = null;
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeTermin(this);
    }
}
