/*
 * Turns one ConvertBezugsperson into a FHIR RelatedPerson. convertSpecific runs its steps on the
 * RelatedPerson held in the field and returns it. The patient link is always written; names and
 * addresses are mapped one element at a time, and contact data as a whole set. The narrative comes
 * from NarrativeHelper using the same converter.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.idprofile.AwsstReference;
import container.personenname.PersonenName;

import conversion.convertinterface.patientenakte.ConvertBezugsperson;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.RelatedPerson;

/**
 * Builds one FHIR RelatedPerson for a Bezugsperson of a patient. Names, contact data and addresses
 * may be null, which adds none of them.
 */
public class FillBezugsperson extends FillResource<RelatedPerson> {

	private RelatedPerson relatedPerson = new RelatedPerson();
	private ConvertBezugsperson converter;

	public FillBezugsperson(ConvertBezugsperson converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public RelatedPerson convertSpecific() {
		convertPatient();
		convertName();
		convertTelecom();
		convertGender();
		convertBirthDate();
		convertAddress();
		return relatedPerson;
	}

	private void convertPatient() {
		String id = converter.convertPatientId();
		// The patient reference is set on every call, with no check on the id.
		relatedPerson.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertName() {
		Set<PersonenName> names = converter.convertName();
		if (names != null) {
			for (PersonenName name : names) {
				// Each PersonenName becomes its own HumanName, in the set's iteration order.
				relatedPerson.addName(name.toHumanName());
			}
		}
	}

	private void convertTelecom() {
		Set<KontaktDaten> kontaktdaten = converter.convertKondaktdaten();
		if (kontaktdaten != null) {
			// The whole telecom list is replaced by the mapped set in one call, unlike names and
			// addresses, which are added one by one.
			relatedPerson.setTelecom(KontaktDaten.mapToContactPoints(kontaktdaten));
		}
	}

	/**
	 * Unlike FillPerson, a missing gender is left out rather than written as UNBEKANNT.
	 */
	private void convertGender() {
		Geschlecht geschlecht = converter.convertGeschlecht();
		if (geschlecht != null) {
			relatedPerson.setGenderElement(geschlecht.toFhirGenderElement());
		}
	}

	private void convertBirthDate() {
		// The birth date is copied as given, so a null leaves it unset.
		relatedPerson.setBirthDate(converter.convertGeburtsdatum());
	}

	private void convertAddress() {
		Set<Adresse> adressen = converter.convertAdresse();
		if (adressen != null) {
			for (Adresse adresse : adressen) {
				relatedPerson.addAddress(adresse.toFhir());
			}
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainBezugsperson(converter);
	}
}
