package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

/**
 * Einlesen des FHIR Konzeptes 'Anamnese Hormonanwendung Frau KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendungReader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung {

	private java.util.Date aufnahmezeitpunkt;  
	/**
	 * A boxed Boolean. Null means unset and must not be read as false; auto-unboxing a null throws
	 * NullPointerException.
	 */
	private java.lang.Boolean istSonstigeHormonanwendung;  
	private java.lang.String patientId;  
	private java.lang.String warumGabEsDieSonstigeHormonanwendung;  
	private java.lang.String welcheSonstigeHormonanwendung;  

	public AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendungReader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG);
		// Runs after super, so profile handling in the base class happens first. An override of
		// this public method would see uninitialised subclass fields.
		convertFromFhir ();
	}

	@Override
	public java.util.Date convertAufnahmezeitpunkt () {
		return aufnahmezeitpunkt;
	}

	@Override
	public java.lang.Boolean convertIstSonstigeHormonanwendung () {
		return istSonstigeHormonanwendung;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	@Override
	public java.lang.String convertWarumGabEsDieSonstigeHormonanwendung () {
		return warumGabEsDieSonstigeHormonanwendung;
	}

	@Override
	public java.lang.String convertWelcheSonstigeHormonanwendung () {
		return welcheSonstigeHormonanwendung;
	}

	/**
	 * Sets all five fields to null, so both free-text getters and the Boolean getter return null
	 * after construction.
	 */
	public void convertFromFhir () {
		aufnahmezeitpunkt = null;
		istSonstigeHormonanwendung = null;
		patientId = null;
		warumGabEsDieSonstigeHormonanwendung = null;
		welcheSonstigeHormonanwendung = null;
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenAnamneseHormonanwendung (this);
	}

}
