/*
 * Reads one FHIR AllergyIntolerance into private fields as soon as the reader is built, and the
 * ConvertAllergie getters only hand back those stored values. convertFromFhir takes the recorded
 * date, the asserter's finding-type extension, the encounter and patient ids, and the clinical and
 * verification status, then passes the first reaction to convertReaction. toString hands the
 * filled reader to ConvertInterfaceToString. Because all conversion runs in the constructor, bad
 * input such as an unknown substance system fails when the reader is created.
 */
package conversion.fromfhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.ICodeSystem;
import constants.codesystem.valueset.KBVVSAWBefundart;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertAllergie;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.AllergyIntolerance;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceClinical;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceVerification;

import util.exception.AwsstException;
import util.fhir.ExtensionUtil;

public class AwsstAllergieReader
		 extends AwsstResourceReader<AllergyIntolerance>
		 implements ConvertAllergie {

	private Date aufnahmeDatum;
	private KBVVSAWBefundart befundErfassungsart;
	private String begegnung;
	private List<String> klinischeSymptome;
	private AllergyintoleranceClinical klinischerStatus;
	private String patientId;
	private String verantwortlicheSubstanzAtc;
	private String verantwortlicheSubstanzEdqm;
	private String verantwortlicheSubstanzName;
	private String verantwortlicheSubstanzPzn;
	private AllergyintoleranceVerification verificationStatus;

	public AwsstAllergieReader(AllergyIntolerance allergyIntolerance) {
		super(allergyIntolerance, AwsstProfile.ALLERGIE);
		// Runs after super so that res is already set; every getter depends on this call having
		// filled the fields.
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmeDatum() {
		return aufnahmeDatum;
	}

	@Override
	public KBVVSAWBefundart convertBefundErfassungsart() {
		return befundErfassungsart;
	}

	@Override
	public String convertBegegnung() {
		return begegnung;
	}

	@Override
	public List<String> convertKlinischeSymptome() {
		return klinischeSymptome;
	}

	@Override
	public AllergyintoleranceClinical convertKlinischerStatus() {
		return klinischerStatus;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public String convertVerantwortlicheSubstanzAtc() {
		return verantwortlicheSubstanzAtc;
	}

	@Override
	public String convertVerantwortlicheSubstanzEdqm() {
		return verantwortlicheSubstanzEdqm;
	}

	@Override
	public String convertVerantwortlicheSubstanzName() {
		return verantwortlicheSubstanzName;
	}

	@Override
	public String convertVerantwortlicheSubstanzPzn() {
		return verantwortlicheSubstanzPzn;
	}

	@Override
	public AllergyintoleranceVerification convertVerificationStatus() {
		return verificationStatus;
	}

	public void convertFromFhir() {
		aufnahmeDatum = res.getRecordedDate();
		befundErfassungsart = ICodeSystem.findEnumFromCodeableConcept(KBVVSAWBefundart.class, ExtensionUtil
				.readCodeableConceptExtension(res.getAsserter(), "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Allergie_Erfasser_Befund"));
		begegnung = AwsstReference.fromReference(res.getEncounter()).findId();
		// getCodingFirstRep adds an empty coding when none exists, so a missing clinical status
		// gives a null code here rather than an exception.
		String clinicalCode = res.getClinicalStatus().getCodingFirstRep().getCode();
		if (clinicalCode != null) {
			// Only set for a non-null code, so a resource without clinical status leaves
			// klinischerStatus null.
			klinischerStatus = AllergyintoleranceClinical.fromCode(clinicalCode);
		}
		patientId = AwsstReference.fromReference(res.getPatient()).findId();
		convertReaction();
		verificationStatus = AllergyintoleranceVerification.fromCode(res.getVerificationStatus().getCodingFirstRep().getCode());
	}

	private void convertReaction() {
		// Only the first reaction is read; an empty reaction list yields an empty component, so no
		// codings are looped, the substance name stays null and the symptom list is empty.
		AllergyIntolerance.AllergyIntoleranceReactionComponent comp = res.getReactionFirstRep();
		for (Coding coding : comp.getSubstance().getCoding()) {
			String code = coding.getCode();
			// FillAllergie writes an empty coding for each missing code; it carries no system and is
			// skipped.
			if (coding.getSystem() == null) {
				continue;
			}
			// Each known system fills its own field, and a later coding with the same system
			// overwrites an earlier one; any other non-null system throws AwsstException and
			// aborts construction.
			switch (coding.getSystem()) {
			case "http://fhir.de/CodeSystem/dimdi/atc":
				verantwortlicheSubstanzAtc = code;
				break;
			case "http://fhir.de/CodeSystem/edqm/dose-form":
				verantwortlicheSubstanzEdqm = code;
				break;
			case "http://fhir.de/CodeSystem/ifa/pzn":
				verantwortlicheSubstanzPzn = code;
				break;
			default:
				throw new AwsstException("Unknown system " + coding.getSystem());
			}
		}
		// The name comes from the substance concept's free text, not from any coding display.
		verantwortlicheSubstanzName = comp.getSubstance().getText();
		// Gives one entry per manifestation in order, using only its text; two manifestations with
		// texts "Urtikaria" and none give ["Urtikaria", null].
		klinischeSymptome = comp.getManifestation().stream().map(m -> m.getText()).collect(Collectors.toList());
		
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeAllergie(this);
	}
}
