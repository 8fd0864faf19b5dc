package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungBefundRektumKolon;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

/**
 * Einlesen des FHIR Konzeptes 'Befund Rektum oder Kolon KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungBefundRektumKolonReader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungBefundRektumKolon {

	/**
	 * Boxed types let null stand for "no value" instead of false; every field is null after
	 * construction.
	 */
	private java.util.Date aufnahmezeitpunkt;  
	private constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon beobachtung;  
	private java.lang.Boolean ergebnis;  
	private java.lang.String loinc;  
	private java.lang.String patientId;  

	public AwsstKrebsfrueherkennungBefundRektumKolonReader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_BEFUND_REKTUM_KOLON);
		// Runs after the superclass constructor, so the source and profile are already set.
		// Because this method is public and overridable, an override would run before a subclass's
		// own fields are initialised.
		convertFromFhir ();
	}

	@Override
	public java.util.Date convertAufnahmezeitpunkt () {
		return aufnahmezeitpunkt;
	}

	@Override
	public constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon convertBeobachtung () {
		return beobachtung;
	}

	@Override
	public java.lang.Boolean convertErgebnis () {
		return ergebnis;
	}

	@Override
	public java.lang.String convertLoinc () {
		return loinc;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	/**
	 * Assigns null to every field, so each getter returns null once construction finishes.
	 */
	public void convertFromFhir () {
		aufnahmezeitpunkt = null;
		beobachtung = null;
		ergebnis = null;
		loinc = null;
		patientId = null;
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungBefundRektumKolon (this);
	}

}
