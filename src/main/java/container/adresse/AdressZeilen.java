package container.adresse;

import container.FhirContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.StringType;

import util.StringUtil;
import util.fhir.ExtensionUtil;
import util.stringbuilder.TabStringBuilder;

/**
 * The lines of an address (FHIR Address.line). The StringType elements are kept with their ADXP
 * extensions (street name, house number, additional locator, post box), so reading and writing
 * them again loses nothing.
 */
public final class AdressZeilen extends FhirContainer {
	private static final String STRASSE_EXT = "http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-streetName";
	private static final String HAUSNUMMER_EXT = "http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-houseNumber";
	private static final String ADRESSZUSATZ_EXT = "http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-additionalLocator";
	private static final String POSTFACH_EXT = "http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-postBox";

	/**
	 * Shared instance without lines. Adresse compares against it by reference.
	 */
	private static final AdressZeilen EMPTY = new AdressZeilen(Collections.emptyList());
	/**
	 * Shared placeholder with the single line "UNKNOWN".
	 */
	private static final AdressZeilen UNKNOWN = new AdressZeilen(List.of(new StringType("UNKNOWN")));

	private final List<StringType> zeilen;

	private AdressZeilen(List<StringType> zeilen) {
		this.zeilen = zeilen;
	}

	public static AdressZeilen createEmpty() {
		return EMPTY;
	}

	public static AdressZeilen createUnknown() {
		return UNKNOWN;
	}

	/**
	 * Lines of a street address: the first line is "strasse hausnummer" with the streetName and
	 * houseNumber extensions, an adresszusatz becomes a second line with the additionalLocator
	 * extension. All values null or empty give the empty instance.
	 */
	public static AdressZeilen strassenanschrift(String strasse, String hausnummer, String adresszusatz) {
		List<StringType> lines = new ArrayList<>();
		String line1 = StringUtil.concatenate(" ", strasse, hausnummer);
		if (!isNullOrEmpty(line1)) {
			StringType line = new StringType(line1);
			ExtensionUtil.addStringExtension(line, STRASSE_EXT, strasse);
			ExtensionUtil.addStringExtension(line, HAUSNUMMER_EXT, hausnummer);
			lines.add(line);
		}
		if (!isNullOrEmpty(adresszusatz)) {
			StringType line = new StringType(adresszusatz);
			ExtensionUtil.addStringExtension(line, ADRESSZUSATZ_EXT, adresszusatz);
			lines.add(line);
		}
		return fromFhir(lines);
	}

	/**
	 * The single line "Postfach nummer" with the postBox extension. A null or empty number gives
	 * the empty instance.
	 */
	public static AdressZeilen postfach(String postfachnummer) {
		if (isNullOrEmpty(postfachnummer)) {
			return EMPTY;
		}
		StringType line = new StringType("Postfach " + postfachnummer);
		ExtensionUtil.addStringExtension(line, POSTFACH_EXT, postfachnummer);
		return fromFhir(List.of(line));
	}

	/**
	 * A null or empty list gives the shared empty instance. The elements are copied, so later
	 * changes to the Address do not reach this object.
	 */
	public static AdressZeilen fromFhir(List<StringType> lines) {
		if (lines == null || lines.isEmpty()) {
			return EMPTY;
		}
		List<StringType> copy = new ArrayList<>();
		for (StringType line : lines) {
			copy.add(line.copy());
		}
		return new AdressZeilen(Collections.unmodifiableList(copy));
	}

	/**
	 * Returns copies, so the Address that receives them cannot change this object.
	 */
	public List<StringType> toFhir() {
		List<StringType> list = new ArrayList<>();
		for (StringType line : zeilen) {
			list.add(line.copy());
		}
		return list;
	}

	/**
	 * Value of the first line, or null without lines.
	 */
	public String getLine1() {
		return zeilen.isEmpty() ? null : zeilen.get(0).getValue();
	}

	@Override
	public boolean isEmpty() {
		return zeilen.isEmpty();
	}

	/**
	 * Empty text without lines, so an enclosing TabStringBuilder prints nothing.
	 */
	@Override
	public String toString() {
		TabStringBuilder sb = new TabStringBuilder("Adresszeilen");
		for (int i = 0; i < zeilen.size(); i++) {
			sb.add("Zeile " + (i + 1), zeilen.get(i).getValue());
		}
		return sb.toString();
	}

	/**
	 * Built from the line values only; equals also compares the extensions.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		for (StringType line : zeilen) {
			result = 31 * result + Objects.hashCode(line.getValue());
		}
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		AdressZeilen other = (AdressZeilen) obj;
		if (zeilen.size() != other.zeilen.size()) {
			return false;
		}
		for (int i = 0; i < zeilen.size(); i++) {
			if (!zeilen.get(i).equalsDeep(other.zeilen.get(i))) {
				return false;
			}
		}
		return true;
	}
}
