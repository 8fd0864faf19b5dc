/*
 * Reads a Procedure of the genetic-examination profile into fields during construction, and the
 * getters then return them. convertFromFhir resolves the encounter and subject ids, has
 * convertCode separate the two gene codes by their coding system and take the description from the
 * code text, and collects the disease codes from the reason codes.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertGenetischeUntersuchung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Procedure;

import util.exception.AwsstException;

public class AwsstGenetischeUntersuchungReader extends AwsstResourceReader<Procedure> implements ConvertGenetischeUntersuchung{

	private String begegnungId;
	private String beschreibungOmimCode;
	private String omimGCodeUntersuchteGen;
	private String omimPCodeUntersuchteGen;
	/**
	 * Holds one code per reason entry, from that entry's first coding; duplicates collapse because
	 * it is a Set.
	 */
	private Set<String> omimPCodesErkrankung;
	private String patientId;
	
	public AwsstGenetischeUntersuchungReader(Procedure procedure) {
		super(procedure, AwsstProfile.GENETISCHE_UNTERSUCHUNG);
		convertFromFhir();
	}

	@Override
	public String convertBegegnungId() {
		return this.begegnungId;
	}

	@Override
	public String convertBeschreibungOmimCode() {
		return this.beschreibungOmimCode;
	}

	@Override
	public String convertOmimGCodeUntersuchteGen() {
		return this.omimGCodeUntersuchteGen;
	}

	@Override
	public String convertOmimPCodeUntersuchteGen() {
		return this.omimPCodeUntersuchteGen;
	}

	@Override
	public Set<String> convertOmimPCodesErkrankung() {
		return this.omimPCodesErkrankung;
	}

	@Override
	public String convertPatientId() {
		return this.patientId;
	}

	public void convertFromFhir() {
		begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		convertCode();
		// Only the first coding of each reasonCode is read; for example, a reason carrying two
		// codings contributes just the first code.
		omimPCodesErkrankung = res.getReasonCode().stream()
				.map(cc -> cc.getCodingFirstRep().getCode())
				.collect(Collectors.toSet());
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}
	
	private void convertCode() {
		// FillGenetischeUntersuchung writes one coding for each of the two gene codes. A null
		// system throws NullPointerException at this String switch, and an unknown system throws
		// before beschreibungOmimCode is set.
		for (Coding coding : res.getCode().getCoding()) {
			// A second coding with the same system overwrites the code stored from the first one.
			switch(coding.getSystem()) {
			case "https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_G":
				omimGCodeUntersuchteGen = coding.getCode();
				break;
			case "https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_P":
				omimPCodeUntersuchteGen = coding.getCode();
				break;
			default:
				throw new AwsstException("Unknown system " + coding.getSystem());
			}
		}
		// The description comes from the text of code, not from the display of either coding.
		beschreibungOmimCode = res.getCode().getText();
	}
	
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeGenetischeUntersuchung(this);
	}
}
