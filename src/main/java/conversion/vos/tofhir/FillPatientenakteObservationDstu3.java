/*
 * Builds a FHIR DSTU3 Observation from a patient record of any type by asking the converter for
 * each field value. convertForVoS runs its steps in a fixed order: id, meta profile, status, two
 * codings, subject, then the optional quantity value, boolean value and component. Each step
 * writes into the one shared Observation. Steps may record messages in the errors or informations
 * lists, and any message makes the result null.
 */
package conversion.vos.tofhir;

import conversion.vos.interfacesVoS.ConvertPatientenakteObservationDstu3;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.Observation;
import org.hl7.fhir.dstu3.model.Quantity;
import org.hl7.fhir.dstu3.model.Reference;

public class FillPatientenakteObservationDstu3<Patient> {

	/**
	 * Created once per instance, so calling convertForVoS a second time adds profiles, codings and
	 * components to the same object again.
	 */
	private Observation obs = new Observation();
	private Patient tomedoPatient;
	/**
	 * A non-empty list makes convertForVoS return null; the quantity and boolean steps write to
	 * these lists.
	 */
	private List<String> informations = new ArrayList<>();
	private List<String> errors = new ArrayList<>();

	public List<String> getErrors() {
		return errors;
	}

	public List<String> getInformations() {
		return informations;
	}

	private ConvertPatientenakteObservationDstu3<Patient> converter;

	public FillPatientenakteObservationDstu3(Patient patient, ConvertPatientenakteObservationDstu3<Patient> converter) {
		this.tomedoPatient = patient;
		this.converter = converter;
	}

	/**
	 * Converts the patient into an Observation as defined by VoS.
	 * 
	 * @return the FHIR object as defined by VoS, or null if any errors or
	 *         informations were collected during conversion.
	 */
	public Observation convertForVoS() {
		obs.setId(converter.convertId(tomedoPatient));
		convertMetaProfile();
		convertStatus();
		convertCoding();
		convertSubject();
		convertValueQuantity();
		convertValueBoolean();
		convertComponent();
		// Any error or information, such as a false boolean value, discards the built Observation;
		// callers read the reasons through getErrors and getInformations.
		if (!errors.isEmpty() || !informations.isEmpty()) {
			return null;
		}
		return obs;
	}

	/**
	 * Adds the meta profile given by the converter.
	 */
	private void convertMetaProfile() {
		obs.getMeta().addProfile(converter.convertMetaProfile());
	}

	/**
	 * Sets the status from the code given by the converter.
	 */
	private void convertStatus() {
		obs.setStatus(Observation.ObservationStatus.fromCode(converter.convertStatus(tomedoPatient)));
	}

	private void convertCoding() {
		Coding c1 = new Coding();
		c1.setSystem(converter.convertCodingSystem1(tomedoPatient));
		c1.setCode(converter.convertCodingCode1(tomedoPatient));
		Coding c2 = new Coding();
		c2.setSystem(converter.convertCodingSystem2(tomedoPatient));
		c2.setCode(converter.convertCodingCode2(tomedoPatient));
		obs.getCode().addCoding(c1).addCoding(c2);
	}

	private void convertSubject() {
		Reference patRef = new Reference();
		patRef.setReference("Patient/" + converter.convertPatientId(tomedoPatient));
		obs.setSubject(patRef);
	}

	/**
	 * Uses an integral quantity if the value parses as long, otherwise a decimal
	 * one; records an error if the value cannot be converted.
	 */
	private void convertValueQuantity() {
		if (converter.convertValueQuantityIsUsed(tomedoPatient)) {
			try {
				String valueString = converter.convertValueQuantityValue(tomedoPatient);
				Long valueLong;
				// Integral strings such as "12" become a long Quantity; "12.5" throws here and
				// falls through to the decimal branch below.
				try {
					valueLong = Long.parseLong(valueString);
				} catch (Exception e) {
					valueLong = null;
				}
				Quantity obsQuant;
				if (valueLong != null) {
					obsQuant = new Quantity(valueLong);
				} else {
					// A string that is neither, such as "abc" or null, throws here; the outer
					// catch turns that into the ValueQuantity error.
					Double value = Double.parseDouble(valueString);
					obsQuant = new Quantity(value);
				}
				obsQuant.setUnit(converter.convertValueQuantityUnit(tomedoPatient));
				obsQuant.setSystem(converter.convertValueQuantitySystem(tomedoPatient));
				obsQuant.setCode(converter.convertValueQuantityCode(tomedoPatient));
				obs.setValue(obsQuant);
			} catch (Exception e) {
				this.errors.add("ValueQuantity");
			}
		}
	}

	private void convertValueBoolean() {
		if (converter.convertValueBooleanIsUsed(tomedoPatient)) {
			if (!converter.convertValueBoolean(tomedoPatient)) {
				this.informations.add("Observation ist nicht aktuell.");
			}
			// setValue replaces any quantity set earlier, so when both are used the boolean value
			// remains.
			obs.setValue(new BooleanType(converter.convertValueBoolean(tomedoPatient)));
		}
	}

	private void convertComponent() {
		if (converter.convertComponentIsUsed(tomedoPatient)) {
			// Adds one component whose first coding carries the converter's system and code.
			obs.addComponent().getCode().getCodingFirstRep().setSystem(converter.convertComponentSystem(tomedoPatient))
					.setCode(converter.convertComponentCode(tomedoPatient));
			// Targets the first component, which is the one just added when the Observation had no
			// component before.
			obs.getComponentFirstRep().setValue(new DateTimeType(converter.convertComponentDate(tomedoPatient)));
		}
	}
}
