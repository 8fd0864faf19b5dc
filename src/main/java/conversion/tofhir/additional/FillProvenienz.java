/*
 * Fills a FHIR Provenance from a provenance converter. It sets targets, the recorded time, the
 * activity, one agent and the signatures, in that order, on a single Provenance held by the
 * instance. The recorded time, the activity and the agent's who reference are required. Targets,
 * signatures and the on-behalf-of reference may be absent.
 */
package conversion.tofhir.additional;

import constants.AwsstProfile;
import constants.codesystem.valueset.ProvenanceActivityType;

import container.idprofile.AwsstReference;
import container.unterschrift.Unterschrift;

import conversion.convertinterface.additional.ConvertProvenienz;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Provenance;

import util.fhir.CodeableConceptUtil;

/**
 * 
 * class to convert an Filler class to the fhir equivalent (object of fhir equivalent is created in the given method)
 * 
 *
 */
public class FillProvenienz extends FillResource<Provenance> {

	private Provenance provenance = new Provenance();
	private ConvertProvenienz converter;

	public FillProvenienz(ConvertProvenienz converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Provenance convertSpecific() {
		convertTarget();
		convertRecorded();
		convertActivity();
		convertAgent();
		convertSignature();
		return provenance;
	}

	private void convertTarget() {
		List<AwsstReference> references = converter.convertReferenzen();
		if (references != null) {
			// Each reference is appended in list order, and a null list leaves the provenance
			// without targets.
			references.forEach(ref -> provenance.addTarget(ref.obtainReference()));
		}
	}

	private void convertRecorded() {
		Date date = converter.convertZeitstempel();
		Objects.requireNonNull(date);
		provenance.setRecorded(date);
	}

	private void convertActivity() {
		ProvenanceActivityType pat = converter.convertActivity();
		Objects.requireNonNull(pat);
		provenance.setActivity(CodeableConceptUtil.prepare(pat));
	}

	private void convertAgent() {
		// Exactly one agent is created. Its who reference points to a BEHANDELNDERFUNKTION when
		// the author is a physician and to a MITARBEITER otherwise, and both are built from the
		// same id string.
		Provenance.ProvenanceAgentComponent pac = provenance.addAgent();

		boolean istArzt = converter.convertErstelltVonArzt();
		String who = converter.convertErstelltVonRef();
		Objects.requireNonNull(who);
		if (istArzt) {
			pac.setWho(AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, who).obtainReference());
		} else {
			pac.setWho(AwsstReference.fromId(AwsstProfile.MITARBEITER, who).obtainReference());
		}

		Boolean istBetriebsstaette = converter.convertImAuftragVonBetriebsstaette();
		String onBehalfOf = converter.convertImAuftragVonRef();
		// On-behalf-of points to a BETRIEBSSTAETTE, or otherwise to a BEHANDELNDERFUNKTION.
		// Null means no onBehalfOf, as AwsstProvenienzReader reads it back.
		if (istBetriebsstaette == null) {
			// istBetriebsstaette is a Boolean object, so this null check must come before the if
			// below, which unboxes it.
			return;
		}
		if (istBetriebsstaette) {
			pac.setOnBehalfOf(AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE, onBehalfOf).obtainReference());
		} else {
			pac.setOnBehalfOf(AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, onBehalfOf).obtainReference());
		}
	}
	
	

	
	private void convertSignature() {
		List<Unterschrift> unterschriften = converter.convertUnterschriften();
		if (unterschriften != null) {
			// Null entries are dropped before each signature is converted with toFhir, and
			// setSignature replaces any signatures already present.
			provenance.setSignature(unterschriften.stream().filter(us -> us != null).map(us -> us.toFhir()).collect(Collectors.toList()));
		}
	}

	
	// narrative
	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		
		return NarrativeHelper.obtainProvenienz(converter);
	}

}
