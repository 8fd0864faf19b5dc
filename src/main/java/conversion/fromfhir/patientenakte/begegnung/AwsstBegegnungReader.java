/*
 * Reads a FHIR Encounter into plain values. The mediation type comes from the first type concept,
 * and the patient, referral, practitioner-role, site and parent encounter ids come from their
 * references. The LANR is the identifier on the first participant reference, the begin and end
 * come from the period, and the special record entries are built from each top-level extension.
 * The constructor runs the conversion once, and the getters return the stored values.
 */
package conversion.fromfhir.patientenakte.begegnung;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWVermittlungsart;

import container.idprofile.AwsstReference;
import container.karteieintrag.KarteiEintragSimple;

import conversion.convertinterface.patientenakte.ConvertBegegnung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Encounter;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Reference;

/**
 * Reads an encounter. Its id fields hold the ids of the referenced resources.
 */
public class AwsstBegegnungReader extends AwsstResourceReader<Encounter> implements ConvertBegegnung {

	private Date beginn;
	private String behandelnderFunktionId;
	private String behandelnderLanr;
	private String betriebsstaetteId;
	private Date ende;
	private String patientId;
	private Set<KarteiEintragSimple> speziellenKarteieintrag;
	private String uebergeordneteBegegnungId;
	private String ueberweisungRef;
	private KBVVSAWVermittlungsart vermittlungsart;

	public AwsstBegegnungReader(Encounter encounter) {
		super(encounter, AwsstProfile.BEGEGNUNG);
		convertFromFhir();
	}

	@Override
	public Date convertBeginn() {
		return beginn;
	}

	@Override
	public String convertBehandelnderFunktionId() {
		return behandelnderFunktionId;
	}

	@Override
	public String convertBehandelnderLanr() {
		return behandelnderLanr;
	}

	@Override
	public String convertBetriebsstaetteId() {
		return betriebsstaetteId;
	}

	@Override
	public Date convertEnde() {
		return ende;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public Set<KarteiEintragSimple> convertSpeziellenKarteieintrag() {
		return speziellenKarteieintrag;
	}

	@Override
	public String convertUebergeordneteBegegnungId() {
		return uebergeordneteBegegnungId;
	}

	@Override
	public String convertUeberweisungRef() {
		return ueberweisungRef;
	}

	@Override
	public KBVVSAWVermittlungsart convertVermittlungsart() {
		return vermittlungsart;
	}

	public void convertFromFhir() {
		// Only the first type concept is used; any further type entries are ignored.
		vermittlungsart = KBVVSAWVermittlungsart.fromCodeableConcept(res.getTypeFirstRep());
		patientId = AwsstReference.fromReference(res.getSubject()).findId();

		// Only the first basedOn reference is read.
		ueberweisungRef = AwsstReference.fromReference(res.getBasedOnFirstRep()).findId();
		// One reference serves two fields, the id through AwsstReference and the LANR from its
		// identifier value; participants after the first are ignored.
		Reference ref = res.getParticipantFirstRep().getIndividual();
		behandelnderFunktionId = AwsstReference.fromReference(ref).findId();
		behandelnderLanr = ref.getIdentifier().getValue();
		betriebsstaetteId = AwsstReference.fromReference(res.getServiceProvider()).findId();

		Period period = res.getPeriod();
		beginn = period.getStart();
		ende = period.getEnd();
		uebergeordneteBegegnungId = AwsstReference.fromReference(res.getPartOf()).findId();
		// Every extension on the encounter is mapped through KarteiEintragSimple.from. Collecting
		// into a set merges entries that are equal and drops their original order.
		speziellenKarteieintrag = res.getExtension().stream()
				.map(KarteiEintragSimple::from)
				.collect(Collectors.toSet());
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeBegegnung(this);
	}

}
