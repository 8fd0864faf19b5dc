/*
 * Reads a FHIR Observation carrying a gynaecological diagnosis as free text, together with its
 * issued time and patient id. The constructor calls convertFromFhir once after the superclass
 * takes the resource. The getters return the stored values, and toString formats the reader
 * through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenGynaekologischeDiagnose;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

/**
 * Einlesen des FHIR Konzeptes 'Gynaekologische Diagnose KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungFrauenGynaekologischeDiagnoseReader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungFrauenGynaekologischeDiagnose {

	private java.util.Date aufnahmezeitpunkt;  
	private java.lang.String inhaltDiagnose;  
	private java.lang.String patientId;  

	public AwsstKrebsfrueherkennungFrauenGynaekologischeDiagnoseReader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_GYNAEKOLOGISCHE_DIAGNOSE);
		// Must follow super, which supplies res.
		convertFromFhir ();
	}

	@Override
	public java.util.Date convertAufnahmezeitpunkt () {
		return aufnahmezeitpunkt;
	}

	@Override
	public java.lang.String convertInhaltDiagnose () {
		return inhaltDiagnose;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	/**
	 * Reads issued and the string value.
	 */
	public void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		// The diagnosis is kept as plain text with no coding; the HAPI accessor throws a
		// FHIRException if value[x] is not a string.
		inhaltDiagnose = res.getValueStringType().getValue();
		// The subject reference goes through AwsstReference to give the patient id.
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenGynaekologischeDiagnose (this);
	}

}
