package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

/**
 * Einlesen des FHIR Konzeptes 'Anamnese Hormonanwendung Frau 2020 KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Reader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 {

	private java.util.Date aufnahmezeitpunkt;  
	private java.lang.Boolean inhaltDerAnamnese;  
	private java.lang.String patientId;  
	/**
	 * A free-text field that is null, not an empty string, after construction.
	 */
	private java.lang.String welcheSonstigeHormonanwendung;  

	public AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Reader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG_2020);
		// Called after super so the profile is fixed first. The constructor's return leaves the
		// reader in the state this call produced.
		convertFromFhir ();
	}

	@Override
	public java.util.Date convertAufnahmezeitpunkt () {
		return aufnahmezeitpunkt;
	}

	@Override
	public java.lang.Boolean convertInhaltDerAnamnese () {
		return inhaltDerAnamnese;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	@Override
	public java.lang.String convertWelcheSonstigeHormonanwendung () {
		return welcheSonstigeHormonanwendung;
	}

	/**
	 * Sets all four fields to null. Calling it again later discards any values assigned since
	 * construction.
	 */
	public void convertFromFhir () {
		aufnahmezeitpunkt = null;
		inhaltDerAnamnese = null;
		patientId = null;
		welcheSonstigeHormonanwendung = null;
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 (this);
	}

}
