/*
 * Reads a Provenance into the ConvertProvenienz getters. After the base class checks the
 * PROVENIENZ profile, convertFromFhir fills every field once from the first agent, the activity,
 * the targets, the signatures and the recorded time, and the getters just return them. Who created
 * the entry and on whose behalf are each kept twice: as a bare id and as a flag derived from the
 * reference type.
 */
package conversion.fromfhir.additional;

import constants.AwsstProfile;
import constants.codesystem.valueset.ProvenanceActivityType;

import container.idprofile.AwsstReference;
import container.unterschrift.Unterschrift;

import conversion.convertinterface.additional.ConvertProvenienz;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Provenance;

public class AwsstProvenienzReader extends AwsstResourceReader<Provenance> implements ConvertProvenienz {
    private ProvenanceActivityType activity;
    private boolean erstelltVonArzt;
    private String erstelltVonRef;
    /**
     * Boxed because it has three states: null when there is no onBehalfOf reference, false for a
     * PractitionerRole, true for anything else.
     */
    private Boolean imAuftragVonBetriebsstaette;
    private String imAuftragVonRef;
    private List<AwsstReference> referenzen;
    private List<Unterschrift> unterschriften;
    private Date zeitstempel;

    public AwsstProvenienzReader(Provenance provenance) {
        super(provenance, AwsstProfile.PROVENIENZ);
        convertFromFhir();
    }

    @Override
    public ProvenanceActivityType convertActivity() {
        return activity;
    }

    @Override
    public boolean convertErstelltVonArzt() {
        return erstelltVonArzt;
    }

    @Override
    public String convertErstelltVonRef() {
        return erstelltVonRef;
    }

    @Override
    public Boolean convertImAuftragVonBetriebsstaette() {
        return imAuftragVonBetriebsstaette;
    }

    @Override
    public String convertImAuftragVonRef() {
        return imAuftragVonRef;
    }

    @Override
    public List<AwsstReference> convertReferenzen() {
        return referenzen;
    }

    @Override
    public List<Unterschrift> convertUnterschriften() {
        return unterschriften;
    }

    @Override
    public Date convertZeitstempel() {
        return zeitstempel;
    }

    public void convertFromFhir() {
        // Only the first agent is read; any further agents are ignored.
        Provenance.ProvenanceAgentComponent pac = res.getAgentFirstRep();
        this.activity = ProvenanceActivityType.fromCodeableConcept(res.getActivity());
        this.erstelltVonArzt = findErstelltVonArzt(pac);
        this.erstelltVonRef = AwsstReference.fromReference(pac.getWho()).findId();
        this.imAuftragVonBetriebsstaette = findImAuftragVonBetriebsstaette(pac);
        this.imAuftragVonRef = AwsstReference.fromReference(pac.getOnBehalfOf()).findId();
        this.referenzen = findReferenzen();
        this.unterschriften = res.getSignature().stream().map(sig -> Unterschrift.fromFhir(sig)).collect(Collectors.toList());
        this.zeitstempel = res.getRecorded();
    }

    private List<AwsstReference> findReferenzen() {
        // Every target is kept in order as a whole AwsstReference; no ids are extracted here.
        return res.getTarget().stream().map(ref -> AwsstReference.fromReference(ref)).collect(Collectors.toList());
    }

    /**
     * Decided by the reference prefix alone: "PractitionerRole/42" gives true, while
     * "Organization/7" or any other type gives false.
     */
    private boolean findErstelltVonArzt(Provenance.ProvenanceAgentComponent pac) {
        String who =  pac.getWho().getReference();
        if(who.startsWith("PractitionerRole"))
            return true;
        return false;
    }

    /**
     * For example, "Organization/7" gives true and "PractitionerRole/3" gives false, so an
     * onBehalfOf of any type other than PractitionerRole counts as a practice site.
     */
    private Boolean findImAuftragVonBetriebsstaette(Provenance.ProvenanceAgentComponent pac) {
        String ref = pac.getOnBehalfOf().getReference();
        if(ref == null)
            return null;
        if(ref.startsWith("PractitionerRole"))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeProvenienz(this);
    }
}
