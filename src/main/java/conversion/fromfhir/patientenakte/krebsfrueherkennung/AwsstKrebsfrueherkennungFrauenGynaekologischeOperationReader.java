/*
 * Reads a FHIR Procedure for a gynaecological operation into its date, the patient id and a text
 * specification. convertFromFhir runs once from the constructor after the superclass takes the
 * resource, and the getters return what it stored. toString formats the reader through
 * ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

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
	private java.lang.String spezifizierungDerOp;  

	public AwsstKrebsfrueherkennungFrauenGynaekologischeOperationReader (Procedure sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_GYNAEKOLOGISCHE_OPERATION);
		// Needs res from the super call.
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
	 * Reads the date performed, the subject and the specification, which the code holds as
	 * text only.
	 */
	public void convertFromFhir() {
		// HAPI throws a FHIRException here if performed[x] is a Period or any other type that is
		// not a dateTime.
		operationsdatum = res.getPerformedDateTimeType().getValue();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		// A code that carries codings but no text leaves this field null.
		spezifizierungDerOp = res.getCode().getText();
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenGynaekologischeOperation (this);
	}

}
