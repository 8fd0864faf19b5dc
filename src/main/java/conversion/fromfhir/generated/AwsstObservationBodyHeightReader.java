/*
 * Exposes a body-height Observation through the getters of ConvertObservationBodyHeight, with the
 * height kept as a BigDecimal. The constructor passes the resource and its profile constant to the
 * base reader, then calls convertFromFhir to set the fields that the getters return unchanged.
 * toString formats the reader through the shared encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyHeight;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationBodyHeightReader extends AwsstResourceReader<Observation> implements ConvertObservationBodyHeight {

	private Date aufnahmezeitpunkt;
	private String begegnungId;
	private BigDecimal koerpergroesseInCm;
	private String patientId;
	
	public AwsstObservationBodyHeightReader(Observation fhirResource) {
		super(fhirResource, AwsstProfile.OBSERVATION_BODY_HEIGHT);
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
	public BigDecimal convertKoerpergroesseInCm() {
		return koerpergroesseInCm;
	}
	
	@Override
	public String convertPatientId() {
		return patientId;
	}
	
	/**
	 * Sets all four fields to null, so each getter returns null once the constructor has run.
	 */
	public void convertFromFhir() {
		this.aufnahmezeitpunkt = null;
		this.begegnungId = null;
		this.koerpergroesseInCm = null;
		this.patientId = null;
	}
	
	@Override
	public String toString() {
		// Formatting goes through the interface getters, so a null height reaches the encoder as
		// null.
		return ConvertInterfaceToString.encodeObservationBodyHeight(this);
	}
}
