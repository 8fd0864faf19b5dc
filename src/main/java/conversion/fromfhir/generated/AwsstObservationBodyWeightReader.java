/*
 * Exposes a body-weight Observation through the getters of ConvertObservationBodyWeight, with the
 * weight held as a BigDecimal. After the base reader receives the resource and its profile
 * constant, the constructor runs convertFromFhir, which sets the fields each getter hands back
 * directly. toString renders the result through the shared encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyWeight;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationBodyWeightReader extends AwsstResourceReader<Observation> implements ConvertObservationBodyWeight {

	private Date aufnahmezeitpunkt;
	private String begegnungId;
	private BigDecimal koerpergewichtInKg;
	private String patientId;
	
	public AwsstObservationBodyWeightReader(Observation fhirResource) {
		super(fhirResource, AwsstProfile.OBSERVATION_BODY_WEIGHT);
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
	public BigDecimal convertKoerpergewichtInKg() {
		return koerpergewichtInKg;
	}
	
	@Override
	public String convertPatientId() {
		return patientId;
	}
	
	/**
	 * Nulls all four fields, so after construction every getter returns null.
	 */
	public void convertFromFhir() {
		this.aufnahmezeitpunkt = null;
		this.begegnungId = null;
		this.koerpergewichtInKg = null;
		this.patientId = null;
	}
	
	@Override
	public String toString() {
		// The encoder reads the values only through this object's getters.
		return ConvertInterfaceToString.encodeObservationBodyWeight(this);
	}
}
