package container.personenname;

import container.FhirContainer;

import java.util.Objects;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.HumanName;
import org.hl7.fhir.r4.model.HumanName.NameUse;

import util.stringbuilder.StringBuilderAwsst;

/**
 * The birth name of a person: a Familienname written as a HumanName with use MAIDEN and nothing
 * else.
 */
public final class Geburtsname extends FhirContainer {
	private final Familienname familienname;

	private Geburtsname(Familienname familienname) {
		this.familienname = familienname;
	}

	public static Geburtsname of(Familienname familienname) {
		return new Geburtsname(familienname);
	}

	/**
	 * Reads the family element only; the use is not checked. A null HumanName or one without a
	 * family gives null.
	 */
	@Nullable
	public static Geburtsname fromHumanName(HumanName humanName) {
		if (humanName == null) {
			return null;
		}
		Familienname familienname = Familienname.fromFhir(humanName.getFamilyElement());
		return familienname != null ? new Geburtsname(familienname) : null;
	}

	public HumanName toHumanName() {
		HumanName humanName = new HumanName().setUse(NameUse.MAIDEN);
		if (familienname != null) {
			humanName.setFamilyElement(familienname.toFhir());
		}
		return humanName;
	}

	public Familienname getFamilienname() {
		return familienname;
	}

	@Override
	public boolean isEmpty() {
		return familienname == null || familienname.isEmpty();
	}

	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("Geburtsname");
		sb.add("Familienname", familienname != null ? familienname.getKompletterFamilienname() : null);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(familienname);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		return Objects.equals(familienname, ((Geburtsname) obj).familienname);
	}
}
