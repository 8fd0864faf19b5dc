package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertTherapie;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Procedure;

import util.fhir.ExtensionUtil;

/**
 * Auto-generated reader from AWSST-Therapie to convert.Therapie.
 */
public class AwsstTherapieReader extends AwsstResourceReader<Procedure> implements ConvertTherapie {

    private String begegnung;

    /**
     * istAbgeschlossen and istDauertherapie are Boolean, not boolean, so null can stand for an
     * unset flag and is not the same as false.
     */
    private Boolean istAbgeschlossen;

    private Boolean istDauertherapie;

    private String patientId;

    private String therapiebeschreibung;

    /**
     * Konstruktor erzeugt aus einem bereitgestellten HAPI FHIR Procedure zunächst einen
     * AwsstTherapieReader. Im Anschluss werden die Felder über {@link #convertFromFhir()} initialisiert.
     *
     * @param fhirResource Das zu konvertierende {@link Procedure}
     */
    public AwsstTherapieReader(Procedure fhirResource) {
        // Java requires super to run first, so the Procedure and the THERAPIE profile reach the
        // base reader before convertFromFhir sets any field.
        super(fhirResource, AwsstProfile.THERAPIE);
        convertFromFhir();
    }

    /**
     * Getter für das Feld {@code begegnung} in {@link Therapie}.
     *
     * @return Auf der Begegnung, in deren Rahmen die Therapie durchgeführt wird.
     */
    @Override
    public String convertBegegnung() {
        return this.begegnung;
    }

    /**
     * Getter für das Feld {@code istAbgeschlossen} in {@link Therapie}.
     *
     * @return Therapie wurde abgeschlossen.
     */
    @Override
    public Boolean convertIstAbgeschlossen() {
        return this.istAbgeschlossen;
    }

    /**
     * Getter für das Feld {@code istDauertherapie} in {@link Therapie}.
     *
     * @return Prozess als Dauertherapie klassifizieren.
     */
    @Override
    public Boolean convertIstDauertherapie() {
        return this.istDauertherapie;
    }

    /**
     * Getter für das Feld {@code patientId} in {@link Therapie}.
     *
     * @return Der Patient, dem die Therapie gehört.
     */
    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Getter für das Feld {@code therapiebeschreibung} in {@link Therapie}.
     *
     * @return Beschreibt den Therapieprozess.
     */
    @Override
    public String convertTherapiebeschreibung() {
        return this.therapiebeschreibung;
    }

    /**
     * Reads the fields from the Procedure. A status other than completed or in-progress leaves
     * istAbgeschlossen null.
     */
    public void convertFromFhir() {
        this.begegnung = AwsstReference.fromReference(res.getEncounter()).findId();
        this.istAbgeschlossen = null;
        if (res.getStatus() == Procedure.ProcedureStatus.COMPLETED) {
            this.istAbgeschlossen = true;
        } else if (res.getStatus() == Procedure.ProcedureStatus.INPROGRESS) {
            this.istAbgeschlossen = false;
        }
        this.istDauertherapie = ExtensionUtil.readBooleanExtension(res, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Therapie_Dauertherapie");
        this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
        this.therapiebeschreibung = res.getCode().getText();
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeTherapie(this);
    }
}
