/*
 * Builds a FHIR R4 Practitioner for a staff member from a ConvertMitarbeiter. convertSpecific
 * fills identifier, name, telecom, address, gender and a fixed qualification into one Practitioner
 * kept in a field. Unlike FillBehandelnder, it adds no LANR or EFN identifiers. Instead the staff
 * member is marked by the MITARBEITER qualification code.
 */
package conversion.tofhir.adressbuch;

import constants.codesystem.codesystem.KBVCSAWRessourcentyp;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.PersonenName;

import conversion.convertinterface.adressbuch.ConvertMitarbeiter;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Practitioner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.CodeableConceptUtil;

public class FillMitarbeiter extends FillResource<Practitioner> {

    private Practitioner practitioner = new Practitioner();

    private ConvertMitarbeiter converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillMitarbeiter.class);

    public FillMitarbeiter (ConvertMitarbeiter converter) {
        super(converter);
        this.converter = converter;

    }

    @Override
    public Practitioner convertSpecific() {
        convertIdentifier();
        convertName();
        convertTelecom();
        convertAddress();
        convertGender();
        convertQualification();

        LOG.debug("here");

        return practitioner;
    }

    private void convertIdentifier() {
        String id = converter.convertIdentifier();
        // The identifier carries only a value, with no system or type; a null id still adds an
        // identifier, just without a value.
        practitioner.addIdentifier(new Identifier().setValue(id));
    }

    private void convertName() {
        PersonenName name = converter.convertName(); // VORNAME, NACHNAME ...
        // The name is mandatory: null stops the conversion with a NullPointerException before
        // telecom or address are read.
        Objects.requireNonNull(name);
        practitioner.addName(name.toHumanName());
    }

    private void convertTelecom() {
        Collection<KontaktDaten> collection = converter.convertKontaktDaten();
        // Uses the simple mapping and replaces the whole telecom list with its result.
        practitioner.setTelecom(KontaktDaten.mapToSimpleContactPoints(collection));
    }

    private void convertAddress() {
        Adresse adresse = converter.convertAdresse();
        // Address and gender are optional; null leaves the element out.
        if (adresse != null) {
            practitioner.addAddress(adresse.toFhir());
        }
    }

    private void convertGender() {
        Geschlecht geschlecht = converter.convertGeschlecht();
        if (geschlecht !=null) {
            practitioner.setGenderElement(geschlecht.toFhirGenderElement());
        }
    }

    private void convertQualification() {
        //marks the practitioner as Mitarbeiter
        Practitioner.PractitionerQualificationComponent pqc = practitioner.addQualification();
        // Added on every conversion regardless of converter data, with the code taken from the
        // KBVCSAWRessourcentyp constant MITARBEITER.
        pqc.setCode(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.MITARBEITER));
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainMitarbeiter(converter);
    }

}
