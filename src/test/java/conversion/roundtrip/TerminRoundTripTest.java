/*
 * Builds one appointment with the skeleton builder, turns it into a FHIR Appointment with toFhir
 * and reads it back with ConvertTermin.from, then compares both sides by their encodeTermin text.
 * The series line is cut from both texts and the single Timing is compared with equalsDeep
 * instead. A second check adds an unrelated extension to a fresh Appointment and expects exactly
 * one series to be read back.
 */
package conversion.roundtrip;

import static conversion.narrative.ConvertInterfaceToString.encodeTermin;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import constants.AwsstProfile;
import constants.codesystem.valueset.ParticipantType;
import container.idprofile.AwsstId;
import container.termin.TerminTeilnehmer;
import container.termin.TerminTeilnehmerReference;
import conversion.convertinterface.termin.ConvertTermin;
import conversion.skeleton.AwsstTerminSkeleton;
import java.util.Date;
import java.util.List;
import java.util.Set;
import org.hl7.fhir.r4.model.Appointment;
import org.hl7.fhir.r4.model.StringType;
import org.hl7.fhir.r4.model.Timing;
import org.junit.jupiter.api.Test;

/**
 * Appointment: toFhir() and from() give the same encodeTermin.
 */
class TerminRoundTripTest {

	@Test
	void termin() {
		Timing serie = new Timing();
		// A weekly series: frequency 1 per period of 1 week.
		serie.getRepeat().setFrequency(1).setPeriod(1).setPeriodUnit(Timing.UnitsOfTime.WK);
		// The end is 1 800 000 ms after the start (1700001800000 - 1700000000000), so the
		// appointment lasts 30 minutes.
		ConvertTermin t = new AwsstTerminSkeleton.Builder().id(AwsstId.from(AwsstProfile.TERMIN, "1").getId()).istAbgesagt(true)
				.terminkategorien(List.of("Sprechstunde")).kurzbeschreibung("Kontrolle").start(new Date(1700000000000L))
				.ende(new Date(1700001800000L)).terminnotiz("nüchtern")
				.terminTeilnehmer(Set.of(TerminTeilnehmer.of(Set.of(ParticipantType.ATND), TerminTeilnehmerReference
						.of(TerminTeilnehmerReference.Art.PATIENT, AwsstId.from(AwsstProfile.PATIENT, "1").getId()))))
				.terminserien(List.of(serie)).build();
		// read is built only from the FHIR form, so any field that toFhir drops or from misreads
		// makes the two encodings differ.
		ConvertTermin read = ConvertTermin.from(t.toFhir());
		// A Timing has no value toString, so the series are compared with equalsDeep.
		String line = "(?m)^Terminserien: .*\\n";
		assertEquals(encodeTermin(t).replaceAll(line, ""), encodeTermin(read).replaceAll(line, ""));
		assertEquals(1, read.convertTerminserien().size());
		assertTrue(serie.equalsDeep(read.convertTerminserien().get(0)));

		// Another extension of the appointment is not a series.
		Appointment appointment = t.toFhir();
		appointment.addExtension("https://example.org/StructureDefinition/Notiz", new StringType("Raum 2"));
		// The count must stay 1, so reading the series may not take every extension of the
		// appointment.
		assertEquals(1, ConvertTermin.from(appointment).convertTerminserien().size());
	}
}
