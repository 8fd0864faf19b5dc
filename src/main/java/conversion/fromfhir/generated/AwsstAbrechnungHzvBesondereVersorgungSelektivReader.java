/*
 * Presents a FHIR Claim read under the HZV / besondere Versorgung / selektiv billing profile
 * through the ConvertAbrechnungHzvBesondereVersorgungSelektiv getters. The constructor passes the
 * Claim and the matching AwsstProfile constant to AwsstResourceReader and then calls
 * convertFromFhir, the only method that writes the eighteen private fields. That method sets each
 * of them to null and does not read the Claim, so every getter returns null once the object
 * exists. The getters return their field without copying or defaulting, and toString hands the
 * whole reader to the narrative encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.abrechnung.HzvVersicherungsverhaeltnis;
import container.abrechnung.Mahnung;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungHzvBesondereVersorgungSelektiv;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
* Reader Klasse für Fhir Profil Abrechnung HZV selektiv.
*/
public class AwsstAbrechnungHzvBesondereVersorgungSelektivReader extends AwsstResourceReader<Claim> implements ConvertAbrechnungHzvBesondereVersorgungSelektiv {
	private String abrechnungVorlaeufigId;
	private String betriebsstaetteId;
	private String betriebsstaetteIknr;
	private List<HzvVersicherungsverhaeltnis> hzvVersicherungsverhaeltnisse;
	/**
	 * Boxed Boolean with three states; after construction it is null, so code that unboxes it must
	 * test for null first.
	 */
	private Boolean istAbgerechnet;
	/**
	 * BigDecimal, null after construction rather than zero; once set, compare it with compareTo,
	 * because BigDecimal.equals also checks scale, so 1.0 and 1.00 are not equal under equals but
	 * compareTo returns 0.
	 */
	private BigDecimal korrekturzaehler;
	/**
	 * The four List<String> fields, like the HzvVersicherungsverhaeltnis and Mahnung lists, hold
	 * null after construction, not an empty list.
	 */
	private List<String> leistungsgenehmigungHeilmittel;
	private List<String> leistungsgenehmigungPsychotherapie;
	private List<Mahnung> mahnungen;
	private String patientId;
	private Date rechnungsdatum;
	private String rechnungsempfaengerId;
	private String rechnungsempfaengerIknr;
	private String rechnungsinformation;
	private String rechnungsnummer;
	private List<String> ringversuchszertifikat;
	private List<String> vertragskennzeichen;
	private String weiterbehandlungDurchId;

	/**
	 * super must come first in Java, so the base reader has its resource and profile before
	 * convertFromFhir runs; the fields are therefore set before any getter can be called.
	 */
	public AwsstAbrechnungHzvBesondereVersorgungSelektivReader(Claim resource) {
		super(resource, AwsstProfile.ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV);
		convertFromFhir();
	}

	@Override
	public String convertAbrechnungVorlaeufigId() {
		return this.abrechnungVorlaeufigId;
	}

	@Override
	public String convertBetriebsstaetteId() {
		return this.betriebsstaetteId;
	}

	@Override
	public String convertBetriebsstaetteIknr() {
		return this.betriebsstaetteIknr;
	}

	@Override
	public List<HzvVersicherungsverhaeltnis> convertHzvVersicherungsverhaeltnisse() {
		// Returns the stored list reference itself; a caller that mutates a returned list would
		// change what later calls see.
		return this.hzvVersicherungsverhaeltnisse;
	}

	@Override
	public Boolean convertIstAbgerechnet() {
		return this.istAbgerechnet;
	}

	@Override
	public BigDecimal convertKorrekturzaehler() {
		return this.korrekturzaehler;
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
	public List<Mahnung> convertMahnungen() {
		return this.mahnungen;
	}

	@Override
	public String convertPatientId() {
		return this.patientId;
	}

	@Override
	public Date convertRechnungsdatum() {
		// The java.util.Date is returned as the stored reference, which is null after
		// construction.
		return this.rechnungsdatum;
	}

	@Override
	public String convertRechnungsempfaengerId() {
		return this.rechnungsempfaengerId;
	}

	@Override
	public String convertRechnungsempfaengerIknr() {
		return this.rechnungsempfaengerIknr;
	}

	@Override
	public String convertRechnungsinformation() {
		return this.rechnungsinformation;
	}

	@Override
	public String convertRechnungsnummer() {
		return this.rechnungsnummer;
	}

	@Override
	public List<String> convertRingversuchszertifikat() {
		return this.ringversuchszertifikat;
	}

	@Override
	public List<String> convertVertragskennzeichen() {
		return this.vertragskennzeichen;
	}

	@Override
	public String convertWeiterbehandlungDurchId() {
		return this.weiterbehandlungDurchId;
	}

	/**
	 * Public and repeatable: each call sets every one of the eighteen fields back to null,
	 * whatever they held.
	 */
	public void convertFromFhir() {
		this.abrechnungVorlaeufigId = null;
		this.betriebsstaetteId = null;
		this.betriebsstaetteIknr = null;
		this.hzvVersicherungsverhaeltnisse = null;
		this.istAbgerechnet = null;
		this.korrekturzaehler = null;
		this.leistungsgenehmigungHeilmittel = null;
		this.leistungsgenehmigungPsychotherapie = null;
		this.mahnungen = null;
		this.patientId = null;
		this.rechnungsdatum = null;
		this.rechnungsempfaengerId = null;
		this.rechnungsempfaengerIknr = null;
		this.rechnungsinformation = null;
		this.rechnungsnummer = null;
		this.ringversuchszertifikat = null;
		this.vertragskennzeichen = null;
		this.weiterbehandlungDurchId = null;
	}

	@Override
	public String toString() {
		// Delegates to ConvertInterfaceToString.encodeAbrechnungHzvBesondereVersorgungSelektiv
		// with this reader; the format of the string is decided there.
		return ConvertInterfaceToString.encodeAbrechnungHzvBesondereVersorgungSelektiv(this);
	}
}
