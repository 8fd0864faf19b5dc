/*
 * Reads a FHIR Observation with one finding of the women's screening: which finding it is, a
 * yes/no result, the issued time and the patient id. convertFromFhir runs once from the
 * constructor after the superclass takes the resource, and the getters return its results
 * unchanged. toString formats the reader through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenBefundDiverse;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverse;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenBefundDiverse;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

/**
 * Einlesen des FHIR Konzeptes 'Befund diverse Frau KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungFrauenBefundDiverseReader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungFrauenBefundDiverse {

	private java.util.Date aufnahmezeitpunkt;  
	/**
	 * Taken from the KBV coding of Observation.code.
	 */
	private constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverse befund;  
	private java.lang.Boolean inhaltBefund;  
	private java.lang.String patientId;  

	public AwsstKrebsfrueherkennungFrauenBefundDiverseReader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_BEFUND_DIVERSE);
		// Runs after super because it reads res.
		convertFromFhir ();
	}

	@Override
	public java.util.Date convertAufnahmezeitpunkt () {
		return aufnahmezeitpunkt;
	}

	@Override
	public constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverse convertBefund () {
		return befund;
	}

	@Override
	public java.lang.Boolean convertInhaltBefund () {
		return inhaltBefund;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	/**
	 * Reads issued, the coding of the KBV code system and the boolean value.
	 */
	public void convertFromFhir() {
		// The recording time comes from Observation.issued, not from effective[x].
		aufnahmezeitpunkt = res.getIssued();
		// Only the coding from the KBV code system counts; codings from other systems are ignored.
		befund = KBVVSAWKrebsfrueherkennungFrauenBefundDiverse.fromCode(
			CodeableConceptWrapper.of(res.getCode()).findCode(KBVCSAWKrebsfrueherkennungFrauenBefundDiverse.getSystemUrl()));
		// HAPI throws a FHIRException if value[x] holds a type other than boolean.
		inhaltBefund = res.getValueBooleanType().getValue();
		// The subject reference is reduced through AwsstReference to the id the getter returns.
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenBefundDiverse (this);
	}

}
