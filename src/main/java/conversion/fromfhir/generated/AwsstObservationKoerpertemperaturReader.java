/*
 * Exposes a body-temperature Observation through the getters of
 * ConvertObservationKoerpertemperatur, with the temperature held as a BigDecimal. The constructor
 * gives the resource and its profile constant to the base reader, then runs convertFromFhir to set
 * the fields that each getter hands back unchanged. toString formats the reader through the shared
 * encoder, using those same getters.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.observation.ConvertObservationKoerpertemperatur;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationKoerpertemperaturReader extends AwsstResourceReader<Observation> implements ConvertObservationKoerpertemperatur {

	private Date aufnahmezeitpunkt;
	private String begegnungId;
	private BigDecimal koerpertemperaturInGradCelsius;
	private String patientId;
	
	public AwsstObservationKoerpertemperaturReader(Observation fhirResource) {
		super(fhirResource, AwsstProfile.OBSERVATION_KOERPERTEMPERATUR);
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
	public BigDecimal convertKoerpertemperaturInGradCelsius() {
		return koerpertemperaturInGradCelsius;
	}
	
	@Override
	public String convertPatientId() {
		return patientId;
	}
	
	/**
	 * Assigns null to the timestamp, both ids and the temperature, so every getter returns null
	 * after construction.
	 */
	public void convertFromFhir() {
		this.aufnahmezeitpunkt = null;
		this.begegnungId = null;
		this.koerpertemperaturInGradCelsius = null;
		this.patientId = null;
	}
	
	@Override
	public String toString() {
		// Builds the text from the getter values rather than from the wrapped resource.
		return ConvertInterfaceToString.encodeObservationKoerpertemperatur(this);
	}
}
