/*
 * Builds one fully filled diagnosis, converts it to a FHIR Condition and checks the id, profile,
 * ICD code, subject reference and narrative on the resource itself. It then reads the Condition
 * back with ConvertDiagnose.from() and compares field by field, so a mismatch names the field that
 * was lost.
 */
package conversion.roundtrip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import constants.AwsstProfile;
import constants.codesystem.valueset.ConditionClinicalStatusCodes;
import constants.codesystem.valueset.ConditionVerificationStatus;
import container.idprofile.AwsstId;
import container.snomed.SnomedCtCode;
import conversion.convertinterface.patientenakte.ConvertDiagnose;
import conversion.skeleton.AwsstDiagnoseSkeleton;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import org.hl7.fhir.r4.model.Condition;
import org.junit.jupiter.api.Test;

/**
 * L1 to L3 through the first commit's own path: skeleton, toFhir() (FillDiagnose, profile,
 * NarrativeHelper), from() (AwsstDiagnoseReader).
 */
class DiagnoseToFhirTest {

	@Test
	void toFhirCarriesValuesProfileAndNarrativeAndFromGivesThemBack() {
		// Patient "7" and encounter "3" differ from the diagnosis id "1", so a reference read back
		// from the wrong element would not pass.
		String patient = AwsstId.from(AwsstProfile.PATIENT, "7").getId();
		String begegnung = AwsstId.from(AwsstProfile.BEGEGNUNG, "3").getId();
		// GregorianCalendar counts months from 0, so (2023, 0, 15) is 15 January 2023 at local
		// midnight, one day after the Feststellungsdatum.
		ConvertDiagnose d = new AwsstDiagnoseSkeleton.Builder().id(AwsstId.from(AwsstProfile.DIAGNOSE, "1").getId())
				.patientId(patient).begegnung(begegnung).icd10gm("J06.9").icd10gmVersion("2023")
				.diagnoseBezeichnung("Akute Infektion der oberen Atemwege").klinischerStatus(ConditionClinicalStatusCodes.ACTIVE)
				.verificationStatus(ConditionVerificationStatus.UNCONFIRMED).istEigenDiagnose(true).istBehandlungsdiagnose(true)
				.dokumentationsdatum(new GregorianCalendar(2023, 0, 15).getTime())
				.feststellungsdatum(new GregorianCalendar(2023, 0, 14).getTime()).alphaId("I97525").orphanet("ORPHA:558")
				.koerperstellen(List.of("Fuß beidseits"))
				.koerperstellenSnomedCodes(List.of(SnomedCtCode.of(null, "56459004", "Foot structure", null, null)))
				.snomedCt(SnomedCtCode.of(null, "54150009", "Upper respiratory infection", null, null)).build();

		Condition condition = d.toFhir();
		// Only the id part is compared, without resource type or version.
		assertEquals(d.convertId(), condition.getIdElement().getIdPart());
		assertEquals(AwsstProfile.DIAGNOSE.getProfile(), condition.getMeta().getProfile().get(0).getValue());
		assertEquals("J06.9", condition.getCode().getCodingFirstRep().getCode());
		// The subject gets the type prefix and a version suffix: patient id P becomes
		// "Patient/P/_history/1".
		assertEquals("Patient/" + patient + "/_history/1", condition.getSubject().getReference());
		String div = condition.getText().getDivAsString();
		// The div is passed as the message, so a failure shows the narrative that was built.
		assertTrue(div.contains("J06.9") && div.contains("Akute Infektion der oberen Atemwege"), div);

		ConvertDiagnose back = ConvertDiagnose.from(condition);
		assertEquals(d.convertIcd10gm(), back.convertIcd10gm());
		assertEquals(d.convertIcd10gmVersion(), back.convertIcd10gmVersion());
		// AlphaId and Orphanet are put in two lists so one assertion covers both codes.
		assertEquals(Arrays.asList(d.convertAlphaId(), d.convertOrphanet()), Arrays.asList(back.convertAlphaId(), back.convertOrphanet()));
		assertEquals(d.convertSnomedCt(), back.convertSnomedCt());
		// Text-only body sites and SNOMED body sites come back apart.
		assertEquals(List.of(d.convertKoerperstellen(), d.convertKoerperstellenSnomedCodes()),
				Arrays.asList(back.convertKoerperstellen(), back.convertKoerperstellenSnomedCodes()));
		assertEquals(d.convertDiagnoseBezeichnung(), back.convertDiagnoseBezeichnung());
		assertEquals(d.convertKlinischerStatus(), back.convertKlinischerStatus());
		assertEquals(d.convertVerificationStatus(), back.convertVerificationStatus());
		assertEquals(d.convertIstEigenDiagnose(), back.convertIstEigenDiagnose());
		// The Diagnoseart category is read in its own branch.
		assertEquals(d.convertIstBehandlungsdiagnose(), back.convertIstBehandlungsdiagnose());
		// An id, not the whole reference string.
		assertEquals(begegnung, back.convertBegegnung());
		assertEquals(patient, back.convertPatientId());
		// Dates are compared as Date values, so the exact millisecond time must survive the trip.
		assertEquals(d.convertDokumentationsdatum(), back.convertDokumentationsdatum());
		// Without a period of validity the onset keeps the Feststellungsdatum.
		assertEquals(d.convertFeststellungsdatum(), back.convertFeststellungsdatum());
		// The id read back equals the prefixed id the builder was given.
		assertEquals(d.convertId(), back.convertId());
	}
}
