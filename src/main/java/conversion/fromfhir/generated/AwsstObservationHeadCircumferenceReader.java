/*
 * Exposes a head-circumference Observation through the getters of
 * ConvertObservationHeadCircumference, holding the circumference as a BigDecimal. The constructor
 * first gives the resource and its profile constant to the base reader, then calls convertFromFhir
 * to set the fields that the getters return as they are. toString produces its text through the
 * shared encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.observation.ConvertObservationHeadCircumference;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationHeadCircumferenceReader extends AwsstResourceReader<Observation> implements ConvertObservationHeadCircumference {

	private Date aufnahmezeitpunkt;
	private String begegnungId;
	private BigDecimal kopfumfangInCm;
	private String patientId;
	
	public AwsstObservationHeadCircumferenceReader(Observation fhirResource) {
		super(fhirResource, AwsstProfile.OBSERVATION_HEAD_CIRCUMFERENCE);
		convertFromFhir();
	}
	
	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}
	
	@Override
	public String convertBegegnungId() {
		return begegnungId;
	}
	
	@Override
	public BigDecimal convertKopfumfangInCm() {
		return kopfumfangInCm;
	}
	
	@Override
	public String convertPatientId() {
		return patientId;
	}
	
	/**
	 * Sets each of the four fields to null, which is what every getter returns after the
	 * constructor finishes.
	 */
	public void convertFromFhir() {
		this.aufnahmezeitpunkt = null;
		this.begegnungId = null;
		this.kopfumfangInCm = null;
		this.patientId = null;
	}
	
	@Override
	public String toString() {
		// The text comes from the getter results, so it matches exactly what the fields hold.
		return ConvertInterfaceToString.encodeObservationHeadCircumference(this);
	}
}
