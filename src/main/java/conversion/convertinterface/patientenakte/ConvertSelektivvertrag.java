/*
 * Maps a selective contract onto a FHIR Contract through annotated getters. Writing calls toFhir,
 * which passes this converter to FillSelektivvertrag. Reading calls from, which returns an
 * AwsstSelektivvertragReader that answers the same getters from a Contract. Five of the getters
 * are marked @Required.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;
import annotations.Required;

import constants.AwsstProfile;
import constants.codesystem.own.Einschreibestatus;
import constants.codesystem.valueset.KBVVSAWGebuehrenordnung;

import conversion.fromfhir.generated.AwsstSelektivvertragReader;
import conversion.tofhir.patientenakte.FillSelektivvertrag;

import java.util.Date;

import org.hl7.fhir.r4.model.Contract;

/**
 * Selective contract as a FHIR Contract. Inhalt and Typ have no element in the Contract written by
 * FillSelektivvertrag.
 */
public interface ConvertSelektivvertrag extends AwsstPatientResource {

	@Required
	@FhirHierarchy("Contract.term.offer.party.reference")
	String convertRechnungsempfaenger();

	/**
	 * Contract.status: EINGESCHRIEBEN is executed, NICHTEINGESCHRIEBEN cancelled, BEANTRAGT offered.
	 */
	@Required
	@FhirHierarchy("Contract.status")
	Einschreibestatus convertEinschreibestatus();

	@Required
	@FhirHierarchy("Contract.issued")
	Date convertDatumAntragstellung();

	@FhirHierarchy("Contract.applies.start")
	Date convertStartdatum();

	@FhirHierarchy("Contract.applies.end")
	Date convertEnddatum();

	@Required
	@FhirHierarchy("Contract.term.type")
	KBVVSAWGebuehrenordnung convertGebuehrenordnung();

	String convertInhalt();

	@Required
	@FhirHierarchy("Contract.identifier.value")
	String convertVertragskennzeichen();

	/**
	 * The cost bearer's name and id fill the display and the reference of the same
	 * Contract.authority element, so they should describe one party.
	 */
	@FhirHierarchy("Contract.authority.display")
	String convertKostentraegerName();

	@FhirHierarchy("Contract.authority.reference")
	String convertKostentraegerId();

	String convertTyp();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.SELEKTIVVERTRAG;
	}

	@Override
	default Contract toFhir() {
		return new FillSelektivvertrag(this).toFhir();
	}

	static ConvertSelektivvertrag from(final Contract res) {
		return new AwsstSelektivvertragReader(res);
	}
}
