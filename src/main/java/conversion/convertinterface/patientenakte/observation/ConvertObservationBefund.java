/*
 * Declares a finding as an Observation. Its kind is a value-set category, and its free text is
 * valueString. Structured parts map to components, and a LOINC code can be added. toFhir writes
 * through FillObservationBefund, and from wraps an Observation in its reader.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWBefundart;

import container.karteieintrag.BefundKomponente;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationBefundReader;
import conversion.tofhir.patientenakte.observation.FillObservationBefund;

import java.util.Set;

import org.hl7.fhir.r4.model.Observation;

/**
 * Befund observation with a free-text value and optional structured components.
 */
public interface ConvertObservationBefund extends ObservationBaseInterface {

	/**
	 * Returns a value-set enum, so only kinds that enum defines can come back.
	 */
	@FhirHierarchy("Observation.category")
	KBVVSAWBefundart convertBefundart();

	@FhirHierarchy("Observation.value[x]:valueString")
	String convertFreitextBefund();

	/**
	 * A Set of BefundKomponente, each one an Observation.component entry; equal components appear
	 * once.
	 */
	@FhirHierarchy("Observation.component")
	Set<BefundKomponente> convertBefundKomponente();

	/**
	 * Only the LOINC slice of code.coding is exposed here.
	 */
	@FhirHierarchy("Observation.code.coding:loinc.code")
	String convertLoinc();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_BEFUND;
	}

	/**
	 * Creates a new FillObservationBefund around this object on each call.
	 */
	@Override
	default Observation toFhir() {
		return new FillObservationBefund(this).toFhir();
	}

	/**
	 * Reading direction: wraps res in a reader that answers every getter from it.
	 */
	static ConvertObservationBefund from(final Observation res) {
		return new AwsstObservationBefundReader(res);
	}
}
