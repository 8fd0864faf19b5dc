/*
 * Builds a FHIR R4 Encounter for a house visit, filled step by step on one shared field and
 * returned by convertSpecific. Status is fixed to finished and the class to the v3 ActCode HH. The
 * patient, the visit location and the parent Begegnung are attached as references built from
 * converter ids.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;

import container.Entfernungsinformation;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertHausbesuch;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Encounter;

import util.fhir.CodeableConceptUtil;

public class FillHausbesuch extends FillResource<Encounter> {

	private Encounter encounter = new Encounter();
	private ConvertHausbesuch converter;

	public FillHausbesuch(ConvertHausbesuch converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Encounter convertSpecific() {
		convertStatus();
		convertClass();
		convertSubject();
		convertReasonCode();
		convertLocation();
		convertPartOf();
		return encounter;
	}

	private void convertStatus() {
		encounter.setStatus(Encounter.EncounterStatus.FINISHED);
	}

	private void convertClass() {
		Coding code = new Coding();
		// HH = home health
		code.setSystem("http://terminology.hl7.org/CodeSystem/v3-ActCode");
		code.setCode("HH");
		encounter.setClass_(code);
	}

	private void convertSubject() {
		String id = converter.convertPatientId();
		encounter.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertReasonCode() {
		String snomedCode = converter.convertGrundAlsSnomedCode();
		String text = converter.convertGrund5019();
		// The SNOMED code and the free-text reason are combined into a single reason concept.
		encounter.addReasonCode(CodeableConceptUtil.prepare("", snomedCode, null, null, text));
	}

	private void convertLocation() {
		Encounter.EncounterLocationComponent elc = encounter.addLocation();

		String ort = converter.convertOrtId();
		// The location id is mandatory. A null stops the conversion with this message before the
		// location reference is built.
		Objects.requireNonNull(ort, "Reference to Location of Hausbescuh is required");
		elc.setLocation(AwsstReference.fromId(AwsstProfile.HAUSBESUCH_ORT, ort).obtainReference());

		Set<Entfernungsinformation> infos = converter.convertEntfernungsinformationen();
		// Each distance information becomes one extension on the location entry, and the new list
		// replaces that entry's extension list as a whole.
		elc.setExtension(infos.stream().map(Entfernungsinformation::toExtension).collect(Collectors.toList()));
	}

	private void convertPartOf() {
		// partOf links the house visit to its enclosing Begegnung, which is referenced by id
		// without a null check here.
		String begegnung = converter.convertBegegnungId();
		encounter.setPartOf(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnung).obtainReference());
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainHausbesuch(converter);
	}

}
