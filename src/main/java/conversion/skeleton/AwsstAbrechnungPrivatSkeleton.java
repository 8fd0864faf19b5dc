/*
 * Holds the data of one private billing record and hands it out through the
 * ConvertAbrechnungPrivat interface, so code that reads that interface can be fed from plain
 * values. Callers create a Builder, call any subset of its chainable setters in any order, then
 * call build(). The private constructor copies each Builder field into the matching instance
 * field. Each convert method then returns its stored value unchanged, with no lookup or
 * transformation. Any value that was never set stays null, and toString renders every field as one
 * labelled line.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWAbrechnungArtPrivat;

import container.abrechnung.Kontoverbindung;
import container.abrechnung.Mahnung;
import container.abrechnung.Zahlbetrag;
import container.abrechnung.sonstigeKosten.Auslage;
import container.abrechnung.sonstigeKosten.Entschaedigung;
import container.abrechnung.sonstigeKosten.SonstigesHonorar;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungPrivat;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

/**
 * The class has no setters. The constructor is the only place that assigns the fields, so the
 * field values are fixed once build() returns. Objects inside the lists can still change, because
 * the lists are not copied.
 */
public class AwsstAbrechnungPrivatSkeleton implements ConvertAbrechnungPrivat {

	/**
	 * Every field starts as null and stays null unless the Builder supplied a value, so readers of
	 * the convert methods must expect null for any of them.
	 */
	private String abrechnungVorlaeufigId;
	private String abrechnungsdienstId;
	private String abrechnungsdienstIknr;
	/**
	 * List fields keep the exact List instance the caller passed to the Builder. If the caller
	 * adds to that list after build(), the change shows up through the matching convert method.
	 */
	private List<NarrativeElement> additional;
	private List<Auslage> auslagen;
	private String behandelnderFunktionId;
	private List<Entschaedigung> entschaedigung;
	private String id;
	/**
	 * The boxed Boolean gives three states: true, false, and null when the Builder never set it.
	 */
	private Boolean istAbgerechnet;
	private List<Kontoverbindung> kontoverbindung;
	private String krankenversicherungsverhaeltnisId;
	private List<String> kundennummerAbrechnungsdienst;
	private List<Mahnung> mahnungen;
	private String patientId;
	private KBVVSAWAbrechnungArtPrivat privaterAbrechnungstyp;
	private Date rechnungsdatum;
	private String rechnungsempfaengerBezugspersonId;
	private String rechnungsempfaengerPatientId;
	private String rechnungsnummer;
	private List<SonstigesHonorar> sonstigesHonorar;
	private String weiterbehandlungDurchId;
	private List<Zahlbetrag> zahlbetraege;
	private String zusaetzlicherPrivattarif;

	/**
	 * Copies each field by reference. It does no null checks or validation, so a half-filled
	 * Builder still produces an object.
	 */
	private AwsstAbrechnungPrivatSkeleton(Builder builder) {
		this.abrechnungVorlaeufigId = builder.abrechnungVorlaeufigId;
		this.abrechnungsdienstId = builder.abrechnungsdienstId;
		this.abrechnungsdienstIknr = builder.abrechnungsdienstIknr;
		this.additional = builder.additional;
		this.auslagen = builder.auslagen;
		this.behandelnderFunktionId = builder.behandelnderFunktionId;
		this.entschaedigung = builder.entschaedigung;
		this.id = builder.id;
		this.istAbgerechnet = builder.istAbgerechnet;
		this.kontoverbindung = builder.kontoverbindung;
		this.krankenversicherungsverhaeltnisId = builder.krankenversicherungsverhaeltnisId;
		this.kundennummerAbrechnungsdienst = builder.kundennummerAbrechnungsdienst;
		this.mahnungen = builder.mahnungen;
		this.patientId = builder.patientId;
		this.privaterAbrechnungstyp = builder.privaterAbrechnungstyp;
		this.rechnungsdatum = builder.rechnungsdatum;
		this.rechnungsempfaengerBezugspersonId = builder.rechnungsempfaengerBezugspersonId;
		this.rechnungsempfaengerPatientId = builder.rechnungsempfaengerPatientId;
		this.rechnungsnummer = builder.rechnungsnummer;
		this.sonstigesHonorar = builder.sonstigesHonorar;
		this.weiterbehandlungDurchId = builder.weiterbehandlungDurchId;
		this.zahlbetraege = builder.zahlbetraege;
		this.zusaetzlicherPrivattarif = builder.zusaetzlicherPrivattarif;
	}

	/**
	 * A single Builder can be reused. Each build() call creates a new instance from the Builder's
	 * current fields. Instances built from the same Builder share any list objects it holds.
	 */
	public static class Builder {
		private String abrechnungVorlaeufigId;
		private String abrechnungsdienstId;
		private String abrechnungsdienstIknr;
		private List<NarrativeElement> additional;
		private List<Auslage> auslagen;
		private String behandelnderFunktionId;
		private List<Entschaedigung> entschaedigung;
		private String id;
		private Boolean istAbgerechnet;
		private List<Kontoverbindung> kontoverbindung;
		private String krankenversicherungsverhaeltnisId;
		private List<String> kundennummerAbrechnungsdienst;
		private List<Mahnung> mahnungen;
		private String patientId;
		private KBVVSAWAbrechnungArtPrivat privaterAbrechnungstyp;
		private Date rechnungsdatum;
		private String rechnungsempfaengerBezugspersonId;
		private String rechnungsempfaengerPatientId;
		private String rechnungsnummer;
		private List<SonstigesHonorar> sonstigesHonorar;
		private String weiterbehandlungDurchId;
		private List<Zahlbetrag> zahlbetraege;
		private String zusaetzlicherPrivattarif;

		/**
		 * Every setter follows this pattern: it overwrites the field and returns the same Builder
		 * so calls can be chained. If a setter is called twice, the last value wins. Passing null
		 * clears a value that was set earlier.
		 */
		public Builder abrechnungVorlaeufigId(String abrechnungVorlaeufigId) {
			this.abrechnungVorlaeufigId = abrechnungVorlaeufigId;
			return this;
		}

		public Builder abrechnungsdienstId(String abrechnungsdienstId) {
			this.abrechnungsdienstId = abrechnungsdienstId;
			return this;
		}

		public Builder abrechnungsdienstIknr(String abrechnungsdienstIknr) {
			this.abrechnungsdienstIknr = abrechnungsdienstIknr;
			return this;
		}

		/**
		 * The list is stored as given, not copied. An empty list stays empty and is different from
		 * null, which means the list was never set.
		 */
		public Builder additional(List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder auslagen(List<Auslage> auslagen) {
			this.auslagen = auslagen;
			return this;
		}

		public Builder behandelnderFunktionId(String behandelnderFunktionId) {
			this.behandelnderFunktionId = behandelnderFunktionId;
			return this;
		}

		public Builder entschaedigung(List<Entschaedigung> entschaedigung) {
			this.entschaedigung = entschaedigung;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		/**
		 * Accepts null, which returns the flag to the unset state.
		 */
		public Builder istAbgerechnet(Boolean istAbgerechnet) {
			this.istAbgerechnet = istAbgerechnet;
			return this;
		}

		public Builder kontoverbindung(List<Kontoverbindung> kontoverbindung) {
			this.kontoverbindung = kontoverbindung;
			return this;
		}

		public Builder krankenversicherungsverhaeltnisId(String krankenversicherungsverhaeltnisId) {
			this.krankenversicherungsverhaeltnisId = krankenversicherungsverhaeltnisId;
			return this;
		}

		public Builder kundennummerAbrechnungsdienst(List<String> kundennummerAbrechnungsdienst) {
			this.kundennummerAbrechnungsdienst = kundennummerAbrechnungsdienst;
			return this;
		}

		public Builder mahnungen(List<Mahnung> mahnungen) {
			this.mahnungen = mahnungen;
			return this;
		}

		public Builder patientId(String patientId) {
			this.patientId = patientId;
			return this;
		}

		public Builder privaterAbrechnungstyp(KBVVSAWAbrechnungArtPrivat privaterAbrechnungstyp) {
			this.privaterAbrechnungstyp = privaterAbrechnungstyp;
			return this;
		}

		public Builder rechnungsdatum(Date rechnungsdatum) {
			this.rechnungsdatum = rechnungsdatum;
			return this;
		}

		public Builder rechnungsempfaengerBezugspersonId(String rechnungsempfaengerBezugspersonId) {
			this.rechnungsempfaengerBezugspersonId = rechnungsempfaengerBezugspersonId;
			return this;
		}

		public Builder rechnungsempfaengerPatientId(String rechnungsempfaengerPatientId) {
			this.rechnungsempfaengerPatientId = rechnungsempfaengerPatientId;
			return this;
		}

		public Builder rechnungsnummer(String rechnungsnummer) {
			this.rechnungsnummer = rechnungsnummer;
			return this;
		}

		public Builder sonstigesHonorar(List<SonstigesHonorar> sonstigesHonorar) {
			this.sonstigesHonorar = sonstigesHonorar;
			return this;
		}

		public Builder weiterbehandlungDurchId(String weiterbehandlungDurchId) {
			this.weiterbehandlungDurchId = weiterbehandlungDurchId;
			return this;
		}

		public Builder zahlbetraege(List<Zahlbetrag> zahlbetraege) {
			this.zahlbetraege = zahlbetraege;
			return this;
		}

		public Builder zusaetzlicherPrivattarif(String zusaetzlicherPrivattarif) {
			this.zusaetzlicherPrivattarif = zusaetzlicherPrivattarif;
			return this;
		}

		/**
		 * Builds from the Builder's current state. Fields never touched by a setter come through
		 * as null. Example: new Builder().id("x").build() gives convertId() "x" and null from the
		 * other twenty-two convert methods.
		 */
		public AwsstAbrechnungPrivatSkeleton build() {
			return new AwsstAbrechnungPrivatSkeleton(this);
		}
	}

	/**
	 * Every convert method is a direct field read. Each call returns the same reference the
	 * Builder received, and none of them computes or converts anything.
	 */
	@Override
	public String convertAbrechnungVorlaeufigId() {
		return abrechnungVorlaeufigId;
	}

	@Override
	public String convertAbrechnungsdienstId() {
		return abrechnungsdienstId;
	}

	@Override
	public String convertAbrechnungsdienstIknr() {
		return abrechnungsdienstIknr;
	}

	/**
	 * Returns the caller's original list, so a consumer that changes it also changes what later
	 * calls to this method return.
	 */
	@Override
	public List<NarrativeElement> convertAdditional() {
		return additional;
	}

	@Override
	public List<Auslage> convertAuslagen() {
		return auslagen;
	}

	@Override
	public String convertBehandelnderFunktionId() {
		return behandelnderFunktionId;
	}

	@Override
	public List<Entschaedigung> convertEntschaedigung() {
		return entschaedigung;
	}

	@Override
	public String convertId() {
		return id;
	}

	/**
	 * Consumers that unbox this value need a null check, because a record built without
	 * istAbgerechnet returns null here.
	 */
	@Override
	public Boolean convertIstAbgerechnet() {
		return istAbgerechnet;
	}

	@Override
	public List<Kontoverbindung> convertKontoverbindung() {
		return kontoverbindung;
	}

	@Override
	public String convertKrankenversicherungsverhaeltnisId() {
		return krankenversicherungsverhaeltnisId;
	}

	@Override
	public List<String> convertKundennummerAbrechnungsdienst() {
		return kundennummerAbrechnungsdienst;
	}

	@Override
	public List<Mahnung> convertMahnungen() {
		return mahnungen;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	/**
	 * Returns the enum constant passed to the Builder, or null if none was set.
	 */
	@Override
	public KBVVSAWAbrechnungArtPrivat convertPrivaterAbrechnungstyp() {
		return privaterAbrechnungstyp;
	}

	/**
	 * Returns the same mutable Date object the Builder received.
	 */
	@Override
	public Date convertRechnungsdatum() {
		return rechnungsdatum;
	}

	@Override
	public String convertRechnungsempfaengerBezugspersonId() {
		return rechnungsempfaengerBezugspersonId;
	}

	@Override
	public String convertRechnungsempfaengerPatientId() {
		return rechnungsempfaengerPatientId;
	}

	@Override
	public String convertRechnungsnummer() {
		return rechnungsnummer;
	}

	@Override
	public List<SonstigesHonorar> convertSonstigesHonorar() {
		return sonstigesHonorar;
	}

	@Override
	public String convertWeiterbehandlungDurchId() {
		return weiterbehandlungDurchId;
	}

	@Override
	public List<Zahlbetrag> convertZahlbetraege() {
		return zahlbetraege;
	}

	@Override
	public String convertZusaetzlicherPrivattarif() {
		return zusaetzlicherPrivattarif;
	}

	/**
	 * Lists the twenty-three fields one per line, ordered alphabetically by field name, each as a
	 * label, a colon, a space and the value, followed by a newline.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// StringBuilder.append turns a null value into the text "null". An unset field therefore
		// prints as, for example, "AbrechnungsdienstId: null" instead of being left out.
		sb.append("AbrechnungVorlaeufigId: ").append(abrechnungVorlaeufigId).append("\n");
		sb.append("AbrechnungsdienstId: ").append(abrechnungsdienstId).append("\n");
		sb.append("AbrechnungsdienstIknr: ").append(abrechnungsdienstIknr).append("\n");
		// Lists are printed through their own toString, which brackets and comma-separates each
		// element's toString. For example, two elements print as "[a, b]" and an empty list prints
		// as "[]".
		sb.append("Additional: ").append(additional).append("\n");
		sb.append("Auslagen: ").append(auslagen).append("\n");
		sb.append("BehandelnderFunktionId: ").append(behandelnderFunktionId).append("\n");
		sb.append("Entschaedigung: ").append(entschaedigung).append("\n");
		sb.append("Id: ").append(id).append("\n");
		sb.append("IstAbgerechnet: ").append(istAbgerechnet).append("\n");
		sb.append("Kontoverbindung: ").append(kontoverbindung).append("\n");
		sb.append("KrankenversicherungsverhaeltnisId: ").append(krankenversicherungsverhaeltnisId).append("\n");
		sb.append("KundennummerAbrechnungsdienst: ").append(kundennummerAbrechnungsdienst).append("\n");
		sb.append("Mahnungen: ").append(mahnungen).append("\n");
		sb.append("PatientId: ").append(patientId).append("\n");
		sb.append("PrivaterAbrechnungstyp: ").append(privaterAbrechnungstyp).append("\n");
		// A Date prints through Date.toString, which formats it in the JVM's default time zone.
		// The same record can therefore print differently on machines with different settings.
		sb.append("Rechnungsdatum: ").append(rechnungsdatum).append("\n");
		sb.append("RechnungsempfaengerBezugspersonId: ").append(rechnungsempfaengerBezugspersonId).append("\n");
		sb.append("RechnungsempfaengerPatientId: ").append(rechnungsempfaengerPatientId).append("\n");
		sb.append("Rechnungsnummer: ").append(rechnungsnummer).append("\n");
		sb.append("SonstigesHonorar: ").append(sonstigesHonorar).append("\n");
		sb.append("WeiterbehandlungDurchId: ").append(weiterbehandlungDurchId).append("\n");
		sb.append("Zahlbetraege: ").append(zahlbetraege).append("\n");
		sb.append("ZusaetzlicherPrivattarif: ").append(zusaetzlicherPrivattarif).append("\n");
		// The result ends with a trailing newline after the last field.
		return sb.toString();
	}
}
