/*
 * Builds a FHIR R4 Condition from a ConvertDiagnose source. convertSpecific runs one private step
 * per element in a fixed order, and it returns the Condition that those steps fill. Each step
 * reads values from the converter and writes them onto the single Condition held in a field. Some
 * values are optional and are skipped when absent. A missing code or encounter reference aborts
 * the conversion with an exception.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.ConditionClinicalStatusCodes;
import constants.codesystem.valueset.ConditionVerificationStatus;
import constants.codesystem.valueset.KBVVSAWDiagnoseart;
import constants.codesystem.valueset.KBVVSAWDiagnosekategorie;
import constants.codesystem.valueset.KBVVSSFHIRICDDIAGNOSESICHERHEIT;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;

import container.idprofile.AwsstReference;
import container.snomed.ISnomedCtCode;

import conversion.convertinterface.patientenakte.ConvertDiagnose;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Condition;
import org.hl7.fhir.r4.model.DateTimeType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.CodingUtil;
import util.fhir.ExtensionUtil;
import util.group.IterableUtil;

import wrapper.type.PeriodWrapper;

public class FillDiagnose extends FillResource<Condition> {

	/**
	 * Every step writes into this one instance, and convertSpecific returns it. Calling
	 * convertSpecific again adds to the same Condition rather than starting a new one.
	 */
	private Condition condition = new Condition();
	/**
	 * Kept as the diagnosis-specific subtype so that its methods can be called here; the
	 * constructor also hands it to the base class.
	 */
	private ConvertDiagnose converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillDiagnose.class);

	public FillDiagnose(ConvertDiagnose converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Condition convertSpecific() {
		convertClinicalStatus();
		convertVerificationStatus();
		convertCategory();
		convertCode();
		convertBodySite();
		convertSubject();
		convertEncounter();
		convertOnset();
		convertRecordedDate();
		convertNote();
		convertExtension();
		return condition;
	}

	private void convertClinicalStatus() {
		ConditionClinicalStatusCodes klinischerStatus = converter.convertKlinischerStatus();
		condition.setClinicalStatus(CodeableConceptUtil.prepare(klinischerStatus));
	}

	private void convertVerificationStatus() {
		ConditionVerificationStatus verificationStatus = converter.convertVerificationStatus();
		condition.setVerificationStatus(CodeableConceptUtil.prepare(verificationStatus));
	}

	/**
	 * Both steps can add to the category list, so a diagnosis ends up with zero, one or two
	 * categories. One records own versus external diagnosis, and the other records treatment
	 * versus anamnestic diagnosis.
	 */
	private void convertCategory() {
		convertDiagnoseKategorie();
		convertDiagnoseArt();
	}

	private void convertDiagnoseKategorie() {
		Boolean istEigenDiagnose = converter.convertIstEigenDiagnose();
		// A null flag adds no category. True maps to EIGENDIAGNOSE and false to FREMDDIAGNOSE.
		if (!NullOrEmptyUtil.isNullOrEmpty(istEigenDiagnose))
			if (istEigenDiagnose)
				condition.addCategory(CodeableConceptUtil.prepare(KBVVSAWDiagnosekategorie.EIGENDIAGNOSE));
			else
				condition.addCategory(CodeableConceptUtil.prepare(KBVVSAWDiagnosekategorie.FREMDDIAGNOSE));
	}

	private void convertDiagnoseArt() {
		Boolean istBehandlungsdiagnose = converter.convertIstBehandlungsdiagnose();
		// Same pattern as above: null adds nothing, true gives BEHANDLUNGSDIAGNOSE and false gives
		// ANAMNESTISCHE_DIAGNOSE.
		if (!NullOrEmptyUtil.isNullOrEmpty(istBehandlungsdiagnose))
			if (istBehandlungsdiagnose)
				condition.addCategory(CodeableConceptUtil.prepare(KBVVSAWDiagnoseart.BEHANDLUNGSDIAGNOSE));
			else
				condition.addCategory(CodeableConceptUtil.prepare(KBVVSAWDiagnoseart.ANAMNESTISCHE_DIAGNOSE));
	}

	/**
	 * Collects the diagnosis codes into one CodeableConcept with the codings in a fixed order:
	 * ICD-10-GM, Alpha-ID, SNOMED CT and then Orphanet. The diagnosis name is set as the text.
	 */
	private void convertCode() {
		CodeableConcept cc = new CodeableConcept();

		// ICD-Code
		String icd10gm = converter.convertIcd10gm();
		String version = converter.convertIcd10gmVersion();
		// The ICD coding and its extensions are built only when an ICD code is present. The same
		// version value is passed to the coding and to every ICD extension.
		if (!NullOrEmptyUtil.isNullOrEmpty(icd10gm)) {
			Coding coding = CodingUtil.prepare("http://fhir.de/CodeSystem/dimdi/icd-10-gm", version, icd10gm);
			addIcdExtensions(coding, version);
			cc.addCoding(coding);
		}

		String alpha = converter.convertAlphaId();
		cc.addCoding(CodingUtil.prepare("http://fhir.de/CodeSystem/dimdi/alpha-id", alpha));

		ISnomedCtCode snomed = converter.convertSnomedCt();
		if (snomed != null)
			cc.addCoding(snomed.toCoding());
		
		String orpha = converter.convertOrphanet();
		cc.addCoding(CodingUtil.prepare("http://www.orpha.net", orpha));
		
		String name = converter.convertDiagnoseBezeichnung();
		cc.setText(name);

		// HAPI's isEmpty also looks at the text, so a diagnosis name alone passes this check. With
		// neither codings nor text, the error is logged and the conversion aborts with an
		// unchecked exception.
		if (cc.isEmpty()) {
			LOG.error("At least one code is required!");
			throw new RuntimeException();
		}

		condition.setCode(cc);
	}

	/**
	 * Attaches the ICD-10-GM qualifiers as extensions on the ICD coding itself, not on the
	 * Condition. These are the primary code, the manifestation codes, the exclamation-mark codes,
	 * the diagnosis certainty and the side localisation. It runs before convertCode adds the
	 * coding to the concept.
	 */
	private void addIcdExtensions(Coding coding, String version) {
		// Primaercode
		String primaer = converter.convertIcdPrimaercode();
		ExtensionUtil.addCodingExtensionWithVersion(coding, "http://fhir.de/StructureDefinition/icd-10-gm-primaercode",
				"http://fhir.de/CodeSystem/dimdi/icd-10-gm", version, primaer);

		// Manifestations Code
		Collection<String> manifestationList = converter.convertIcdManifestationCodes();
		// Each element gets its own extension. For example, manifestation codes A and B yield two
		// manifestation extensions that carry the same version.
		IterableUtil.doForEachElement(manifestationList, string -> {
			ExtensionUtil.addCodingExtensionWithVersion(coding,
					"http://fhir.de/StructureDefinition/icd-10-gm-manifestationscode",
					"http://fhir.de/CodeSystem/dimdi/icd-10-gm", version, string);
		});

		// Ausrufezeichen Code
		Collection<String> ausrufezeichenList = converter.convertIcdAusrufezeichenCodes();
		IterableUtil.doForEachElement(ausrufezeichenList, string -> {
			ExtensionUtil.addCodingExtensionWithVersion(coding,
					"http://fhir.de/StructureDefinition/icd-10-gm-ausrufezeichen",
					"http://fhir.de/CodeSystem/dimdi/icd-10-gm", version, string);
		});

		// Diagnosesicherheit
		KBVVSSFHIRICDDIAGNOSESICHERHEIT sicherheit = converter.convertIcdDiagnosesicherheit();
		ExtensionUtil.addCodingExtension(coding, "http://fhir.de/StructureDefinition/icd-10-gm-diagnosesicherheit",
				sicherheit);

		// Seitenlokalisation
		KBVVSSFHIRICDSEITENLOKALISATION lokal = converter.convertIcdSeitenlokalisation();
		ExtensionUtil.addCodingExtension(coding, "http://fhir.de/StructureDefinition/seitenlokalisation", lokal);
	}

	/**
	 * SNOMED body sites are added first, each as its own CodeableConcept, and free-text body sites
	 * follow. As a result, every coded entry comes before every text entry.
	 */
	private void convertBodySite() {
		Collection<ISnomedCtCode> list = converter.convertKoerperstellenSnomedCodes();
		IterableUtil.doForEachElement(list, snomedCt -> condition.addBodySite(new CodeableConcept(snomedCt.toCoding())));

		Collection<String> stringList = converter.convertKoerperstellen();
		IterableUtil.doForEachElement(stringList, string -> condition.addBodySite(CodeableConceptUtil.prepare(string)));
	}

	private void convertSubject() {
		condition.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, converter.convertPatientId()).obtainReference());
	}

	private void convertEncounter() {
		String begegnung = converter.convertBegegnung();
		// A null encounter id stops the conversion with a NullPointerException carrying this
		// message, before any reference is built.
		Objects.requireNonNull(begegnung, "Referenz zu einer Begegnung wird benoetigt");
		condition.setEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnung).obtainReference());
	}

	/**
	 * onset is a FHIR choice element, so the later setOnset replaces the first one. The detection
	 * date survives only when both validity bounds are null. For example, a Feststellungsdatum
	 * plus only Gueltig seit gives an onsetPeriod built from that start and a null end.
	 */
	private void convertOnset() {
		Date date = converter.convertFeststellungsdatum();
		condition.setOnset(new DateTimeType(date));

		Date start = converter.convertGueltigSeit();
		Date end = converter.convertGueltigBis();
		if (start != null || end != null) {
			condition.setOnset(PeriodWrapper.of(start, end).getPeriod());
		}
	}

	private void convertRecordedDate() {
		Date date = converter.convertDokumentationsdatum();
		condition.setRecordedDate(date);
	}

	private void convertNote() {
		String text = converter.convertFreitextbeschreibung();
		Annotation anno = condition.addNote();
		anno.setText(text);
	}

	/**
	 * Adds three Condition-level extensions: the exception reason as a string, the
	 * permanent-diagnosis flag and the billing-relevance flag.
	 */
	private void convertExtension() {
		convertAusnahmetatbestand();
		convertIstDauerDiagnose();
		convertIstAbrechnungsrelevant();
	}

	private void convertAusnahmetatbestand() {
		String atb = converter.convertAusnahmetatbestand();
		ExtensionUtil.addStringExtension(condition,
				"https://fhir.kbv.de/StructureDefinition/KBV_EX_Base_Additional_Comment", atb);
	}

	private void convertIstDauerDiagnose() {
		Boolean istDauerdiagnose = converter.convertIstDauerdiagnose();
		ExtensionUtil.addBooleanExtension(condition,
				"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Diagnose_istDauerdiagnose", istDauerdiagnose);
	}

	private void convertIstAbrechnungsrelevant() {
		// The converter returns a primitive here, so the value is boxed before being passed the
		// same way as the nullable permanent-diagnosis flag.
		boolean istAbrechnungsrelevant = converter.convertIstAbrechnungsrelevant();
		ExtensionUtil.addBooleanExtension(condition,
				"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_istAbrechnungsrelevant",
				Boolean.valueOf(istAbrechnungsrelevant));
	}

	/**
	 * The narrative rows are built by NarrativeHelper from the same converter, separately from the
	 * Condition assembled above.
	 */
	@Override
	public List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainDiagnose(converter);
	}

}
