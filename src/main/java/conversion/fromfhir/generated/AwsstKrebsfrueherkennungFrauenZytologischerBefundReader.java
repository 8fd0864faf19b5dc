/*
 * Reads a DiagnosticReport under the profile KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND into
 * a patient id and a set of result references. The constructor runs convertFromFhir once after the
 * base takes the resource. The getters return the stored fields, and toString passes the reader to
 * ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.krebsfrueherkennung.ZytologischerBefundErgebnisRef;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenZytologischerBefund;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Set;

import org.hl7.fhir.r4.model.DiagnosticReport;

public class AwsstKrebsfrueherkennungFrauenZytologischerBefundReader extends AwsstResourceReader<DiagnosticReport> implements ConvertKrebsfrueherkennungFrauenZytologischerBefund	{
	private String patientId;
	/**
	 * The getter returns this set object itself, not a copy, so a caller that changes it changes
	 * what the reader holds.
	 */
	private Set<ZytologischerBefundErgebnisRef> zytologischerBefundElemente;
	public AwsstKrebsfrueherkennungFrauenZytologischerBefundReader(DiagnosticReport fhir) {
		super(fhir, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND);
		convertFromFhir();
	}
	/* 
	 * convert methods
	 */
	@Override
	public String convertPatientId() {
		return patientId;
	}
	@Override
	public Set<ZytologischerBefundErgebnisRef> convertZytologischerBefundElemente() {
		return zytologischerBefundElemente;
	}
	public void convertFromFhir() {
		this.patientId = null; // TODO
		this.zytologischerBefundElemente = null; // TODO
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenZytologischerBefund(this);
	}
}
