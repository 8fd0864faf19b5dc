package conversion.roundtrip;

import static org.junit.jupiter.api.Assertions.assertEquals;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent;
import constants.codesystem.valueset.KBVVSAWBefundart;
import constants.codesystem.valueset.KBVVSAWRaucherstatus;

import container.idprofile.AwsstId;
import container.idprofile.AwsstProfileWrapper;
import container.idprofile.AwsstReference;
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

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.Quantity;
import org.junit.jupiter.api.Test;

/**
 * Observations: every type with a Fill class goes through toFhir() and from() and reads the same;
 * the types without one are read from a hand-made resource.
 */
class ObservationRoundTripTest {

	private static final Date ZEIT = new GregorianCalendar(2023, 4, 17, 10, 30).getTime();
	private static final Date TAG = new GregorianCalendar(2023, 10, 2).getTime();
	private static final String PATIENT = id(AwsstProfile.PATIENT);
	private static final String BEGEGNUNG = id(AwsstProfile.BEGEGNUNG);

	/** Ids come back with the prefix of their profile, so they are given with it. */
	private static String id(AwsstProfile profile) {
		return AwsstId.generateIdFromProfile(profile, "1");
	}

	@Test
	void filledObservationsReadBackTheSame() {
		var anamnese = new AwsstObservationAnamneseSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_ANAMNESE))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).loinc("10164-2")
				.inhaltDerAnamnese("Kopfschmerz seit drei Tagen").build();
		assertEquals(ConvertInterfaceToString.encodeObservationAnamnese(anamnese),
				ConvertInterfaceToString.encodeObservationAnamnese(ConvertObservationAnamnese.from(anamnese.toFhir())));

		var bauch = new AwsstObservationBauchumfangSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BAUCHUMFANG))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).bauchumfangInCm(new BigDecimal("92.5")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationBauchumfang(bauch),
				ConvertInterfaceToString.encodeObservationBauchumfang(ConvertObservationBauchumfang.from(bauch.toFhir())));

		var befund = new AwsstObservationBefundSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BEFUND))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).befundart(KBVVSAWBefundart.FREMDBEFUND)
				.loinc("11502-2").freitextBefund("Leukozyten erhoeht")
				.befundKomponente(Set.of(BefundKomponente.forText("26464-8", "12000/ul"))).build();
		assertEquals(ConvertInterfaceToString.encodeObservationBefund(befund),
				ConvertInterfaceToString.encodeObservationBefund(ConvertObservationBefund.from(befund.toFhir())));

		var blutdruck = new AwsstObservationBlutdruckSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BLUTDRUCK))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT)
				.systolischerBlutdruck(new BigDecimal("135")).diastolischerBlutdruck(new BigDecimal("85")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationBlutdruck(blutdruck),
				ConvertInterfaceToString.encodeObservationBlutdruck(ConvertObservationBlutdruck.from(blutdruck.toFhir())));

		var groesse = new AwsstObservationBodyHeightSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BODY_HEIGHT))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).koerpergroesseInCm(new BigDecimal("178")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationBodyHeight(groesse),
				ConvertInterfaceToString.encodeObservationBodyHeight(ConvertObservationBodyHeight.from(groesse.toFhir())));

		var gewicht = new AwsstObservationBodyWeightSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BODY_WEIGHT))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).koerpergewichtInKg(new BigDecimal("81.4")).build();
		assertEquals(ConvertInterfaceToString.encodeObservationBodyWeight(gewicht),
				ConvertInterfaceToString.encodeObservationBodyWeight(ConvertObservationBodyWeight.from(gewicht.toFhir())));

		var eigene = new AwsstEigeneObservationSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BEFUND))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT).loinc("2345-7").value(5.5).einheit("mmol/l").build();
		assertEquals(ConvertInterfaceToString.encodeEigeneObservation(eigene),
				ConvertInterfaceToString.encodeEigeneObservation(ConvertEigeneObservation.from(eigene.toFhir())));

		// ObservationComponent has no toString of its own, so its values are compared one by one.
		var speziell = new AwsstEigeneObservationSpeziellSkeleton.Builder().id(id(AwsstProfile.OBSERVATION_BEFUND))
				.patientId(PATIENT).begegnungId(BEGEGNUNG).aufnahmezeitpunkt(ZEIT)
				.observationKomponenten(List.of(new ObservationComponent("2345-7", 5.5, "mmol/l"))).build();
		var gelesen = ConvertEigeneObservationSpeziell.from(speziell.toFhir());
		assertEquals(List.of(BEGEGNUNG, ZEIT, PATIENT, speziell.convertId()),
				List.of(gelesen.convertBegegnungId(), gelesen.convertAufnahmezeitpunkt(), gelesen.convertPatientId(), gelesen.convertId()));
		ObservationComponent komponente = gelesen.convertObservationKomponenten().get(0);
		assertEquals(List.of("2345-7", 5.5, "mmol/l"), List.of(komponente.getLoinc(), komponente.getValue(), komponente.getEinheit()));
	}

	@Test
	void observationsWithoutFillAreReadFromTheirElements() {
		assertEquals(new BigDecimal("35.5"), ConvertObservationHeadCircumference
				.from(quantity(AwsstProfile.OBSERVATION_HEAD_CIRCUMFERENCE, "35.5")).convertKopfumfangInCm());
		assertEquals(new BigDecimal("101"), ConvertObservationHueftumfang
				.from(quantity(AwsstProfile.OBSERVATION_HUEFTUMFANG, "101")).convertHueftumfangInCm());
		assertEquals(new BigDecimal("37.2"), ConvertObservationKoerpertemperatur
				.from(quantity(AwsstProfile.OBSERVATION_KOERPERTEMPERATUR, "37.2")).convertKoerpertemperaturInGradCelsius());
		var puls = ConvertObservationPuls.from(quantity(AwsstProfile.OBSERVATION_PULS, "72"));
		assertEquals(List.of(new BigDecimal("72"), BEGEGNUNG, ZEIT, PATIENT),
				List.of(puls.convertPulsschlaegeProMinute(), puls.convertBegegnungId(), puls.convertAufnahmezeitpunkt(), puls.convertPatientId()));

		Observation raucher = observation(AwsstProfile.OBSERVATION_RAUCHERSTATUS);
		raucher.setValue(KBVVSAWRaucherstatus.EX_RAUCHER.prepareCodeableConcept());
		assertEquals(KBVVSAWRaucherstatus.EX_RAUCHER, ConvertObservationRaucherstatus.from(raucher).convertRaucherstatus());

		Observation schwanger = observation(AwsstProfile.OBSERVATION_SCHWANGERSCHAFT);
		schwanger.setValue(new BooleanType(true));
		schwanger.addComponent().setCode(KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.ERWARTETER_GEBURTSTERMIN
				.prepareCodeableConcept()).setValue(new DateTimeType(TAG));
		schwanger.addComponent().setCode(KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.ANZAHL_SCHWANGERSCHAFTEN
				.prepareCodeableConcept()).setValue(new Quantity(2));
		var gelesen = ConvertObservationSchwangerschaft.from(schwanger);
		assertEquals(List.of(true, TAG, 2), List.of(gelesen.convertIstSchwanger(), gelesen.convertErwarteterGeburtstermin(),
				gelesen.convertAnzahlDerSchwangerschaften()));
	}

	private static Observation quantity(AwsstProfile profile, String value) {
		Observation observation = observation(profile);
		observation.setValue(new Quantity().setValue(new BigDecimal(value)));
		return observation;
	}

	private static Observation observation(AwsstProfile profile) {
		Observation observation = new Observation();
		observation.setId(id(profile));
		AwsstProfileWrapper.of(profile).addMeta(observation);
		observation.setStatus(Observation.ObservationStatus.FINAL);
		observation.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, PATIENT).obtainReference());
		observation.setEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, BEGEGNUNG).obtainReference());
		observation.setEffective(new DateTimeType(ZEIT));
		return observation;
	}
}
