package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.adresse.Adresse;

import conversion.convertinterface.patientenakte.ConvertUnfallOrt;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Location;

/**
 * Auto-generated reader from AWSST-UnfallOrt to convert.UnfallOrt.
 */
public class AwsstUnfallOrtReader extends AwsstResourceReader<Location> implements ConvertUnfallOrt {

    /**
     * The Adresse object is handed out by convertAdresse as this same reference, not as a copy.
     */
    private Adresse adresse;

    private String nameDesOrtes;

    private String patientId;

    /**
     * Konstruktor erzeugt aus einem bereitgestellten HAPI FHIR Location zunächst einen
     * AwsstUnfallOrtReader. Im Anschluss werden die Felder über {@link #convertFromFhir()} initialisiert.
     *
     * @param fhirResource Das zu konvertierende {@link Location}
     */
    public AwsstUnfallOrtReader(Location fhirResource) {
        // Java requires super to run first, so the Location and the UNFALL_ORT profile reach the
        // base reader before convertFromFhir sets any field.
        super(fhirResource, AwsstProfile.UNFALL_ORT);
        convertFromFhir();
    }

    /**
     * Getter für das Feld {@code adresse} in {@link UnfallOrt}.
     *
     * @return Adresse des Unfallortes.
     */
    @Override
    public Adresse convertAdresse() {
        return this.adresse;
    }

    /**
     * Getter für das Feld {@code nameDesOrtes} in {@link UnfallOrt}.
     *
     * @return ortnameZusatz des Unfallortes.
     */
    @Override
    public String convertNameDesOrtes() {
        return this.nameDesOrtes;
    }

    /**
     * Getter für das Feld {@code patientId} in {@link UnfallOrt}.
     *
     * @return Patient, zu dem der Unfallort gehört.
     */
    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Reads name and address of the Location. A Location has no patient element, so patientId
     * stays null.
     */
    public void convertFromFhir() {
        this.adresse = res.hasAddress() ? Adresse.from(res.getAddress()) : null;
        this.nameDesOrtes = res.getName();
        this.patientId = null;
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeUnfallOrt(this);
    }
}
