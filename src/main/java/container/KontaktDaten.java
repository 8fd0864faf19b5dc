package container;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.ContactPoint;
import org.hl7.fhir.r4.model.ContactPoint.ContactPointSystem;
import org.hl7.fhir.r4.model.ContactPoint.ContactPointUse;

import util.stringbuilder.StringBuilderAwsst;

/**
 * Immutable contact data (phone, email, fax ...) mapped to and from a FHIR R4 ContactPoint. Any
 * field may be null.
 */
public final class KontaktDaten extends FhirContainer {
	private final ContactPointSystem system;
	private final String value;
	private final ContactPointUse use;

	private KontaktDaten(ContactPointSystem system, String value, ContactPointUse use) {
		this.system = system;
		this.value = value;
		this.use = use;
	}

	public static KontaktDaten of(ContactPointSystem system, String value, ContactPointUse use) {
		return new KontaktDaten(system, value, use);
	}

	/**
	 * The use stays null.
	 */
	public static KontaktDaten of(ContactPointSystem system, String value) {
		return new KontaktDaten(system, value, null);
	}

	/**
	 * Reverse of toContactPoint(). A null or empty ContactPoint (such as the one HAPI creates for
	 * getContactFirstRep() when there is none) gives null, so nothing written reads back as nothing.
	 */
	@Nullable
	public static KontaktDaten from(ContactPoint contactPoint) {
		if (contactPoint == null || contactPoint.isEmpty()) {
			return null;
		}
		return new KontaktDaten(contactPoint.getSystem(), contactPoint.getValue(), contactPoint.getUse());
	}

	/**
	 * Maps every non-empty ContactPoint with from(ContactPoint). A null list gives an empty list; the
	 * result is modifiable.
	 */
	public static List<KontaktDaten> mapContactPointsToKontaktDaten(List<ContactPoint> contactPoints) {
		if (contactPoints == null) {
			return new ArrayList<>();
		}
		return contactPoints.stream().map(KontaktDaten::from).filter(Objects::nonNull).collect(Collectors.toCollection(ArrayList::new));
	}

	/**
	 * Null entries are skipped. A null collection gives an empty list, so the result can go straight
	 * to setTelecom.
	 */
	public static List<ContactPoint> mapToContactPoints(Collection<KontaktDaten> kontaktDaten) {
		List<ContactPoint> list = new ArrayList<>();
		if (kontaktDaten != null) {
			for (KontaktDaten kd : kontaktDaten) {
				if (kd != null) {
					list.add(kd.toContactPoint());
				}
			}
		}
		return list;
	}

	/**
	 * Like mapToContactPoints, but each ContactPoint carries only system and value; the use is left
	 * out.
	 */
	public static List<ContactPoint> mapToSimpleContactPoints(Collection<KontaktDaten> kontaktDaten) {
		List<ContactPoint> list = new ArrayList<>();
		if (kontaktDaten != null) {
			for (KontaktDaten kd : kontaktDaten) {
				if (kd != null) {
					list.add(new ContactPoint().setSystem(kd.system).setValue(kd.value));
				}
			}
		}
		return list;
	}

	/**
	 * Null fields leave the matching ContactPoint element unset.
	 */
	public ContactPoint toContactPoint() {
		return new ContactPoint().setSystem(system).setValue(value).setUse(use);
	}

	public ContactPointSystem getSystem() {
		return system;
	}

	public String getValue() {
		return value;
	}

	public ContactPointUse getUse() {
		return use;
	}

	@Override
	public boolean isEmpty() {
		return system == null && isNullOrEmpty(value) && use == null;
	}

	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("Kontaktdaten");
		sb.add("System", system != null ? system.toCode() : null);
		sb.add("Wert", value);
		sb.add("Verwendung", use != null ? use.toCode() : null);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(system, value, use);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		KontaktDaten other = (KontaktDaten) obj;
		return system == other.system && Objects.equals(value, other.value) && use == other.use;
	}
}
