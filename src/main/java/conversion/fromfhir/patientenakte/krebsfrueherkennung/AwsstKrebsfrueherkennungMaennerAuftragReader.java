/*
 * Reads a FHIR ServiceRequest for men's cancer screening into six fields when the reader is built.
 * The patient id comes from subject, and the other five values come from sub-extensions nested
 * under a single ZUSATZINFORMATION extension. convertExtension dispatches each sub-extension by
 * its URL to one field and converts its typed value through TypeWrapper. Fields whose
 * sub-extension is absent stay null, and the getters return the stored values unchanged.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerAuftrag;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.ServiceRequest;

import util.exception.AwsstException;
import util.mapper.TimeUtil;

import wrapper.type.TypeWrapper;

public class AwsstKrebsfrueherkennungMaennerAuftragReader extends AwsstResourceReader<ServiceRequest>
implements ConvertKrebsfrueherkennungMaennerAuftrag {

	private String gruppeDesLetztenBefundes;

	private Boolean istWiederholungsuntersuchung;

	private Integer jahrDerLetztenUntersuchung;

	private String nummerLetzterZytologischerBefund;

	private String patientId;

	private String untersuchungsnummer;

	public AwsstKrebsfrueherkennungMaennerAuftragReader(ServiceRequest serviceRequest) {
		super(serviceRequest, AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_AUFTRAG);
		// Filling the fields here makes the reader complete once constructed. A second call to
		// convertFromFhir overwrites only the fields found again and keeps earlier values of
		// absent ones, because convertExtension never resets a field.
		convertFromFhir();
	}

	@Override
	public String convertGruppeDesLetztenBefundes() {
		return gruppeDesLetztenBefundes;
	}

	@Override
	public Boolean convertIstWiederholungsuntersuchung() {
		return istWiederholungsuntersuchung;
	}

	@Override
	public Integer convertJahrDerLetztenUntersuchung() {
		return jahrDerLetztenUntersuchung;
	}

	@Override
	public String convertNummerLetzterZytologischerBefund() {
		return nummerLetzterZytologischerBefund;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public String convertUntersuchungsnummer() {
		return untersuchungsnummer;
	}

	public void convertFromFhir() {
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		convertExtension();
	}

	/**
	 * At most one ZUSATZINFORMATION extension is expected. HAPI throws when the URL matches more
	 * than once.
	 */
	private void convertExtension() {
		Extension extension
			= res.getExtensionByUrl(AwsstExtensionUrls.AWKrebsfrueherkennungMaennerAuftrag.ZUSATZINFORMATION.getUrl());
		// Without any detail the parent extension is empty and may be missing.
		if (extension == null) {
			return;
		}

		// Each pass assigns one field, so if the same sub-extension URL appears twice the later
		// one wins, and a parent with no children leaves all five fields null.
		for (Extension ext : extension.getExtension()) {

			TypeWrapper value = TypeWrapper.fromExtension(ext);
			AwsstExtensionUrls.AWKrebsfrueherkennungMaennerAuftrag url
				= AwsstExtensionUrls.AWKrebsfrueherkennungMaennerAuftrag.fromUrl(ext.getUrl());

			// Any enum constant other than the five handled, such as the parent ZUSATZINFORMATION
			// itself nested as a child, falls through to default and stops the whole read with
			// AwsstException.
			switch (url) {
				case ZUSATZINFORMATION_UNTERSUCHUNGSNUMMER:
					untersuchungsnummer = value.obtainString();
					break;
				case ZUSATZINFORMATION_WIEDERHOLUNGSUNTERSUCHUNG:
					istWiederholungsuntersuchung = value.obtainBoolean();
					break;
				case ZUSATZINFORMATION_JAHR_DER_LETZTEN_UNTERSUCHUNG:
					// The extension carries a full date, but only the year that TimeUtil obtains
					// from it is stored, so day and month are lost.
					Date date = value.obtainDate();
					jahrDerLetztenUntersuchung = TimeUtil.obtainYearFromDate(date);
					break;
				case ZUSATZINFORMATION_NUMMER_LETZTER_ZYTOLOGISCHER_BEFUND:
					nummerLetzterZytologischerBefund = value.obtainString();
					break;
				case ZUSATZINFORMATION_GRUPPE_DES_LETZTEN_BEFUNDES:
					gruppeDesLetztenBefundes = value.obtainString();
					break;
				default:
					throw new AwsstException("Should not be reachable");
			}
		}
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungMaennerAuftrag(this);
	}

}
