/*
 * Holds the id of the Krankenversicherungsverhaeltnis that one insurance entry of a bill points
 * to. The id is read from Claim.insurance.coverage through AwsstReference. convertFromFhir is the
 * only way to create an instance, and emptiness, text, hash and equality all depend on that single
 * id.
 */
package container.abrechnung;

import container.FhirContainer;
import container.idprofile.AwsstReference;

import java.util.Objects;

import org.hl7.fhir.r4.model.Reference;

import util.stringbuilder.StringBuilderAwsst;

/**
 * One insurance of a HZV / besondere Versorgung / Selektivvertrag bill: the
 * Krankenversicherungsverhaeltnis that Claim.insurance.coverage refers to.
 */
public class HzvVersicherungsverhaeltnis extends FhirContainer {

	private final String krankenversicherungsverhaeltnisId;

	private HzvVersicherungsverhaeltnis(final String krankenversicherungsverhaeltnisId) {
		this.krankenversicherungsverhaeltnisId = krankenversicherungsverhaeltnisId;
	}

	/**
	 * Takes the id of the referenced Krankenversicherungsverhaeltnis from Claim.insurance.coverage.
	 */
	public static HzvVersicherungsverhaeltnis convertFromFhir(final Reference coverage) {
		// coverage is passed to AwsstReference without a null check, and whatever findId returns
		// is stored unchanged as the id.
		return new HzvVersicherungsverhaeltnis(AwsstReference.fromReference(coverage).findId());
	}

	public String getKrankenversicherungsverhaeltnisId() {
		return krankenversicherungsverhaeltnisId;
	}

	@Override
	public boolean isEmpty() {
		// A null id and an id of "" both make the container empty.
		return isNullOrEmpty(krankenversicherungsverhaeltnisId);
	}

	@Override
	public String toString() {
		return new StringBuilderAwsst("HzvVersicherungsverhaeltnis")
				.add("KrankenversicherungsverhaeltnisId", krankenversicherungsverhaeltnisId).toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(krankenversicherungsverhaeltnisId);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The class is not final, so comparing with getClass rather than instanceof keeps a
		// subclass instance from being equal to a base instance with the same id.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		return Objects.equals(krankenversicherungsverhaeltnisId,
				((HzvVersicherungsverhaeltnis) obj).krankenversicherungsverhaeltnisId);
	}
}
