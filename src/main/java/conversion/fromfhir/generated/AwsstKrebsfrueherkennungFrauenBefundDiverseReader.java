package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenBefundDiverse;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

/**
 * Einlesen des FHIR Konzeptes 'Befund diverse Frau KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungFrauenBefundDiverseReader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungFrauenBefundDiverse {

	private java.util.Date aufnahmezeitpunkt;  
	private constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverse befund;  
	/**
	 * Boxed Boolean: null is distinct from false and is what the getter returns after
	 * construction.
	 */
	private java.lang.Boolean inhaltBefund;  
	private java.lang.String patientId;  

	public AwsstKrebsfrueherkennungFrauenBefundDiverseReader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_BEFUND_DIVERSE);
		// Runs after super so the profile is fixed first. An override would execute before
		// subclass fields exist.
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
	 * All four fields, including the value-set enum, are set to null here.
	 */
	public void convertFromFhir () {
		aufnahmezeitpunkt = null;
		befund = null;
		inhaltBefund = null;
		patientId = null;
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenBefundDiverse (this);
	}

}
