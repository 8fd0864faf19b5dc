/*
 * Reads a CoverageEligibilityResponse under the KUR_KURGENEHMIGUNG profile into the values of its
 * convert interface. The constructor lets the base take the resource, then convertFromFhir fills
 * the fields once. It reads the creation date, and takes the coverage id and the allowed weeks
 * from the first insurance entry. It also derives a three-way status, the referenced request id,
 * the patient id and three views of the insurer. The getters return the stored values, and
 * toString passes the reader to ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertKurKurgenehmigung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;
import org.hl7.fhir.r4.model.Type;
import org.hl7.fhir.r4.model.UnsignedIntType;

public class AwsstKurKurgenehmigungReader extends AwsstResourceReader<CoverageEligibilityResponse> implements ConvertKurKurgenehmigung	{
	private Date bewilligungsdatum;
	/**
	 * Primitive int, so a missing duration cannot be told apart from an explicit 0.
	 */
	private int genehmigteDauerInWochen;
	/**
	 * True for ACTIVE, false for CANCELLED, null for any other status or none.
	 */
	private Boolean istStatusAktiv;
	private String krankenversicherungsverhaeltnisId;
	private String kurAntragRef;
	private String patientId;
	private String versichererId;
	private String versichererIknr;
	private String versichererName;
	public AwsstKurKurgenehmigungReader(CoverageEligibilityResponse fhir) {
		super(fhir, AwsstProfile.KUR_KURGENEHMIGUNG);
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
	 * The request is written as the literal "KurAntrag" followed by the id, the insurer as
	 * "Krankenversicherung" followed by the id; both prefixes are taken off again. The duration is
	 * 0 when the response has no allowed value.
	 */
	public void convertFromFhir() {
		this.bewilligungsdatum = res.getCreated();
		// Defaults are set before the insurance check, so a response without insurance keeps a
		// null coverage id and 0 weeks.
		this.genehmigteDauerInWochen = 0;
		this.krankenversicherungsverhaeltnisId = null;
		if (res.hasInsurance()) {
			CoverageEligibilityResponse.InsuranceComponent insurance = res.getInsuranceFirstRep();
			this.krankenversicherungsverhaeltnisId = AwsstReference.fromReference(insurance.getCoverage()).findId();
			// Only the first item's first benefit is read. HAPI's FirstRep getters add an empty
			// element when the list is empty, so a missing item or benefit gives no allowed value
			// and the 0 stays. An allowed value of another type, such as money or a string, is
			// ignored too; an unsignedInt of 3 gives 3 weeks.
			Type allowed = insurance.getItemFirstRep().getBenefitFirstRep().getAllowed();
			if (allowed instanceof UnsignedIntType) {
				this.genehmigteDauerInWochen = ((UnsignedIntType) allowed).getValue();
			}
		}
		this.istStatusAktiv = null;
		if (res.getStatus() == CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE) {
			this.istStatusAktiv = true;
		} else if (res.getStatus() == CoverageEligibilityResponse.EligibilityResponseStatus.CANCELLED) {
			this.istStatusAktiv = false;
		}
		// For example, the reference "KurAntrag7" gives "7"; a null reference gives null.
		String request = res.getRequest().getReference();
		this.kurAntragRef = request == null ? null : request.replaceFirst("^KurAntrag", "");
		this.patientId = AwsstReference.fromReference(res.getPatient()).findId();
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
		return ConvertInterfaceToString.encodeKurKurgenehmigung(this);
	}
}
