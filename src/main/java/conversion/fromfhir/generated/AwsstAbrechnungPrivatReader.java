/*
 * Presents a FHIR Claim read under the private billing profile through the ConvertAbrechnungPrivat
 * getters. The constructor gives the Claim and ABRECHNUNG_PRIVAT to AwsstResourceReader, then
 * calls convertFromFhir to fill the twenty-one private fields. convertFromFhir sets all of them to
 * null and takes nothing from the Claim, so each getter returns null after construction. Getters
 * do no conversion, copying or defaulting of their own, and toString forwards the reader to the
 * narrative encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWAbrechnungArtPrivat;

import container.abrechnung.Kontoverbindung;
import container.abrechnung.Mahnung;
import container.abrechnung.Zahlbetrag;
import container.abrechnung.sonstigeKosten.Auslage;
import container.abrechnung.sonstigeKosten.Entschaedigung;
import container.abrechnung.sonstigeKosten.SonstigesHonorar;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungPrivat;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
* Reader Klasse für Fhir Profil Abrechnung privat.
*/
public class AwsstAbrechnungPrivatReader extends AwsstResourceReader<Claim> implements ConvertAbrechnungPrivat {
	/**
	 * Every field is assigned only in convertFromFhir and returned unchanged by the getter with
	 * the matching name.
	 */
	private String abrechnungVorlaeufigId;
	private String abrechnungsdienstId;
	private String abrechnungsdienstIknr;
	/**
	 * The seven List fields, from auslagen to zahlbetraege, are null after construction, not
	 * empty; iterating one of them without a null check throws a NullPointerException.
	 */
	private List<Auslage> auslagen;
	private String behandelnderFunktionId;
	private List<Entschaedigung> entschaedigung;
	/**
	 * Boxed Boolean, so it may be null; unboxing it to a primitive without a check fails.
	 */
	private Boolean istAbgerechnet;
	private List<Kontoverbindung> kontoverbindung;
	private String krankenversicherungsverhaeltnisId;
	private List<String> kundennummerAbrechnungsdienst;
	private List<Mahnung> mahnungen;
	private String patientId;
	/**
	 * Typed as the KBVVSAWAbrechnungArtPrivat value set; after construction it is null, so no
	 * billing type is set.
	 */
	private KBVVSAWAbrechnungArtPrivat privaterAbrechnungstyp;
	private Date rechnungsdatum;
	/**
	 * There are two recipient references, one for a Bezugsperson and one for the patient;
	 * convertFromFhir sets both to null, so neither is filled.
	 */
	private String rechnungsempfaengerBezugspersonId;
	private String rechnungsempfaengerPatientId;
	private String rechnungsnummer;
	private List<SonstigesHonorar> sonstigesHonorar;
	private String weiterbehandlungDurchId;
	private List<Zahlbetrag> zahlbetraege;
	private String zusaetzlicherPrivattarif;

	/**
	 * The super call runs first, as Java requires, so the base reader holds the resource and
	 * profile before convertFromFhir assigns the fields.
	 */
	public AwsstAbrechnungPrivatReader(Claim resource) {
		super(resource, AwsstProfile.ABRECHNUNG_PRIVAT);
		convertFromFhir();
	}

	@Override
	public String convertAbrechnungVorlaeufigId() {
		return this.abrechnungVorlaeufigId;
	}

	@Override
	public String convertAbrechnungsdienstId() {
		return this.abrechnungsdienstId;
	}

	@Override
	public String convertAbrechnungsdienstIknr() {
		return this.abrechnungsdienstIknr;
	}

	@Override
	public List<Auslage> convertAuslagen() {
		// Returns the stored list itself, not a copy; the value is null after construction.
		return this.auslagen;
	}

	@Override
	public String convertBehandelnderFunktionId() {
		return this.behandelnderFunktionId;
	}

	@Override
	public List<Entschaedigung> convertEntschaedigung() {
		return this.entschaedigung;
	}

	@Override
	public Boolean convertIstAbgerechnet() {
		return this.istAbgerechnet;
	}

	@Override
	public List<Kontoverbindung> convertKontoverbindung() {
		return this.kontoverbindung;
	}

	@Override
	public String convertKrankenversicherungsverhaeltnisId() {
		return this.krankenversicherungsverhaeltnisId;
	}

	@Override
	public List<String> convertKundennummerAbrechnungsdienst() {
		return this.kundennummerAbrechnungsdienst;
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
	public KBVVSAWAbrechnungArtPrivat convertPrivaterAbrechnungstyp() {
		return this.privaterAbrechnungstyp;
	}

	@Override
	public Date convertRechnungsdatum() {
		// The Date reference is returned as stored and is null after construction.
		return this.rechnungsdatum;
	}

	@Override
	public String convertRechnungsempfaengerBezugspersonId() {
		return this.rechnungsempfaengerBezugspersonId;
	}

	@Override
	public String convertRechnungsempfaengerPatientId() {
		return this.rechnungsempfaengerPatientId;
	}

	@Override
	public String convertRechnungsnummer() {
		return this.rechnungsnummer;
	}

	@Override
	public List<SonstigesHonorar> convertSonstigesHonorar() {
		return this.sonstigesHonorar;
	}

	@Override
	public String convertWeiterbehandlungDurchId() {
		return this.weiterbehandlungDurchId;
	}

	@Override
	public List<Zahlbetrag> convertZahlbetraege() {
		return this.zahlbetraege;
	}

	@Override
	public String convertZusaetzlicherPrivattarif() {
		return this.zusaetzlicherPrivattarif;
	}

	/**
	 * Public and may be called again; each call sets all twenty-one fields back to null and
	 * discards earlier values.
	 */
	public void convertFromFhir() {
		this.abrechnungVorlaeufigId = null;
		this.abrechnungsdienstId = null;
		this.abrechnungsdienstIknr = null;
		this.auslagen = null;
		this.behandelnderFunktionId = null;
		this.entschaedigung = null;
		this.istAbgerechnet = null;
		this.kontoverbindung = null;
		this.krankenversicherungsverhaeltnisId = null;
		this.kundennummerAbrechnungsdienst = null;
		this.mahnungen = null;
		this.patientId = null;
		this.privaterAbrechnungstyp = null;
		this.rechnungsdatum = null;
		this.rechnungsempfaengerBezugspersonId = null;
		this.rechnungsempfaengerPatientId = null;
		this.rechnungsnummer = null;
		this.sonstigesHonorar = null;
		this.weiterbehandlungDurchId = null;
		this.zahlbetraege = null;
		this.zusaetzlicherPrivattarif = null;
	}

	@Override
	public String toString() {
		// Hands this reader to ConvertInterfaceToString.encodeAbrechnungPrivat, which alone
		// decides the text.
		return ConvertInterfaceToString.encodeAbrechnungPrivat(this);
	}
}
