/*
 * Reads a FHIR Observation on other hormone use in the women's screening: the issued time, the
 * yes/no answer, the patient id and two free texts from components that say which hormones were
 * used and why. The constructor calls convertFromFhir once after handing the resource to the
 * superclass. The getters then only return the stored values, and toString formats the reader
 * through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

/**
 * Einlesen des FHIR Konzeptes 'Anamnese Hormonanwendung Frau KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendungReader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung {

	private java.util.Date aufnahmezeitpunkt;  
	private java.lang.Boolean istSonstigeHormonanwendung;  
	private java.lang.String patientId;  
	/**
	 * Comes from a component coded WARUM_GAB_ES_DIE_SONSTIGE_HORMONANWENDUNG.
	 */
	private java.lang.String warumGabEsDieSonstigeHormonanwendung;  
	/**
	 * Comes from a component coded WELCHE_SONSTIGE_HORMONANWENDUNG.
	 */
	private java.lang.String welcheSonstigeHormonanwendung;  

	public AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendungReader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG);
		// Must run after super, as it reads res.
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
	 * Reads issued, the yes/no value and the string components.
	 */
	public void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		// Read from a boolean value[x]; HAPI throws a FHIRException if another type is set.
		istSonstigeHormonanwendung = res.getValueBooleanType().getValue();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		// Each component is told apart by its code; a component that is absent leaves its field null.
		for (Observation.ObservationComponentComponent occ : res.getComponent()) {
			// Only the coding in the hormone code system is looked at, so a component coded solely
			// in another system matches neither branch below.
			KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung code = KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung
				.fromCode(CodeableConceptWrapper.of(occ.getCode()).findCode(KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.getSystemUrl()));
			if (code == KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.WELCHE_SONSTIGE_HORMONANWENDUNG) {
				// A later component with the same code overwrites an earlier one, and a non-string
				// value makes the HAPI accessor throw.
				welcheSonstigeHormonanwendung = occ.getValueStringType().getValue();
			} else if (code == KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.WARUM_GAB_ES_DIE_SONSTIGE_HORMONANWENDUNG) {
				// Handled the same way as the branch above, but for the reason text.
				warumGabEsDieSonstigeHormonanwendung = occ.getValueStringType().getValue();
			}
		}
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenAnamneseHormonanwendung (this);
	}

}
