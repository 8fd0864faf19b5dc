package container.patientenkontakt;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.FhirContainer;
import container.KontaktDaten;
import container.adresse.Adresse;
import container.idprofile.AwsstReference;
import container.personenname.PersonenName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Patient.ContactComponent;

import util.fhir.CodeableConceptUtil;
import util.stringbuilder.StringBuilderAwsst;

/**
 * A contact person of the patient (Patient.contact), such as a trusted person or a bill
 * recipient: name, contact data, address, gender and the id of an organisation. The role is given
 * when it is written.
 */
public final class Patientenkontakt extends FhirContainer {
	/**
	 * HL7 v2 table 0131 (contact role), e.g. "CP" contact person, "BP" billing contact person.
	 */
	private static final String ROLLE_SYSTEM = "http://terminology.hl7.org/CodeSystem/v2-0131";

	private final PersonenName name;
	private final List<KontaktDaten> kontaktdaten;
	private final Adresse adresse;
	private final Geschlecht geschlecht;
	private final String organisationId;

	private Patientenkontakt(Builder builder) {
		name = builder.name;
		// Null becomes an empty list, which is what an absent telecom reads back as.
		kontaktdaten = builder.kontaktdaten != null ? Collections.unmodifiableList(new ArrayList<>(builder.kontaktdaten))
				: Collections.emptyList();
		adresse = builder.adresse;
		geschlecht = builder.geschlecht;
		organisationId = builder.organisationId;
	}

	public static class Builder {
		private PersonenName name;
		private List<KontaktDaten> kontaktdaten;
		private Adresse adresse;
		private Geschlecht geschlecht;
		private String organisationId;

		public Builder name(PersonenName name) {
			this.name = name;
			return this;
		}

		public Builder kontaktdaten(List<KontaktDaten> kontaktdaten) {
			this.kontaktdaten = kontaktdaten;
			return this;
		}

		public Builder adresse(Adresse adresse) {
			this.adresse = adresse;
			return this;
		}

		public Builder geschlecht(Geschlecht geschlecht) {
			this.geschlecht = geschlecht;
			return this;
		}

		public Builder organisationId(String organisationId) {
			this.organisationId = organisationId;
			return this;
		}

		public Patientenkontakt build() {
			return new Patientenkontakt(this);
		}
	}

	/**
	 * Reverse of toContactComponent(String). The role is not read; see findRolle. Absent elements
	 * stay null. A null component gives null.
	 */
	@Nullable
	public static Patientenkontakt from(ContactComponent contact) {
		if (contact == null) {
			return null;
		}
		return new Builder().name(contact.hasName() ? PersonenName.fromHumanName(contact.getName()) : null)
				.kontaktdaten(KontaktDaten.mapContactPointsToKontaktDaten(contact.getTelecom()))
				.adresse(contact.hasAddress() ? Adresse.from(contact.getAddress()) : null)
				.geschlecht(contact.hasGender() ? Geschlecht.fromGenderElement(contact.getGenderElement()) : null)
				.organisationId(contact.hasOrganization() ? AwsstReference.fromReference(contact.getOrganization()).findId() : null)
				.build();
	}

	/**
	 * The role code (e.g. "CP" or "BP") of a contact written by toContactComponent, or null.
	 */
	@Nullable
	public static String findRolle(ContactComponent contact) {
		return CodeableConceptUtil.retrieveCode(contact.getRelationshipFirstRep(), ROLLE_SYSTEM);
	}

	/**
	 * The role goes into relationship as a v2-0131 code. Null parts leave their elements unset.
	 */
	public ContactComponent toContactComponent(String rolle) {
		ContactComponent contact = new ContactComponent();
		contact.addRelationship(CodeableConceptUtil.prepare(ROLLE_SYSTEM, rolle));
		if (name != null) {
			contact.setName(name.toHumanName());
		}
		contact.setTelecom(KontaktDaten.mapToContactPoints(kontaktdaten));
		if (adresse != null) {
			contact.setAddress(adresse.toFhir());
		}
		if (geschlecht != null) {
			contact.setGenderElement(geschlecht.toFhirGenderElement());
		}
		if (!isNullOrEmpty(organisationId)) {
			contact.setOrganization(AwsstReference.fromId(AwsstProfile.ORGANISATION, organisationId).obtainReference());
		}
		return contact;
	}

	public PersonenName getName() {
		return name;
	}

	public List<KontaktDaten> getKontaktdaten() {
		return kontaktdaten;
	}

	public Adresse getAdresse() {
		return adresse;
	}

	public Geschlecht getGeschlecht() {
		return geschlecht;
	}

	public String getOrganisationId() {
		return organisationId;
	}

	@Override
	public boolean isEmpty() {
		return (name == null || name.isEmpty()) && kontaktdaten.isEmpty() && (adresse == null || adresse.isEmpty()) && geschlecht == null
				&& isNullOrEmpty(organisationId);
	}

	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("Patientenkontakt");
		sb.add(name);
		sb.add("Kontaktdaten", kontaktdaten);
		sb.add(adresse);
		sb.add("Geschlecht", geschlecht);
		sb.add("Organisation", organisationId);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, kontaktdaten, adresse, geschlecht, organisationId);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Patientenkontakt other = (Patientenkontakt) obj;
		return Objects.equals(name, other.name) && kontaktdaten.equals(other.kontaktdaten) && Objects.equals(adresse, other.adresse)
				&& geschlecht == other.geschlecht && Objects.equals(organisationId, other.organisationId);
	}
}
