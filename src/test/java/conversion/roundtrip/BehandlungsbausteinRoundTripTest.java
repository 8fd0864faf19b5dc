/*
 * Round-trips each of the seven Behandlungsbaustein kinds. A skeleton builder fills the converter,
 * toFhir() makes the resource, the interface's static from() reads it back, and the matching
 * encode method renders both as text that must be equal. Every building block shares the
 * BEHANDELNDER reference and takes its own id from id(), so only the fields set per kind differ.
 * Fields a builder leaves unset must also stay unset after the trip, or the encodings differ.
 */
package conversion.roundtrip;

import static conversion.narrative.ConvertInterfaceToString.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWBehandlungsbausteinVerordnungTyp;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import container.FhirAttachment;
import container.abrechnung.Gebuehrenordnungsposition;
import container.idprofile.AwsstId;
import conversion.convertinterface.behandlungsbaustein.*;
import conversion.skeleton.*;
import java.util.Date;
import org.junit.jupiter.api.Test;

/**
 * Behandlungsbausteine: every resource goes through toFhir() and from(), and encodeX of both is
 * the same.
 */
class BehandlungsbausteinRoundTripTest {

	/**
	 * Profile-prefixed id of a practitioner function, used as the behandelnder reference of every
	 * building block.
	 */
	private static final String BEHANDELNDER = AwsstId.from(AwsstProfile.BEHANDELNDERFUNKTION, "1").getId();

	/**
	 * Asks AwsstId for the id it forms from the given profile and the local id "1".
	 */
	private static String id(AwsstProfile profile) {
		return AwsstId.from(profile, "1").getId();
	}

	@Test
	void definitionDiagnoseLeistungsziffernOmimCode() {
		// Only the common fields are set, so the definition covers the minimal case.
		ConvertBehandlungsbausteinDefinition d = new AwsstBehandlungsbausteinDefinitionSkeleton.Builder()
				.id(id(AwsstProfile.BEHANDLUNGSBAUSTEIN_DEFINITION)).behandelnderRef(BEHANDELNDER).bezeichnung("Check-up").build();
		assertEquals(encodeBehandlungsbausteinDefinition(d),
				encodeBehandlungsbausteinDefinition(ConvertBehandlungsbausteinDefinition.from(d.toFhir())));
		// ICD code plus side localisation L; both have to come back for the encodings to match.
		ConvertBehandlungsbausteinDiagnose g = new AwsstBehandlungsbausteinDiagnoseSkeleton.Builder()
				.id(id(AwsstProfile.BEHANDLUNGSBAUSTEIN_DIAGNOSE)).behandelnderRef(BEHANDELNDER).bezeichnung("Gonarthrose")
				.icdCode("M17.1").seitenlokalisation(KBVVSSFHIRICDSEITENLOKALISATION.L).build();
		assertEquals(encodeBehandlungsbausteinDiagnose(g), encodeBehandlungsbausteinDiagnose(ConvertBehandlungsbausteinDiagnose.from(g.toFhir())));
		// The fee schedule position carries system, code and display, all three compared through
		// the encoding.
		ConvertBehandlungsbausteinLeistungsziffern l = new AwsstBehandlungsbausteinLeistungsziffernSkeleton.Builder()
				.id(id(AwsstProfile.BEHANDLUNGSBAUSTEIN_LEISTUNGSZIFFERN)).behandelnderRef(BEHANDELNDER).bezeichnung("Pauschale")
				.gebuehrenordnungsposition(Gebuehrenordnungsposition.of("http://fhir.de/CodeSystem/kbv/ebm", "03000", "Versichertenpauschale"))
				.build();
		assertEquals(encodeBehandlungsbausteinLeistungsziffern(l),
				encodeBehandlungsbausteinLeistungsziffern(ConvertBehandlungsbausteinLeistungsziffern.from(l.toFhir())));
		ConvertBehandlungsbausteinOmimCode o = new AwsstBehandlungsbausteinOmimCodeSkeleton.Builder()
				.id(id(AwsstProfile.BEHANDLUNGSBAUSTEIN_OMIMCODE)).behandelnderRef(BEHANDELNDER).bezeichnung("BRCA1").omimGCode("113705")
				.build();
		assertEquals(encodeBehandlungsbausteinOmimCode(o), encodeBehandlungsbausteinOmimCode(ConvertBehandlungsbausteinOmimCode.from(o.toFhir())));
	}

	@Test
	void sonstigeTextvorlageVerordnung() {
		// The umlaut in inhalt must survive toFhir() and from() unchanged.
		ConvertBehandlungsbausteinSonstige s = new AwsstBehandlungsbausteinSonstigeSkeleton.Builder()
				.id(id(AwsstProfile.BEHANDLUNGSBAUSTEIN_SONSTIGE)).behandelnderRef(BEHANDELNDER).bezeichnung("Hinweis")
				.bezeichnerOderKategory("Merkblatt").inhalt("Bitte nüchtern erscheinen").build();
		assertEquals(encodeBehandlungsbausteinSonstige(s), encodeBehandlungsbausteinSonstige(ConvertBehandlungsbausteinSonstige.from(s.toFhir())));
		// The template document is a nested attachment with mime type, URL, title and a fixed
		// creation date, each checked through the encoding.
		ConvertBehandlungsbausteinTextvorlage t = new AwsstBehandlungsbausteinTextvorlageSkeleton.Builder()
				.id(id(AwsstProfile.BEHANDLUNGSBAUSTEIN_TEXTVORLAGE)).behandelnderRef(BEHANDELNDER).bezeichnung("Arztbrief")
				.interneVorlage("Brief_Standard").dokumentVorlage(new FhirAttachment.Builder().mimeType("text/plain")
						.url("Vorlagen/brief.txt").titel("Brief").erstelldatum(new Date(1700000000000L)).build())
				.build();
		assertEquals(encodeBehandlungsbausteinTextvorlage(t),
				encodeBehandlungsbausteinTextvorlage(ConvertBehandlungsbausteinTextvorlage.from(t.toFhir())));
		// A drug prescription block: the Medikament reference and the type MEDIKAMENT have to be
		// read back together.
		ConvertBehandlungsbausteinVerordnung v = new AwsstBehandlungsbausteinVerordnungSkeleton.Builder()
				.id(id(AwsstProfile.BEHANDLUNGSBAUSTEIN_VERORDNUNG)).behandelnderRef(BEHANDELNDER).bezeichnung("Ibuprofen")
				.verordnung("Ibuprofen 400 1-0-1").medikamentRef(id(AwsstProfile.MEDIKAMENT))
				.verordnungstyp(KBVVSAWBehandlungsbausteinVerordnungTyp.MEDIKAMENT).build();
		assertEquals(encodeBehandlungsbausteinVerordnung(v),
				encodeBehandlungsbausteinVerordnung(ConvertBehandlungsbausteinVerordnung.from(v.toFhir())));
	}
}
