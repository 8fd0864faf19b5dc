/*
 * Tests the VoS export from the caller's side. Each test builds a java.lang.reflect.Proxy
 * implementation of one VoS interface from getter-name and value pairs, then hands it to the
 * matching Fill class. It then checks the DSTU3 resource that convertForVoS returns, or the errors
 * and informations the Fill object collects. Getters that a test does not name return null, so
 * each test also shows what a Fill class does with missing values.
 */
package conversion.vos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import conversion.vos.interfacesVoS.ConvertAnlage;
import conversion.vos.interfacesVoS.ConvertMedikamentVoS;
import conversion.vos.interfacesVoS.ConvertPatientenakteAllergie;
import conversion.vos.interfacesVoS.ConvertPatientenakteDiagnose;
import conversion.vos.interfacesVoS.ConvertPatientenakteKostentraeger;
import conversion.vos.interfacesVoS.ConvertPatientenaktePatient;
import conversion.vos.tofhir.FillDokument;
import conversion.vos.tofhir.FillPatientenakteAllergie;
import conversion.vos.tofhir.FillPatientenakteDiagnose;
import conversion.vos.tofhir.FillPatientenakteKostentraeger;
import conversion.vos.tofhir.FillPatientenakteMedikament;
import conversion.vos.tofhir.FillPatientenaktePatient;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hl7.fhir.dstu3.model.AllergyIntolerance;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.Condition;
import org.hl7.fhir.dstu3.model.Coverage;
import org.hl7.fhir.dstu3.model.DocumentReference;
import org.hl7.fhir.dstu3.model.Enumerations.AdministrativeGender;
import org.hl7.fhir.dstu3.model.Extension;
import org.hl7.fhir.dstu3.model.Patient;
import org.hl7.fhir.dstu3.model.StringType;
import org.junit.jupiter.api.Test;

/**
 * The caller's part of the VoS export: implementations of the VoS interfaces that answer each
 * getter from a map (null where none is given), handed to the Fill classes in DSTU3 mode.
 */
class VoSExportTest {

	/**
	 * Returns a proxy whose interface methods answer only from the given pairs and ignore their
	 * arguments.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T caller(Class<T> type, Object... getterAndValue) {
		Map<String, Object> values = new HashMap<>();
		// Reads the varargs as pairs: even index is a method name, odd index its return value. An
		// odd count fails at i + 1 with ArrayIndexOutOfBoundsException, and a repeated name keeps
		// the later value.
		for (int i = 0; i < getterAndValue.length; i += 2) {
			// A non-String at an even index throws ClassCastException.
			values.put((String) getterAndValue[i], getterAndValue[i + 1]);
		}
		// Methods declared by Object (equals, hashCode, toString) go to the map, so the proxy
		// compares and prints like its values. Every other call returns the map entry or null. A
		// getter with a primitive return type that is not given would fail, because a proxy cannot
		// return null for a primitive.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> method.getDeclaringClass() == Object.class
						? method.invoke(values, args) : values.get(method.getName()));
	}

	@Test
	void patient() {
		ConvertPatientenaktePatient caller = caller(ConvertPatientenaktePatient.class, "convertId", "p1",
				"convertSystemId", "4711", "convertVersichertendatenNachname", "Berg",
				"convertVersichertendatenVorsatzwort", "von", "convertVersichertendatenVorname", "Anna",
				"convertGeschlechtDstu3", "X", "convertStrassenanschriftStrasse", "Hauptstr",
				"convertStrassenanschriftHausnummer", "5", "convertStrassenanschriftStadt", "Köln", "convertMuttersprache", "de");

		// The int argument 3 is the one every Fill constructor here takes; the two-argument form
		// is tested separately below.
		Patient patient = new FillPatientenaktePatient(caller, 3).convertForVoS();

		assertEquals("p1", patient.getIdElement().getIdPart());
		assertEquals("4711", patient.getIdentifierFirstRep().getValue());
		// The family name joins the Vorsatzwort and the Nachname with a space: "von" and "Berg"
		// give "von Berg".
		assertEquals("von Berg", patient.getNameFirstRep().getFamily());
		assertEquals("Anna", patient.getNameFirstRep().getGivenAsSingleString());
		// The gender "X" maps to OTHER, and the next line checks that the given code is kept as a
		// StringType extension on the gender element.
		assertEquals(AdministrativeGender.OTHER, patient.getGender());
		assertEquals("X", ((StringType) patient.getGenderElement().getExtension().get(0).getValue()).getValue());
		// Street and house number are joined with a space into the first address line: "Hauptstr"
		// and "5" give "Hauptstr 5".
		assertEquals("Hauptstr 5", patient.getAddressFirstRep().getLine().get(0).getValue());
		assertEquals("Köln", patient.getAddressFirstRep().getCity());
		assertEquals("de", patient.getCommunicationFirstRep().getLanguage().getCodingFirstRep().getCode());
	}

	@Test
	void shorterConstructorWritesTheDstu3Resource() {
		ConvertPatientenaktePatient caller = caller(ConvertPatientenaktePatient.class, "convertId", "p1",
				"convertSystemId", "4711");
		// Only the id and the system id are given; the constructor without the int must still
		// write the identifier.
		assertEquals("4711", new FillPatientenaktePatient(caller).convertForVoS().getIdentifierFirstRep().getValue());
	}

	@Test
	void prescriptionDrugIsNotOverTheCounter() {
		@SuppressWarnings("unchecked")
		ConvertMedikamentVoS<String> caller = caller(ConvertMedikamentVoS.class, "convertId", "m1",
				"convertVerschreibungpflichtig", true);
		// A drug whose convertVerschreibungpflichtig is true must come out with isOverTheCounter
		// false.
		assertFalse(new FillPatientenakteMedikament<>("med", caller, 3).convertForVoS().getIsOverTheCounter());
	}

	@Test
	void patientWithoutSystemIdIsRejected() {
		// convertSystemId is not given, so the proxy returns null for it.
		ConvertPatientenaktePatient caller = caller(ConvertPatientenaktePatient.class, "convertId", "p1");
		// Without a system id the export is expected to throw, not to write a patient without an
		// identifier.
		assertThrows(RuntimeException.class, () -> new FillPatientenaktePatient(caller, 3).convertForVoS());
	}

	@Test
	void coverage() {
		ConvertPatientenakteKostentraeger caller = caller(ConvertPatientenakteKostentraeger.class,
				"convertId", "k1", "convertVersicherungsartCode", "GKV", "convertbesonderePersonengruppe", "00",
				"convertDmpKennzeichnung", "01", "convertZuzahlungsstatus", "1",
				"convertSelektivvertraegeAerztlich", "a1", "convertSelektivvertraegeZahnAerztlich", "z1",
				"convertSelektivvertraegeArt", "art1", "convertVersichertenart", "1",
				"convertVersichertenID", "A123456789", "convertStatus", "active",
				"convertIdHauptversicherten", "p1", "convertPayorValue", "109519005", "convertPayorDisplay", "AOK");
		FillPatientenakteKostentraeger fill = new FillPatientenakteKostentraeger(caller, 3);

		Coverage coverage = fill.convertForVoS();

		assertEquals("k1", coverage.getIdElement().getIdPart());
		assertEquals("A123456789", coverage.getIdentifierFirstRep().getValue());
		assertEquals(Coverage.CoverageStatus.ACTIVE, coverage.getStatus());
		// The subscriber reference is "Patient/" followed by the id of the main insured person:
		// "p1" gives "Patient/p1".
		assertEquals("Patient/p1", coverage.getSubscriber().getReference());
		assertEquals("109519005", coverage.getPayorFirstRep().getIdentifier().getValue());
		assertEquals("AOK", coverage.getPayorFirstRep().getDisplay());
		// The three selective-contract values sit as sub-extensions of "selektivvertraege", which
		// itself is nested in the zusatzinfos-geschuetzt extension.
		Extension selektiv = coverage
				.getExtensionByUrl("http://fhir.de/StructureDefinition/gkv/zusatzinfos-geschuetzt/0.2")
				.getExtensionByUrl("selektivvertraege");
		assertEquals("a1", selektiv.getExtensionByUrl("aerztlich").getValue().primitiveValue());
		assertEquals("z1", selektiv.getExtensionByUrl("zahnaerztlich").getValue().primitiveValue());
		assertEquals("art1", selektiv.getExtensionByUrl("art").getValue().primitiveValue());
		// The kostenerstattung sub-extension is expected even though no getter for it was given.
		assertNotNull(coverage.getExtensionByUrl("http://fhir.de/StructureDefinition/gkv/zusatzinfos-allgemein/0.2")
				.getExtensionByUrl("kostenerstattung"));
		// No conversion errors are allowed; on failure the message shows the collected errors.
		assertTrue(fill.getErrors().isEmpty(), fill.getErrors().toString());
	}

	@Test
	void diagnosis() {
		ConvertPatientenakteDiagnose caller = caller(ConvertPatientenakteDiagnose.class, "convertId", "d1",
				"richtigerPatient", true, "convertKlinischerStatusDstu3", "active", "convertIcd10gm", "J06.9",
				"convertIcd10gmVersion", "2023", "convertDiagnoseBezeichnung", "Infekt",
				"convertDiagnoseSicherheit", "G", "convertPatientIdString", "p1", "convertIstDauerdiagnose", true,
				"convertHauptCodeKreuzCode", "A18.3", "convertSternCode", List.of("K93.0"), "convertAusrufezeichenCode", List.of("U69.1"));

		// The diagnosis Fill class takes a long as well as the int 3.
		Condition condition = new FillPatientenakteDiagnose(caller, 3, 1L).convertForVoS();

		assertEquals("d1", condition.getIdElement().getIdPart());
		assertEquals(Condition.ConditionClinicalStatus.ACTIVE, condition.getClinicalStatus());
		assertEquals("J06.9", condition.getCode().getCodingFirstRep().getCode());
		assertEquals("Infekt", condition.getCode().getCodingFirstRep().getDisplay());
		assertEquals("Patient/p1", condition.getSubject().getReference());
		// The permanent-diagnosis flag is written as a boolean extension, so its primitive value
		// is the text "true".
		assertEquals("true", condition.getExtensionByUrl(
				"https://fhir.kbv.de/StructureDefinition/74_EX_VoS_Diagnose_istDauerdiagnose").getValue().primitiveValue());
		assertEquals("G", ((CodeableConcept) condition.getExtensionByUrl(
				"http://fhir.de/StructureDefinition/icd-10-gm-diagnosesicherheit/0.2").getValue()).getCodingFirstRep().getCode());
		// The cross, star and exclamation-mark codes are extensions on the ICD coding itself, not
		// on the Condition. From a list of one code, that single code is expected.
		Coding icd = condition.getCode().getCodingFirstRep();
		assertEquals("A18.3", icd.getExtensionByUrl("http://fhir.de/StructureDefinition/icd-10-gm-primaercode/0.2").getValue().primitiveValue());
		assertEquals("K93.0", icd.getExtensionByUrl("http://fhir.de/StructureDefinition/icd-10-gm-manifestationscode/0.2").getValue().primitiveValue());
		assertEquals("U69.1", icd.getExtensionByUrl("http://fhir.de/StructureDefinition/icd-10-gm-ausrufezeichen/0.2").getValue().primitiveValue());
	}

	@Test
	void allergyStatuses() {
		@SuppressWarnings("unchecked")
		ConvertPatientenakteAllergie<String> caller = caller(ConvertPatientenakteAllergie.class, "convertId", "a1",
				"convertKlinischerStatusDstu3", "active", "convertVerificationStatusDstu3", "confirmed");

		// The allergy Fill class is generic; here its first argument is the String "akte".
		AllergyIntolerance allergy = new FillPatientenakteAllergie<>("akte", caller, 3).convertForVoS();

		// The verification status string "confirmed" must map to the CONFIRMED enum constant.
		assertEquals(AllergyIntolerance.AllergyIntoleranceVerificationStatus.CONFIRMED, allergy.getVerificationStatus());
	}

	@Test
	void excludedDiagnosisIsNotExported() {
		// Only the id and richtigerPatient are given: no ICD code, status or patient.
		ConvertPatientenakteDiagnose caller = caller(ConvertPatientenakteDiagnose.class, "convertId", "d1",
				"richtigerPatient", true);
		FillPatientenakteDiagnose fill = new FillPatientenakteDiagnose(caller, 3, 1L);
		// With that little data, convertForVoS is expected to return null and record exactly one
		// information message instead of an error.
		assertNull(fill.convertForVoS());
		assertEquals(1, fill.getInformations().size());
	}

	@Test
	void documentMasterIdentifier() {
		@SuppressWarnings("unchecked")
		ConvertAnlage<String> caller = caller(ConvertAnlage.class, "convertId", "doc1",
				"convertMasterVersionSpecificIdentifier", "m-42", "convertMasterVersionSpecificSystem", "urn:sys",
				"convertAnlagetyp", "Brief", "convertPatientId", "p1");

		// FillDokument takes no int argument, unlike the other Fill classes here.
		DocumentReference doc = new FillDokument<>("anlage", caller).convertForVoS();

		// The master identifier takes its value and system from the two
		// convertMasterVersionSpecific getters.
		assertEquals("m-42", doc.getMasterIdentifier().getValue());
		assertEquals("urn:sys", doc.getMasterIdentifier().getSystem());
		assertEquals("Patient/p1", doc.getSubject().getReference());
	}
}
