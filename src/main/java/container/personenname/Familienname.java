package container.personenname;

import container.FhirContainer;

import java.util.Objects;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.StringType;

import util.StringUtil;
import util.fhir.ExtensionUtil;
import util.stringbuilder.StringBuilderAwsst;

/**
 * The family name of a person split into its German parts. In FHIR it is HumanName.family with the
 * text "Namenszusatz Vorsatzwort Nachname" (e.g. "Graf von Berg") and one extension per part.
 */
public final class Familienname extends FhirContainer {
	static final String NACHNAME_EXT = "http://hl7.org/fhir/StructureDefinition/humanname-own-name";
	static final String VORSATZWORT_EXT = "http://hl7.org/fhir/StructureDefinition/humanname-own-prefix";
	static final String NAMENSZUSATZ_EXT = "http://fhir.de/StructureDefinition/humanname-namenszusatz";

	private final String nachname;
	private final String vorsatzwort;
	private final String namenszusatz;

	private Familienname(String nachname, String vorsatzwort, String namenszusatz) {
		this.nachname = nachname;
		this.vorsatzwort = vorsatzwort;
		this.namenszusatz = namenszusatz;
	}

	/**
	 * E.g. of("Berg", "von", "Graf").
	 */
	public static Familienname of(String nachname, String vorsatzwort, String namenszusatz) {
		return new Familienname(nachname, vorsatzwort, namenszusatz);
	}

	/**
	 * A family name that consists of the Nachname only.
	 */
	public static Familienname from(String nachname) {
		return new Familienname(nachname, null, null);
	}

	/**
	 * Reverse of toFhir(). Without the own-name extension the whole family text counts as the
	 * Nachname. A null or empty element gives null.
	 */
	@Nullable
	static Familienname fromFhir(StringType family) {
		if (family == null || family.isEmpty()) {
			return null;
		}
		String nachname = ExtensionUtil.readStringExtension(family, NACHNAME_EXT);
		return new Familienname(nachname != null ? nachname : family.getValue(), ExtensionUtil.readStringExtension(family, VORSATZWORT_EXT),
				ExtensionUtil.readStringExtension(family, NAMENSZUSATZ_EXT));
	}

	/**
	 * The family element: the full text plus the extensions of the parts that are set.
	 */
	StringType toFhir() {
		StringType family = new StringType(getKompletterFamilienname());
		ExtensionUtil.addStringExtension(family, NAMENSZUSATZ_EXT, namenszusatz);
		ExtensionUtil.addStringExtension(family, NACHNAME_EXT, nachname);
		ExtensionUtil.addStringExtension(family, VORSATZWORT_EXT, vorsatzwort);
		return family;
	}

	/**
	 * "Namenszusatz Vorsatzwort Nachname", leaving out the parts that are not set.
	 */
	public String getKompletterFamilienname() {
		return StringUtil.concatenate(" ", namenszusatz, vorsatzwort, nachname);
	}

	public String getNachname() {
		return nachname;
	}

	public String getVorsatzwort() {
		return vorsatzwort;
	}

	public String getNamenszusatz() {
		return namenszusatz;
	}

	@Override
	public boolean isEmpty() {
		return isNullOrEmpty(nachname) && isNullOrEmpty(vorsatzwort) && isNullOrEmpty(namenszusatz);
	}

	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("Familienname");
		sb.add("Nachname", nachname);
		sb.add("Vorsatzwort", vorsatzwort);
		sb.add("Namenszusatz", namenszusatz);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(nachname, vorsatzwort, namenszusatz);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Familienname other = (Familienname) obj;
		return Objects.equals(nachname, other.nachname) && Objects.equals(vorsatzwort, other.vorsatzwort)
				&& Objects.equals(namenszusatz, other.namenszusatz);
	}
}
