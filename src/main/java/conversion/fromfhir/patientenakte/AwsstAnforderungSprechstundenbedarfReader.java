/*
 * Reads one FHIR SupplyRequest into fields in the constructor, and the
 * ConvertAnforderungSprechstundenbedarf getters return those values unchanged. The requester and
 * the item reference are each read twice: once through AwsstReference for an id and once for their
 * display text. The category concept is mapped to a KBVVSAWArzneimittelart value. toString encodes
 * the filled reader through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWArzneimittelart;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertAnforderungSprechstundenbedarf;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.SupplyRequest;

public class AwsstAnforderungSprechstundenbedarfReader
		 extends AwsstResourceReader<SupplyRequest>
		 implements ConvertAnforderungSprechstundenbedarf {

	private Date anforderungsdatum;
	private String behandelnderRef;
	private String behandelnderInfo;
	private KBVVSAWArzneimittelart arzneimittelart;
	private String medikamentAlsText;
	private String medikamentReferenz;

	public AwsstAnforderungSprechstundenbedarfReader(SupplyRequest supplyRequest) {
		super(supplyRequest, AwsstProfile.ANFORDERUNG_SPRECHSTUNDENBEDARF);
		// Must run after super so res is available; the getters are only meaningful after it.
		convertFromFhir();
	}

	@Override
	public Date convertAnforderungsdatum() {
		return anforderungsdatum;
	}

	@Override
	public String convertBehandelnderRef() {
		return behandelnderRef;
	}

	@Override
	public String convertBehandelnderInfo() {
		return behandelnderInfo;
	}

	@Override
	public KBVVSAWArzneimittelart convertArzneimittelart() {
		return arzneimittelart;
	}

	@Override
	public String convertMedikamentAlsText() {
		return medikamentAlsText;
	}

	@Override
	public String convertMedikamentReferenz() {
		return medikamentReferenz;
	}

	public void convertFromFhir() {
		// HAPI throws FHIRException here if occurrence holds a Period or Timing instead of a
		// dateTime.
		anforderungsdatum = res.getOccurrenceDateTimeType().getValue();
		// The id comes from the reference through AwsstReference, while the next line keeps the
		// requester's human-readable display separately.
		behandelnderRef = AwsstReference.fromReference(res.getRequester()).findId();
		behandelnderInfo = res.getRequester().getDisplay();
		// The whole category concept is handed to the enum, so which coding decides the value is
		// left to fromCodeableConcept.
		arzneimittelart = KBVVSAWArzneimittelart.fromCodeableConcept(res.getCategory());
		// Like occurrence, item must be a Reference here, since HAPI's typed getter throws
		// FHIRException for a CodeableConcept item.
		medikamentAlsText = res.getItemReference().getDisplay();
		medikamentReferenz = AwsstReference.fromReference(res.getItemReference()).findId();
		
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeAnforderungSprechstundenbedarf(this);
	}
}
