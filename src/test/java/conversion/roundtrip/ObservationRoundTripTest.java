/*
 * Checks, for each observation kind the conversion layer handles, that a filled skeleton survives
 * conversion to a FHIR resource and back. Each block builds a skeleton, calls toFhir(), passes the
 * result to the matching Convert…from() reader, and compares the strings ConvertInterfaceToString
 * prints for the original and for the read-back object, so equal strings stand for equal content.
 * The last block, for the special own observation, compares selected fields directly instead. All
 * blocks share the static patient and encounter references and timestamps, and they run in one
 * method, so the first failing assertion stops the remaining checks.
 */
package conversion.roundtrip;

import static org.junit.jupiter.api.Assertions.assertEquals;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWBefundart;
import constants.codesystem.valueset.KBVVSAWRaucherstatus;

import container.idprofile.AwsstId;
import container.karteieintrag.BefundKomponente;
import container.karteieintrag.ObservationComponent;

import conversion.convertinterface.patientenakte.ConvertEigeneObservation;
import conversion.convertinterface.patientenakte.ConvertEigeneObservationSpeziell;
import conversion.convertinterface.patientenakte.observation.ConvertObservationAnamnese;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBauchumfang;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBefund;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBlutdruck;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyHeight;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyWeight;
import conversion.convertinterface.patientenakte.observation.ConvertObservationHeadCircumference;
import conversion.convertinterface.patientenakte.observation.ConvertObservationHueftumfang;
import conversion.convertinterface.patientenakte.observation.ConvertObservationKoerpertemperatur;
import conversion.convertinterface.patientenakte.observation.ConvertObservationPuls;
import conversion.convertinterface.patientenakte.observation.ConvertObservationRaucherstatus;
import conversion.convertinterface.patientenakte.observation.ConvertObservationSchwangerschaft;
import conversion.narrative.ConvertInterfaceToString;
import conversion.skeleton.AwsstEigeneObservationSkeleton;
import conversion.skeleton.AwsstEigeneObservationSpeziellSkeleton;
import conversion.skeleton.AwsstObservationAnamneseSkeleton;
import conversion.skeleton.AwsstObservationBauchumfangSkeleton;
import conversion.skeleton.AwsstObservationBefundSkeleton;
import conversion.skeleton.AwsstObservationBlutdruckSkeleton;
import conversion.skeleton.AwsstObservationBodyHeightSkeleton;
import conversion.skeleton.AwsstObservationBodyWeightSkeleton;
import conversion.skeleton.AwsstObservationHeadCircumferenceSkeleton;
import conversion.skeleton.AwsstObservationHueftumfangSkeleton;
import conversion.skeleton.AwsstObservationKoerpertemperaturSkeleton;
import conversion.skeleton.AwsstObservationPulsSkeleton;
import conversion.skeleton.AwsstObservationRaucherstatusSkeleton;
import conversion.skeleton.AwsstObservationSchwangerschaftSkeleton;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Observations: every type goes through toFhir() and from() and reads the same.
 */
class ObservationRoundTripTest {

	/**
	 * GregorianCalendar counts months from zero, so 4 is the fifth month. Seconds and milliseconds
	 * stay zero, so the read-back Date can equal this one exactly, and the hour and minute also
	 * have to survive the round trip.
	 */
	private static final Date ZEIT = new GregorianCalendar(2023, 4, 17, 10, 30).getTime();
	/**
	 * A date-only value at local midnight. Month 10 is the eleventh month because months count
	 * from zero.
	 */
	private static final Date TAG = new GregorianCalendar(2023, 10, 2).getTime();
	/**
	 * Each block uses these as its patient and encounter reference, so every skeleton points at
	 * the same two resources.
	 */
	private static final String PATIENT = id(AwsstProfile.PATIENT);
	private static final String BEGEGNUNG = id(AwsstProfile.BEGEGNUNG);

	/** Ids come back with the prefix of their profile, so they are given with it. */
	private static String id(AwsstProfile profile) {
		// Delegates to AwsstId.generateIdFromProfile with the local id "1", so each profile gets
		// its own prefixed form of the same number.
		return AwsstId.generateIdFromProfile(profile, "1");
	}

	/**
	 * All observation kinds are checked in sequence here; since assertEquals throws at the first
	 * mismatch, later kinds are only reached once the earlier ones pass.
	 */
	@Test
	void filledObservationsReadBackTheSame() {
		// Because both sides go through encodeObservationAnamnese, every field that encoder prints
		// is compared, including the LOINC code and the free text, without needing equals() on the
		// skeleton.
		var anamnese = new AwsstObservationAnamneseSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_ANAMNESE))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).loinc("10164-2")
				.inhaltDerAnamnese("Kopfschmerz seit drei Tagen").build();
		assertEquals(ConvertInterfaceToString.encodeObservationAnamnese(anamnese),
				ConvertInterfaceToString.encodeObservationAnamnese(ConvertObservationAnamnese.from(anamnese.toFhir())));

		// Quantities are BigDecimal built from strings, so the expected value is exact rather than
		// a binary double approximation.
		var bauch = new AwsstObservationBauchumfangSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BAUCHUMFANG))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).bauchumfangInCm(new BigDecimal("92.5")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationBauchumfang(bauch),
				ConvertInterfaceToString.encodeObservationBauchumfang(ConvertObservationBauchumfang.from(bauch.toFhir())));

		// Befund carries a finding kind, a LOINC code, free text and a set of components. Set.of
		// gives one text component here, and the reader must return the same component for the
		// encodings to match.
		var befund = new AwsstObservationBefundSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BEFUND))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).befundart(KBVVSAWBefundart.FREMDBEFUND)
				.loinc("11502-2").freitextBefund("Leukozyten erhoeht")
				.befundKomponente(Set.of(BefundKomponente.forText("26464-8", "12000/ul"))).build();
		assertEquals(ConvertInterfaceToString.encodeObservationBefund(befund),
				ConvertInterfaceToString.encodeObservationBefund(ConvertObservationBefund.from(befund.toFhir())));

		// Systolic and diastolic values differ, so a reader that put them into each other's slot
		// would change the encoded string.
		var blutdruck = new AwsstObservationBlutdruckSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BLUTDRUCK))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT)
				.systolischerBlutdruck(new BigDecimal("135")).diastolischerBlutdruck(new BigDecimal("85")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationBlutdruck(blutdruck),
				ConvertInterfaceToString.encodeObservationBlutdruck(ConvertObservationBlutdruck.from(blutdruck.toFhir())));

		// Height, weight, head, hip and temperature blocks follow the same pattern: a single
		// BigDecimal quantity plus the shared references and timestamp.
		var groesse = new AwsstObservationBodyHeightSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BODY_HEIGHT))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).koerpergroesseInCm(new BigDecimal("178")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationBodyHeight(groesse),
				ConvertInterfaceToString.encodeObservationBodyHeight(ConvertObservationBodyHeight.from(groesse.toFhir())));

		var gewicht = new AwsstObservationBodyWeightSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BODY_WEIGHT))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).koerpergewichtInKg(new BigDecimal("81.4")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationBodyWeight(gewicht),
				ConvertInterfaceToString.encodeObservationBodyWeight(ConvertObservationBodyWeight.from(gewicht.toFhir())));

		var kopf = new AwsstObservationHeadCircumferenceSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_HEAD_CIRCUMFERENCE))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).kopfumfangInCm(new BigDecimal("35.5")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationHeadCircumference(kopf), ConvertInterfaceToString
				.encodeObservationHeadCircumference(ConvertObservationHeadCircumference.from(kopf.toFhir())));

		var hueft = new AwsstObservationHueftumfangSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_HUEFTUMFANG))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).hueftumfangInCm(new BigDecimal("101")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationHueftumfang(hueft),
				ConvertInterfaceToString.encodeObservationHueftumfang(ConvertObservationHueftumfang.from(hueft.toFhir())));

		var temperatur = new AwsstObservationKoerpertemperaturSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_KOERPERTEMPERATUR))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).koerpertemperaturInGradCelsius(new BigDecimal("37.2")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationKoerpertemperatur(temperatur), ConvertInterfaceToString
				.encodeObservationKoerpertemperatur(ConvertObservationKoerpertemperatur.from(temperatur.toFhir())));

		var puls = new AwsstObservationPulsSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_PULS))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).pulsschlaegeProMinute(new BigDecimal("72")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationPuls(puls),
				ConvertInterfaceToString.encodeObservationPuls(ConvertObservationPuls.from(puls.toFhir())));

		// Smoker status is a value-set constant, so this checks that the coded value maps back to
		// the same enum member.
		var raucher = new AwsstObservationRaucherstatusSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_RAUCHERSTATUS))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).raucherstatus(KBVVSAWRaucherstatus.EX_RAUCHER).build();
		assertEquals(ConvertInterfaceToString.encodeObservationRaucherstatus(raucher),
				ConvertInterfaceToString.encodeObservationRaucherstatus(ConvertObservationRaucherstatus.from(raucher.toFhir())));

		// Pregnancy mixes a boolean, a count and two date-only values. The last-cycle date is
		// built inline, with month 1 meaning the second month.
		var schwanger = new AwsstObservationSchwangerschaftSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_SCHWANGERSCHAFT))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).istSchwanger(true).erwarteterGeburtstermin(TAG)
				.anzahlDerSchwangerschaften(2).ersterTagLetzterZyklus(new GregorianCalendar(2023, 1, 20).getTime()).build();
		assertEquals(ConvertInterfaceToString.encodeObservationSchwangerschaft(schwanger), ConvertInterfaceToString
				.encodeObservationSchwangerschaft(ConvertObservationSchwangerschaft.from(schwanger.toFhir())));

		// The own observation takes its id from the OBSERVATION_BEFUND profile and holds a LOINC
		// code, a double value and a unit.
		var eigene = new AwsstEigeneObservationSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BEFUND))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).loinc("2345-7").value(5.5).einheit("mmol/l").build();
		assertEquals(ConvertInterfaceToString.encodeEigeneObservation(eigene),
				ConvertInterfaceToString.encodeEigeneObservation(ConvertEigeneObservation.from(eigene.toFhir())));

		// ObservationComponent has no toString of its own, so its values are compared one by one.
		var speziell = new AwsstEigeneObservationSpeziellSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BEFUND))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT)
				.observationKomponenten(List.of(new ObservationComponent("2345-7", 5.5, "mmol/l"))).build();
		// The resource is read back once and then queried field by field below.
		var gelesen = ConvertEigeneObservationSpeziell.from(speziell.toFhir());
		// Both sides are wrapped in lists in the same order, so one assertion covers encounter,
		// recording time, patient and id. The Date inside is compared with equals, which needs the
		// exact millisecond value.
		assertEquals(List.of(BEGEGNUNG, ZEIT, PATIENT, speziell.convertId()),
				List.of(gelesen.convertBegegnungId(), gelesen.convertAufnahmezeitpunkt(), gelesen.convertPatientId(), gelesen.convertId()));
		// Only the first component is checked; the list given to the builder holds exactly one.
		ObservationComponent komponente = gelesen.convertObservationKomponenten().get(0);
		// The literal 5.5 autoboxes to Double on both sides, so this matches only if the reader
		// returns the same double.
		assertEquals(List.of("2345-7", 5.5, "mmol/l"), List.of(komponente.getLoinc(), komponente.getValue(), komponente.getEinheit()));
	}
}
