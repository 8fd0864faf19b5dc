/*
 * Reads a FHIR Observation on hormone use in the women's 2020 screening: the issued time, a yes/no
 * value, the patient id and, from the components, the free text naming any other hormone use.
 * convertFromFhir is called once from the constructor after the superclass has received the
 * resource, and the getters return its results unchanged. toString formats the reader through
 * ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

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
	 * Filled only from a component coded WELCHE_SONSTIGE_HORMONANWENDUNG.
	 */
	private java.lang.String welcheSonstigeHormonanwendung;  

	public AwsstKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Reader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG_2020);
		// Runs after super so that res is available.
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
	 * Reads issued, the yes/no value and the string components.
	 */
	public void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		// The HAPI accessor throws a FHIRException if value[x] holds a type other than boolean.
		inhaltDerAnamnese = res.getValueBooleanType().getValue();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		// Each component is told apart by its code; a component that is absent leaves its field null.
		for (Observation.ObservationComponentComponent occ : res.getComponent()) {
			// Only the coding from the hormone code system decides what a component is, so
			// components coded in other systems are skipped.
			KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung code = KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung
				.fromCode(CodeableConceptWrapper.of(occ.getCode()).findCode(KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.getSystemUrl()));
			if (code == KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.WELCHE_SONSTIGE_HORMONANWENDUNG) {
				// If several components carry this code, the last one wins; the HAPI accessor
				// throws if the component value is not a string.
				welcheSonstigeHormonanwendung = occ.getValueStringType().getValue();
			}
		}
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 (this);
	}

}
