/*
 * Round-trips the additional resources: the manufacturer software, a provenance, and the export
 * and import reports. Each is built with a skeleton, converted with toFhir(), read back with
 * from() and compared through the narrative encoders. The reports embed the software, whose text
 * differs between the built and the read object. assertReport therefore cuts that block out of
 * both report texts and compares the software on its own.
 */
package conversion.roundtrip;

import static conversion.narrative.ConvertInterfaceToString.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWDatenbereich;
import constants.codesystem.valueset.ProvenanceActivityType;
import container.KontaktDaten;
import container.datenbereicheinschraenkung.Datenbereich;
import container.idprofile.AwsstId;
import container.idprofile.AwsstReference;
import container.nichtimportierbar.NichtImportierbarerInhalt;
import conversion.convertinterface.additional.*;
import conversion.skeleton.*;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;
import java.util.Set;
import org.hl7.fhir.r4.model.ContactPoint.ContactPointSystem;
import org.junit.jupiter.api.Test;

/**
 * Additional resources and reports: every resource goes through toFhir() and from(), and encodeX
 * of both is the same.
 */
class AdditionalRoundTripTest {

	/**
	 * A fixed epoch-millisecond instant, independent of the time zone, used for every timestamp.
	 */
	private static final Date ZEIT = new Date(1700000000000L);

	/**
	 * Returns the id with its profile prefix, as toFhir() writes it.
	 */
	private static String id(AwsstProfile profile, String id) {
		return AwsstId.from(profile, id).getId();
	}

	/**
	 * The report contains the software under the id HerstellerSoftware_<report id>, so the software
	 * given carries that id. Its line in encodeX is its own toString, which differs between
	 * skeleton and reader; the software is compared through encodeHerstellerSoftware instead.
	 */
	private static ConvertHerstellerSoftware software(String reportId) {
		// The software's id is derived from the report id passed in, so the report that embeds it
		// must pass its own id.
		return new AwsstHerstellerSoftwareSkeleton.Builder().id(id(AwsstProfile.HERSTELLER_SOFTWARE, reportId))
				.softwareName("Praxis 1").softwareHersteller("Hersteller").softwareVersion("2.0")
				.kontaktdaten(KontaktDaten.of(ContactPointSystem.EMAIL, "info@example.org")).build();
	}

	private static void assertReport(String expected, String actual, ConvertHerstellerSoftware expectedSw, ConvertHerstellerSoftware actualSw) {
		// The software's text spans several lines, up to the next label.
		String software = "(?s)HerstellerSoftware: .*?(?=NameBenutzer: )";
		// In (?s) mode the lazy match crosses line breaks and stops right before the NameBenutzer
		// label, which the lookahead leaves in place. If that label is missing, nothing is removed
		// and the software text stays in the comparison.
		assertEquals(expected.replaceAll(software, ""), actual.replaceAll(software, ""));
		// The removed block is checked here instead, through the software's own encoder.
		assertEquals(encodeHerstellerSoftware(expectedSw), encodeHerstellerSoftware(actualSw));
	}

	@Test
	void herstellerSoftware() {
		ConvertHerstellerSoftware s = software("1");
		assertEquals(encodeHerstellerSoftware(s), encodeHerstellerSoftware(ConvertHerstellerSoftware.from(s.toFhir())));
	}

	@Test
	void provenienz() {
		// The provenance points at one Diagnose reference and has an empty signature list.
		ConvertProvenienz p = new AwsstProvenienzSkeleton.Builder().id(id(AwsstProfile.PROVENIENZ, "1"))
				.referenzen(List.of(AwsstReference.fromId(AwsstProfile.DIAGNOSE, "1"))).activity(ProvenanceActivityType.LA)
				.erstelltVonArzt(true).erstelltVonRef(id(AwsstProfile.BEHANDELNDERFUNKTION, "1")).imAuftragVonBetriebsstaette(true)
				.imAuftragVonRef(id(AwsstProfile.BETRIEBSSTAETTE, "1")).unterschriften(List.of()).zeitstempel(ZEIT).build();
		assertEquals(encodeProvenienz(p), encodeProvenienz(ConvertProvenienz.from(p.toFhir())));
	}

	@Test
	void reportExport() {
		String reportId = id(AwsstProfile.REPORT_EXPORT, "1");
		// The Datenbereich is the first constant of KBVVSAWDatenbereich, without a filter.
		// values()[0] depends only on the order in which the constants are declared.
		ConvertReportExport r = new AwsstReportExportSkeleton.Builder().id(reportId)
				.datenbereich(Set.of(Datenbereich.forWithoutFilter(KBVVSAWDatenbereich.values()[0]))).istTestExport(true)
				.herstellerSoftware(software(reportId)).nameBenutzer("Dr. Berg").zeitstempel(ZEIT).build();
		ConvertReportExport read = ConvertReportExport.from(r.toFhir());
		assertReport(encodeReportExport(r), encodeReportExport(read), r.convertHerstellerSoftware(), read.convertHerstellerSoftware());
	}

	@Test
	void reportImport() {
		String reportId = id(AwsstProfile.REPORT_IMPORT, "1");
		// The export path is relative, made of the folder Reports and a file name.
		ConvertReportImport r = new AwsstReportImportSkeleton.Builder().id(reportId)
				.reportExportFullUrl(Paths.get("Reports", "ReportExport_1.xml"))
				.nichtImportierbareInhalte(List.of(NichtImportierbarerInhalt.of("Patient.photo", "zu gross")))
				.herstellerSoftware(software(reportId)).nameBenutzer("Dr. Berg").zeitstempel(ZEIT).build();
		ConvertReportImport read = ConvertReportImport.from(r.toFhir());
		assertReport(encodeReportImport(r), encodeReportImport(read), r.convertHerstellerSoftware(), read.convertHerstellerSoftware());
	}
}
