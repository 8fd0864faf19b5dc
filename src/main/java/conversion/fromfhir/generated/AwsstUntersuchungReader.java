package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertUntersuchung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Auto-generated reader from AWSST-Untersuchung to convert.Untersuchung.
 */
public class AwsstUntersuchungReader extends AwsstResourceReader<Procedure> implements ConvertUntersuchung {

    /**
     * begegnungId and patientId are plain String ids, and null means no reference is set.
     */
    private String begegnungId;

    private String patientId;

    private String text;

    /**
     * Konstruktor erzeugt aus einem bereitgestellten HAPI FHIR Procedure zunächst einen
     * AwsstUntersuchungReader. Im Anschluss werden die Felder über {@link #convertFromFhir()} initialisiert.
     *
     * @param fhirResource Das zu konvertierende {@link Procedure}
     */
    public AwsstUntersuchungReader(Procedure fhirResource) {
        // Java requires super to run first, so the Procedure and the UNTERSUCHUNG profile reach
        // the base reader before convertFromFhir sets any field.
        super(fhirResource, AwsstProfile.UNTERSUCHUNG);
        convertFromFhir();
    }

    /**
     * Getter für das Feld {@code begegnungId} in {@link Untersuchung}.
     *
     * @return Begegnung in deren Rahmen die Untersuchung stattfand.
     */
    @Override
    public String convertBegegnungId() {
        return this.begegnungId;
    }

    /**
     * Getter für das Feld {@code patientId} in {@link Untersuchung}.
     *
     * @return Patient, der diese Untersuchung durchgeführt bekommen hat.
     */
    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Getter für das Feld {@code text} in {@link Untersuchung}.
     *
     * @return Beschreibung der Untersuchung.
     */
    @Override
    public String convertText() {
        return this.text;
    }

    /**
     * Reads the fields from the Procedure: the Begegnung from encounter, the text from code.text.
     */
    public void convertFromFhir() {
        this.begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
        this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
        this.text = res.getCode().getText();
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeUntersuchung(this);
    }
}
