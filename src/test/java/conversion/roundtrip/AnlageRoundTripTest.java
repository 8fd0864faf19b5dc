/*
 * Checks an attachment converter against its FHIR DocumentReference form in two ways. The fixed
 * anonymous converter ANLAGE is turned into a resource with toFhir() and read back with
 * ConvertAnlage.from(). Both converters are rendered with encodeAnlage and must match once the
 * hash line is cut out, and the hash bytes are then compared on their own. The second test exports
 * through FillAnlage with a target path and checks that the attachment URL and the narrative link
 * both name that path.
 */
package conversion.roundtrip;

import static conversion.narrative.ConvertInterfaceToString.encodeAnlage;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAnlagetyp;
import container.anlage.AnlageReferenz;
import container.idprofile.AwsstId;
import conversion.convertinterface.anlage.ConvertAnlage;
import conversion.narrative.NarrativeElement;
import conversion.tofhir.patientenakte.FillAnlage;
import file.creation.anlage.AnlagePatientCreator;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;
import org.hl7.fhir.r4.model.DocumentReference;
import org.junit.jupiter.api.Test;

/**
 * Attachment: toFhir() and from() give the same encodeAnlage; toFhir(Path) points at the target.
 */
class AnlageRoundTripTest {

	/** No skeleton stands for an Anlage: a caller implements the interface. */
	private static final ConvertAnlage ANLAGE = new ConvertAnlage() {
		// Three bytes, the length that convertSize() reports; the same array is returned on every
		// call.
		private final byte[] hash = { 1, 2, 3 };
		public String convertId() { return AwsstId.from(AwsstProfile.ANLAGE, "1").getId(); }
		public List<NarrativeElement> convertAdditional() { return null; }
		public String convertPatientId() { return AwsstId.from(AwsstProfile.PATIENT, "1").getId(); }
		public String convertMasterIdentifier() { return "urn:uuid:5ac2dc94-f9cb-4dc5-9a86-f8a2f2f1b8a1"; }
		public String convertIdentifier() { return "A-1"; }
		public boolean convertIstAktuell() { return true; }
		public KBVCSAWAnlagetyp convertAnlagetyp() { return KBVCSAWAnlagetyp.ROENTGENBILD; }
		// Fixed millisecond values keep the encoded dates the same on every run.
		public Date convertAktuellesDatum() { return new Date(1700000000000L); }
		public String convertAnmerkung() { return "Thorax"; }
		public String convertMimeType() { return "image/png"; }
		// Differs from the target path of the second test, so a URL taken from here would fail
		// that test.
		public String convertUrl() { return "/export/20210422_164534_V_AW/Anlage/Patient/B/thorax.png"; }
		public Integer convertSize() { return 3; }
		public byte[] convertHash() { return hash; }
		public String convertTitel() { return "Thorax"; }
		public Date convertErstmaligErstelltAm() { return new Date(1690000000000L); }
		public String convertVersion() { return "2"; }
		public AnlageReferenz convertWeitereReferenz() { return AnlageReferenz.fromProfile("1", AwsstProfile.DIAGNOSE); }
		public String convertBegegnungRef() { return AwsstId.from(AwsstProfile.BEGEGNUNG, "1").getId(); }
	};

	@Test
	void anlage() {
		// The hash is a byte[], whose text form is its identity, so it is compared by content.
		ConvertAnlage read = ConvertAnlage.from(ANLAGE.toFhir());
		// With (?m) the caret matches after every newline, so each whole Hash line and its line
		// break are dropped from both texts while every other line must still agree.
		String line = "(?m)^Hash: .*\\n";
		assertEquals(encodeAnlage(ANLAGE).replaceAll(line, ""), encodeAnlage(read).replaceAll(line, ""));
		assertArrayEquals(ANLAGE.convertHash(), read.convertHash());
	}

	@Test
	void toFhirWithPathPointsAtTheTarget() {
		// As AnlageCreator.export builds it; the source URL above is elsewhere.
		Path target = Paths.get("/ziel/20231114_221320_V_AW").resolve(AnlagePatientCreator.createRelativePath("B", "thorax.png"));
		DocumentReference dr = new FillAnlage(ANLAGE).toFhir(target);
		assertEquals(target.toString(), dr.getContentFirstRep().getAttachment().getUrl());
		assertTrue(dr.getText().getDivAsString().contains("href=\"" + target + "\""));
	}
}
