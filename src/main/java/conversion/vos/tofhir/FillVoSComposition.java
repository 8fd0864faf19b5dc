/*
 * Builds one DSTU3 Composition whose authors, custodian and single section reference the other
 * resources by type and id. The constructor already sets the id and a coded call-context extension
 * on the subject. convertForVoS then runs fixed steps into that same composition and returns it.
 * All ids and flags come from a ConvertVoSComposition converter, and absent ones are noted in
 * informations with the entry skipped. Static helpers test strings and lists for null or empty.
 */
package conversion.vos.tofhir;

import conversion.vos.interfacesVoS.ConvertVoSComposition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.Composition;
import org.hl7.fhir.dstu3.model.Extension;
import org.hl7.fhir.dstu3.model.Reference;

public class FillVoSComposition<Besuch, Betriebsstaette, Nutzer, Patient> {

	/**
	 * Filled by the constructor and by convertForVoS; a repeated convertForVoS call appends
	 * authors and another section to the same object.
	 */
	private Composition compositionDstu3 = new Composition();
	private Nutzer tomedoAnwender;
	private Nutzer tomedoBehandelnder;
	private Besuch tomedoBesuch;
	private Betriebsstaette tomedoBetriebsstaette;
	private Patient tomedoPatient;
	/**
	 * Notes for an absent user, system, facility, treating practitioner or patient; none of these
	 * stops the conversion.
	 */
	private List<String> informations = new ArrayList<String>();
	private List<String> errors = new ArrayList<String>();

	private ConvertVoSComposition<Besuch, Betriebsstaette, Nutzer, Patient> converter;

	public List<String> getErrors() {
		return errors;
	}

	public List<String> getInformations() {
		return informations;
	}

	/**
	 * The subject gets no reference target, only the call-context extension and a fixed display
	 * text; the id is set here, so it exists before convertForVoS runs.
	 */
	public FillVoSComposition(Nutzer anwender, Nutzer behandelnder, Besuch besuch, Betriebsstaette betriebsstaette, Patient patient,
			ConvertVoSComposition<Besuch, Betriebsstaette, Nutzer, Patient> converter, String aufrufcontext, String id) {
		this.tomedoAnwender = anwender;
		this.tomedoBehandelnder = behandelnder;
		this.tomedoBesuch = besuch;
		this.tomedoBetriebsstaette = betriebsstaette;
		this.tomedoPatient = patient;
		this.converter = converter;

		Extension aufrufcontextExtension = new Extension();
		CodeableConcept cc = new CodeableConcept();
		Coding cd = new Coding();
		cd.setSystem("https://fhir.kbv.de/CodeSystem/74_CS_VoS_AufrufKontext");
		cd.setCode(aufrufcontext);
		aufrufcontextExtension.setUrl("https://fhir.kbv.de/StructureDefinition/74_EX_VoS_AufrufKontext");
		cc.addCoding(cd);
		aufrufcontextExtension.setValue(cc);
		compositionDstu3.getSubject().addExtension(aufrufcontextExtension);
		compositionDstu3.getSubject().setDisplay("Aufrufkontext");
		compositionDstu3.setId(id);
	}

	public Composition convertForVoS() {
		// Section entries appear in the order convertSection adds them.
		compositionDstu3.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_Composition|1.10.010");
		convertStatus();
		convertType();
		convertDate();
		convertAuthor();
		convertTitle();
		convertCustodian();
		convertSection();

		return compositionDstu3;
	}

	private void convertStatus() {
		String status = converter.convertStatus(tomedoAnwender, tomedoBehandelnder, tomedoBesuch, tomedoBetriebsstaette, tomedoPatient);
		// A null or empty status leaves the composition status unset instead of passing it to
		// fromCode.
		if (notNullOrEmpty(status)) {
			compositionDstu3.setStatus(Composition.CompositionStatus.fromCode(status));
		}
	}

	private void convertType() {
		Coding cd = new Coding();
		// The same fixed LOINC coding is used for every composition.
		cd.setSystem("http://loinc.org");
		cd.setCode("11503-0");
		compositionDstu3.getType().addCoding(cd);
	}

	private void convertDate() {
		// The date is the moment of conversion, not a value taken from the inputs.
		compositionDstu3.setDate(new Date());
	}

	private void convertAuthor() {
		// The -1 suffix separates the user as author from the same person as treating
		// practitioner: id 17 gives Practitioner/17-1 here and Practitioner/17-2 in the section.
		// Only null is checked here, so an empty id yields Practitioner/-1.
		if (converter.convertIdAnwender(tomedoAnwender) != null) {
			String anwenderId = converter.convertIdAnwender(tomedoAnwender);
			Reference anwender = new Reference();
			anwender.setReference("Practitioner/" + anwenderId + "-1");
			// The two authors are told apart by the code on their identifier type, Anwender or
			// System.
			anwender.getIdentifier().getType().getCodingFirstRep().setSystem("https://fhir.kbv.de/CodeSystem/74_CS_VoS_AuthorTyp").setCode("Anwender");
			compositionDstu3.addAuthor(anwender);
		} else {
			informations.add("Kein Anwender übergeben");
		}
		// convertIdSystem takes no input, so the system author does not depend on the passed
		// objects.
		if (converter.convertIdSystem() != null) {
			String systemId = converter.convertIdSystem();
			Reference system = new Reference();
			system.setReference("Device/" + systemId);
			system.getIdentifier().getType().getCodingFirstRep().setSystem("https://fhir.kbv.de/CodeSystem/74_CS_VoS_AuthorTyp").setCode("System");
			compositionDstu3.addAuthor(system);
		} else {
			informations.add("Kein System übergeben");
		}
	}

	private void convertTitle() {
		compositionDstu3.setTitle("Verordnungsdaten");
	}

	private void convertCustodian() {
		if (converter.convertIdBetriebsstaette(tomedoBetriebsstaette) != null) {
			String betriebsstaetteId = converter.convertIdBetriebsstaette(tomedoBetriebsstaette);
			Reference betriebsstaette = new Reference();
			betriebsstaette.setReference("Organization/" + betriebsstaetteId);
			compositionDstu3.setCustodian(betriebsstaette);
		} else {
			informations.add("Keine Betrriebsstätte übergeben");
		}
	}

	private void convertSection() {
		// All entries go into this one section, which is added at the end even if it received no
		// entries.
		Composition.SectionComponent section = new Composition.SectionComponent();

		String allergieId = converter.convertIdAllergy(tomedoPatient);
		if (notNullOrEmpty(allergieId)) {
			Reference allergie = new Reference();
			allergie.setReference("AllergyIntolerance/" + allergieId);
			section.addEntry(allergie);
		}

		String behandelnderId = converter.convertIdBehandelnder(tomedoBehandelnder);
		if (notNullOrEmpty(behandelnderId)) {
			Reference behandelnder = new Reference();
			// The -2 suffix matches the requester reference built in FillPatientenakteRezept.
			behandelnder.setReference("Practitioner/" + behandelnderId + "-2");
			section.addEntry(behandelnder);
		} else {
			informations.add("kein Behanddler übergeben");
		}

		String behandelnderRolleId = converter.convertIdBehandelnderRolle(tomedoBehandelnder);
		if (notNullOrEmpty(behandelnderRolleId)) {
			Reference behandelnderRolle = new Reference();
			behandelnderRolle.setReference("PractitionerRole/" + behandelnderRolleId);
			section.addEntry(behandelnderRolle);
		}

		List<String> diagnosenId = converter.convertIdDiagnosen(tomedoPatient);
		if (notNullOrEmpty(diagnosenId)) {
			for (String id : diagnosenId) {
				Reference diagnose = new Reference();
				diagnose.setReference("Condition/" + id);
				section.addEntry(diagnose);
			}
		}

		String kostentraegerId = converter.convertIdKostentraeger(tomedoPatient, tomedoBesuch);
		if (notNullOrEmpty(kostentraegerId)) {
			Reference kostentraeger = new Reference();
			kostentraeger.setReference("Coverage/" + kostentraegerId);
			section.addEntry(kostentraeger);
		}

		String observationId = converter.convertIdObservations(tomedoPatient);
		// One base id yields up to five entries with fixed suffixes chosen by boolean checks; base
		// 9 with only weight and pregnancy set gives Observation/9-1 and Observation/9-4. The
		// flags are not consulted when the base id is null or empty.
		if (notNullOrEmpty(observationId)) {
			if (converter.convertObservationGewicht(tomedoPatient)) {
				Reference obsGewicht = new Reference();
				obsGewicht.setReference("Observation/" + observationId + "-1");
				section.addEntry(obsGewicht);
			}
			if (converter.convertObservationKoerpergoesse(tomedoPatient)) {
				Reference obsKoerpergroese = new Reference();
				obsKoerpergroese.setReference("Observation/" + observationId + "-2");
				section.addEntry(obsKoerpergroese);
			}
			if (converter.convertObservationKreatininwert(tomedoPatient)) {
				Reference obsKreatininwert = new Reference();
				obsKreatininwert.setReference("Observation/" + observationId + "-3");
				section.addEntry(obsKreatininwert);
			}
			if (converter.convertObservationSchwanger(tomedoPatient)) {
				Reference obsSchwanger = new Reference();
				obsSchwanger.setReference("Observation/" + observationId + "-4");
				section.addEntry(obsSchwanger);
			}
			if (converter.convertObservationStillend(tomedoPatient)) {
				Reference obsStillend = new Reference();
				obsStillend.setReference("Observation/" + observationId + "-5");
				section.addEntry(obsStillend);
			}
		}

		String patientId = converter.convertIdPatient(tomedoPatient);
		if (notNullOrEmpty(patientId)) {
			Reference patient = new Reference();
			patient.setReference("Patient/" + patientId);
			section.addEntry(patient);
		} else {
			informations.add("kein Patient übergeben");
		}

		List<String> medikamenteId = converter.convertIdMedikamente(tomedoPatient);
		// Each list produces one entry per id in list order; a null or empty list adds nothing and
		// leaves no note.
		if (notNullOrEmpty(medikamenteId)) {
			for (String id : medikamenteId) {
				Reference medikament = new Reference();
				medikament.setReference("Medication/" + id);
				section.addEntry(medikament);
			}
		}

		List<String> dosierungId = converter.convertIdDosierung(tomedoPatient);
		if (notNullOrEmpty(dosierungId)) {
			for (String id : dosierungId) {
				Reference dosierung = new Reference();
				dosierung.setReference("MedicationStatement/" + id);
				section.addEntry(dosierung);
			}
		}

		List<String> rezeptId = converter.convertIdRezepte(tomedoPatient);
		if (notNullOrEmpty(rezeptId)) {
			for (String id : rezeptId) {
				Reference rezept = new Reference();
				rezept.setReference("MedicationRequest/" + id);
				section.addEntry(rezept);
			}
		}

		compositionDstu3.addSection(section);
	}

	/**
	 * Overloads for String and List; each notNullOrEmpty is the exact negation of the matching
	 * isNullOrEmpty.
	 */
	public static boolean notNullOrEmpty(String string) {
		return (string != null && !string.isEmpty());
	}

	public static boolean notNullOrEmpty(List<?> list) {
		return (list != null && !list.isEmpty());
	}
	
	public static boolean isNullOrEmpty(String string) {
		return (string == null || string.isEmpty());
	}

	public static boolean isNullOrEmpty(List<?> list) {
		return (list == null || list.isEmpty());
	}

}
