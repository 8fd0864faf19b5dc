/*
 * Reads a cytological finding DiagnosticReport into the values of the
 * ConvertKrebsfrueherkennungFrauenZytologischerBefund2020 interface. The constructor hands the
 * resource and profile to AwsstResourceReader and then runs convertFromFhir. That method resolves
 * the subject's id through AwsstReference and converts each result reference with
 * ZytologischerBefund2020ErgebnisRef.from. The getters return the stored values, and for the set
 * that means the set itself rather than a copy.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;
import container.krebsfrueherkennung.ZytologischerBefund2020ErgebnisRef;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefund2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.DiagnosticReport;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefund2020Reader extends AwsstResourceReader<DiagnosticReport> implements ConvertKrebsfrueherkennungFrauenZytologischerBefund2020 {

	private String patientId;
	private Set<ZytologischerBefund2020ErgebnisRef> zytologischerBefundElemente;

	public AwsstKrebsfrueherkennungFrauenZytologischerBefund2020Reader(DiagnosticReport resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_2020);
		convertFromFhir();
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public Set<ZytologischerBefund2020ErgebnisRef> convertZytologischerBefundElemente() {
		return zytologischerBefundElemente;
	}

	/**
	 * Reads the subject and one element per result reference.
	 */
	public void convertFromFhir() {
		// Example: a report with four result references, two of which convert to equal elements,
		// yields a set of three.
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		// No results give an empty set; equal references collapse into one.
		zytologischerBefundElemente = res.getResult().stream()
			.map(ZytologischerBefund2020ErgebnisRef::from)
			.collect(Collectors.toSet());
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefund2020(this);
	}
}
