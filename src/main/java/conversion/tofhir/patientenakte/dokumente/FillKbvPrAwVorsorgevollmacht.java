/*
 * Builds a FHIR Consent for a lasting power of attorney on the inherited consent object, using the
 * same step order as the other consent fillers. Its provision names exactly two actors: the
 * Betreuer with role AGNT and the holder of the document with role GUARD. Each of these actors
 * resolves to either a Bezugsperson or an Organisation reference.
 */
package conversion.tofhir.patientenakte.dokumente;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.dokument.ConvertVorsorgevollmacht;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.Consent;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;

public class FillKbvPrAwVorsorgevollmacht extends FillPatientenakteConsentElement {

    private ConvertVorsorgevollmacht converter;

    public FillKbvPrAwVorsorgevollmacht(ConvertVorsorgevollmacht converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public Consent convertSpecific() {
        convertStatus();
        convertScope();
        convertCategory();
        convertPatient();
        convertSource();
        convertPolicy();
        convertProvision();

        return consent;
    }

    private void convertScope() {
        consent.setScope(CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/consentscope", "adr"));
    }

    private void convertCategory() {
        consent.addCategory(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.VORSORGEVOLLMACHT));
    }

    private void convertSource() {
        String anlage = converter.convertAnlageId();
        consent.setSource(AwsstReference.fromId(AwsstProfile.ANLAGE, anlage).obtainReference());
    }

    private void convertProvision() {
        String betreuerOrga = converter.convertBetreuerOrganisationId();
        String betreuerBezug = converter.convertBetreuerBezugspersonId();
        // At least one Betreuer id must be non-null; otherwise the conversion fails with an
        // AwsstException before any provision is built.
        if (betreuerBezug == null && betreuerOrga == null) {
            throw new AwsstException("Id for Betrueuer is required");
        }
        Consent.provisionComponent pc = new Consent.provisionComponent();
        // A Bezugsperson takes precedence over an Organisation
        if (!NullOrEmptyUtil.isNullOrEmpty(betreuerBezug)) {
            addProvisionActorComponent(pc, "AGNT", () -> AwsstReference.fromId(AwsstProfile.BEZUGSPERSON, betreuerBezug).obtainReference());
        } else {
            addProvisionActorComponent(pc, "AGNT", () -> AwsstReference.fromId(AwsstProfile.ORGANISATION, betreuerOrga).obtainReference());
        }

        String aufbewahrtVonOrga = converter.convertAufbewahrtVonOrganisationId();
        String aufbewahrtVonBezug = converter.convertAufbewahrtVonBezugspersonId();
        // The same precedence applies to the GUARD actor. This pair has no prior presence check,
        // so the Organisation branch is taken whenever the Bezugsperson id is null or empty.
        if (!NullOrEmptyUtil.isNullOrEmpty(aufbewahrtVonBezug)) {
            addProvisionActorComponent(pc, "GUARD", () -> AwsstReference.fromId(AwsstProfile.BEZUGSPERSON, aufbewahrtVonBezug).obtainReference());
        } else {
            addProvisionActorComponent(pc, "GUARD", () -> AwsstReference.fromId(AwsstProfile.ORGANISATION, aufbewahrtVonOrga).obtainReference());
        }

        consent.setProvision(pc);
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainVorsorgevollmacht(converter);
    }
}
