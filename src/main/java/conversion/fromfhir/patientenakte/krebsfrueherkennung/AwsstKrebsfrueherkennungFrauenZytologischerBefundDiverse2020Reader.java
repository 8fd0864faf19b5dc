/*
 * Reads a miscellaneous cytological finding Observation into the values of the
 * ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 interface. The constructor hands
 * the resource and profile to AwsstResourceReader and runs convertFromFhir once. That method takes
 * issued, looks up the code under the KBV cytology code system and maps it with fromCode, then
 * reads the string value and the subject's id. The getters return the stored results.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Reader extends AwsstResourceReader<Observation> implements ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 {

	private Date aufnahmezeitpunkt;
	private String inhaltBefund;
	private String patientId;
	private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 zytologischerBefund;

	public AwsstKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Reader(Observation resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE_2020);
		convertFromFhir();
	}

	@Override
	public Date convertAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public String convertInhaltBefund() {
		return inhaltBefund;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 convertZytologischerBefund() {
		return zytologischerBefund;
	}

	/**
	 * Reads issued, the coding of the KBV code system and the string value.
	 */
	public void convertFromFhir() {
		// issued is the instant the result was made available, and it is stored as a
		// java.util.Date without conversion.
		aufnahmezeitpunkt = res.getIssued();
		// Only the coding from the KBV code system counts; codings from other systems are ignored.
		zytologischerBefund = KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020.fromCode(
			CodeableConceptWrapper.of(res.getCode()).findCode(KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.getSystemUrl()));
		// getValueStringType throws a FHIRException if value[x] is not a string. The constructor
		// then fails and no reader is returned.
		inhaltBefund = res.getValueStringType().getValue();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(this);
	}
}
