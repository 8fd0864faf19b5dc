/*
 * Reads an HPV-HR test result Observation into the values of the
 * ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020 interface. The constructor hands the
 * resource and profile to AwsstResourceReader and runs convertFromFhir once. That method derives a
 * year from the effective date, takes issued, maps the first interpretation to the value set and
 * scans the components for the VIRUS1618 code. The getters return these stored results.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenHPVHR;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHR;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

import util.mapper.TimeUtil;

import wrapper.type.CodeableConceptWrapper;

public class AwsstKrebsfrueherkennungFrauenHpvHrTestergebnis2020Reader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenHpvHrTestergebnis2020 {

	private Date aufnahmezeitpunkt;
	private KBVVSAWKrebsfrueherkennungFrauenHPVHR interpretationTestergebnis;
	private Boolean istVirustyp1618Vorhanden;
	private String patientId;
	private Integer testergebnisLiegtVorAus;

	public AwsstKrebsfrueherkennungFrauenHpvHrTestergebnis2020Reader(Observation resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_TESTERGEBNIS_2020);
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
	 * Reads the year of the test, issued, the interpretation and the VIRUS1618 flag. A
	 * data-absent reason in place of the interpretation gives null. The Fill writes the
	 * VIRUS1618 component only for true, so false and null both come back as false.
	 */
	public void convertFromFhir() {
		// getEffectiveDateTimeType throws a FHIRException when effective[x] holds a Period or any
		// other non-dateTime type, so only a dateTime is accepted here.
		testergebnisLiegtVorAus = TimeUtil.obtainYearFromDate(res.getEffectiveDateTimeType().getValue());
		aufnahmezeitpunkt = res.getIssued();
		interpretationTestergebnis = res.hasInterpretation()
			? KBVVSAWKrebsfrueherkennungFrauenHPVHR.fromCodeableConcept(res.getInterpretationFirstRep())
			: null;
		// Example: three components, the second coded VIRUS1618 under the KBV system URL, give
		// true, while an empty component list gives false. equals is called on the constant's
		// code, so a null from findCode counts as no match rather than failing.
		istVirustyp1618Vorhanden = res.getComponent().stream()
			.anyMatch(occ -> KBVCSAWKrebsfrueherkennungFrauenHPVHR.VIRUS1618.getCode().equals(
				CodeableConceptWrapper.of(occ.getCode()).findCode(KBVCSAWKrebsfrueherkennungFrauenHPVHR.getSystemUrl())));
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenHpvHrTestergebnis2020(this);
	}
}
