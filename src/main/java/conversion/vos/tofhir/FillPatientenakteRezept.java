/*
 * Builds one DSTU3 MedicationRequest from three caller-supplied objects (prescription, medication,
 * patient), taking every field value from a ConvertRezept converter. convertForVoS first asks the
 * converter whether the prescription belongs to the given patient and medication. Only then does
 * it stamp the profile and id and run the field steps in a fixed order, all writing into the
 * single rezeptDstu3 held by the instance. Absent medication, patient, doctor or facility are
 * recorded in errors instead of throwing, so callers read getErrors after converting. If either
 * check fails, null is returned and nothing is filled.
 */
package conversion.vos.tofhir;

import conversion.vos.interfacesVoS.ConvertRezept;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.Extension;
import org.hl7.fhir.dstu3.model.MedicationRequest;
import org.hl7.fhir.dstu3.model.Reference;

public class FillPatientenakteRezept<Rez, Med, Pat> {
	/**
	 * The one resource every convert step writes into; it is created with the instance, so a
	 * second convertForVoS call appends the profile and extensions to the same object again.
	 */
	private MedicationRequest rezeptDstu3 = new MedicationRequest();
	private ConvertRezept<Rez, Med, Pat> converter;
	private Rez informationContainingRez;
	private Pat informationContainingPat;
	private Med informationContainingMed;
	/**
	 * The text after the pipe is the profile version, written as part of the meta profile entry.
	 */
	private static final String PROFILE = "https://fhir.kbv.de/StructureDefinition/74_PR_VoS_Rezept|1.10.010";
	private List<String> informations = new ArrayList<String>();
	/**
	 * Messages are appended during convertForVoS and never cleared.
	 */
	private List<String> errors = new ArrayList<String>();

	/**
	 * Returns the live list itself, so it only holds messages after convertForVoS has run.
	 */
	public List<String> getErrors() {
		return errors;
	}

	public List<String> getInformations() {
		return informations;
	}

	/**
	 * Only stores the inputs; no conversion happens until convertForVoS.
	 */
	public FillPatientenakteRezept(Rez informationContainingRez, Med informationContainingMed,
			Pat informationContainingPat, ConvertRezept<Rez, Med, Pat> converter, int version) {
		this.informationContainingRez = informationContainingRez;
		this.informationContainingPat = informationContainingPat;
		this.informationContainingMed = informationContainingMed;
		this.converter = converter;

	}

	public MedicationRequest convertForVoS() {
		// The && short-circuits, so richtigesMedikament is not consulted when the patient check
		// already fails.
		if (converter.richtigerPatient(informationContainingRez, informationContainingPat) && converter.richtigesMedikament(informationContainingRez, informationContainingMed)) {
			rezeptDstu3.getMeta().addProfile(PROFILE);
			rezeptDstu3.setId(converter.convertId(informationContainingRez, informationContainingMed, informationContainingPat));
			convertExtension();
			convertGroupIdentifier();
			convertIntent();
			convertMedicationReference();
			convertSubject();
			convertAuthoredOn();
			convertRequester();
			convertDispenseRequest();
			convertSubstitution();
			return rezeptDstu3;
		}
		return null;
	}

	/**
	 * Each converter method is called twice, once to test for null and once for the value, so it
	 * must return the same result on both calls.
	 */
	private void convertExtension() {
		Extension zusatz = new Extension();
		zusatz.setUrl("http://fhir.de/StructureDefinition/rezept-zusatzinfos/0.2");
		// A null flag is omitted rather than written as false; if all three flags are null, the
		// container extension is still added with no children.
		if (converter.convertGebuehrenfrei(informationContainingRez) != null) {
			Extension ex = new Extension();
			ex.setUrl("gebuehrenfrei");
			BooleanType bool = new BooleanType();
			bool.setValue(converter.convertGebuehrenfrei(informationContainingRez));
			ex.setValue(bool);
			zusatz.addExtension(ex);
		}
		if (converter.convertUnfall(informationContainingRez) != null) {
			Extension ex = new Extension();
			ex.setUrl("unfall");
			BooleanType bool = new BooleanType();
			bool.setValue(converter.convertUnfall(informationContainingRez));
			ex.setValue(bool);
			zusatz.addExtension(ex);
		}
		if (converter.convertArbeitsunfall(informationContainingRez) != null) {
			Extension ex = new Extension();
			ex.setUrl("arbeitsunfall");
			BooleanType bool = new BooleanType();
			bool.setValue(converter.convertArbeitsunfall(informationContainingRez));
			ex.setValue(bool);
			zusatz.addExtension(ex);
		}
		rezeptDstu3.addExtension(zusatz);
		// Added even when the converter returns null, in which case it carries only its url and no
		// value; the same holds for kennzeichenStatus below.
		Extension rezeptTyp = new Extension();
		rezeptTyp.setUrl("https://fhir.kbv.de/StructureDefinition/74_EX_VoS_RezeptTyp");
		if (converter.convertRezepttyp(informationContainingRez) != null) {
			CodeableConcept cc = new CodeableConcept();
			Coding c = new Coding();
			c.setSystem("https://fhir.kbv.de/CodeSystem/74_CS_VoS_RezeptTyp");
			c.setCode(converter.convertRezepttyp(informationContainingRez));
			cc.addCoding(c);
			rezeptTyp.setValue(cc);
		}
		rezeptDstu3.addExtension(rezeptTyp);
		Extension kennzeichenStatus = new Extension();
		kennzeichenStatus.setUrl("https://fhir.kbv.de/StructureDefinition/74_EX_VoS_KennzeichenStatus");
		if (converter.convertKennzeichenstatus(informationContainingRez) != null) {
			CodeableConcept cc = new CodeableConcept();
			Coding c = new Coding();
			c.setSystem("https://fhir.kbv.de/CodeSystem/74_CS_VoS_KennzeichenStatus");
			c.setCode(converter.convertKennzeichenstatus(informationContainingRez));
			cc.addCoding(c);
			kennzeichenStatus.setValue(cc);
		}
		rezeptDstu3.addExtension(kennzeichenStatus);
		// Unlike the two coded extensions, this flag is attached only when a value exists, and it
		// depends on both prescription and medication.
		if (converter.convertMPKennzeichen(informationContainingRez, informationContainingMed) != null) {
			Extension ex = new Extension();
			ex.setUrl("https://fhir.kbv.de/StructureDefinition/74_EX_VoS_MPKennzeichen");
			BooleanType bool = new BooleanType();
			bool.setValue(converter.convertMPKennzeichen(informationContainingRez, informationContainingMed));
			ex.setValue(bool);
			rezeptDstu3.addExtension(ex);
		}

	}

	private void convertGroupIdentifier() {
		rezeptDstu3.getGroupIdentifier().setValue(converter.convertGroupIdentifier(informationContainingRez));
	}

	private void convertIntent() {
		// Intent is fixed to order for every prescription; fromCode turns the code string into the
		// enum constant.
		rezeptDstu3.setIntent(MedicationRequest.MedicationRequestIntent.fromCode("order"));
	}

	private void convertMedicationReference() {
		// For a medication id of 42 the reference becomes Medication/42; without an id the
		// medication stays unset and an error is recorded.
		if (converter.convertMedikamentId(informationContainingMed) != null) {
			Reference medRef = new Reference();
			medRef.setReference("Medication/" + converter.convertMedikamentId(informationContainingMed));
			rezeptDstu3.setMedication(medRef);
		} else {
			errors.add("Kein Medikament angegeben");
		}
	}

	private void convertSubject() {
		// Recording the error does not stop this step; the subject reference below is still built
		// from whatever convertPatientId returns.
		if (informationContainingPat == null) {
			errors.add("Kein Patient angegeben");
		}
		Reference patRef = new Reference();
		patRef.setReference("Patient/" + converter.convertPatientId(informationContainingPat));
		rezeptDstu3.setSubject(patRef);

	}

	private void convertAuthoredOn() {
		rezeptDstu3.setAuthoredOn(converter.convertAusgetelltAm(informationContainingRez));
	}

	private void convertRequester() {
		if (converter.convertAusgestelltArzt(informationContainingRez) != null) {
			Reference arztRef = new Reference();
			// The -2 suffix matches the treating practitioner entry in FillVoSComposition, so
			// doctor id 17 gives Practitioner/17-2 in both resources.
			arztRef.setReference("Practitioner/" + converter.convertAusgestelltArzt(informationContainingRez) + "-2");
			rezeptDstu3.getRequester().setAgent(arztRef);
		} else {
			errors.add("kein Arzt angegeben");
		}
		// The facility goes into requester.onBehalfOf; here a missing facility counts as an error.
		if (converter.convertAusgestelltBetriebsstaette(informationContainingRez) != null) {
			Reference betRef = new Reference();
			betRef.setReference("Organization/" + converter.convertAusgestelltBetriebsstaette(informationContainingRez));
			rezeptDstu3.getRequester().setOnBehalfOf(betRef);
		} else {
			errors.add("keine Betriebsstaette angegeben");
		}
	}

	private void convertDispenseRequest() {
	}

	private void convertSubstitution() {
		// Whether substitution is allowed is taken from the medication data, not from the
		// prescription.
		rezeptDstu3.getSubstitution().setAllowed(converter.convertSubstitution(informationContainingMed));
	}
}
