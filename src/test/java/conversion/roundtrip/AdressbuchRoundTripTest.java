/*
 * Round-trips the address book resources: Behandelnder, BehandelnderFunktion, Betriebsstaette with
 * its Ort, Mitarbeiter, Organisation and Person. Each is built, converted with toFhir(), read back
 * with from() and compared through its ConvertInterfaceToString encoder. Shared constants supply a
 * street address, a post box, a phone contact without a use and a person name, so every resource
 * reuses the same values.
 */
package conversion.roundtrip;

import static conversion.narrative.ConvertInterfaceToString.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;
import container.KontaktDaten;
import container.adresse.AdressZeilen;
import container.adresse.Adresse;
import container.idprofile.AwsstId;
import container.personenname.Familienname;
import container.personenname.Geburtsname;
import container.personenname.PersonenName;
import conversion.convertinterface.adressbuch.*;
import conversion.narrative.NarrativeElement;
import conversion.skeleton.*;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.hl7.fhir.r4.model.ContactPoint.ContactPointSystem;
import org.hl7.fhir.r4.model.Identifier;
import org.junit.jupiter.api.Test;

/**
 * Address book: every resource goes through toFhir() and from(), and encodeX of both is the same.
 * Ids carry the profile prefix that toFhir() gives every id and reference.
 */
class AdressbuchRoundTripTest {

	/**
	 * Street and house number, with a null third part, form the street address.
	 */
	private static final Adresse STRASSE = new Adresse.Builder().typ(Adresse.AdressTyp.STRASSENANSCHRIFT)
			.adressZeilen(AdressZeilen.strassenanschrift("Hauptstr.", "1", null)).postleitzahl("50667").stadt("Köln").land("D").build();
	/**
	 * The post box has a different postcode from the street address.
	 */
	private static final Adresse POSTFACH = new Adresse.Builder().typ(Adresse.AdressTyp.POSTFACH)
			.adressZeilen(AdressZeilen.postfach("1234")).postleitzahl("50668").stadt("Köln").land("D").build();
	/**
	 * No use is given, which suits resources whose telecom keeps only the system and the value.
	 */
	private static final KontaktDaten TELEFON = KontaktDaten.of(ContactPointSystem.PHONE, "0221 123");
	private static final PersonenName NAME = new PersonenName.Builder().titel("Dr.").vorname("Hans")
			.familienname(Familienname.from("Berg")).build();

	/**
	 * Gives the id with its profile prefix; the raw values "1" and "2" keep two resources of the
	 * same profile apart.
	 */
	private static String id(AwsstProfile profile, String id) {
		return AwsstId.from(profile, id).getId();
	}

	@Test
	void behandelnder() {
		// No Fachrichtung text is given: a code wins over a text, so a text next to a code is not written.
		ConvertBehandelnder b = new AwsstBehandelnderSkeleton.Builder().id(id(AwsstProfile.BEHANDELNDER, "1")).lanr("123456701")
				.efn("80276001").istBehandelnderAktiv(true).name(NAME).geburtsname(Geburtsname.of(Familienname.from("Tal")))
				.kontaktdaten(Set.of(TELEFON)).strassenanschrift(STRASSE).postfach(POSTFACH).geschlecht(Geschlecht.MAENNLICH)
				.fachrichtungenCode(List.of("01")).fachrichtungenText(List.of()).ergaenzendeAngaben("Notdienst").build();
		// The full Behandelnder, with LANR, EFN, both addresses and a birth name, has to encode
		// the same after reading back.
		assertEquals(encodeBehandelnder(b), encodeBehandelnder(ConvertBehandelnder.from(b.toFhir())));
		// Without LANR and EFN the placeholder identifies the practitioner.
		assertEquals(List.of("UNBEKANNT"), new AwsstBehandelnderSkeleton.Builder().id(id(AwsstProfile.BEHANDELNDER, "2")).name(NAME)
				.build().toFhir().getIdentifier().stream().filter(Identifier::hasValue).map(Identifier::getValue).collect(Collectors.toList()));
	}

	@Test
	void behandelnderFunktionToOrganisationOrBetriebsstaette() {
		// One function links to an Organisation and the other to a Betriebsstaette, so both kinds
		// of target are read back.
		ConvertBehandelnderFunktion org = new AwsstBehandelnderFunktionSkeleton.Builder().id(id(AwsstProfile.BEHANDELNDERFUNKTION, "1"))
				.behandelnderId(id(AwsstProfile.BEHANDELNDER, "1")).organisationId(id(AwsstProfile.ORGANISATION, "1"))
				.asvTeamnummer("123456789").build();
		assertEquals(encodeBehandelnderFunktion(org), encodeBehandelnderFunktion(ConvertBehandelnderFunktion.from(org.toFhir())));
		ConvertBehandelnderFunktion bst = new AwsstBehandelnderFunktionSkeleton.Builder().id(id(AwsstProfile.BEHANDELNDERFUNKTION, "2"))
				.behandelnderId(id(AwsstProfile.BEHANDELNDER, "1")).betriebsstaetteId(id(AwsstProfile.BETRIEBSSTAETTE, "1")).build();
		assertEquals(encodeBehandelnderFunktion(bst), encodeBehandelnderFunktion(ConvertBehandelnderFunktion.from(bst.toFhir())));
	}

	@Test
	void betriebsstaetteUndOrt() {
		// The Betriebsstaette gets both addresses, the IK, the BSNR and the flag for a secondary
		// site.
		ConvertBetriebsstaette b = new AwsstBetriebsstaetteSkeleton.Builder().id(id(AwsstProfile.BETRIEBSSTAETTE, "1")).name("Praxis Berg")
				.kontaktdaten(List.of(TELEFON)).strassenanschrift(STRASSE).postfach(POSTFACH).institutionskennzeichen("260326822")
				.betriebsstaettennummer("123456700").istNebenbetriebstaette(true).build();
		assertEquals(encodeBetriebsstaette(b), encodeBetriebsstaette(ConvertBetriebsstaette.from(b.toFhir())));
		// The Ort refers back to the Betriebsstaette by its prefixed id.
		ConvertBetriebsstaetteOrt o = new AwsstBetriebsstaetteOrtSkeleton.Builder().id(id(AwsstProfile.BETRIEBSSTAETTE_ORT, "1"))
				.bezeichnungOrt("Raum 2").betriebsstaetteId(id(AwsstProfile.BETRIEBSSTAETTE, "1")).build();
		assertEquals(encodeBetriebsstaetteOrt(o), encodeBetriebsstaetteOrt(ConvertBetriebsstaetteOrt.from(o.toFhir())));
	}

	@Test
	void mitarbeiter() {
		// No skeleton stands for it. The contact data carry no use: the Mitarbeiter's telecom keeps
		// only system and value.
		ConvertMitarbeiter m = new ConvertMitarbeiter() {
			// Inline implementation; each convert method returns a fixed value.
			public String convertId() { return id(AwsstProfile.MITARBEITER, "1"); }
			public List<NarrativeElement> convertAdditional() { return null; }
			public PersonenName convertName() { return NAME; }
			// WEIBLICH here, while the other persons use MAENNLICH, so both codes are covered.
			public Geschlecht convertGeschlecht() { return Geschlecht.WEIBLICH; }
			public String convertIdentifier() { return "MA-7"; }
			public Collection<KontaktDaten> convertKontaktDaten() { return List.of(TELEFON); }
			public Adresse convertAdresse() { return STRASSE; }
		};
		assertEquals(encodeMitarbeiter(m), encodeMitarbeiter(ConvertMitarbeiter.from(m.toFhir())));
	}

	@Test
	void organisationZuordbarZuBehandelndemOderBetriebsstaette() {
		// Both addresses are given: the reader gives an empty Adresse, not null, for a missing one.
		AwsstOrganisationSkeleton.Builder builder = new AwsstOrganisationSkeleton.Builder().name("Labor Nord")
				.kontaktdaten(List.of(TELEFON)).strassenanschrift(STRASSE).postfach(POSTFACH).vknr("38825")
				.institutionskennzeichen("260326822").betriebsstaettennummer("123456700").zanr("0815");
		// The shared builder is first completed as an Organisation tied to a Behandelnder, both by
		// id and by LANR.
		ConvertOrganisation zuBehandelndem = builder.id(id(AwsstProfile.ORGANISATION, "1"))
				.zuordbarZuBehandelndenMitId(id(AwsstProfile.BEHANDELNDER, "1")).zuordbarZuBehandelndenMitLanr("123456701").build();
		assertEquals(encodeOrganisation(zuBehandelndem), encodeOrganisation(ConvertOrganisation.from(zuBehandelndem.toFhir())));
		// The same builder is reused, so the Behandelnder id and LANR are reset to null explicitly
		// before the Betriebsstaette link is set.
		ConvertOrganisation zuBetriebsstaette = builder.id(id(AwsstProfile.ORGANISATION, "2")).zuordbarZuBehandelndenMitId(null)
				.zuordbarZuBehandelndenMitLanr(null).zuordbarZuBetriebsstaetteMitId(id(AwsstProfile.BETRIEBSSTAETTE, "1")).build();
		assertEquals(encodeOrganisation(zuBetriebsstaette), encodeOrganisation(ConvertOrganisation.from(zuBetriebsstaette.toFhir())));
	}

	@Test
	void person() {
		// Calendar months count from zero, so 0 is the first month; the time is midnight in the
		// default zone.
		ConvertPerson p = new AwsstPersonSkeleton.Builder().id(id(AwsstProfile.PERSON, "1")).name(NAME).geschlecht(Geschlecht.MAENNLICH)
				.geburtsdatum(new GregorianCalendar(1970, 0, 31).getTime()).anrede("Sehr geehrter Herr Dr. Berg")
				.organisationszugehoerigkeit(id(AwsstProfile.ORGANISATION, "1")).schlusssatz("Mit freundlichen Grüßen")
				.kontaktDaten(Set.of(TELEFON)).adresse(STRASSE).build();
		// Name, birth date, salutation, closing phrase and organisation link must all come back
		// with the same encoded text.
		assertEquals(encodePerson(p), encodePerson(ConvertPerson.from(p.toFhir())));
	}
}
