package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ConvertKurKurgenehmigung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

/**
 * Reads a CoverageEligibilityResponse. It shares the insurer fields with the application and
 * extension readers.
 */
public class AwsstKurKurgenehmigungReader extends AwsstResourceReader<CoverageEligibilityResponse> implements ConvertKurKurgenehmigung	{
	private Date bewilligungsdatum;
	private int genehmigteDauerInWochen;
	private Boolean istStatusAktiv;
	private String krankenversicherungsverhaeltnisId;
	private String kurAntragRef;
	private String patientId;
	private String versichererId;
	private String versichererIknr;
	private String versichererName;
	public AwsstKurKurgenehmigungReader(CoverageEligibilityResponse fhir) {
		super(fhir, AwsstProfile.KUR_KURGENEHMIGUNG);
		// Conversion runs last, so every field is set before use.
		convertFromFhir();
	}
	/* 
	 * convert methods
	 */
	@Override
	public Date convertBewilligungsdatum() {
		return bewilligungsdatum;
	}
	/**
	 * Primitive int, so this never returns null. A caller sees 0 where a boxed getter could give
	 * null.
	 */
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
	/**
	 * The application reference is kept as a plain string; nothing here resolves it.
	 */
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
	public void convertFromFhir() {
		this.bewilligungsdatum = null; // TODO
		this.genehmigteDauerInWochen = 0; // TODO
		this.istStatusAktiv = null; // TODO
		this.krankenversicherungsverhaeltnisId = null; // TODO
		this.kurAntragRef = null; // TODO
		this.patientId = null; // TODO
		this.versichererId = null; // TODO
		this.versichererIknr = null; // TODO
		this.versichererName = null; // TODO
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKurKurgenehmigung(this);
	}
}
