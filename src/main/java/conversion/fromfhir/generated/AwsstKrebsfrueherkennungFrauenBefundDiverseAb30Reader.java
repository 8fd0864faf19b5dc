package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenBefundDiverseAb30;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

/**
 * Einlesen des FHIR Konzeptes 'Befund diverse Frau ab 30 KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungFrauenBefundDiverseAb30Reader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungFrauenBefundDiverseAb30 {

	private java.util.Date aufnahmezeitpunkt;  
	/**
	 * Boxed, so null is kept apart from false; this is the value after construction.
	 */
	private java.lang.Boolean inhaltBefund;  
	private java.lang.String patientId;  
	private constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30 typDesBefundes;  

	public AwsstKrebsfrueherkennungFrauenBefundDiverseAb30Reader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_BEFUND_DIVERSE_AB30);
		// Called after super. Because it is public and overridable, a subclass override would run
		// before that subclass's fields are initialised.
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
	 * Sets all four fields to null; calling it again clears anything assigned since.
	 */
	public void convertFromFhir () {
		aufnahmezeitpunkt = null;
		inhaltBefund = null;
		patientId = null;
		typDesBefundes = null;
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenBefundDiverseAb30 (this);
	}

}
