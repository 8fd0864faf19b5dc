/*
 * Reads a CoverageEligibilityResponse under the KUR_KURVERLAENGERUNG profile into the values of
 * its convert interface. convertFromFhir runs once from the constructor, after the base holds the
 * resource. It stores the creation date, a three-way status, the coverage id and the extension in
 * weeks from the first insurance entry, the patient id, and the insurer's id, IKNR and name. The
 * getters return these fields, and toString hands the reader to ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertKurKurverlaengerung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;
import org.hl7.fhir.r4.model.Type;
import org.hl7.fhir.r4.model.UnsignedIntType;

public class AwsstKurKurverlaengerungReader extends AwsstResourceReader<CoverageEligibilityResponse> implements ConvertKurKurverlaengerung	{
	private Date bewilligungsdatum;
	/**
	 * Tri-state: true for ACTIVE, false for CANCELLED, null for every other status or none.
	 */
	private Boolean istStatusAktiv;
	private String krankenversicherungsverhaeltnisId;
	private String patientId;
	/**
	 * Primitive int, so "no value found" and an explicit 0 weeks look the same to callers.
	 */
	private int verlaengerungInWochen;
	private String versichererId;
	private String versichererIknr;
	private String versichererName;
	public AwsstKurKurverlaengerungReader(CoverageEligibilityResponse fhir) {
		super(fhir, AwsstProfile.KUR_KURVERLAENGERUNG);
		convertFromFhir();
	}
	/* 
	 * convert methods
	 */
	@Override
	public Date convertBewilligungsdatum() {
		return bewilligungsdatum;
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
	public String convertPatientId() {
		return patientId;
	}
	@Override
	public int convertVerlaengerungInWochen() {
		return verlaengerungInWochen;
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
	 * The insurer is written as the literal "Krankenversicherung" followed by the id, so that
	 * prefix is taken off again. The extension is 0 weeks when the response has no allowed value.
	 */
	public void convertFromFhir() {
		this.bewilligungsdatum = res.getCreated();
		this.istStatusAktiv = null;
		if (res.getStatus() == CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE) {
			this.istStatusAktiv = true;
		} else if (res.getStatus() == CoverageEligibilityResponse.EligibilityResponseStatus.CANCELLED) {
			this.istStatusAktiv = false;
		}
		// Reset before the insurance check, so that without insurance the coverage id stays null
		// and the weeks stay 0.
		this.krankenversicherungsverhaeltnisId = null;
		this.verlaengerungInWochen = 0;
		if (res.hasInsurance()) {
			CoverageEligibilityResponse.InsuranceComponent insurance = res.getInsuranceFirstRep();
			this.krankenversicherungsverhaeltnisId = AwsstReference.fromReference(insurance.getCoverage()).findId();
			// Reads the first item's first benefit only; with HAPI these FirstRep calls create
			// empty elements when absent, which leaves allowed null and the 0 in place. An
			// unsignedInt of 2 gives 2 weeks, and any other allowed type is skipped.
			Type allowed = insurance.getItemFirstRep().getBenefitFirstRep().getAllowed();
			if (allowed instanceof UnsignedIntType) {
				this.verlaengerungInWochen = ((UnsignedIntType) allowed).getValue();
			}
		}
		this.patientId = AwsstReference.fromReference(res.getPatient()).findId();
		// The anchored pattern strips the prefix only at the start: "Krankenversicherung5" gives
		// "5", and a null reference gives a null id.
		String insurer = res.getInsurer().getReference();
		this.versichererId = insurer == null ? null : insurer.replaceFirst("^Krankenversicherung", "");
		this.versichererIknr = res.getInsurer().getIdentifier().getValue();
		this.versichererName = res.getInsurer().getDisplay();
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKurKurverlaengerung(this);
	}
}
