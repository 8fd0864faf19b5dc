/*
 * Holds one postal address as immutable fields and converts it to and from the HL7 FHIR R4 Address
 * type. Instances come from the Builder, from an IAdresse implementation via fromInterface, or
 * from a FHIR Address via from. Each route ends in the private ten-argument constructor, which
 * replaces a null line set or period with their empty forms and derives the full address text when
 * none is given. toFhir writes the fields back and puts the district into a precinct extension.
 * Two shared instances stand for an empty address and an unknown one.
 */
package container.adresse;

import container.FhirContainer;
import container.Periode;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Address;
import org.hl7.fhir.r4.model.Address.AddressType;
import org.hl7.fhir.r4.model.Address.AddressUse;

import util.StringUtil;
import util.fhir.ExtensionUtil;
import util.stringbuilder.StringBuilderAwsst;
import util.stringbuilder.TabStringBuilder;

public class Adresse extends FhirContainer {
	private final AddressUse use;
	/**
	 * Null is allowed and means no address type; toFhir then sets no type, and toString uses the
	 * heading Adresse.
	 */
	private final AdressTyp typ;
	/**
	 * Kept as given when non-null; otherwise the constructor derives it from the other fields.
	 */
	private final String adresseKomplett;
	private final AdressZeilen adressZeilen;
	private final String stadt;
	private final String stadtteil;
	private final String bundesland;
	private final String postleitzahl;
	private final String land;
	private final Periode periode;

	/**
	 * Maps the two address kinds used here to FHIR types: a street address is sent as BOTH and a
	 * post box as POSTAL. from maps only POSTAL back to POSTFACH, so a FHIR PHYSICAL address reads
	 * as STRASSENANSCHRIFT and is written back as BOTH.
	 */
	public static enum AdressTyp {
		STRASSENANSCHRIFT(AddressType.BOTH, "Strassenanschrift"), POSTFACH(AddressType.POSTAL, "Postfach");

		private final AddressType type;
		private final String display;

		private AdressTyp(AddressType type, String display) {
			this.type = type;
			this.display = display;
		}

		public AddressType getType() {
			return type;
		}

		public String getDisplay() {
			return display;
		}
	};

	/**
	 * Shared instance returned by createEmpty and by from for a null input; its line set and
	 * period are the empty forms, and its full text is whatever findKompletteAdresse yields for
	 * all-null parts.
	 */
	private static final Adresse EMPTY = new Adresse(null, null, null, null, null, null, null, null, null, null);
	/**
	 * Shared placeholder for an unknown address: a street address whose lines are the unknown
	 * marker of AdressZeilen, with every other part null.
	 */
	private static final Adresse UNKNOWN = new Adresse(null, AdressTyp.STRASSENANSCHRIFT, null, AdressZeilen.createUnknown(), null, null, null,
			null, null, null);

	/**
	 * Extension URL under which toFhir writes the district and from reads it back.
	 */
	private static final String STADTTEIL_EXT = "http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-precinct";

	private Adresse(AddressUse use, AdressTyp typ, String adresseKomplett, AdressZeilen adressZeilen, String stadt, String stadtteil,
			String bundesland, String postleitzahl, String land, Periode periode) {
		this.use = use;
		this.typ = typ;
		this.adressZeilen = adressZeilen != null ? adressZeilen : AdressZeilen.createEmpty();
		this.stadt = stadt;
		this.stadtteil = stadtteil;
		this.bundesland = bundesland;
		this.postleitzahl = postleitzahl;
		this.land = land;
		this.periode = periode != null ? periode : Periode.createEmpty();
		// Assigned last because findKompletteAdresse reads the line set, postal code, city,
		// district, state and country, which must already be set; moving this line up would build
		// the text from nulls.
		this.adresseKomplett = adresseKomplett != null ? adresseKomplett : findKompletteAdresse();
	}

	private Adresse(Builder builder) {
		this(builder.use, builder.typ, builder.adresseKomplett, builder.adressZeilen, builder.stadt, builder.stadtteil, builder.bundesland,
				builder.postleitzahl, builder.land, builder.periode);
	}

	/**
	 * Calls each converter of the given IAdresse once and passes the results through the Builder,
	 * so null results get the same defaults as any other construction.
	 */
	public static Adresse fromInterface(IAdresse adresse) {
		return new Adresse.Builder().use(adresse.convertUse()).typ(adresse.convertTyp())
				.adresseKomplett(adresse.convertAdresseKomplett()).adressZeilen(adresse.convertAdressZeilen())
				.stadt(adresse.convertStadt()).stadtteil(adresse.convertStadtteil()).bundesland(adresse.convertBundesland())
				.postleitzahl(adresse.convertPostleitzahl()).land(adresse.convertLand()).periode(adresse.convertPeriode()).build();
	}

	/**
	 * A null input yields the shared EMPTY instance rather than null. Any FHIR type other than
	 * POSTAL, including none, becomes STRASSENANSCHRIFT. The district comes from the precinct
	 * extension.
	 */
	@Nullable
	public static Adresse from(Address address) {
		if (address == null) {
			return EMPTY;
		}
		return new Adresse.Builder().use(address.getUse())
				.typ(address.getType() == AddressType.POSTAL ? AdressTyp.POSTFACH : AdressTyp.STRASSENANSCHRIFT)
				.adresseKomplett(address.getText()).adressZeilen(AdressZeilen.fromFhir(address.getLine())).stadt(address.getCity())
				.stadtteil(ExtensionUtil.readStringExtension(address, STADTTEIL_EXT)).bundesland(address.getState())
				.postleitzahl(address.getPostalCode()).land(address.getCountry()).periode(Periode.fromFhir(address.getPeriod())).build();
	}

	public static Adresse createUnknown() {
		return UNKNOWN;
	}

	public static Adresse createEmpty() {
		return EMPTY;
	}

	/**
	 * Fields left unset stay null; the Adresse constructor then substitutes the empty line set,
	 * the empty period and the derived full text.
	 */
	public static class Builder {
		private AddressUse use;
		private AdressTyp typ;
		private String adresseKomplett;
		private AdressZeilen adressZeilen;
		private String stadt;
		private String stadtteil;
		private String bundesland;
		private String postleitzahl;
		private String land;
		private Periode periode;

		public Builder use(AddressUse use) {
			this.use = use;
			return this;
		}

		public Builder typ(AdressTyp typ) {
			this.typ = typ;
			return this;
		}

		public Builder adresseKomplett(String adresseKomplett) {
			this.adresseKomplett = adresseKomplett;
			return this;
		}

		public Builder adressZeilen(AdressZeilen adressZeilen) {
			this.adressZeilen = adressZeilen;
			return this;
		}

		public Builder stadt(String stadt) {
			this.stadt = stadt;
			return this;
		}

		public Builder stadtteil(String stadtteil) {
			this.stadtteil = stadtteil;
			return this;
		}

		public Builder bundesland(String bundesland) {
			this.bundesland = bundesland;
			return this;
		}

		public Builder postleitzahl(String postleitzahl) {
			this.postleitzahl = postleitzahl;
			return this;
		}

		public Builder land(String land) {
			this.land = land;
			return this;
		}

		public Builder periode(Periode periode) {
			this.periode = periode;
			return this;
		}

		public Adresse build() {
			return new Adresse(this);
		}
	}

	public AddressUse getUse() {
		return use;
	}

	public AdressTyp getTyp() {
		return typ;
	}

	public String getAdresseKomplett() {
		return adresseKomplett;
	}

	public AdressZeilen getAdressZeilen() {
		return adressZeilen;
	}

	public String getStadt() {
		return stadt;
	}

	public String getStadtteil() {
		return stadtteil;
	}

	public String getBundesland() {
		return bundesland;
	}

	public String getPostleitzahl() {
		return postleitzahl;
	}

	public String getLand() {
		return land;
	}

	public Periode getPeriode() {
		return periode;
	}

	/**
	 * Builds a new FHIR Address on each call. The line set and period are not null here, because
	 * the constructor replaced null with their empty forms.
	 */
	public Address toFhir() {
		Address address = new Address();

		address.setUse(use);
		address.setType(typ != null ? typ.type : null);
		address.setText(adresseKomplett);
		address.setLine(adressZeilen.toFhir());
		address.setCity(stadt);
		address.setState(bundesland);
		address.setPostalCode(postleitzahl);
		address.setCountry(land);
		address.setPeriod(periode.toFhir());

		// The district is carried as a string extension, and from reads it back from the same URL.
		ExtensionUtil.addStringExtension(address, STADTTEIL_EXT, stadtteil);
		return address;
	}

	@Override
	public String toString() {
		// The heading is the display name of the type, or Adresse when no type is set; the full
		// address text and the use are not printed.
		TabStringBuilder msb = new TabStringBuilder(typ != null ? typ.display : "Adresse");
		msb.add(adressZeilen);
		msb.add("Stadt", stadt);
		msb.add("Stadtteil", stadtteil);
		msb.add("Bundesland", bundesland);
		msb.add("Postleitzahl", postleitzahl);
		msb.add("Land", land);
		msb.add(periode);
		return msb.toString();
	}

	/**
	 * Prints only the district and the period under a fixed heading, using StringBuilderAwsst
	 * rather than the tabbed builder that toString uses.
	 */
	public String stadtteilUndPeriodeToString() {
		StringBuilderAwsst msb = new StringBuilderAwsst("Zusätzliche Information Patientenadresse");
		msb.add("Stadtteil", stadtteil);
		msb.add(periode);
		return msb.toString();
	}

	@Override
	public boolean isEmpty() {
		// Compares the line set and the period by reference with the results of createEmpty. Use,
		// type and full text are not checked, so an address that differs from EMPTY only in those
		// still counts as empty.
		return adressZeilen == AdressZeilen.createEmpty() && isNullOrEmpty(stadt) && isNullOrEmpty(stadtteil) && bundesland == null
				&& isNullOrEmpty(postleitzahl) && isNullOrEmpty(land) && periode == Periode.createEmpty();
	}

	/**
	 * Joins these parts with comma and space: the first address line, the postal code and city as
	 * one space-separated part, the district, the state and the country. With every part present,
	 * Hauptstr. 1, 12345, Musterstadt, Mitte, Bayern and DE give Hauptstr. 1, 12345 Musterstadt,
	 * Mitte, Bayern, DE. Further address lines are not used.
	 */
	private String findKompletteAdresse() {
		return StringUtil.concatenate(", ", adressZeilen.getLine1(), StringUtil.concatenate(" ", postleitzahl, stadt), stadtteil,
				bundesland, land);
	}

	@Override
	public int hashCode() {
		// Covers the same ten fields as equals, so equal addresses hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + (adressZeilen == null ? 0 : adressZeilen.hashCode());
		result = prime * result + (adresseKomplett == null ? 0 : adresseKomplett.hashCode());
		result = prime * result + (bundesland == null ? 0 : bundesland.hashCode());
		result = prime * result + (land == null ? 0 : land.hashCode());
		result = prime * result + (periode == null ? 0 : periode.hashCode());
		result = prime * result + (postleitzahl == null ? 0 : postleitzahl.hashCode());
		result = prime * result + (stadt == null ? 0 : stadt.hashCode());
		result = prime * result + (stadtteil == null ? 0 : stadtteil.hashCode());
		result = prime * result + (typ == null ? 0 : typ.hashCode());
		result = prime * result + (use == null ? 0 : use.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Adresse other = (Adresse) obj;
		if (adressZeilen == null) {
			if (other.adressZeilen != null)
				return false;
		}
		else if (!adressZeilen.equals(other.adressZeilen))
			return false;
		if (adresseKomplett == null) {
			if (other.adresseKomplett != null)
				return false;
		}
		else if (!adresseKomplett.equals(other.adresseKomplett))
			return false;
		if (bundesland == null) {
			if (other.bundesland != null)
				return false;
		}
		else if (!bundesland.equals(other.bundesland))
			return false;
		if (land == null) {
			if (other.land != null)
				return false;
		}
		else if (!land.equals(other.land))
			return false;
		if (periode == null) {
			if (other.periode != null)
				return false;
		}
		else if (!periode.equals(other.periode))
			return false;
		if (postleitzahl == null) {
			if (other.postleitzahl != null)
				return false;
		}
		else if (!postleitzahl.equals(other.postleitzahl))
			return false;
		if (stadt == null) {
			if (other.stadt != null)
				return false;
		}
		else if (!stadt.equals(other.stadt))
			return false;
		if (stadtteil == null) {
			if (other.stadtteil != null)
				return false;
		}
		else if (!stadtteil.equals(other.stadtteil))
			return false;
		// Enum constants are singletons, so comparing by reference is enough for type and use.
		if (typ != other.typ)
			return false;
		if (use != other.use)
			return false;
		return true;
	}
}
