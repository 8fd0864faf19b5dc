package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauen2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Set;

import org.hl7.fhir.r4.model.Composition;

/**
 * Einlesen des FHIR Konzeptes 'Krebsfrueherkennung Frauen 2020' (Composition)
 */
public class AwsstKrebsfrueherkennungFrauen2020Reader 
       extends AwsstResourceReader<Composition> 
       implements ConvertKrebsfrueherkennungFrauen2020 {

	private java.lang.String begegnungId;  
	private java.util.Date erstellzeitpunkt;  
	/**
	 * Callers get a null set here, not an empty one, so iterate only after a null check.
	 */
	private Set<container.krebsfrueherkennung.KrebsfrueherkennungFrauen2020Element> krebsfrueherkennungFrauenElemente;  
	private java.lang.String patientId;  

	public AwsstKrebsfrueherkennungFrauen2020Reader (Composition sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_2020);
		// Called once from the constructor after super, so the fields are assigned before any
		// getter or toString can run.
		convertFromFhir ();
	}

	@Override
	public java.lang.String convertBegegnungId () {
		return begegnungId;
	}

	@Override
	public java.util.Date convertErstellzeitpunkt () {
		return erstellzeitpunkt;
	}

	@Override
	public Set<container.krebsfrueherkennung.KrebsfrueherkennungFrauen2020Element> convertKrebsfrueherkennungFrauenElemente () {
		return krebsfrueherkennungFrauenElemente;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	/**
	 * Every field, including the element set, is set to null here.
	 */
	public void convertFromFhir () {
		begegnungId = null;
		erstellzeitpunkt = null;
		krebsfrueherkennungFrauenElemente = null;
		patientId = null;
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauen2020 (this);
	}

}
