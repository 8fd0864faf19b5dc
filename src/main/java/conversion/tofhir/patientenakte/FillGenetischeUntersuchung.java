/*
 * Builds a FHIR R4 Procedure that describes a genetic examination, filled step by step on one
 * shared field and returned by convertSpecific. Status and category are fixed constants. The code
 * comes from the OMIM gene and phenotype codes, and the subject and encounter are references built
 * from converter ids. The disease OMIM-P codes become reason codes.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertGenetischeUntersuchung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Procedure;

import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;
import util.group.IterableUtil;

public class FillGenetischeUntersuchung extends FillResource<Procedure> {

	private Procedure procedure = new Procedure();
	private ConvertGenetischeUntersuchung converter;

	public FillGenetischeUntersuchung(ConvertGenetischeUntersuchung converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Procedure convertSpecific() {
		convertStatus();
		convertCategory();
		convertCode();
		convertSubject();
		convertEncounter();
		convertReasonCode();
		return procedure;
	}

	private void convertStatus() {
		procedure.setStatus(Procedure.ProcedureStatus.COMPLETED);
	}

	private void convertCategory() {
		procedure.setCategory(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.GENETISCHE_UNTERSUCHUNG));
	}

	private void convertCode() {
		String omimG = converter.convertOmimGCodeUntersuchteGen();
		String omimP = converter.convertOmimPCodeUntersuchteGen();
		String beschreibung = converter.convertBeschreibungOmimCode();

		// At least one OMIM code is required. OMIM-P becomes the code first, and OMIM-G is then
		// either appended as a second coding or used as the whole code. For example, P and G
		// together give one concept with codings P then G, whose text comes from the P concept. G
		// alone gives the G concept with its own text.
		if(omimG == null && omimP == null)
			throw new AwsstException("OmimP or OmimG Code is required");

		if (omimP != null)
			procedure.setCode(CodeableConceptUtil.prepare("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_P", omimP,
					beschreibung));
		if (omimG != null) {
			CodeableConcept omimGCode = CodeableConceptUtil.prepare("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_G", omimG,
					beschreibung);
			if (procedure.hasCode())
				procedure.getCode().addCoding(omimGCode.getCodingFirstRep());
			else
				procedure.setCode(omimGCode);
		}
	}

	private void convertSubject() {
		String id = converter.convertPatientId();
		procedure.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertEncounter() {
		String id = converter.convertBegegnungId();
		// A null encounter id aborts the conversion with a NullPointerException carrying this
		// message.
		Objects.requireNonNull(id, "Reference to Begegnung is required");
		procedure.setEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, id).obtainReference());
	}
	
	private void convertReasonCode() {
		// Each OMIM-P disease code becomes a separate reason concept in the order the set yields
		// them.
		Set<String> omimP_codes = converter.convertOmimPCodesErkrankung();
		IterableUtil.doForEachElement(omimP_codes, code -> 
			procedure.addReasonCode(CodeableConceptUtil.prepare("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_P", code))
				);
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainGenetischeUntersuchung(converter);
	}

}
