/*
 * Reads a FHIR ServiceRequest for a women's screening order into two dates, the patient id and
 * optional details. The start and end of occurrencePeriod give eingangsdatum and ausgangsdatum.
 * The details come from sub-extensions of one zusatzinformation extension, each routed to its
 * field by the enum constant its URL maps to. convertFromFhir runs once from the constructor after
 * the superclass takes the resource. The getters return its results, and toString formats the
 * reader through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAuftrag;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.ServiceRequest;

import util.exception.AwsstException;
import util.mapper.TimeUtil;

import wrapper.type.TypeWrapper;

/**
 * Einlesen des FHIR Konzeptes 'Krebsfrueherkennung Frauen Auftrag' (ServiceRequest)
 */
public class AwsstKrebsfrueherkennungFrauenAuftragReader 
       extends AwsstResourceReader<ServiceRequest> 
       implements ConvertKrebsfrueherkennungFrauenAuftrag {

	private java.util.Date ausgangsdatum;  
	private java.util.Date eingangsdatum;  
	private java.lang.String gruppeDesLetztenBefundes;  
	private java.lang.Boolean istWiederholungsuntersuchung;  
	/**
	 * Stores only the year taken from a date sub-extension.
	 */
	private java.lang.Integer jahrDerLetztenUntersuchung;  
	private java.lang.String nummerLetzterZytologischerBefund;  
	private java.lang.String patientId;  
	private java.lang.String untersuchungsnummer;  

	public AwsstKrebsfrueherkennungFrauenAuftragReader (ServiceRequest sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG);
		// Must come after super because convertFromFhir reads res.
		convertFromFhir ();
	}

	@Override
	public java.util.Date convertAusgangsdatum () {
		return ausgangsdatum;
	}

	@Override
	public java.util.Date convertEingangsdatum () {
		return eingangsdatum;
	}

	@Override
	public java.lang.String convertGruppeDesLetztenBefundes () {
		return gruppeDesLetztenBefundes;
	}

	@Override
	public java.lang.Boolean convertIstWiederholungsuntersuchung () {
		return istWiederholungsuntersuchung;
	}

	@Override
	public java.lang.Integer convertJahrDerLetztenUntersuchung () {
		return jahrDerLetztenUntersuchung;
	}

	@Override
	public java.lang.String convertNummerLetzterZytologischerBefund () {
		return nummerLetzterZytologischerBefund;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	@Override
	public java.lang.String convertUntersuchungsnummer () {
		return untersuchungsnummer;
	}

	/**
	 * Reads the occurrence period, the subject and the sub-extensions of the single
	 * zusatzinformation extension. Fields whose sub-extension is absent stay null.
	 */
	public void convertFromFhir() {
		// HAPI throws a FHIRException here if occurrence[x] is not a Period.
		Period period = res.getOccurrencePeriod();
		eingangsdatum = period.getStart();
		ausgangsdatum = period.getEnd();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		// Only the extension with this URL is read; others on the request are ignored.
		Extension extension = res.getExtensionByUrl(AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag.ZUSATZINFORMATION.getUrl());
		// Without any detail the parent extension is empty and may be missing.
		if (extension == null) {
			return;
		}
		// The order of sub-extensions does not matter, but a repeated URL leaves the last value in
		// its field.
		for (Extension ext : extension.getExtension()) {
			TypeWrapper value = TypeWrapper.fromExtension(ext);
			// The constant returned for the sub-extension URL selects which field receives the
			// value.
			switch (AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag.fromUrl(ext.getUrl())) {
				case ZUSATZINFORMATION_UNTERSUCHUNGSNUMMER:
					untersuchungsnummer = value.obtainString();
					break;
				case ZUSATZINFORMATION_WIEDERHOLUNGSUNTERSUCHUNG:
					istWiederholungsuntersuchung = value.obtainBoolean();
					break;
				case ZUSATZINFORMATION_JAHR_DER_LETZTEN_UNTERSUCHUNG:
					// Keeps only the year of the date value.
					jahrDerLetztenUntersuchung = TimeUtil.obtainYearFromDate(value.obtainDate());
					break;
				case ZUSATZINFORMATION_NUMMER_LETZTER_ZYTOLOGISCHER_BEFUND:
					nummerLetzterZytologischerBefund = value.obtainString();
					break;
				case ZUSATZINFORMATION_GRUPPE_DES_LETZTEN_BEFUNDES:
					gruppeDesLetztenBefundes = value.obtainString();
					break;
				default:
					// Reached for any constant with no case here, for example ZUSATZINFORMATION
					// itself, and the thrown exception makes the constructor fail.
					throw new AwsstException("Should not be reachable");
			}
		}
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenAuftrag (this);
	}

}
