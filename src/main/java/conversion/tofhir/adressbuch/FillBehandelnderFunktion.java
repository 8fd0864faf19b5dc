/*
 * Builds a FHIR R4 PractitionerRole that links a treating person to the organisation, operating
 * site or ASV team they act for. convertSpecific first sets the practitioner reference, which is
 * required. It then sets the organization reference from the first available of organisation id,
 * operating site id and team number. Either step throws when its input is missing, so no partly
 * filled role is returned.
 */
package conversion.tofhir.adressbuch;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.adressbuch.ConvertBehandelnderFunktion;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.PractitionerRole;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.IdentifierUtil;

public class FillBehandelnderFunktion extends FillResource<PractitionerRole> {

    /**
     * Despite its name, this field holds the PractitionerRole under construction.
     */
    private PractitionerRole practitioner = new PractitionerRole();

    private ConvertBehandelnderFunktion converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillBehandelnderFunktion.class);

    public FillBehandelnderFunktion (ConvertBehandelnderFunktion converter) {
        super(converter);
        this.converter = converter;

    }

    @Override
    public PractitionerRole convertSpecific() {
        convertPractitioner();
        convertOrganization();
        return practitioner;
    }

    private void convertPractitioner(){
        String behandelnder = converter.convertBehandelnderId();
        // A null id stops the conversion with a NullPointerException carrying this message; an
        // empty string is not caught here.
        Objects.requireNonNull(behandelnder, "reference zu behandelnder is required");
        practitioner.setPractitioner(AwsstReference.fromId(AwsstProfile.BEHANDELNDER, behandelnder).obtainReference());
    }

    private void convertOrganization(){
        String orga = converter.convertOrganisationId();
        String betriebsstaette = converter.convertBetriebsstaetteId();
        String nummer = converter.convertAsvTeamnummer();
        // At least one of the three values must be present. Otherwise the error is logged and an
        // AwsstException ends the conversion.
        if (NullOrEmptyUtil.allNullOrEmpty(orga, betriebsstaette, nummer)) {
            LOG.error("Referenz zu Behandelnder Organisation oder Betriebsstaette oder Asv -Teamnummeris required");
            throw new AwsstException();
        }

        // Precedence is organisation id first, then site id. In both branches the team number is
        // passed along as an identifier with the ASV team-number system.
        if(!NullOrEmptyUtil.isNullOrEmpty(orga)){
            practitioner.setOrganization(
                AwsstReference.fromId(AwsstProfile.ORGANISATION, orga)
                              .obtainReference("http://fhir.de/NamingSystem/asv/teamnummer", nummer));
        }else if(!NullOrEmptyUtil.isNullOrEmpty(betriebsstaette)){
            practitioner.setOrganization(AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE, betriebsstaette)
                                                       .obtainReference("http://fhir.de/NamingSystem/asv/teamnummer", nummer));
        }else {
            // Reached only when both ids are empty, so by the guard above the team number is the
            // remaining value. The reference then carries just that identifier and no target id.
            practitioner.setOrganization(new Reference().setIdentifier(IdentifierUtil.prepare("http://fhir.de/NamingSystem/asv/teamnummer", nummer)));
        }
    }


    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainBehandelnderFunktion(converter);
    }
}
