/*
 * Exposes a pulse Observation through the getters of ConvertObservationPuls, with beats per minute
 * held as a BigDecimal. The constructor passes the resource and its profile constant to the base
 * reader and then calls convertFromFhir, which sets the fields the getters return directly.
 * toString renders the result through the shared encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.observation.ConvertObservationPuls;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationPulsReader extends AwsstResourceReader<Observation> implements ConvertObservationPuls {

	private Date aufnahmezeitpunkt;
	private String begegnungId;
	private String patientId;
	private BigDecimal pulsschlaegeProMinute;
	
	public AwsstObservationPulsReader(Observation fhirResource) {
		super(fhirResource, AwsstProfile.OBSERVATION_PULS);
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
	public String convertPatientId() {
		return patientId;
	}
	
	@Override
	public BigDecimal convertPulsschlaegeProMinute() {
		return pulsschlaegeProMinute;
	}
	
	/**
	 * Sets all four fields to null, so each getter returns null once construction is done.
	 */
	public void convertFromFhir() {
		this.aufnahmezeitpunkt = null;
		this.begegnungId = null;
		this.patientId = null;
		this.pulsschlaegeProMinute = null;
	}
	
	@Override
	public String toString() {
		// The encoder sees only what the getters return.
		return ConvertInterfaceToString.encodeObservationPuls(this);
	}
}
