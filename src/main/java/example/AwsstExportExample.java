/*
 * Runs one complete export from main, in a fixed order: check the arguments, build the resources,
 * write the three bundles, optionally validate, zip, list the files and read the patient record
 * back. All resources share the id constants and one encounter date below, so the ids that the
 * builders pass to one another match the ids of the resources they name. The attachment is copied
 * into the export folder before any bundle is written, and the zip is made only after every file
 * exists. One FhirContext serves writing, validating and parsing.
 */
package example;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.validation.FhirValidator;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAnlagetyp;
import constants.codesystem.valueset.ConditionClinicalStatusCodes;
import constants.codesystem.valueset.ConditionVerificationStatus;
import constants.codesystem.valueset.KBVVSAWBefundart;
import constants.codesystem.valueset.KBVVSSFHIRICDDIAGNOSESICHERHEIT;

import container.adresse.AdressZeilen;
import container.adresse.Adresse;
import container.anlage.AnlageReferenz;
import container.idprofile.AwsstProfileWrapper;
import container.personenname.Familienname;
import container.personenname.PersonenName;
import container.termin.TerminTeilnehmer;

import conversion.convertinterface.AwsstResource;
import conversion.convertinterface.anlage.ConvertAnlage;
import conversion.convertinterface.patientenakte.ConvertAllergie;
import conversion.convertinterface.patientenakte.ConvertBegegnung;
import conversion.convertinterface.patientenakte.ConvertDauermedikation;
import conversion.convertinterface.patientenakte.ConvertDiagnose;
import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyWeight;
import conversion.narrative.ConvertInterfaceToString;
import conversion.narrative.NarrativeElement;
import conversion.skeleton.AwsstAllergieSkeleton;
import conversion.skeleton.AwsstBegegnungSkeleton;
import conversion.skeleton.AwsstBehandelnderFunktionSkeleton;
import conversion.skeleton.AwsstBehandelnderSkeleton;
import conversion.skeleton.AwsstBetriebsstaetteSkeleton;
import conversion.skeleton.AwsstDauermedikationSkeleton;
import conversion.skeleton.AwsstDiagnoseSkeleton;
import conversion.skeleton.AwsstObservationBodyWeightSkeleton;
import conversion.skeleton.AwsstTerminSkeleton;

import file.creation.AwsstFileCreator;
import file.creation.anlage.AnlageBegegnungCreator;
import file.creation.zip.DirectoryZipCreatorZip4j;
import file.reading.FhirXmlReader;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.AllergyIntolerance;
import org.hl7.fhir.r4.model.Bundle;
import org.hl7.fhir.r4.model.Condition;
import org.hl7.fhir.r4.model.DocumentReference;
import org.hl7.fhir.r4.model.Encounter;
import org.hl7.fhir.r4.model.MedicationStatement;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.Resource;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceClinical;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceVerification;

import util.FileUtil;
import validation.ResourceValidator;
import validation.ValidatorFactory;
import wrapper.bundle.AdressbuchWrapper;
import wrapper.bundle.BaseWrapper;
import wrapper.bundle.PatientWrapper;
import wrapper.bundle.TermineWrapper;

/**
 * Does the caller's part for a small practice, as practice software does it: an address book, one
 * patient record with an attachment and one appointment are built from the Awsst*Skeleton builders
 * and written with the wrappers into a new export folder {@code <yyyyMMdd_HHmmss>_V_AW}. Where a
 * profile folder is given, each resource is validated against it. The export folder is zipped, with
 * the password where one is given, and the patient file is read back into its interfaces.
 * <p>
 * {@code mvn -B -q compile exec:java -Dexec.mainClass=example.AwsstExportExample
 * -Dexec.args="<export folder> [<profile folder>] [<zip password>]"}
 */
public class AwsstExportExample {

	/**
	 * Printed, with nothing else done, when the first argument is missing or blank; "-" in the
	 * profile position works only because any path that is not a directory skips validation.
	 */
	private static final String USAGE = "Usage: AwsstExportExample <export folder> [<profile folder> | -] [<zip password>]";

	/**
	 * Every id here is "1"; the builders below pass these constants to one another, e.g. the
	 * Begegnung's behandelnderFunktionId equals the id given to the BehandelnderFunktion, so each
	 * id-based link points at the resource built with the same constant.
	 */
	private static final String PATIENT_ID = "1";
	private static final String BEHANDELNDER_ID = "1";
	private static final String BEHANDELNDER_FUNKTION_ID = "1";
	private static final String BETRIEBSSTAETTE_ID = "1";
	private static final String BEGEGNUNG_ID = "1";
	/**
	 * Shared by all dated fields. GregorianCalendar counts months from zero and uses the JVM's
	 * default time zone, so the instant this yields, and every time in the written files, depends
	 * on where the program runs.
	 */
	private static final Date BEGEGNUNG_DATUM = new GregorianCalendar(2021, 4, 12, 9, 30).getTime();

	/**
	 * @param args export folder, in which the export folder of this run is made; optional a folder
	 *             of profiles to validate against (anything else, e.g. "-", skips the validation)
	 *             and a zip password
	 */
	public static void main(String[] args) throws IOException {
		// isBlank also rejects an argument of only spaces; the method returns before any folder or
		// context is created.
		if (args.length == 0 || args[0].isBlank()) {
			System.out.println(USAGE);
			return;
		}
		// Creating a FhirContext is costly, so this one R4 context is made once and passed to
		// writing, validation and reading back.
		FhirContext ctx = FhirContext.forR4();
		// resolve only builds the path of this run's folder below the given one; nothing on disk
		// is created here.
		Path exportFolder = Paths.get(args[0]).resolve(AwsstFileCreator.createTimestampString() + "_V_AW");

		AdressbuchWrapper adressbuch = new AdressbuchWrapper("1");
		// The three resources from createAdressbuch are added to the address-book bundle in list
		// order.
		createAdressbuch().forEach(adressbuch::addResourceToBundle);
		PatientWrapper patientenakte = new PatientWrapper(PATIENT_ID);
		patientenakte.setNachname("Beck");
		patientenakte.setVorname("Anna");
		createPatientenakte().forEach(patientenakte::addResourceToBundle);
		// Must run before the bundles are written: it copies the letter into the export folder,
		// and the returned DocumentReference becomes one more entry of the patient bundle.
		patientenakte.addResourceToBundle(exportAnlage(exportFolder));
		TermineWrapper termine = new TermineWrapper("1");
		termine.addResourceToBundle(createTermin());

		// Files are written only now, after every entry has been added to its wrapper.
		adressbuch.createBundleXmlFile(exportFolder.toString(), ctx);
		patientenakte.createBundleXmlFile(exportFolder, ctx);
		termine.createBundleXmlFile(exportFolder, ctx);

		// Any second argument leads here; validate itself decides whether it names a profile
		// folder.
		if (args.length > 1) {
			validate(ctx, Paths.get(args[1]), List.of(adressbuch, patientenakte, termine));
		}

		// An empty third argument counts like a missing one, so the zip then gets no password.
		String password = args.length > 2 && !args[2].isEmpty() ? args[2] : null;
		// Zipped only after every file, the copied attachment included, has been written.
		new DirectoryZipCreatorZip4j(exportFolder).createZip(password);

		System.out.println("Wrote:");
		// The stream from Files.walk keeps directory handles open until it is closed, hence the
		// try-with-resources; sorting gives a stable listing order.
		try (Stream<Path> files = Files.walk(exportFolder)) {
			files.filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("  " + file));
		}
		// The walk lists only what lies inside the export folder; the zip's path is printed from
		// the folder name plus ".zip".
		System.out.println("  " + exportFolder + ".zip" + (password != null ? " (with password)" : ""));

		// Only the patient-record files are parsed again; FileUtil walks the Patientenakten
		// sub-folder and throws UncheckedIOException if that folder does not exist.
		for (Path file : FileUtil.findXmlFiles(exportFolder.resolve("Patientenakten"))) {
			System.out.println("Read back " + file + ":");
			Bundle bundle = new FhirXmlReader(file, ctx).parseResource(Bundle.class);
			// Each bundle entry is turned back into its interface by readBack and printed.
			BaseWrapper.doForAllResourcesInBundle(bundle, res -> System.out.println(readBack(res)));
		}
	}

	/**
	 * Validates each resource of the bundles against the profiles in the folder
	 */
	private static void validate(FhirContext ctx, Path profileFolder, List<BaseWrapper> wrappers) {
		// Covers "-", a missing path and a plain file alike: a message is printed and no validator
		// is built.
		if (!Files.isDirectory(profileFolder)) {
			System.out.println("No profile folder " + profileFolder + ", nothing validated");
			return;
		}
		// Built once from the profile folder and reused for every resource of all three bundles.
		FhirValidator validator = ValidatorFactory.fromExternalPath(ctx, profileFolder).create();
		for (BaseWrapper wrapper : wrappers) {
			// Prints, for each resource, its id and whether validateResource returned true.
			BaseWrapper.doForAllResourcesInBundle(wrapper.getAwsstBundle().getBundle(),
					res -> System.out.println("Validated " + res.getIdElement().getValue() + ": "
							+ (new ResourceValidator(res).validateResource(validator) ? "valid" : "invalid")));
		}
	}

	private static List<AwsstResource> createAdressbuch() {
		// The practice address, used only by the Betriebsstaette below.
		Adresse anschrift = new Adresse.Builder().adressZeilen(AdressZeilen.strassenanschrift("Hauptstr.", "1", null))
				.postleitzahl("10115").stadt("Berlin").land("D").build();
		// The BehandelnderFunktion joins the Behandelnder and the Betriebsstaette through their
		// ids; the same lanr string is passed again for the Behandelnder participant in
		// createTermin.
		return List.of(
				new AwsstBehandelnderSkeleton.Builder().id(BEHANDELNDER_ID).lanr("123456601")
						.name(new PersonenName.Builder().familienname(Familienname.from("Albers")).vorname("Jan")
								.titel("Dr.").build())
						.fachrichtungenCode(List.of("01")).build(),
				new AwsstBehandelnderFunktionSkeleton.Builder().id(BEHANDELNDER_FUNKTION_ID).behandelnderId(BEHANDELNDER_ID)
						.betriebsstaetteId(BETRIEBSSTAETTE_ID).build(),
				new AwsstBetriebsstaetteSkeleton.Builder().id(BETRIEBSSTAETTE_ID).name("Praxis Albers")
						.betriebsstaettennummer("123456700").strassenanschrift(anschrift).build());
	}

	private static List<AwsstResource> createPatientenakte() {
		// The Begegnung comes first; the Diagnose, Allergie and Observation point to it through
		// BEGEGNUNG_ID, while the Dauermedikation carries only the patient id. The weight is built
		// from a string, so it is exactly 70.5 with scale 1.
		return List.of(
				new AwsstBegegnungSkeleton.Builder().id(BEGEGNUNG_ID).patientId(PATIENT_ID).beginn(BEGEGNUNG_DATUM)
						.ende(BEGEGNUNG_DATUM).behandelnderFunktionId(BEHANDELNDER_FUNKTION_ID)
						.betriebsstaetteId(BETRIEBSSTAETTE_ID).build(),
				new AwsstDiagnoseSkeleton.Builder().id("1").patientId(PATIENT_ID).begegnung(BEGEGNUNG_ID).icd10gm("I10.00")
						.icd10gmVersion("2021").diagnoseBezeichnung("Essentielle Hypertonie")
						.icdDiagnosesicherheit(KBVVSSFHIRICDDIAGNOSESICHERHEIT.G)
						.klinischerStatus(ConditionClinicalStatusCodes.ACTIVE)
						.verificationStatus(ConditionVerificationStatus.CONFIRMED).feststellungsdatum(BEGEGNUNG_DATUM)
						.dokumentationsdatum(BEGEGNUNG_DATUM).build(),
				new AwsstAllergieSkeleton.Builder().id("1").patientId(PATIENT_ID).begegnung(BEGEGNUNG_ID)
						.verantwortlicheSubstanzName("Penicillin").klinischeSymptome(List.of("Exanthem"))
						.klinischerStatus(AllergyintoleranceClinical.ACTIVE)
						.verificationStatus(AllergyintoleranceVerification.CONFIRMED)
						.befundErfassungsart(KBVVSAWBefundart.EIGENBEFUND).aufnahmeDatum(BEGEGNUNG_DATUM).build(),
				new AwsstDauermedikationSkeleton.Builder().id("1").patientId(PATIENT_ID).medikamentId("1")
						.beschreibung("Ramipril 5 mg, 1-0-0").dauermedikationSeit(BEGEGNUNG_DATUM).istAktiv(true)
						.ausgestellt(BEGEGNUNG_DATUM).build(),
				new AwsstObservationBodyWeightSkeleton.Builder().id("1").patientId(PATIENT_ID).begegnungId(BEGEGNUNG_ID)
						.aufnahmezeitpunkt(BEGEGNUNG_DATUM).koerpergewichtInKg(new BigDecimal("70.5")).build());
	}

	private static AwsstResource createTermin() {
		// The end is the start plus 15 * 60 * 1000 = 900000 ms, a 15-minute slot; the participants
		// are the patient and the Behandelnder.
		return new AwsstTerminSkeleton.Builder().id("1").start(BEGEGNUNG_DATUM)
				.ende(new Date(BEGEGNUNG_DATUM.getTime() + 15 * 60 * 1000)).kurzbeschreibung("Kontrolle Blutdruck")
				.terminkategorien(List.of("Sprechstunde")).terminserien(List.of())
				.terminTeilnehmer(Set.of(TerminTeilnehmer.forPatient(PATIENT_ID),
						TerminTeilnehmer.forBehandelnde(BEHANDELNDER_ID, "123456601")))
				.build();
	}

	/**
	 * Copies a letter of the Begegnung under Anlagen/Begegnung/... of the export folder and returns
	 * its DocumentReference.
	 */
	private static DocumentReference exportAnlage(Path exportFolder) throws IOException {
		// A temporary source file for the copy, deleted when the JVM exits.
		File brief = File.createTempFile("Arztbrief", ".txt");
		brief.deleteOnExit();
		// The same bytes are written to the file and handed to Arztbrief, so convertSize matches
		// the file: 40 bytes for this ASCII-only text.
		byte[] content = "Arztbrief: RR 150/95 mmHg, Ramipril 5 mg".getBytes(StandardCharsets.UTF_8);
		Files.write(brief.toPath(), content);
		return new AnlageBegegnungCreator(exportFolder, new Arztbrief(content), brief, BEGEGNUNG_DATUM).export();
	}

	/**
	 * Turns one entry of the patient record back into its interface and prints its values
	 */
	private static String readBack(Resource res) {
		// The profile found on the resource selects which interface the resource is read back
		// into.
		AwsstProfile profile = AwsstProfileWrapper.fromResource(res).findAwsstProfile();
		switch (profile) {
		// Each case casts to the resource type of its profile; a resource of another type under
		// that profile would throw ClassCastException.
		case BEGEGNUNG:
			return ConvertInterfaceToString.encodeBegegnung(ConvertBegegnung.from((Encounter) res));
		case DIAGNOSE:
			return ConvertInterfaceToString.encodeDiagnose(ConvertDiagnose.from((Condition) res));
		case ALLERGIE:
			return ConvertInterfaceToString.encodeAllergie(ConvertAllergie.from((AllergyIntolerance) res));
		case DAUERMEDIKATION:
			return ConvertInterfaceToString.encodeDauermedikation(ConvertDauermedikation.from((MedicationStatement) res));
		case OBSERVATION_BODY_WEIGHT:
			return ConvertInterfaceToString.encodeObservationBodyWeight(ConvertObservationBodyWeight.from((Observation) res));
		case ANLAGE:
			return ConvertInterfaceToString.encodeAnlage(ConvertAnlage.from((DocumentReference) res));
		// Profiles without a case of their own are printed by name only.
		default:
			return profile.toString();
		}
	}

	/**
	 * The attachment as the practice software describes it
	 */
	private static class Arztbrief implements ConvertAnlage {
		/**
		 * Kept so that convertSize can report its length.
		 */
		private final byte[] content;

		Arztbrief(byte[] content) {
			this.content = content;
		}

		@Override
		public String convertId() {
			// Id of this DocumentReference; it need not differ from the ids of other resource
			// types.
			return "1";
		}

		@Override
		public String convertPatientId() {
			// The same patient as the bundle that the DocumentReference is added to.
			return PATIENT_ID;
		}

		@Override
		public List<NarrativeElement> convertAdditional() {
			return null;
		}

		/**
		 * Master identifier, identifier, hash, version and further reference all return null here.
		 */
		@Override
		public String convertMasterIdentifier() {
			return null;
		}

		@Override
		public String convertIdentifier() {
			return null;
		}

		@Override
		public boolean convertIstAktuell() {
			// Marks the letter as current.
			return true;
		}

		@Override
		public KBVCSAWAnlagetyp convertAnlagetyp() {
			return KBVCSAWAnlagetyp.ARZTBRIEF;
		}

		@Override
		public Date convertAktuellesDatum() {
			// Both the current date and the first creation date are the encounter date.
			return BEGEGNUNG_DATUM;
		}

		@Override
		public String convertAnmerkung() {
			return "Befund zur Blutdruckkontrolle";
		}

		@Override
		public String convertMimeType() {
			// Matches the plain text that exportAnlage writes.
			return "text/plain";
		}

		@Override
		public String convertUrl() {
			// A bare file name rather than an absolute URL.
			return "Arztbrief_Beck.txt";
		}

		@Override
		public Integer convertSize() {
			// The byte count of the content, 40 for the letter built in exportAnlage.
			return content.length;
		}

		@Override
		public byte[] convertHash() {
			return null;
		}

		@Override
		public String convertTitel() {
			return "Arztbrief";
		}

		@Override
		public Date convertErstmaligErstelltAm() {
			return BEGEGNUNG_DATUM;
		}

		@Override
		public String convertVersion() {
			return null;
		}

		@Override
		public AnlageReferenz convertWeitereReferenz() {
			return null;
		}

		@Override
		public String convertBegegnungRef() {
			// Ties the letter to the single Begegnung of the patient record.
			return BEGEGNUNG_ID;
		}
	}
}
