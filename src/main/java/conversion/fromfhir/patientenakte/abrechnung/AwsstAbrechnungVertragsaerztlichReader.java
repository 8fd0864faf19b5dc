/*
 * Reads a billing Claim of the vertragsärztlich profile into plain fields, all filled during
 * construction, so each interface getter only returns a stored value. convertFromFhir resolves the
 * provider id, derives year and quarter from the billable period, sorts the supporting-info
 * references into three lists, and unpacks the nested extensions of the claim's first extension.
 * The getters hand out the very list instances built here. A supporting-info category or nested
 * extension URL that no case handles throws AwsstException, which aborts the whole read out of the
 * constructor.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungInformationKategorie;
import constants.codesystem.valueset.KBVVSAWKostentraegerAbrechnungsbereich;
import constants.codesystem.valueset.KBVVSSFHIRKBVABRECHNUNGSGEBIET;
import constants.codesystem.valueset.KBVVSSFHIRKBVSCHEINART;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstProfileWrapper;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVertragsaerztlich;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;

import util.exception.AwsstException;

import wrapper.type.TypeWrapper;

/**
 * The Claim being read is the inherited res field, which the super constructor set up before
 * convertFromFhir runs.
 */
public class AwsstAbrechnungVertragsaerztlichReader extends AwsstAbrechnungReader implements ConvertAbrechnungVertragsaerztlich{

	private KBVVSSFHIRKBVABRECHNUNGSGEBIET abrechnungsgebiet;
	private String behandelnderFunktionRef;
	/**
	 * These three Boolean wrappers stay null when their nested extension is missing, so null means
	 * not stated rather than false.
	 */
	private Boolean istAnerkanntePsychotherapie;
	private Boolean istSomatischeUrsache;
	private Boolean istUnfallfolge;
	/**
	 * jahr and quartal stay null when the billable period has neither a start nor an end.
	 */
	private Integer jahr;
	private String kennzifferSa;
	private KBVVSAWKostentraegerAbrechnungsbereich kostentraegerAbrechnung;
	private List<String> leistungsgenehmigungHeilmittel;
	private List<String> leistungsgenehmigungPsychotherapie;
	private Integer quartal;
	private List<String> ringversuchszertifikat;
	private String scheinId;
	private KBVVSSFHIRKBVSCHEINART scheinuntergruppe;
	
	/**
	 * All fields are filled before the constructor returns, so a caller never sees a half-read
	 * object unless an exception escapes.
	 */
	public AwsstAbrechnungVertragsaerztlichReader(Claim claim) {
		super(claim, AwsstProfile.ABRECHNUNG_VERTRAGSAERZTLICH);
		convertFromFhir();
	}

	@Override
	public KBVVSSFHIRKBVABRECHNUNGSGEBIET convertAbrechnungsgebiet() {
		return this.abrechnungsgebiet;
	}

	@Override
	public String convertBehandelnderFunktionRef() {
		return this.behandelnderFunktionRef;
	}

	@Override
	public Boolean convertIstAnerkanntePsychotherapie() {
		return this.istAnerkanntePsychotherapie;
	}

	@Override
	public Boolean convertIstSomatischeUrsache() {
		return this.istSomatischeUrsache;
	}

	@Override
	public Boolean convertIstUnfallfolge() {
		return this.istUnfallfolge;
	}

	@Override
	public Integer convertJahr() {
		return this.jahr;
	}

	@Override
	public String convertKennzifferSa() {
		return this.kennzifferSa;
	}

	@Override
	public KBVVSAWKostentraegerAbrechnungsbereich convertKostentraegerAbrechnung() {
		return this.kostentraegerAbrechnung;
	}

	@Override
	public List<String> convertLeistungsgenehmigungHeilmittel() {
		return this.leistungsgenehmigungHeilmittel;
	}

	@Override
	public List<String> convertLeistungsgenehmigungPsychotherapie() {
		return this.leistungsgenehmigungPsychotherapie;
	}

	@Override
	public Integer convertQuartal() {
		return this.quartal;
	}

	@Override
	public List<String> convertRingversuchszertifikat() {
		return this.ringversuchszertifikat;
	}

	@Override
	public String convertScheinId() {
		return this.scheinId;
	}

	@Override
	public KBVVSSFHIRKBVSCHEINART convertScheinuntergruppe() {
		return this.scheinuntergruppe;
	}

	/**
	 * Provider, billable period, supporting info and extensions are read in this order; each step
	 * writes only its own fields.
	 */
	public void convertFromFhir() {
		this.behandelnderFunktionRef = AwsstReference.fromReference(res.getProvider()).findId();
		convertBillablePeriod();
		convertSupportingInfo();
		convertExtension();
	}
	
	private void convertBillablePeriod() {
		Period period = res.getBillablePeriod();
		// The start date wins and the end is only a fallback; for example, a period with no start
		// and an end in May gives quartal 2.
		if (period.getStart() != null) {
			dateToQuartal(period.getStart());
		} else if (period.getEnd() != null) {
			dateToQuartal(period.getEnd());
		}
	}
	
	private void dateToQuartal(Date date) {
		if (date != null) {
			// Calendar.getInstance uses the JVM default time zone, so a date close to midnight on
			// a quarter boundary can land in the neighbouring quarter or year.
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			jahr = calendar.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, so adding 1 gives the range 1 to 12 that findQuartal
			// expects.
			int month = calendar.get(Calendar.MONTH) + 1;
			quartal = findQuartal(month);
		}
	}
	
	/**
	 * Months 1 to 3 give 1, 4 to 6 give 2, 7 to 9 give 3 and 10 to 12 give 4; for example, month 7
	 * fails the first two tests and passes the third, giving 3.
	 */
	private int findQuartal(int month) {
		if (month < 4) {
			return 1;
		} else if (month < 7) {
			return 2;
		} else if (month < 10) {
			return 3;
		} else {
			return 4;
		}
	}
	
	private void convertSupportingInfo() {
		// The lists are created before the loop, so a claim with no supporting info yields empty
		// lists rather than null.
		ringversuchszertifikat = new ArrayList<>();
		leistungsgenehmigungHeilmittel = new ArrayList<>();
		leistungsgenehmigungPsychotherapie = new ArrayList<>();
		for (Claim.SupportingInformationComponent sic : res.getSupportingInfo()) {
			KBVCSAWAbrechnungInformationKategorie kategorie = KBVCSAWAbrechnungInformationKategorie.fromCodeableConcept(sic.getCategory());
			// Each supporting-info entry is expected to carry its value as a reference; only the
			// resolved id is kept.
			String ref = AwsstReference.fromReference(sic.getValueReference()).findId();
			// continue moves on to the next supporting-info entry, and every category without a
			// case reaches the default and throws.
			switch(kategorie) {
			case RINGVERSUCHSZERTIFIKAT: ringversuchszertifikat.add(ref);
			continue;
			case LEISTUNGSGENEHMIGUNG:
				// The profile prefix of the id tells the Psychotherapie approvals from the Heilmittel ones.
				if (ref.startsWith(AwsstProfileWrapper.of(AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE).findKindCamelCase() + "_")) {
					leistungsgenehmigungPsychotherapie.add(ref);
				} else {
					leistungsgenehmigungHeilmittel.add(ref);
				}
			continue;
			default:
				throw new AwsstException("Unknown SupportingInformation Component " + kategorie);
			}
		}
	}
	
	private void convertExtension() {
		// Only the claim's first extension is read, as the container of the nested
		// Zusatzinformationen; a claim with no extensions throws IndexOutOfBoundsException here.
		Extension zusatzinformation = res.getExtension().get(0);
		for (Extension ext : zusatzinformation.getExtension()) {
			AwsstExtensionUrls.AWAbrechnungvertragsaerztlich url = AwsstExtensionUrls.AWAbrechnungvertragsaerztlich.fromUrl(ext.getUrl());
			// The value is wrapped before the switch, so each case only picks the accessor or cast
			// that suits its field.
			TypeWrapper type = TypeWrapper.fromExtension(ext);
			// Each URL sets one field, so a repeated URL overwrites the earlier value and an
			// absent one leaves its field null.
			switch(url) {
			case ZUSATZINFORMATIONEN_SCHEINID: scheinId = type.obtainString();
			continue;
			case ZUSATZINFORMATIONEN_KOSTENTRAEGERABRECHNUNGSBEREICH: kostentraegerAbrechnung = KBVVSAWKostentraegerAbrechnungsbereich
				.fromCodeableConcept(type.cast(CodeableConcept.class));
			continue;
			case ZUSATZINFORMATIONEN_ABRECHNUNGSGEBIET: abrechnungsgebiet = KBVVSSFHIRKBVABRECHNUNGSGEBIET
				.fromCodeableConcept(type.cast(CodeableConcept.class));
			continue;
			case ZUSATZINFORMATIONEN_SCHEINUNTERGRUPPE: scheinuntergruppe = KBVVSSFHIRKBVSCHEINART
				.fromCodeableConcept(type.cast(CodeableConcept.class));
			continue;
			case ZUSATZINFORMATIONEN_KENNZIFFERSA: kennzifferSa = type.obtainString();
			continue;
			case ZUSATZINFORMATIONEN_ABKLAERUNG_SOMATISCHER_URSACHEN_VOR_AUFNAHME_EINER_PSYCHOTHERAPIE:
				istSomatischeUrsache = type.obtainBoolean();
			continue;
			case ZUSATZINFORMATIONEN_UNFALL_UNFALLFOLGEN: istUnfallfolge = type.obtainBoolean();
			continue;
			case ZUSATZINFORMATIONEN_ANERKANNTE_PSYCHOTHERAPIE:
				istAnerkanntePsychotherapie = type.obtainBoolean();
			continue;
			default:
				throw new AwsstException("Unknown URL: " + url);
			}
		}
	}
	
	@Override
	public String toString() {
		// The text form is built from the converted fields through the interface, not from the raw
		// Claim.
		return ConvertInterfaceToString.encodeAbrechnungVertragsaerztlich(this);
	}
	
	
}
