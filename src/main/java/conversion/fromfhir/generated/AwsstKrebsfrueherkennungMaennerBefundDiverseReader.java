/*
 * Reads an Observation under the profile KREBSFRUEHERKENNUNG_MAENNER_BEFUND_DIVERSE into a date, a
 * value-set constant for the finding, a yes/no content and a patient id. After the base
 * constructor takes the resource, convertFromFhir runs once and sets these fields. The getters
 * return them unchanged, and toString passes the reader to ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerBefundDiverse;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerBefundDiverse;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungMaennerBefundDiverseReader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungMaennerBefundDiverse	{
	private Date aufnahmezeitpunkt;
	private KBVVSAWKrebsfrueherkennungMaennerBefundDiverse befund;
	/**
	 * Boxed, so null marks a missing value apart from false; callers must check for null before
	 * unboxing.
	 */
	private Boolean inhaltBefund;
	private String patientId;
	public AwsstKrebsfrueherkennungMaennerBefundDiverseReader(Observation fhir) {
		super(fhir, AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_BEFUND_DIVERSE);
		// The only place the fields are filled, so it must stay after super.
		convertFromFhir();
	}
	/* 
	 * convert methods
	 */
	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}
	@Override
	public KBVVSAWKrebsfrueherkennungMaennerBefundDiverse convertBefund() {
		return befund;
	}
	@Override
	public Boolean convertInhaltBefund() {
		return inhaltBefund;
	}
	@Override
	public String convertPatientId() {
		return patientId;
	}
	public void convertFromFhir() {
		this.aufnahmezeitpunkt = null; // TODO
		this.befund = null; // TODO
		this.inhaltBefund = null; // TODO
		this.patientId = null; // TODO
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungMaennerBefundDiverse(this);
	}
}
