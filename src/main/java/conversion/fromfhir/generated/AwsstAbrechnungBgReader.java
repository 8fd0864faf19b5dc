/*
 * Presents a FHIR Claim read under the BG billing profile through the ConvertAbrechnungBg getters.
 * The constructor hands the Claim and the ABRECHNUNG_BG profile constant to AwsstResourceReader,
 * then runs convertFromFhir, which fills the private fields that each getter returns unchanged. As
 * written, convertFromFhir assigns null to all seventeen fields and reads nothing from the Claim,
 * so after construction every getter yields null. toString passes the reader to the shared
 * narrative encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.KontaktDaten;
import container.abrechnung.Mahnung;
import container.abrechnung.sonstigeKosten.AuslageBg;
import container.abrechnung.sonstigeKosten.BesondereKosten;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungBg;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
* Reader Klasse für Fhir Profil Abrechnung BG.
*/
public class AwsstAbrechnungBgReader extends AwsstResourceReader<Claim> implements ConvertAbrechnungBg {
	/**
	 * Each field is written only by convertFromFhir and read only by its matching convert getter;
	 * none is final, so another convertFromFhir call overwrites all of them.
	 */
	private String abrechnungVorlaeufigId;
	private List<AuslageBg> auslagen;
	private List<BesondereKosten> besondereKosten;
	private String betriebsstaetteRechnungserstellerId;
	private String betriebsstaetteRechnungserstellerIknr;
	/**
	 * Boxed Boolean, so convertIstAbgerechnet can return null as well as true or false; unboxing
	 * it into a boolean while it is null throws a NullPointerException.
	 */
	private Boolean istAbgerechnet;
	private String krankenversicherungsverhaeltnisId;
	private List<Mahnung> mahnungen;
	private String patientId;
	private Date rechnungsdatum;
	private String rechnungsempfaengerId;
	private String rechnungsempfaengerIknr;
	private String rechnungsnummer;
	private String referenzZumUnfallbetrieb;
	private List<KontaktDaten> unfallKontakte;
	private String unfallOrt;
	private String weiterbehandlungDurchId;

	/**
	 * Java requires the super call first, so the base reader is set up before convertFromFhir
	 * assigns the fields; each getter can only be reached after both steps.
	 */
	public AwsstAbrechnungBgReader(Claim resource) {
		super(resource, AwsstProfile.ABRECHNUNG_BG);
		convertFromFhir();
	}

	@Override
	public String convertAbrechnungVorlaeufigId() {
		return this.abrechnungVorlaeufigId;
	}

	@Override
	public List<AuslageBg> convertAuslagen() {
		// Returns the stored reference, not a copy, and null rather than an empty list after
		// construction, so callers must check for null before iterating; the same holds for
		// convertBesondereKosten, convertMahnungen and convertUnfallKontakte.
		return this.auslagen;
	}

	@Override
	public List<BesondereKosten> convertBesondereKosten() {
		return this.besondereKosten;
	}

	@Override
	public String convertBetriebsstaetteRechnungserstellerId() {
		return this.betriebsstaetteRechnungserstellerId;
	}

	@Override
	public String convertBetriebsstaetteRechnungserstellerIknr() {
		return this.betriebsstaetteRechnungserstellerIknr;
	}

	@Override
	public Boolean convertIstAbgerechnet() {
		return this.istAbgerechnet;
	}

	@Override
	public String convertKrankenversicherungsverhaeltnisId() {
		return this.krankenversicherungsverhaeltnisId;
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
		// The java.util.Date reference is handed out as is; it is null after construction.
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
	public String convertRechnungsnummer() {
		return this.rechnungsnummer;
	}

	@Override
	public String convertReferenzZumUnfallbetrieb() {
		return this.referenzZumUnfallbetrieb;
	}

	@Override
	public List<KontaktDaten> convertUnfallKontakte() {
		return this.unfallKontakte;
	}

	@Override
	public String convertUnfallOrt() {
		return this.unfallOrt;
	}

	@Override
	public String convertWeiterbehandlungDurchId() {
		return this.weiterbehandlungDurchId;
	}

	/**
	 * Public, so it can be called again after construction; each call resets every field to null,
	 * discarding whatever value was there.
	 */
	public void convertFromFhir() {
		this.abrechnungVorlaeufigId = null;
		this.auslagen = null;
		this.besondereKosten = null;
		this.betriebsstaetteRechnungserstellerId = null;
		this.betriebsstaetteRechnungserstellerIknr = null;
		this.istAbgerechnet = null;
		this.krankenversicherungsverhaeltnisId = null;
		this.mahnungen = null;
		this.patientId = null;
		this.rechnungsdatum = null;
		this.rechnungsempfaengerId = null;
		this.rechnungsempfaengerIknr = null;
		this.rechnungsnummer = null;
		this.referenzZumUnfallbetrieb = null;
		this.unfallKontakte = null;
		this.unfallOrt = null;
		this.weiterbehandlungDurchId = null;
	}

	@Override
	public String toString() {
		// Passes this reader as the ConvertAbrechnungBg argument; the resulting text is produced
		// entirely by ConvertInterfaceToString.
		return ConvertInterfaceToString.encodeAbrechnungBg(this);
	}
}
