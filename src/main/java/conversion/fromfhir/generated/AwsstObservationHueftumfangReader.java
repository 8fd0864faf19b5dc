/*
 * Exposes a hip-circumference Observation through the getters of ConvertObservationHueftumfang,
 * holding the measurement as a BigDecimal. The constructor passes the resource and its profile
 * constant up to the base reader and then calls convertFromFhir, which sets the fields returned by
 * the getters. toString delegates to the shared encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.observation.ConvertObservationHueftumfang;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationHueftumfangReader extends AwsstResourceReader<Observation> implements ConvertObservationHueftumfang {

	private Date aufnahmezeitpunkt;
	private String begegnungId;
	private BigDecimal hueftumfangInCm;
	private String patientId;
	
	public AwsstObservationHueftumfangReader(Observation fhirResource) {
		super(fhirResource, AwsstProfile.OBSERVATION_HUEFTUMFANG);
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
	public BigDecimal convertHueftumfangInCm() {
		return hueftumfangInCm;
	}
	
	@Override
	public String convertPatientId() {
		return patientId;
	}
	
	/**
	 * All four fields become null here, so each getter returns null after construction.
	 */
	public void convertFromFhir() {
		this.aufnahmezeitpunkt = null;
		this.begegnungId = null;
		this.hueftumfangInCm = null;
		this.patientId = null;
	}
	
	@Override
	public String toString() {
		// The encoder reads through the interface, so any null field appears as null in the text.
		return ConvertInterfaceToString.encodeObservationHueftumfang(this);
	}
}
