package container;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Period;

import util.stringbuilder.TabStringBuilder;

import wrapper.type.PeriodWrapper;

/**
 * Immutable validity period (start and end date) mapped to and from a FHIR R4 Period. Either date
 * may be null.
 */
public final class Periode extends FhirContainer {
	/**
	 * Shared instance without dates. Adresse compares against it by reference.
	 */
	private static final Periode EMPTY = new Periode(null, null);

	private final Date beginn;
	private final Date ende;

	private Periode(Date beginn, Date ende) {
		this.beginn = beginn;
		this.ende = ende;
	}

	/**
	 * Two null dates give the shared empty instance.
	 */
	public static Periode of(Date beginn, Date ende) {
		if (beginn == null && ende == null) {
			return EMPTY;
		}
		return new Periode(beginn, ende);
	}

	public static Periode createEmpty() {
		return EMPTY;
	}

	/**
	 * A null Period or one without start and end (HAPI creates an empty one on getPeriod()) gives
	 * the shared empty instance.
	 */
	public static Periode fromFhir(Period period) {
		if (period == null) {
			return EMPTY;
		}
		return of(period.getStart(), period.getEnd());
	}

	/**
	 * The empty instance gives null, so no period element is written.
	 */
	@Nullable
	public Period toFhir() {
		if (isEmpty()) {
			return null;
		}
		return PeriodWrapper.createPeriod(beginn, ende);
	}

	public Date getBeginn() {
		return beginn;
	}

	public Date getEnde() {
		return ende;
	}

	@Override
	public boolean isEmpty() {
		return beginn == null && ende == null;
	}

	/**
	 * Empty text for the empty instance, so an enclosing TabStringBuilder prints nothing.
	 */
	@Override
	public String toString() {
		TabStringBuilder sb = new TabStringBuilder("Periode");
		sb.add("Beginn", beginn);
		sb.add("Ende", ende);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(beginn, ende);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Periode other = (Periode) obj;
		return Objects.equals(beginn, other.beginn) && Objects.equals(ende, other.ende);
	}
}
