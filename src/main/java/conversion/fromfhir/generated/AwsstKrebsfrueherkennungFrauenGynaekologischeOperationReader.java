package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenGynaekologischeOperation;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Einlesen des FHIR Konzeptes 'Gynaekologische Operation KFE' (Procedure)
 */
public class AwsstKrebsfrueherkennungFrauenGynaekologischeOperationReader 
       extends AwsstResourceReader<Procedure> 
       implements ConvertKrebsfrueherkennungFrauenGynaekologischeOperation {

	private java.util.Date operationsdatum;  
	private java.lang.String patientId;  
	/**
	 * Free text that is null, not empty, after construction.
	 */
	private java.lang.String spezifizierungDerOp;  

	public AwsstKrebsfrueherkennungFrauenGynaekologischeOperationReader (Procedure sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_GYNAEKOLOGISCHE_OPERATION);
		// Runs after super so the Procedure and profile are held first. An override of this public
		// method runs before subclass fields initialise.
		convertFromFhir ();
	}

	@Override
	public java.util.Date convertOperationsdatum () {
		return operationsdatum;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	@Override
	public java.lang.String convertSpezifizierungDerOp () {
		return spezifizierungDerOp;
	}

	/**
	 * Sets the date, patient id and specification text to null.
	 */
	public void convertFromFhir () {
		operationsdatum = null;
		patientId = null;
		spezifizierungDerOp = null;
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenGynaekologischeOperation (this);
	}

}
