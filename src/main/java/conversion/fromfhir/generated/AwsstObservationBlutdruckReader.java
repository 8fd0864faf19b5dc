/*
 * Exposes a blood-pressure Observation through the getters of ConvertObservationBlutdruck, with
 * separate systolic and diastolic values. The constructor hands the resource and its profile
 * constant to the base reader and then runs convertFromFhir, which sets the private fields that
 * the getters return. toString renders the reader through the same interface, so its text follows
 * whatever the fields hold.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBlutdruck;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationBlutdruckReader extends AwsstResourceReader<Observation> implements ConvertObservationBlutdruck {

	private Date aufnahmezeitpunkt;
	private String begegnungId;
	private BigDecimal diastolischerBlutdruck;
	private String patientId;
	private BigDecimal systolischerBlutdruck;
	
	public AwsstObservationBlutdruckReader(Observation fhirResource) {
		super(fhirResource, AwsstProfile.OBSERVATION_BLUTDRUCK);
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
	public BigDecimal convertDiastolischerBlutdruck() {
		return diastolischerBlutdruck;
	}
	
	@Override
	public String convertPatientId() {
		return patientId;
	}
	
	@Override
	public BigDecimal convertSystolischerBlutdruck() {
		return systolischerBlutdruck;
	}
	
	/**
	 * Assigns null to all five fields, so right after construction each getter, including both
	 * pressure values, returns null.
	 */
	public void convertFromFhir() {
		this.aufnahmezeitpunkt = null;
		this.begegnungId = null;
		this.diastolischerBlutdruck = null;
		this.patientId = null;
		this.systolischerBlutdruck = null;
	}
	
	@Override
	public String toString() {
		// The encoder receives this object as the interface, so the text is built from the getter
		// results, not from the raw Observation.
		return ConvertInterfaceToString.encodeObservationBlutdruck(this);
	}
}
