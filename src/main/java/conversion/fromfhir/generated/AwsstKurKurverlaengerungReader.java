package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ConvertKurKurverlaengerung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

/**
 * Reads a CoverageEligibilityResponse like the approval reader, but it holds an extension length
 * instead of an application reference.
 */
public class AwsstKurKurverlaengerungReader extends AwsstResourceReader<CoverageEligibilityResponse> implements ConvertKurKurverlaengerung	{
	private Date bewilligungsdatum;
	private Boolean istStatusAktiv;
	private String krankenversicherungsverhaeltnisId;
	private String patientId;
	private int verlaengerungInWochen;
	private String versichererId;
	private String versichererIknr;
	private String versichererName;
	public AwsstKurKurverlaengerungReader(CoverageEligibilityResponse fhir) {
		super(fhir, AwsstProfile.KUR_KURVERLAENGERUNG);
		// Fields are assigned once, after super.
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
	 * Boxed Boolean, so it may be null; check it before branching on it.
	 */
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
	/**
	 * Primitive int: it is never null, and it returns 0 where the boxed getters would give null.
	 */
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
	public void convertFromFhir() {
		this.bewilligungsdatum = null; // TODO
		this.istStatusAktiv = null; // TODO
		this.krankenversicherungsverhaeltnisId = null; // TODO
		this.patientId = null; // TODO
		this.verlaengerungInWochen = 0; // TODO
		this.versichererId = null; // TODO
		this.versichererIknr = null; // TODO
		this.versichererName = null; // TODO
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKurKurverlaengerung(this);
	}
}
