/*
 * Fills the ConvertLeistungsanfrageHeilmittel getters from a CoverageEligibilityRequest. The
 * constructor passes the resource and LEISTUNGSANFRAGE_HEILMITTEL to AwsstResourceReader and then
 * runs convertFromFhir, which sets all nine fields in one pass. The getters return the stored
 * values, and toString renders them through ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertLeistungsanfrageHeilmittel;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;

/**
 * Reads a CoverageEligibilityRequest of a Heilmittel request. The insurer reference is written as
 * "Krankenversicherung" followed by the id, so that prefix is taken off again.
 */
public class AwsstLeistungsanfrageHeilmittelReader extends AwsstResourceReader<CoverageEligibilityRequest> implements ConvertLeistungsanfrageHeilmittel	{
	private Date antragsdatum;
	private int genehmigteDauerInWochen;
	private Boolean istStatusAktiv;
	private String krankenversicherungsverhaeltnisId;
	private String kurAntragRef;
	private String patientId;
	private String versichererId;
	private String versichererIknr;
	private String versichererName;
	public AwsstLeistungsanfrageHeilmittelReader(CoverageEligibilityRequest fhir) {
		super(fhir, AwsstProfile.LEISTUNGSANFRAGE_HEILMITTEL);
		convertFromFhir();
	}
	/* 
	 * convert methods
	 */
	@Override
	public Date convertAntragsdatum() {
		return antragsdatum;
	}
	@Override
	public int convertGenehmigteDauerInWochen() {
		return genehmigteDauerInWochen;
	}
	@Override
	public Boolean convertIstStatusAktiv() {
		return istStatusAktiv;
	}
	@Override
	public String convertKrankenversicherungsverhaeltnisId() {
		return krankenversicherungsverhaeltnisId;
	}
	@Override
	public String convertKurAntragRef() {
		return kurAntragRef;
	}
	@Override
	public String convertPatientId() {
		return patientId;
	}
	@Override
	public String convertVersichererId() {
		return versichererId;
	}
	@Override
	public String convertVersichererIknr() {
		return versichererIknr;
	}
	@Override
	public String convertVersichererName() {
		return versichererName;
	}
	/**
	 * A request has no element for the Kur application or the approved duration, so those stay
	 * null and 0. The status is true for active, false for cancelled, else null.
	 */
	public void convertFromFhir() {
		this.antragsdatum = res.getCreated();
		// The int field has no null, so the lack of an approved duration shows up as 0.
		// NarrativeHelper.obtainLeistungsanfrageHeilmittel prints that 0 under Genehmigte Dauer In
		// Wochen.
		this.genehmigteDauerInWochen = 0;
		this.istStatusAktiv = null;
		if (res.getStatus() == CoverageEligibilityRequest.EligibilityRequestStatus.ACTIVE) {
			this.istStatusAktiv = true;
		} else if (res.getStatus() == CoverageEligibilityRequest.EligibilityRequestStatus.CANCELLED) {
			this.istStatusAktiv = false;
		}
		this.krankenversicherungsverhaeltnisId = null;
		if (res.hasInsurance()) {
			// Only the coverage of the first insurance entry is used. Without any insurance entry
			// the coverage id stays null.
			this.krankenversicherungsverhaeltnisId = AwsstReference.fromReference(res.getInsuranceFirstRep().getCoverage()).findId();
		}
		this.kurAntragRef = null;
		// Unlike insurance, the patient reference is read without a has check, so its id always
		// comes from AwsstReference.
		this.patientId = AwsstReference.fromReference(res.getPatient()).findId();
		String insurer = res.getInsurer().getReference();
		// The anchor ^ with replaceFirst removes the word only when it starts the reference, and
		// only once. Krankenversicherung42 becomes 42. A reference such as Organization/42 stays
		// as it is, and a null reference stays null.
		this.versichererId = insurer == null ? null : insurer.replaceFirst("^Krankenversicherung", "");
		this.versichererIknr = res.getInsurer().getIdentifier().getValue();
		this.versichererName = res.getInsurer().getDisplay();
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeLeistungsanfrageHeilmittel(this);
	}
}
