/*
 * Holds the values of a patient and maps them onto a FHIR Patient through FillPatient, while from
 * wraps an existing Patient in AwsstPatientReader for reading. Several accessors share one FHIR
 * element and are told apart only by method name or slice: six accessors fill telecom, two lists
 * fill contact, and there are several name and address slices. No accessor carries @Required.
 */
package conversion.convertinterface.patientenakte;

import annotations.Base64Image;
import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.NarrativeName;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;
import constants.codesystem.valueset.MaritalStatusCodes;

import container.KontaktDaten;
import container.Sprachfaehigkeit;
import container.VerstorbenInfo;
import container.adresse.Adresse;
import container.patientenkontakt.Patientenkontakt;
import container.personenname.Geburtsname;
import container.personenname.PersonenName;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.generated.AwsstPatientReader;
import conversion.tofhir.patientenakte.FillPatient;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Patient;

/**
 * Patient as a FHIR Patient. Extends AwsstResource rather than AwsstPatientResource, since the
 * patient is the resource the others point to. At least one identifier and one name are required.
 */
public interface ConvertPatient extends AwsstResource {

	/**
	 * Patient.identifier:pid (one identifier per entry)
	 */
	@FhirHierarchy("Patient.identifier:pid.value")
	List<String> convertSystemId();

	/**
	 * Each kind of identifier has its own slice: the GKV insurance id, the PKV number with its
	 * assigner, the passport number and the KVK number, next to the system ids above.
	 */
	@FhirHierarchy("Patient.identifier:versichertenId_GKV.value")
	String convertVersichertenIdGkv();

	/**
	 * The name, the IKNR and the Organisation id of the private insurer all describe the assigner
	 * of the PKV identifier, whose value comes from convertVersichertennummerPkv.
	 */
	@FhirHierarchy("Patient.identifier:versichertennummer_pkv.assigner.display")
	String convertPrivatversicherungName();

	@FhirHierarchy("Patient.identifier:versichertennummer_pkv.assigner.identifier.value")
	String convertPrivatversicherungIkNr();

	@IsReference(AwsstProfile.ORGANISATION)
	@FhirHierarchy("Patient.identifier:versichertennummer_pkv.assigner.reference")
	String convertPrivatversicherungId();

	@FhirHierarchy("Patient.identifier:reisepassnummer.value")
	String convertReisepassnummer();

	@FhirHierarchy("Patient.identifier:versichertennummer_kvk.value")
	String convertVersichertennummerKvK();

	@FhirHierarchy("Patient.active")
	Boolean convertIstPatientAktiv();

	/**
	 * Two names share the same slice and are set apart by use: usual for the Stammdaten name and
	 * official for the Versichertendaten name.
	 */
	@FhirHierarchy("Patient.name:name (use usual)")
	PersonenName convertStammdatenName();

	@FhirHierarchy("Patient.name:name (use official)")
	PersonenName convertVersichertendatenName();

	/**
	 * Each of these five plain strings is one channel of Patient.telecom, and together with the
	 * list further down they make up the whole telecom element.
	 */
	@FhirHierarchy("Patient.telecom")
	String convertTelefonZuhause();

	@FhirHierarchy("Patient.telecom")
	String convertTelefonMobil();

	@FhirHierarchy("Patient.telecom")
	String convertTelefonArbeit();

	@FhirHierarchy("Patient.telecom")
	String convertFax();

	@FhirHierarchy("Patient.telecom")
	String convertEmail();

	/**
	 * Patient.telecom. FillPatient appends the phone, mail and fax entries to this list, so a
	 * non-empty list must be modifiable.
	 */
	@FhirHierarchy("Patient.telecom")
	List<KontaktDaten> convertZusaetzlicheKontaktdaten();

	/**
	 * Holds the deceased[x] choice, which FHIR allows as either a boolean or a dateTime.
	 */
	@FhirHierarchy("Patient.deceased[x]")
	VerstorbenInfo convertVerstorbenInfo();

	@FhirHierarchy("Patient.maritalStatus")
	MaritalStatusCodes convertFamilienstand();

	/**
	 * Patient.photo.data, the raw image bytes.
	 */
	@NarrativeName("Foto")
	@Base64Image
	@FhirHierarchy("Patient.photo.data")
	byte[] convertPhotoBase64();

	/**
	 * Patient.contact with the relationship "CP".
	 */
	@FhirHierarchy("Patient.contact:vertrauensperson")
	List<Patientenkontakt> convertVertrauteInformation();

	/**
	 * Patient.contact with the relationship "BP".
	 */
	@FhirHierarchy("Patient.contact:rechnungsempfaenger")
	List<Patientenkontakt> convertRechnungsempfaenger();

	/**
	 * Languages of the patient, written to Patient.communication.
	 */
	@FhirHierarchy("Patient.communication")
	List<Sprachfaehigkeit> convertSprachfaehigkeiten();

	/**
	 * The general practitioner is referenced as a BehandelnderFunktion by id, with an optional
	 * LANR and display name next to it.
	 */
	@IsReference(AwsstProfile.BEHANDELNDERFUNKTION)
	@FhirHierarchy("Patient.generalPractitioner.reference")
	String convertHausarztId();

	@FhirHierarchy("Patient.generalPractitioner.identifier.value")
	String convertHausarztLanr();

	@FhirHierarchy("Patient.generalPractitioner.display")
	String convertHausarztName();

	@FhirHierarchy("Patient.extension:kostenuebernahme_IgeL")
	Boolean convertKostenuebernahmeIgel();

	/**
	 * The Taetigkeit here and the Arbeitgeber reference further down are nested extensions of the
	 * same aktuelle_Taetigkeit extension.
	 */
	@FhirHierarchy("Patient.extension:aktuelle_Taetigkeit.extension:aktuelle_Taetigkeit")
	String convertAktuelleTaetigkeit();

	@FhirHierarchy("Patient.extension:zusatzinformationen.extension:religionszugehoerigkeit")
	String convertReligionszugehoerigkeit();

	@FhirHierarchy("Patient.extension:kommentar")
	String convertKommentarfeld();

	@IsReference(AwsstProfile.ORGANISATION)
	@FhirHierarchy("Patient.extension:aktuelle_Taetigkeit.extension:arbeitgeber")
	String convertAktuellerArbeitgeber();

	/**
	 * Country codes after DEUEV Anlage 8.
	 */
	@FhirHierarchy("Patient.extension:staatsangehoerigkeit.extension:code")
	List<String> convertStaatsangehoerigkeit();

	/**
	 * The gender, birth date and address as given in the Versichertendaten are kept in their own
	 * extension, apart from the Patient-level values further down.
	 */
	@FhirHierarchy("Patient.extension:versichertendaten_zusatzinformationen.extension:geschlecht")
	Geschlecht convertVersichertendatenGeschlecht();

	@FhirHierarchy("Patient.extension:versichertendaten_zusatzinformationen.extension:geburtsdatum")
	Date convertVersichertendatenGeburtsdatum();

	@FhirHierarchy("Patient.extension:versichertendaten_zusatzinformationen.extension:adresse")
	Adresse convertVersichertendatenAdresse();

	@FhirHierarchy("Patient.name:geburtsname")
	Geburtsname convertGeburtsname();

	/**
	 * The street address and the post box are separate address slices, and each is a single
	 * Adresse.
	 */
	@FhirHierarchy("Patient.address:Strassenanschrift")
	Adresse convertStrassenanschrift();

	@FhirHierarchy("Patient.address:Postfach")
	Adresse convertPostfach();

	/**
	 * Patient.gender; a missing value is written as UNBEKANNT.
	 */
	@FhirHierarchy("Patient.gender")
	Geschlecht convertGeschlecht();

	/**
	 * Patient.birthDate; a missing value is written as data-absent-reason.
	 */
	@FhirHierarchy("Patient.birthDate")
	Date convertGeburtsdatum();

	/**
	 * The value of the PKV identifier, whose assigner is built from the three private insurer
	 * accessors above.
	 */
	@FhirHierarchy("Patient.identifier:versichertennummer_pkv.value")
	String convertVersichertennummerPkv();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.PATIENT;
	}

	@Override
	default Patient toFhir() {
		return new FillPatient(this).toFhir();
	}

	/**
	 * Static factory for reading, returning a reader over the given Patient.
	 */
	static ConvertPatient from(final Patient patient) {
		return new AwsstPatientReader(patient);
	}
}
