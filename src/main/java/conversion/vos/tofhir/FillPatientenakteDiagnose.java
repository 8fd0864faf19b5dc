/*
 * Builds a DSTU3 FHIR Condition for a patient-record diagnosis from the values a
 * ConvertPatientenakteDiagnose converter supplies, with alternative branches that fill an R4
 * Condition instead. The constructor stores a version number, and each private convert step checks
 * whether it equals 3 to decide which of the two resource fields it writes. convertForVoS is the
 * entry point: it stops early when the converter gives no DSTU3 clinical status or reports a
 * different patient, otherwise it runs the steps in a fixed order and returns the DSTU3 resource.
 * Problems and notes collect in two message lists that callers read through the getters
 * afterwards.
 */
package conversion.vos.tofhir;

import constants.AwsstProfile;
import constants.codesystem.valueset.ConditionClinicalStatusCodes;

import container.idprofile.AwsstReference;
import container.snomed.ISnomedCtCode;

import conversion.vos.interfacesVoS.ConvertPatientenakteDiagnose;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.Condition;
import org.hl7.fhir.dstu3.model.Extension;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.CodingUtil;
import util.fhir.ExtensionUtil;

public class FillPatientenakteDiagnose extends FillVoSResource<Condition>{
	/**
	 * Target of the R4 branches; the DSTU3 branches write conditionDstu3 instead, and only that
	 * one is returned by convertForVoS.
	 */
	private org.hl7.fhir.r4.model.Condition condition = new org.hl7.fhir.r4.model.Condition();
	private Condition conditionDstu3 = new Condition();
	/**
	 * Any value other than 3 sends every step down its R4 branch.
	 */
	private int version = 0;
	
	private ConvertPatientenakteDiagnose converter;
	public final static String PROFILE = "https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Diagnose|1.2.0";
	/**
	 * Neither list is cleared, so messages from repeated calls on one instance accumulate.
	 */
	private List<String> informations = new ArrayList<>();
	private List<String> errors = new ArrayList<>();
	
	public List<String> getErrors() {
		return errors;
	}
	
	public List<String> getInformations() {
		return informations;
	}

	
	public Condition convertForVoS() {
		// A null DSTU3 status is the excluded case; it is checked before the patient match,
		// whatever the version, so excluded diagnoses give only an informational message and never
		// an error.
		if(converter.convertKlinischerStatusDstu3() == null) {
			informations.add("Der klinische Status der Diagnose ist \"ausgeschlossen\" sie wird deshalb nicht überführt.");
			return null;
		}
		if(converter.richtigerPatient()) {
			conditionDstu3.setId(converter.convertId());
			// The resource fields are not reset between calls, so calling this method twice on one
			// instance adds the profile and all extensions a second time.
			conditionDstu3.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_Diagnose|1.10.010");
			// Extensions are added first, so they sit in the resource's extension list in the
			// order convertExtension adds them.
			convertExtension();
			convertClinicalStatus();
			convertCode();
			convertBodySite();
			convertSubject();
			return conditionDstu3;
		}
		else {
			errors.add(" passt nicht zum Patient.");
			return null;
		}
	}
	
	
	
	private void convertClinicalStatus() {
		if (version == 3) { // DSTU3
			String ks = this.converter.convertKlinischerStatusDstu3();
			// convertForVoS already rejected a null status, so ks is non-null here; a code the
			// DSTU3 enum does not know makes fromCode throw.
			this.conditionDstu3.setClinicalStatus(Condition.ConditionClinicalStatus.fromCode(ks));
		}
		else {// R4
			ConditionClinicalStatusCodes ks = this.converter.convertKlinischerStatus();
			if (ks != null) {
				this.condition.setClinicalStatus(CodeableConceptUtil.prepare(ks));
			}
		}
	}

	private void convertCode() {
		if (version == 3) { // DSTU3
			CodeableConcept cc = new CodeableConcept();
			Coding ICD_10_GM = new Coding();
			{ // Extension: Kreuz Code, Stern Code, Ausrufezeichen Code
				String hckc = this.converter.convertHauptCodeKreuzCode();
				// The star and exclamation codes are only written when a primary code exists;
				// without it they are dropped, even if the converter has some.
				if (hckc != null) {
					// Hauptcode Kreuz Code
					Extension hckcExt = new Extension();
					hckcExt.setUrl("http://fhir.de/StructureDefinition/icd-10-gm-primaercode/0.2");
					hckcExt.setValue(new StringType().setValue(hckc));
					ICD_10_GM.addExtension(hckcExt);

					// Stern Code
					for (String sternCode : this.converter.convertSternCode()) {
						Extension sternCodeExt = new Extension();
						sternCodeExt.setUrl("http://fhir.de/StructureDefinition/icd-10-gm-manifestationscode/0.2");
						sternCodeExt.setValue(new StringType().setValue(sternCode));
						ICD_10_GM.addExtension(sternCodeExt);
					}

					// Ausrufezeichen Code
					for (String ausrufezeichenCode : this.converter.convertAusrufezeichenCode()) {
						Extension ausrufezeichenCodeExt = new Extension();
						ausrufezeichenCodeExt.setUrl("http://fhir.de/StructureDefinition/icd-10-gm-ausrufezeichen/0.2");
						ausrufezeichenCodeExt.setValue(new StringType().setValue(ausrufezeichenCode));
						ICD_10_GM.addExtension(ausrufezeichenCodeExt);
					}
				}
			}

			ICD_10_GM.setSystem("http://fhir.de/CodeSystem/dimdi/icd-10-gm");
			
			// A missing version or code only records an error; the coding is still built with the
			// empty value and conversion continues.
			if(NullOrEmptyUtil.isNullOrEmpty(this.converter.convertIcd10gmVersion())) {
				errors.add(" kein Datum angegeben");
			}
			ICD_10_GM.setVersion(this.converter.convertIcd10gmVersion());
			
			if(NullOrEmptyUtil.isNullOrEmpty(this.converter.convertIcd10gm())) {
				errors.add(" kein Icd10gm Code angegeben");
			}
			ICD_10_GM.setCode(this.converter.convertIcd10gm());

			ICD_10_GM.setDisplay(this.converter.convertDiagnoseBezeichnung());
			cc.addCoding(ICD_10_GM);
			this.conditionDstu3.setCode(cc);
		}else { // R4
			org.hl7.fhir.r4.model.CodeableConcept cc = new org.hl7.fhir.r4.model.CodeableConcept();
			// ICD10GM
			{
				String icd10gm = this.converter.convertIcd10gm();
				if (!NullOrEmptyUtil.isNullOrEmpty(icd10gm)) {
					// Unlike the DSTU3 branch, the R4 branch adds no ICD coding at all when the
					// code is empty, and records no error.
					org.hl7.fhir.r4.model.Coding coding = CodingUtil.prepare("http://fhir.de/CodeSystem/dimdi/icd-10-gm", "TODO", icd10gm);
					
					// Diagnosesicherheit
					String sicherheit = this.converter.convertDiagnoseSicherheit();
					// In R4 the diagnosis certainty is an extension on the ICD coding itself,
					// whereas the DSTU3 path puts it on the resource via
					// convertDiagnosesicherheit.
					if (!NullOrEmptyUtil.isNullOrEmpty(sicherheit)) {
						ExtensionUtil.addCodeableConceptExtension(coding,
								"http://fhir.de/StructureDefinition/icd-10-gm-diagnosesicherheit/0.2",
								"http://fhir.de/CodeSystem/kbv/s-icd-diagnosesicherheit",
								sicherheit,
								null);
					}
					
					cc.addCoding(coding);
				}
			}
			// AlphaID
			{
				String alpha = this.converter.convertAlphaId();
				if (!NullOrEmptyUtil.isNullOrEmpty(alpha)) {
					cc.addCoding(CodingUtil.prepare("TODO", alpha));
				}
			}
			
			// Snomed CT
			{
				ISnomedCtCode sno = this.converter.convertSnomedCt();
				if (sno != null) {
					cc.addCoding(sno.toCoding());
				}
			}
			
			// Orphanet
			{
				String orpha = this.converter.convertOrphanet();
				if (!NullOrEmptyUtil.isNullOrEmpty(orpha)) {
					cc.addCoding(CodingUtil.prepare("TODO", orpha));
				}
			}
			
			
			// Diagnosebezeichnung
			{
				// Only a non-empty name becomes the concept text, so an empty name leaves text
				// unset.
				String name = this.converter.convertDiagnoseBezeichnung();
				if (!NullOrEmptyUtil.isNullOrEmpty(name)) {
					cc.setText(name);
				}
			}
			this.condition.setCode(cc);
			
		}

	}

	private void convertBodySite() {
		if (version == 3) {
			// DSTU3 gets at most one body site, and only when a laterality code exists; its coding
			// reuses the ICD version from convertIcd10gmVersion.
			if (!NullOrEmptyUtil.isNullOrEmpty(this.converter.convertSeitenlokalisationCode())) {
				CodeableConcept cc = new CodeableConcept();
				Coding ICD_10_GM_Seitenlokalisation = new Coding();
				ICD_10_GM_Seitenlokalisation.setSystem("http://fhir.de/CodeSystem/kbv/s_icd_seitenlokalisation");
				ICD_10_GM_Seitenlokalisation.setVersion(this.converter.convertIcd10gmVersion());
				ICD_10_GM_Seitenlokalisation.setCode(this.converter.convertSeitenlokalisationCode());
				ICD_10_GM_Seitenlokalisation.setDisplay(this.converter.convertSeitenlokalisationDisplay());
				ICD_10_GM_Seitenlokalisation.setUserSelected(this.converter.convertSeitenlokalisationUserSelected());

				cc.addCoding(ICD_10_GM_Seitenlokalisation);
				this.conditionDstu3.addBodySite(cc);
			}

		} else {
			List<ISnomedCtCode> list = this.converter.convertKoerperstellen();
			// Each SNOMED CT code becomes its own body-site concept, so three codes give three
			// bodySite entries.
			if (!NullOrEmptyUtil.isNullOrEmpty(list)) {
				for (ISnomedCtCode snomedCt : list) {
					this.condition.addBodySite(new org.hl7.fhir.r4.model.CodeableConcept(snomedCt.toCoding()));
				}
			}
		}
	}
	
	private void convertSubject() {
		if (version == 3) {
			String id = this.converter.convertPatientIdString();
			Reference ref = new Reference();
			// String.valueOf on a null String yields "null", so a missing id gives "Patient/null";
			// an id "123" gives "Patient/123".
			ref.setReference("Patient/"+String.valueOf(id));
			this.conditionDstu3.setSubject(ref);
		}
		else {
			String id = this.converter.convertPatientId();
			this.condition.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
		}
	}

	
	/**
	 * Konvertiere die Extensions: istDauerdiagnose und Diagnosesicherheit (DSTU3)
	 * bzw. Ausnahmetatbestand, istDauerdiagnose und istAbrechnungsrelevant (R4)
	 */
	private void convertExtension() {
		// DSTU3 adds the permanent-diagnosis flag before the certainty extension, fixing their
		// order in the extension list.
		if (version == 3) { // DSTU3
			convertIstDauerDiagnose();
			convertDiagnosesicherheit();
		}
		else { // R4
			convertAusnahmetatbestand();
			convertIstDauerDiagnose();
			convertIstAbrechnungsrelevant();
		}
	}

	/**
	 * Konvertiere Ausnahmetatbestand
	 */
	private void convertAusnahmetatbestand() {
		String atb = this.converter.convertAusnahmetatbestand();
		if (!NullOrEmptyUtil.isNullOrEmpty(atb)) {
			ExtensionUtil.addStringExtension(
					this.condition,
					"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Diagnose_Diagnoseausnahmetatbestand",
					atb);
		}

	}
	/**
	 * Konvertiere istDauerDiagnose
	 */
	private void convertIstDauerDiagnose() {
		// A null flag means unknown: DSTU3 then still writes the extension with false, while R4
		// adds nothing.
		Boolean bool = this.converter.convertIstDauerdiagnose();
		if (bool != null) {
			if (version == 3) {
				Extension ext = conditionDstu3.addExtension();
				ext.setUrl("https://fhir.kbv.de/StructureDefinition/74_EX_VoS_Diagnose_istDauerdiagnose");
				ext.setValue(new BooleanType(bool));
				
			}
			else{
				ExtensionUtil.addBooleanExtension(
						this.condition,
						"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Diagnose_istDauerdiagnose",
						bool);

			}

		} else {
			if (version == 3) {
				Extension ext = conditionDstu3.addExtension();
				ext.setUrl("https://fhir.kbv.de/StructureDefinition/74_EX_VoS_Diagnose_istDauerdiagnose");
				ext.setValue(new BooleanType(false));
			}
		}
	}

	
	/**
	 * Konvertiere istAbrechnungsrelevant
	 */
	private void convertIstAbrechnungsrelevant() {
		Boolean bool = this.converter.convertIstAbrechnungsrelevant();
		if (bool != null) {
			ExtensionUtil.addBooleanExtension(
					this.condition,
					"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_istAbrechnungsrelevant",
					bool);
		}
	}

	/**
	 * Diagnosesicherheit
	 */
	private void convertDiagnosesicherheit() {
		// The converter is asked twice, once for the check and once for the value, so both calls
		// must give the same result.
		if (!NullOrEmptyUtil.isNullOrEmpty(this.converter.convertDiagnoseSicherheit())) {
			CodeableConcept concept = new CodeableConcept();
			Coding coding = new Coding();
			coding.setCode(this.converter.convertDiagnoseSicherheit());
			coding.setSystem("http://fhir.de/CodeSystem/kbv/s-icd-diagnosesicherheit");
			concept.addCoding(coding);
			Extension ext = new Extension();
			ext.setValue(concept);
			ext.setUrl("http://fhir.de/StructureDefinition/icd-10-gm-diagnosesicherheit/0.2");
			this.conditionDstu3.addExtension(ext);
		}
	}

	
	/**
	 * Delegates to the full constructor.
	 */
	public FillPatientenakteDiagnose(ConvertPatientenakteDiagnose converter) {
		// The default selects DSTU3 (version 3) with patient id 0.
		this(converter, 3, 0L);
	}
	public FillPatientenakteDiagnose(ConvertPatientenakteDiagnose converter, int version, Long patientId) {
		// The converter goes both to the superclass and into this class's own field, which keeps
		// the narrower interface type that the convert steps call.
		super(converter);
		this.version = version;
		this.converter = converter;
	}

	
}
