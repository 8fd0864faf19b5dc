/*
 * Reads a Composition under the profile KREBSFRUEHERKENNUNG_MAENNER into an encounter id, a
 * creation time, a set of section elements and a patient id. The constructor gives the resource to
 * the base and then runs convertFromFhir once to fill these fields. The getters return the stored
 * fields, and toString hands the reader to ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.krebsfrueherkennung.KrebsfrueherkennungMaennerElement;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaenner;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Composition;

public class AwsstKrebsfrueherkennungMaennerReader extends AwsstResourceReader<Composition> implements ConvertKrebsfrueherkennungMaenner	{
	private String begegnungId;
	private Date erstellzeitpunkt;
	/**
	 * The getter returns this set object directly, so callers share it with the reader rather than
	 * getting a copy.
	 */
	private Set<KrebsfrueherkennungMaennerElement> krebsfrueherkennungMaennerElemente;
	private String patientId;
	public AwsstKrebsfrueherkennungMaennerReader(Composition fhir) {
		super(fhir, AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER);
		// Runs after super; each getter returns only what this call has stored.
		convertFromFhir();
	}
	/* 
	 * convert methods
	 */
	@Override
	public String convertBegegnungId() {
		return begegnungId;
	}
	@Override
	public Date convertErstellzeitpunkt() {
		return erstellzeitpunkt;
	}
	@Override
	public Set<KrebsfrueherkennungMaennerElement> convertKrebsfrueherkennungMaennerElemente() {
		return krebsfrueherkennungMaennerElemente;
	}
	@Override
	public String convertPatientId() {
		return patientId;
	}
	public void convertFromFhir() {
		this.begegnungId = null; // TODO
		this.erstellzeitpunkt = null; // TODO
		this.krebsfrueherkennungMaennerElemente = null; // TODO
		this.patientId = null; // TODO
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungMaenner(this);
	}
}
