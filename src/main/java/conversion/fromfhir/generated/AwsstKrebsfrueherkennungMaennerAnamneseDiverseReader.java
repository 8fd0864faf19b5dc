/*
 * Reads an Observation under the profile KREBSFRUEHERKENNUNG_MAENNER_ANAMNESE_DIVERSE into a date,
 * a value-set constant, a yes/no content and a patient id. The constructor hands the resource to
 * the base and then calls convertFromFhir once to fill these fields. The getters only return them,
 * and toString renders the reader through ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerAnamneseDiverse;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstKrebsfrueherkennungMaennerAnamneseDiverseReader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungMaennerAnamneseDiverse	{
	private Date aufnahmezeitpunkt;
	private KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse beobachtung;
	/**
	 * Boxed, so null stays distinct from true and false; callers that unbox it must check for null
	 * first.
	 */
	private Boolean inhaltAnamnese;
	private String patientId;
	public AwsstKrebsfrueherkennungMaennerAnamneseDiverseReader(Observation fhir) {
		super(fhir, AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_ANAMNESE_DIVERSE);
		// Runs once after super; the getters see only what this call stores.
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
	public KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse convertBeobachtung() {
		return beobachtung;
	}
	@Override
	public Boolean convertInhaltAnamnese() {
		return inhaltAnamnese;
	}
	@Override
	public String convertPatientId() {
		return patientId;
	}
	public void convertFromFhir() {
		this.aufnahmezeitpunkt = null; // TODO
		this.beobachtung = null; // TODO
		this.inhaltAnamnese = null; // TODO
		this.patientId = null; // TODO
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungMaennerAnamneseDiverse(this);
	}
}
