/*
 * Reads a FHIR Observation holding one anamnesis item of the women's screening: which item it is,
 * a yes/no answer, the time it was issued and the patient id. convertFromFhir runs once from the
 * constructor, after the superclass has the resource, and the getters only return the fields it
 * set. toString formats the reader through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseDiverse;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

/**
 * Einlesen des FHIR Konzeptes 'Anamnese der Patientin KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungFrauenAnamneseDiverseReader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungFrauenAnamneseDiverse {

	private java.util.Date aufnahmezeitpunkt;  
	/**
	 * Names the anamnesis item the observation answers, taken from the KBV coding of
	 * Observation.code.
	 */
	private constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse beobachtung;  
	private java.lang.Boolean inhaltAnamnese;  
	private java.lang.String patientId;  

	public AwsstKrebsfrueherkennungFrauenAnamneseDiverseReader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_DIVERSE);
		// Needs res from the super call, so it cannot move above it.
		convertFromFhir ();
	}

	@Override
	public java.util.Date convertAufnahmezeitpunkt () {
		return aufnahmezeitpunkt;
	}

	@Override
	public constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse convertBeobachtung () {
		return beobachtung;
	}

	@Override
	public java.lang.Boolean convertInhaltAnamnese () {
		return inhaltAnamnese;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	/**
	 * Reads issued, the coding of the KBV code system and the boolean value.
	 */
	public void convertFromFhir() {
		// Observation.issued, not effective[x], supplies the recording time.
		aufnahmezeitpunkt = res.getIssued();
		// Only the coding from the KBV code system counts; codings from other systems are ignored.
		beobachtung = KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse.fromCode(
			CodeableConceptWrapper.of(res.getCode()).findCode(KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse.getSystemUrl()));
		// HAPI throws a FHIRException here when value[x] is present but is not a boolean.
		inhaltAnamnese = res.getValueBooleanType().getValue();
		// The subject reference goes through AwsstReference to give the id string the getter
		// returns.
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenAnamneseDiverse (this);
	}

}
