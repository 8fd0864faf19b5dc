package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseDiverse;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

/**
 * Einlesen des FHIR Konzeptes 'Anamnese der Patientin KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungFrauenAnamneseDiverseReader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungFrauenAnamneseDiverse {

	private java.util.Date aufnahmezeitpunkt;  
	private constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse beobachtung;  
	/**
	 * The Boolean is boxed, so null is distinct from false; null is its value after construction.
	 */
	private java.lang.Boolean inhaltAnamnese;  
	private java.lang.String patientId;  

	public AwsstKrebsfrueherkennungFrauenAnamneseDiverseReader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_DIVERSE);
		// Invoked from the constructor after super. Overriding this public method would run
		// subclass code before that subclass has finished initialising.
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

	public void convertFromFhir () {
		aufnahmezeitpunkt = null;
		beobachtung = null;
		inhaltAnamnese = null;
		patientId = null;
	}

	@Override
	public String toString () {
		// The text is built from the getters, so it shows whatever convertFromFhir assigned, nulls
		// included.
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenAnamneseDiverse (this);
	}

}
