/*
 * Turns one ConvertUntersuchung into a FHIR Procedure. convertSpecific runs its steps on the
 * Procedure held in the field and returns it. The code holds only the converter's text. Subject
 * and encounter are references built from converter ids.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertUntersuchung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Procedure;

import util.fhir.CodeableConceptUtil;

/**
 * Builds one Procedure per instance; the status and category are fixed for every examination, and
 * the description is the text of the code.
 */
public class FillUntersuchung extends FillResource<Procedure> {

	private Procedure procedure = new Procedure();
	private ConvertUntersuchung converter;

	public FillUntersuchung(ConvertUntersuchung converter) {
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
		return procedure;
	}

	private void convertStatus() {
		procedure.setStatus(Procedure.ProcedureStatus.COMPLETED);
	}

	private void convertCategory() {
		// Category is always the UNTERSUCHUNG code of KBVCSAWRessourcentyp.
		procedure.setCategory(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.UNTERSUCHUNG));
	}

	private void convertCode() {
		// getCode creates the code if it is absent; only its text is filled, with no coding.
		procedure.getCode().setText(converter.convertText());
	}

	private void convertSubject() {
		String id = converter.convertPatientId();
		procedure.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertEncounter() {
		String id = converter.convertBegegnungId();
		// A null Begegnung id throws a NullPointerException with this message before the encounter
		// is set; an empty string passes this check.
		Objects.requireNonNull(id, "Reference to Begegnung is required");
		procedure.setEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, id).obtainReference());
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainUntersuchung(converter);
	}

}
