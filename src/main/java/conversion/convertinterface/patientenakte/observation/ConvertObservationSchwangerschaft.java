/*
 * Declares a pregnancy Observation on top of the Begegnung id and capture time from
 * ObservationBaseInterface. FillObservationSchwangerschaft writes it, and
 * AwsstObservationSchwangerschaftReader maps a parsed Observation back onto the same getters.
 */
package conversion.convertinterface.patientenakte.observation;

import annotations.FhirHierarchy;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ObservationBaseInterface;
import conversion.fromfhir.patientenakte.observation.AwsstObservationSchwangerschaftReader;
import conversion.tofhir.patientenakte.observation.FillObservationSchwangerschaft;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

/**
 * Pregnancy status. The expected date of birth, the number of pregnancies and the first day of
 * the last cycle are components.
 */
public interface ConvertObservationSchwangerschaft extends ObservationBaseInterface {

	/**
	 * A boxed Boolean, so the getter may return null as well as true or false.
	 */
	@FhirHierarchy("Observation.value[x]:valueBoolean")
	Boolean convertIstSchwanger();

	@FhirHierarchy("Observation.component:erwarteter_Geburtstermin.value[x]:valueDateTime")
	Date convertErwarteterGeburtstermin();

	/**
	 * The count is an Integer, yet its path ends in a valueQuantity value, so the component slice
	 * carries it as a quantity.
	 */
	@FhirHierarchy("Observation.component:anzahl_Schwangerschaften.value[x]:valueQuantity.value")
	Integer convertAnzahlDerSchwangerschaften();

	@FhirHierarchy("Observation.component:erster_Tag_letzter_Zyklus.value[x]:valueDateTime")
	Date convertErsterTagLetzterZyklus();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.OBSERVATION_SCHWANGERSCHAFT;
	}

	@Override
	default Observation toFhir() {
		return new FillObservationSchwangerschaft(this).toFhir();
	}

	static ConvertObservationSchwangerschaft from(final Observation res) {
		return new AwsstObservationSchwangerschaftReader(res);
	}
}
