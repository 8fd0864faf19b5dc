/*
 * Reads one FHIR finding Observation during construction into recording time, components, finding
 * type, encounter id, free text, LOINC code and patient id. Components become BefundKomponente
 * objects through that type's from factory, and the getters return the stored values. toString
 * renders the reader through the shared narrative encoder.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWBefundart;

import container.idprofile.AwsstReference;
import container.karteieintrag.BefundKomponente;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBefund;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

public class AwsstObservationBefundReader extends AwsstResourceReader<Observation>
implements ConvertObservationBefund {

	private Date aufnahmezeitpunkt;

	private Set<BefundKomponente> befundKomponente;

	private KBVVSAWBefundart befundart;

	private String begegnungId;

	private String freitextBefund;

	private String loinc;

	private String patientId;

	public AwsstObservationBefundReader(Observation observation) {
		super(observation, AwsstProfile.OBSERVATION_BEFUND);
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public Set<BefundKomponente> convertBefundKomponente() {
		return befundKomponente;
	}

	@Override
	public KBVVSAWBefundart convertBefundart() {
		return befundart;
	}

	@Override
	public String convertBegegnungId() {
		return begegnungId;
	}

	@Override
	public String convertFreitextBefund() {
		return freitextBefund;
	}

	@Override
	public String convertLoinc() {
		return loinc;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
		// An Observation without components gives an empty set. Collectors.toSet keeps no order
		// and merges equal components.
		befundKomponente = res.getComponent()
			.stream()
			.map(BefundKomponente::from)
			.collect(Collectors.toSet());
		// Only the first category is read. When the category list is empty, getCategoryFirstRep
		// adds and returns an empty CodeableConcept, so fromCodeableConcept never receives null.
		befundart = KBVVSAWBefundart.fromCodeableConcept(res.getCategoryFirstRep());
		begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		// The free-text finding must be a valueString, otherwise this call throws.
		freitextBefund = res.getValueStringType().getValue();
		// The LOINC code is looked up by its system URL among the codings of code.
		loinc = CodeableConceptWrapper.of(res.getCode()).findCode("http://loinc.org");
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeObservationBefund(this);
	}

}
