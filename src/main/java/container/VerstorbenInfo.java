package container;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Type;

import util.stringbuilder.StringBuilderAwsst;

/**
 * Whether the patient has died, and when if known (FHIR Patient.deceased[x]). A known date implies
 * verstorben = true.
 */
public final class VerstorbenInfo extends FhirContainer {
	private final Boolean verstorben;
	private final Date todeszeitpunkt;

	private VerstorbenInfo(Boolean verstorben, Date todeszeitpunkt) {
		// A date is only written as deceasedDateTime, which reads back as verstorben = true.
		this.verstorben = todeszeitpunkt != null ? Boolean.TRUE : verstorben;
		this.todeszeitpunkt = todeszeitpunkt;
	}

	public static VerstorbenInfo of(Boolean verstorben, Date todeszeitpunkt) {
		return new VerstorbenInfo(verstorben, todeszeitpunkt);
	}

	/**
	 * Reverse of toFhir(): a DateTimeType gives verstorben with its date, a BooleanType the flag
	 * alone. Null, an empty value or any other type gives null.
	 */
	@Nullable
	public static VerstorbenInfo from(Type deceased) {
		if (deceased instanceof DateTimeType && ((DateTimeType) deceased).getValue() != null) {
			return new VerstorbenInfo(Boolean.TRUE, ((DateTimeType) deceased).getValue());
		}
		if (deceased instanceof BooleanType && ((BooleanType) deceased).getValue() != null) {
			return new VerstorbenInfo(((BooleanType) deceased).getValue(), null);
		}
		return null;
	}

	/**
	 * A DateTimeType when the date is known, else a BooleanType with the flag (null when the flag is
	 * null too).
	 */
	@Nullable
	public Type toFhir() {
		if (todeszeitpunkt != null) {
			return new DateTimeType(todeszeitpunkt);
		}
		if (verstorben != null) {
			return new BooleanType(verstorben);
		}
		return null;
	}

	public Boolean getVerstorben() {
		return verstorben;
	}

	public Date getTodeszeitpunkt() {
		return todeszeitpunkt;
	}

	@Override
	public boolean isEmpty() {
		return verstorben == null && todeszeitpunkt == null;
	}

	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("VerstorbenInfo");
		sb.add("Verstorben", verstorben);
		sb.add("Todeszeitpunkt", todeszeitpunkt);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(verstorben, todeszeitpunkt);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		VerstorbenInfo other = (VerstorbenInfo) obj;
		return Objects.equals(verstorben, other.verstorben) && Objects.equals(todeszeitpunkt, other.todeszeitpunkt);
	}
}
