package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHR;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

/**
 * Exposes an Observation through the Testergebnis2020 getters. The Boolean and Integer fields are
 * boxed, so callers must allow for null rather than unboxing them directly.
 */
public class AwsstKrebsfrueherkennungFrauenHpvHrTestergebnis2020Reader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020 {

	private Date aufnahmezeitpunkt;
	private KBVVSAWKrebsfrueherkennungFrauenHPVHR interpretationTestergebnis;
	private Boolean istVirustyp1618Vorhanden;
	private String patientId;
	private Integer testergebnisLiegtVorAus;

	public AwsstKrebsfrueherkennungFrauenHpvHrTestergebnis2020Reader(Observation resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_TESTERGEBNIS_2020);
		// Fields are filled here, after super, so every getter and toString see the converted
		// values from the first call on.
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public KBVVSAWKrebsfrueherkennungFrauenHPVHR convertInterpretationTestergebnis() {
		return interpretationTestergebnis;
	}

	@Override
	public Boolean convertIstVirustyp1618Vorhanden() {
		return istVirustyp1618Vorhanden;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public Integer convertTestergebnisLiegtVorAus() {
		return testergebnisLiegtVorAus;
	}

	/**
	 * All five fields are assigned in this one place. A new field needs a line here too, or its
	 * getter stays at the Java default.
	 */
	public void convertFromFhir() {
		// Manuell: Die Implementierung muss nachgearbeitet werden.
		aufnahmezeitpunkt = null;
		interpretationTestergebnis = null;
		istVirustyp1618Vorhanden = null;
		patientId = null;
		testergebnisLiegtVorAus = null;
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenHpvHrTestergebnis2020(this);
	}
}
