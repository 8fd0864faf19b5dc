/*
 * Exposes a pregnancy Observation through the getters of ConvertObservationSchwangerschaft: a
 * pregnancy count, a flag, two dates in the cycle and pregnancy, and the usual timestamp and ids.
 * The constructor passes the resource and its profile constant to the base reader, then calls
 * convertFromFhir to set the fields that each getter returns. toString formats the reader through
 * the shared encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.observation.ConvertObservationSchwangerschaft;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationSchwangerschaftReader extends AwsstResourceReader<Observation> implements ConvertObservationSchwangerschaft {

	/**
	 * The count is a boxed Integer, so null can stand apart from zero.
	 */
	private Integer anzahlDerSchwangerschaften;
	private Date aufnahmezeitpunkt;
	private String begegnungId;
	private Date ersterTagLetzterZyklus;
	private Date erwarteterGeburtstermin;
	/**
	 * Boxed Boolean; a caller that unboxes it while it is null gets a NullPointerException.
	 */
	private Boolean istSchwanger;
	private String patientId;
	
	public AwsstObservationSchwangerschaftReader(Observation fhirResource) {
		super(fhirResource, AwsstProfile.OBSERVATION_SCHWANGERSCHAFT);
		convertFromFhir();
	}
	
	@Override
	public Integer convertAnzahlDerSchwangerschaften() {
		return anzahlDerSchwangerschaften;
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
	public Date convertErsterTagLetzterZyklus() {
		return ersterTagLetzterZyklus;
	}
	
	@Override
	public Date convertErwarteterGeburtstermin() {
		return erwarteterGeburtstermin;
	}
	
	@Override
	public Boolean convertIstSchwanger() {
		return istSchwanger;
	}
	
	@Override
	public String convertPatientId() {
		return patientId;
	}
	
	/**
	 * Sets all seven fields to null, so every getter, including the Integer and Boolean ones,
	 * returns null after construction.
	 */
	public void convertFromFhir() {
		this.anzahlDerSchwangerschaften = null;
		this.aufnahmezeitpunkt = null;
		this.begegnungId = null;
		this.ersterTagLetzterZyklus = null;
		this.erwarteterGeburtstermin = null;
		this.istSchwanger = null;
		this.patientId = null;
	}
	
	@Override
	public String toString() {
		// The encoder reads all seven values through the getters.
		return ConvertInterfaceToString.encodeObservationSchwangerschaft(this);
	}
}
