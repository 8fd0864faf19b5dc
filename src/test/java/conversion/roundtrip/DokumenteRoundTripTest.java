/*
 * Round-trips the patient document resources Gesundheitspass, Notfallbenachrichtigter,
 * Vorsorgevollmacht and Patientenverfuegung. Each is built by a skeleton builder or an anonymous
 * interface implementation, then compared as encodeX of itself against encodeX of from(toFhir()).
 * For the Patientenverfuegung the Consent is also checked directly for its profile and category
 * code. PATIENT and ANLAGE are shared references built by id().
 */
package conversion.roundtrip;

import static conversion.narrative.ConvertInterfaceToString.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWGesundheitspassTyp;
import container.anlage.AnlageAttachment;
import container.anlage.IAnhang;
import container.idprofile.AwsstId;
import conversion.convertinterface.patientenakte.dokument.*;
import conversion.narrative.NarrativeElement;
import conversion.skeleton.*;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import org.hl7.fhir.r4.model.Consent;
import org.junit.jupiter.api.Test;

/**
 * Patient documents: every resource goes through toFhir() and from(), and encodeX of both is the
 * same. Ids carry the profile prefix that toFhir() gives every id and reference.
 */
class DokumenteRoundTripTest {

	/**
	 * Profile-prefixed patient id used as the subject of every document.
	 */
	private static final String PATIENT = id(AwsstProfile.PATIENT, "1");
	/**
	 * Attachment reference shared by the emergency contact, the power of attorney and the living
	 * will.
	 */
	private static final String ANLAGE = id(AwsstProfile.ANLAGE, "1");

	private static String id(AwsstProfile profile, String id) {
		return AwsstId.from(profile, id).getId();
	}

	@Test
	void gesundheitspass() {
		// The version of an attachment is not written to FHIR, so none is given.
		IAnhang anhang = new IAnhang() {
			public String convertMimeType() { return "application/pdf"; }
			public String convertUrl() { return "Anlagen/pass.pdf"; }
			public Integer convertDateiGroesse() { return 1024; }
			public String convertTitle() { return "Impfpass"; }
			public Date convertErstelldatum() { return new GregorianCalendar(2023, 0, 15).getTime(); }
			public String convertVersion() { return null; }
			// Without this the anonymous class would print its identity; the AnlageAttachment text
			// is built from the values above instead.
			public String toString() { return new AnlageAttachment(this).toString(); }
		};
		// Months count from 0, so (2023, 1, 1) is 1 February 2023.
		ConvertGesundheitspass g = new AwsstGesundheitspassSkeleton.Builder().id(id(AwsstProfile.GESUNDHEITSPASS, "1")).patientId(PATIENT)
				.gesundheitspassTyp(KBVVSAWGesundheitspassTyp.ALLERGIEPASS).erstellungsdatum(new GregorianCalendar(2023, 1, 1).getTime())
				.kommentar("Original beim Patienten").attachment(anhang).build();
		assertEquals(encodeGesundheitspass(g), encodeGesundheitspass(ConvertGesundheitspass.from(g.toFhir())));
	}

	@Test
	void notfallbenachrichtigterUndVorsorgevollmacht() {
		// Single-element sets, so the order in which Set.of iterates cannot differ between the two
		// converters.
		ConvertNotfallbenachrichtigter n = new AwsstNotfallbenachrichtigterSkeleton.Builder().id(id(AwsstProfile.NOTFALLBENACHRICHTIGTER, "1"))
				.patientId(PATIENT).anlageId(ANLAGE).organisationId(Set.of(id(AwsstProfile.ORGANISATION, "1")))
				.bezugspersonId(Set.of(id(AwsstProfile.BEZUGSPERSON, "1"))).build();
		assertEquals(encodeNotfallbenachrichtigter(n), encodeNotfallbenachrichtigter(ConvertNotfallbenachrichtigter.from(n.toFhir())));
		// Betreuer and keeper are each one actor: a Bezugsperson id wins over an Organisation id.
		ConvertVorsorgevollmacht v = new AwsstVorsorgevollmachtSkeleton.Builder().id(id(AwsstProfile.VORSORGEVOLLMACHT, "1"))
				.patientId(PATIENT).anlageId(ANLAGE).betreuerBezugspersonId(id(AwsstProfile.BEZUGSPERSON, "1"))
				.aufbewahrtVonOrganisationId(id(AwsstProfile.ORGANISATION, "1")).build();
		assertEquals(encodeVorsorgevollmacht(v), encodeVorsorgevollmacht(ConvertVorsorgevollmacht.from(v.toFhir())));
	}

	@Test
	void patientenverfuegungIstEineConsentDerPatientenverfuegung() {
		// Four methods are enough for this interface to compile, so everything else comes from its
		// defaults.
		ConvertPatientenverfuegung p = new ConvertPatientenverfuegung() {
			public String convertId() { return id(AwsstProfile.PATIENTENVERFUEGUNG, "1"); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public String convertPatientId() { return PATIENT; }
			public String convertAnlageId() { return ANLAGE; }
		};
		Consent consent = p.toFhir();
		assertEquals(AwsstProfile.PATIENTENVERFUEGUNG.getProfile(), consent.getMeta().getProfile().get(0).getValue());
		assertEquals("Patientenverfuegung", consent.getCategoryFirstRep().getCodingFirstRep().getCode());
		// The same Consent is read back, so the profile and category checked above are what from()
		// sees.
		assertEquals(encodePatientenverfuegung(p), encodePatientenverfuegung(ConvertPatientenverfuegung.from(consent)));
	}
}
