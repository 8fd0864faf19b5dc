/*
 * Declares the values of an Anamnese Observation on top of the Begegnung id and capture time from
 * ObservationBaseInterface. toFhir goes through FillObservationAnamnese, and from goes through
 * AwsstObservationAnamneseReader.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationAnamneseReader;
import conversion.tofhir.patientenakte.observation.FillObservationAnamnese;

import org.hl7.fhir.r4.model.Observation;

/**
 * Anamnese observation. Its value is the free text of the history.
 */
public interface ConvertObservationAnamnese extends ObservationBaseInterface {

	/**
	 * The LOINC code sits in its own coding slice of Observation.code, while the history text is a
	 * plain valueString.
	 */
	@FhirHierarchy("Observation.code.coding:loinc.code")
	String convertLoinc();

	@FhirHierarchy("Observation.value[x]:valueString")
	String convertInhaltDerAnamnese();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_ANAMNESE;
	}

	@Override
	default Observation toFhir() {
		return new FillObservationAnamnese(this).toFhir();
	}

	static ConvertObservationAnamnese from(final Observation res) {
		return new AwsstObservationAnamneseReader(res);
	}
}
