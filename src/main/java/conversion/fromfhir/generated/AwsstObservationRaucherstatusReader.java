/*
 * Exposes a smoking-status Observation through the getters of ConvertObservationRaucherstatus,
 * holding the status as a KBVVSAWRaucherstatus value rather than as text. The constructor hands
 * the resource and its profile constant to the base reader, then runs convertFromFhir to set the
 * fields the getters return. toString formats the reader through the shared encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWRaucherstatus;

import conversion.convertinterface.patientenakte.observation.ConvertObservationRaucherstatus;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationRaucherstatusReader extends AwsstResourceReader<Observation> implements ConvertObservationRaucherstatus {

	private Date aufnahmezeitpunkt;
	private String begegnungId;
	private String patientId;
	private KBVVSAWRaucherstatus raucherstatus;
	
	public AwsstObservationRaucherstatusReader(Observation fhirResource) {
		super(fhirResource, AwsstProfile.OBSERVATION_RAUCHERSTATUS);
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
	public KBVVSAWRaucherstatus convertRaucherstatus() {
		return raucherstatus;
	}
	
	/**
	 * Nulls the timestamp, both ids and the status, so convertRaucherstatus returns null after
	 * construction.
	 */
	public void convertFromFhir() {
		this.aufnahmezeitpunkt = null;
		this.begegnungId = null;
		this.patientId = null;
		this.raucherstatus = null;
	}
	
	@Override
	public String toString() {
		// The text is built from the getters, so a null status reaches the encoder as null.
		return ConvertInterfaceToString.encodeObservationRaucherstatus(this);
	}
}
