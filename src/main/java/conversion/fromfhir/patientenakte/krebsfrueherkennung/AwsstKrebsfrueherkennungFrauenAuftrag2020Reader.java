/*
 * Reads a FHIR ServiceRequest for a women's 2020 screening order into two dates, the patient id
 * and a group of optional details. eingangsdatum and ausgangsdatum come from the start and end of
 * occurrencePeriod. The details sit as sub-extensions under one zusatzinformation extension, and
 * each sub-extension URL is mapped to an enum constant that decides which field its value fills.
 * The constructor runs convertFromFhir once after passing the resource to the superclass, the
 * getters return the stored values, and toString formats the reader through
 * ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAuftrag2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.ServiceRequest;

import util.exception.AwsstException;
import util.mapper.TimeUtil;

import wrapper.type.TypeWrapper;

/**
 * Einlesen des FHIR Konzeptes 'Krebsfrueherkennung Frauen Auftrag 2020' (ServiceRequest)
 */
public class AwsstKrebsfrueherkennungFrauenAuftrag2020Reader 
       extends AwsstResourceReader<ServiceRequest> 
       implements ConvertKrebsfrueherkennungFrauenAuftrag2020 {

	/**
	 * Mapped from the code of a CodeableConcept sub-extension.
	 */
	private constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie alterskategorie;  
	private java.util.Date ausgangsdatum;  
	private java.util.Date eingangsdatum;  
	private java.lang.String gruppeDesLetztenBefundes;  
	private java.lang.Boolean istWiederholungsuntersuchung;  
	/**
	 * Holds just a year, derived from a date sub-extension.
	 */
	private java.lang.Integer jahrDerLetztenUntersuchung;  
	private java.lang.String nummerLetzterZytologischerBefund;  
	private java.lang.String patientId;  
	private java.lang.String untersuchungsnummer;  

	public AwsstKrebsfrueherkennungFrauenAuftrag2020Reader (ServiceRequest sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG_2020);
		// Needs res from the super call.
		convertFromFhir ();
	}

	@Override
	public constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie convertAlterskategorie () {
		return alterskategorie;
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
		// The HAPI accessor throws a FHIRException if occurrence[x] is not a Period.
		Period period = res.getOccurrencePeriod();
		eingangsdatum = period.getStart();
		ausgangsdatum = period.getEnd();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		// Looked up by URL, so extensions with other URLs on the request are ignored.
		Extension extension = res.getExtensionByUrl(AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag2020.ZUSATZINFORMATION.getUrl());
		// Without any detail the parent extension is empty and may be missing.
		if (extension == null) {
			return;
		}
		// Sub-extensions may come in any order; a URL that appears twice leaves the last value in
		// its field.
		for (Extension ext : extension.getExtension()) {
			TypeWrapper value = TypeWrapper.fromExtension(ext);
			// fromUrl gives the enum constant that picks the target field below.
			switch (AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag2020.fromUrl(ext.getUrl())) {
				case ZUSATZINFORMATION_ALTERSKATEGORIE:
					// The code of the CodeableConcept value is passed to the value set's fromCode.
					alterskategorie = KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie.fromCode(value.obtainCodeableConceptCode());
					break;
				case ZUSATZINFORMATION_UNTERSUCHUNGSNUMMER:
					untersuchungsnummer = value.obtainString();
					break;
				case ZUSATZINFORMATION_WIEDERHOLUNGSUNTERSUCHUNG:
					istWiederholungsuntersuchung = value.obtainBoolean();
					break;
				case ZUSATZINFORMATION_JAHR_DER_LETZTEN_UNTERSUCHUNG:
					// Only the year of the date value is stored.
					jahrDerLetztenUntersuchung = TimeUtil.obtainYearFromDate(value.obtainDate());
					break;
				case ZUSATZINFORMATION_NUMMER_LETZTER_ZYTOLOGISCHER_BEFUND:
					nummerLetzterZytologischerBefund = value.obtainString();
					break;
				case ZUSATZINFORMATION_GRUPPE_DES_LETZTEN_BEFUNDES:
					gruppeDesLetztenBefundes = value.obtainString();
					break;
				default:
					// Any constant without a case here, such as ZUSATZINFORMATION itself used as a
					// sub-extension URL, ends in this exception and aborts the constructor.
					throw new AwsstException("Should not be reachable");
			}
		}
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenAuftrag2020 (this);
	}

}
