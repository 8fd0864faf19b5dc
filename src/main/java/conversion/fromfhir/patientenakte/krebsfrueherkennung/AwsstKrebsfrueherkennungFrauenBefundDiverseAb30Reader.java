/*
 * Reads a FHIR Observation with one finding of the women's screening from age 30: the type of
 * finding, a yes/no result, the issued time and the patient id. The constructor calls
 * convertFromFhir once after the superclass has the resource, and the getters only return what it
 * stored. toString formats the reader through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenBefundDiverseAb30;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

/**
 * Einlesen des FHIR Konzeptes 'Befund diverse Frau ab 30 KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungFrauenBefundDiverseAb30Reader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungFrauenBefundDiverseAb30 {

	private java.util.Date aufnahmezeitpunkt;  
	private java.lang.Boolean inhaltBefund;  
	private java.lang.String patientId;  
	/**
	 * Names which finding the observation reports, taken from the KBV coding of Observation.code.
	 */
	private constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30 typDesBefundes;  

	public AwsstKrebsfrueherkennungFrauenBefundDiverseAb30Reader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_BEFUND_DIVERSE_AB30);
		// Needs res from the super call, so it has to come after it.
		convertFromFhir ();
	}

	@Override
	public java.util.Date convertAufnahmezeitpunkt () {
		return aufnahmezeitpunkt;
	}

	@Override
	public java.lang.Boolean convertInhaltBefund () {
		return inhaltBefund;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	@Override
	public constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30 convertTypDesBefundes () {
		return typDesBefundes;
	}

	/**
	 * Reads issued, the coding of the KBV code system and the boolean value.
	 */
	public void convertFromFhir() {
		// Observation.issued, not effective[x], gives the recording time.
		aufnahmezeitpunkt = res.getIssued();
		// Only the coding from the KBV code system counts; codings from other systems are ignored.
		typDesBefundes = KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30.fromCode(
			CodeableConceptWrapper.of(res.getCode()).findCode(KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30.getSystemUrl()));
		// The HAPI accessor throws a FHIRException when value[x] is set but is not a boolean.
		inhaltBefund = res.getValueBooleanType().getValue();
		// The subject reference goes through AwsstReference to give the id string the getter
		// returns.
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenBefundDiverseAb30 (this);
	}

}
