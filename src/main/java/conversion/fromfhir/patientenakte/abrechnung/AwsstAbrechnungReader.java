/*
 * Base for the billing readers. Its constructor stores the Claim via AwsstResourceReader and at
 * once fills the fields shared by every billing profile, which the AbrechnungBaseInterface getters
 * return. Subclass constructors call it first and only then read their own profile-specific
 * fields.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.AbrechnungBaseInterface;
import conversion.fromfhir.AwsstResourceReader;

import java.util.Date;

import org.hl7.fhir.r4.model.Claim;

public abstract class AwsstAbrechnungReader extends AwsstResourceReader<Claim> implements AbrechnungBaseInterface {

    protected Boolean istAbgerechnet;
    protected Date rechnungsdatum;
    protected String abrechnungVorlaeufigId;
    protected String weiterbehandlungDurchId;
    protected String krankenversicherungsverhaeltnisId;
    protected String patientId;

    public AwsstAbrechnungReader(Claim res, AwsstProfile profile) {
        super(res, profile);
        // The method is private, so a subclass method of the same name does not replace it, and
        // this call always runs the base version.
        convertFromFhir();
    }

    @Override
    public String convertPatientId() {
        return patientId;
    }

    @Override
    public Boolean convertIstAbgerechnet() {
        return istAbgerechnet;
    }

    @Override
    public Date convertRechnungsdatum() {
        return rechnungsdatum;
    }

    @Override
    public String convertAbrechnungVorlaeufigId() {
        return abrechnungVorlaeufigId;
    }

    @Override
    public String convertWeiterbehandlungDurchId() {
        return weiterbehandlungDurchId;
    }

    @Override
    public String convertKrankenversicherungsverhaeltnisId() {
        return krankenversicherungsverhaeltnisId;
    }

    private void convertFromFhir() {

        patientId = AwsstReference.fromReference(res.getPatient())
            .findId();

        // True only for status ACTIVE; any other status, or none (null compares unequal), gives
        // false.
        istAbgerechnet = res.getStatus() == Claim.ClaimStatus.ACTIVE;
        rechnungsdatum = res.getCreated();

        // Only the first related entry is used, and any further related claims are ignored.
        abrechnungVorlaeufigId = AwsstReference.fromReference(res.getRelatedFirstRep()
            .getClaim())
            .findId();

        weiterbehandlungDurchId = AwsstReference.fromReference(res.getReferral())
            .findId();

        // Only the first insurance entry's coverage is read here.
        krankenversicherungsverhaeltnisId = AwsstReference.fromReference(res.getInsuranceFirstRep()
            .getCoverage())
            .findId();
    }

}
