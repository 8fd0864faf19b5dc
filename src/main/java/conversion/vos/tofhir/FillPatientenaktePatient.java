package conversion.vos.tofhir;

import constants.codesystem.own.Geschlecht;

import conversion.vos.interfacesVoS.ConvertPatientenaktePatient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.dstu3.model.Address;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.Enumerations;
import org.hl7.fhir.dstu3.model.Extension;
import org.hl7.fhir.dstu3.model.HumanName;
import org.hl7.fhir.dstu3.model.Identifier;
import org.hl7.fhir.dstu3.model.Patient;
import org.hl7.fhir.dstu3.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

/**
 * Creates PatientenAkte Patient resources in FHIR, as defined by VoS.
 */
public class FillPatientenaktePatient extends FillVoSResource<Patient> {

	/**
	 * The resulting R4 object.
	 */
	private org.hl7.fhir.r4.model.Patient patient = new org.hl7.fhir.r4.model.Patient();

	/**
	 * The resulting DSTU3 object.
	 */
	private Patient patientDstu3 = new Patient();

	/**
	 * Defines the FHIR-version to work with. Default is 4.
	 */
	private int version = 0;

	/**
	 * Typed reference to the same converter given to super, used for the patient-specific methods.
	 */
	private ConvertPatientenaktePatient converter;
	private List<String> informations = new java.util.ArrayList<>();
	private List<String> errors = new java.util.ArrayList<>();

	public List<String> getErrors() {
		return errors;
	}

	public List<String> getInformations() {
		return informations;
	}

	private static final Logger LOG = LoggerFactory.getLogger(FillPatientenaktePatient.class);

	public FillPatientenaktePatient(ConvertPatientenaktePatient converter, int version) {
		super(converter);
		this.version = version;
		this.converter = converter;
	}

	/**
	 * By default, creates result in FHIR version DSTU3, the one convertForVoS returns.
	 * 
	 * @param converter the converter that holds all necessary mappings.
	 */
	public FillPatientenaktePatient(ConvertPatientenaktePatient converter) {
		this(converter, 3);
	}

	public Patient convertForVoS() {
		// The profile is pinned to one version via the "url|version" form.
		patientDstu3.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_Patient|1.10.010");
		// Runs first so a patient without any usable identifier throws before the other fields are
		// filled.
		convertIdentifier();
		addId();
		convertName();
		convertGender();
		convertBirth();
		convertAddress();
		convertCommunication();
		return patientDstu3;
	}

	/**
	 * Converts the ID of the patient.
	 */
	protected void addId() {
		String id = converter.convertId();
		// For id "123" this gives "Patient123"; only the R4 object gets the prefixed form, DSTU3
		// keeps the raw id.
		String finalId = "Patient" + id;
		if (version == 3) {
			patientDstu3.setId(id);
		} else {
			patient.setId(finalId);
		}
	}

	/**
	 * Converts the identifier for pat. Possible fields are:
	 * 
	 * <br>
	 * - "Versichertennummer bei GKV": <b>versichertennummerGKV</b> <br>
	 * - "Versichertennummer bei PKV": <b>versichertennummerPKV</b> <br>
	 * - "Versichertennummer KVK": <b>versichertennummerKVK</b> <br>
	 * - "PID": <b> systemId</b> <br>
	 * - "Reisepassnummer": <b> reisepassnummer </b>
	 */
	private void convertIdentifier() {

		// DSTU3 accepts only the system ID as identifier; R4 accepts any one of five.
		if (version == 3) {
			String pid = convertPid();

			if (NullOrEmptyUtil.isNullOrEmpty(pid)) {
				LOG.error(
						"At least one identifier is required for every patient, but for id {} no information is added",
						converter.convertId());
				// The exception carries no message; the log line above holds the patient id.
				throw new RuntimeException();
			}
		} else {

			// Each call below adds its identifier as a side effect and returns the value, so all
			// present identifiers are added before the check.
			String pid = convertPid();

			String gkv = convertVersichertenIdGkv();
			String pkv = convertVersichertennummerPkv();
			String reisepass = convertReisepassnummer();
			String kvk = convertVersichertennummerKvK();

			if (NullOrEmptyUtil.isNullOrEmpty(pid) && NullOrEmptyUtil.isNullOrEmpty(gkv)
					&& NullOrEmptyUtil.isNullOrEmpty(pkv) && NullOrEmptyUtil.isNullOrEmpty(reisepass)
					&& NullOrEmptyUtil.isNullOrEmpty(kvk)) {
				LOG.error(
						"At least one identifier is required for every patient, but for id {} no information is added",
						converter.convertId());
				throw new RuntimeException();
			}
		}
	}

	/**
	 * Converts the personal identifier for patients.
	 * 
	 * @return the system ID as String.
	 */
	private String convertPid() {
		if (version == 3) {
			String id = converter.convertSystemId();

			if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
				Identifier identifier = patientDstu3.addIdentifier();
				identifier.setValue(id);
			}
			return id;
		} else {
			String id = converter.convertSystemId();

			if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
				org.hl7.fhir.r4.model.Identifier identifier = patient.addIdentifier();
				identifier.setUse(org.hl7.fhir.r4.model.Identifier.IdentifierUse.USUAL);
				identifier.setType(CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/v2-0203", "MR"));
				// The system is the literal "SystemID", not a URI.
				identifier.setSystem("SystemID");
				identifier.setValue(id);
			}
			return id;
		}
	}

	/**
	 * Converts the health insurance (GKV) identificator for patients.
	 * 
	 * @return the health insurance (GKV) ID as String.
	 */
	private String convertVersichertenIdGkv() {
		String id = converter.convertVersichertenIdGkv();

		if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
			org.hl7.fhir.r4.model.Identifier identifier = patient.addIdentifier();
			// GKV is the only identifier marked OFFICIAL; PKV is SECONDARY, and passport and KVK
			// carry no use.
			identifier.setUse(org.hl7.fhir.r4.model.Identifier.IdentifierUse.OFFICIAL);
			identifier.setType(
					CodeableConceptUtil.prepare("http://fhir.de/CodeSystem/identifier-type-de-basis", "GKV"));
			identifier.setSystem("http://fhir.de/NamingSystem/gkv/kvid-10");
			identifier.setValue(id);
		}
		return id;
	}

	/**
	 * Converts the private health insurance (PKV) identificator for patients.
	 * 
	 * @return the private health insurance (PKV) ID as String.
	 */
	private String convertVersichertennummerPkv() {
		String id = converter.convertVersichertennummerPkv();

		if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
			org.hl7.fhir.r4.model.Identifier identifier = patient.addIdentifier();
			identifier.setUse(org.hl7.fhir.r4.model.Identifier.IdentifierUse.SECONDARY);
			identifier.setType(
					CodeableConceptUtil.prepare("http://fhir.de/CodeSystem/identifier-type-de-basis", "PKV"));
			// PKV gets no system, unlike GKV and KVK.
			identifier.setValue(id);
		}
		return id;
	}

	/**
	 * Converts the Reisepassnummer of the patient.
	 * 
	 * @return the Reisepassnummer (PPN) ID as String.
	 */
	private String convertReisepassnummer() {
		String id = converter.convertReisepassnummer();

		if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
			org.hl7.fhir.r4.model.Identifier identifier = patient.addIdentifier();
			identifier.setType(
					CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/v2-0203", "PPN"));
			identifier.setValue(id);
		}
		return id;
	}

	/**
	 * Converts the Versichertennummer of the KVK of the patient.
	 * 
	 * @return the KVK as String.
	 */
	private String convertVersichertennummerKvK() {
		String id = converter.convertVersichertennummerKvK();

		if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
			org.hl7.fhir.r4.model.Identifier identifier = patient.addIdentifier();
			identifier.setType(
					CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_identifier_type",
							"kvk"));
			identifier.setSystem("http://fhir.de/NamingSystem/gkv/kvk-versichertennummer");
			identifier.setValue(id);
		}
		return id;
	}

	/**
	 * Converts all names of the patient.
	 * 
	 */
	private void convertName() {
		// DSTU3 takes only the plain name; convertNameName writes nothing unless version is 3.
		if (version == 3) {
			convertNameName();
		} else {
			convertNameName();
			convertGeburtsname();
			convertNameStammdaten();
		}
	}

	/**
	 * Converts the name of the patient using the following fields: Nachname:
	 * <b>nachname</b> <br>
	 * Vorsatzwort: <b>vorsatzwort</b> <br>
	 * Namenszusatz: <b>namenszusatz</b> <br>
	 * Vorname: <b>vorname</b> <br>
	 * Titel oder akad Grad: <b>titel </b> <br>
	 * Suffix: <b> suffix </b>
	 */
	private void convertNameName() {
		if (version == 3) {
			HumanName humanName = new HumanName();
			humanName.setUse(HumanName.NameUse.fromCode("official"));
			
			// Prefix and name suffix are written only together with a surname; without one they
			// are dropped.
			if (!NullOrEmptyUtil.isNullOrEmpty(this.converter.convertVersichertendatenNachname())) {
				// The parts stay separate in extensions on the family element, while the family
				// text holds the joined form.
				Extension nachnameExt = humanName.getFamilyElement().addExtension();
				nachnameExt.setUrl("http://hl7.org/fhir/StructureDefinition/humanname-own-name");
				nachnameExt.setValue(new StringType(this.converter.convertVersichertendatenNachname()));
				String fullFamilyName = this.converter.convertVersichertendatenNachname();
				if (!NullOrEmptyUtil.isNullOrEmpty(this.converter.convertVersichertendatenVorsatzwort())) {
					Extension vorsatzwortExt = humanName.getFamilyElement().addExtension();
					vorsatzwortExt.setUrl("http://hl7.org/fhir/StructureDefinition/humanname-own-prefix");
					vorsatzwortExt.setValue(new StringType(this.converter.convertVersichertendatenVorsatzwort()));
					fullFamilyName = this.converter.convertVersichertendatenVorsatzwort() + " " + fullFamilyName;
				}
				if (!NullOrEmptyUtil.isNullOrEmpty(this.converter.convertVersichertendatenNamenszusatz())) {
					Extension namenszusatzExt = humanName.getFamilyElement().addExtension();
					namenszusatzExt.setUrl("http://fhir.de/StructureDefinition/humanname-namenszusatz/0.2");
					namenszusatzExt.setValue(new StringType(this.converter.convertVersichertendatenNamenszusatz()));
					// Prepended after the prefix, so it ends up first: "Berg", "von", "Graf" gives
					// "Graf von Berg".
					fullFamilyName = this.converter.convertVersichertendatenNamenszusatz() + " " + fullFamilyName;
				}
				
				humanName.setFamily(fullFamilyName);
			} 
			
			if (!NullOrEmptyUtil.isNullOrEmpty(this.converter.convertVersichertendatenVorname())) {
				humanName.addGiven(this.converter.convertVersichertendatenVorname());
			}
			if (!NullOrEmptyUtil.isNullOrEmpty(this.converter.convertVersichertendatenTitel())) {
				humanName.addPrefix(this.converter.convertVersichertendatenTitel());
			}
			if (!NullOrEmptyUtil.isNullOrEmpty(this.converter.convertVersichertendatenSuffix())) {
				humanName.addSuffix(this.converter.convertVersichertendatenSuffix());
			}
			
			patientDstu3.addName(humanName);
		}
	}

	/**
	 * Meant to convert the birth name of the patient; currently does nothing.
	 */
	private void convertGeburtsname() {
	}

	/**
	 * Meant to convert the name (as part of Stammdaten) of the patient; currently
	 * does nothing.
	 */
	private void convertNameStammdaten() {
	}

	/**
	 * Converts the gender of the patient using the following field: <br>
	 * gender: <b>gender</b>
	 */
	private void convertGender() {
		if (version == 3) {
			
			String geschlecht = converter.convertGeschlechtDstu3();
			
			if(geschlecht != null) {
			
				// contentEquals is case-sensitive, so "m" falls through to the logged unknown
				// branch.
				if (geschlecht.contentEquals("M")) {
					patientDstu3.setGender(Enumerations.AdministrativeGender.fromCode("male"));
				} else if (geschlecht.contentEquals("W")) {
					patientDstu3.setGender(Enumerations.AdministrativeGender.fromCode("female"));
				} else if (geschlecht.contentEquals("D")) {
					Extension genderExt = 
							new Extension();
					genderExt.setUrl("http://fhir.de/StructureDefinition/gender-amtlich-de/0.2");
					genderExt.setValue(new StringType("D"));
					// D and X both map to "other"; the extension keeps the letter and is attached
					// to the gender element.
					patientDstu3.setGender(Enumerations.AdministrativeGender.fromCode("other"));
					patientDstu3.getGenderElement().addExtension(genderExt);
				} else if (geschlecht.contentEquals("X")) {
					Extension genderExt = 
							new Extension();
					genderExt.setUrl("http://fhir.de/StructureDefinition/gender-amtlich-de/0.2");
					genderExt.setValue(new StringType("X"));
					patientDstu3.setGender(Enumerations.AdministrativeGender.fromCode("other"));
					patientDstu3.getGenderElement().addExtension(genderExt);
				} else if(geschlecht.contentEquals("U")) {
					patientDstu3.setGender(Enumerations.AdministrativeGender.fromCode("unknown"));
				} else {
					LOG.info("Unknown gender {}. Setting to unknown", geschlecht);
					patientDstu3.setGender(Enumerations.AdministrativeGender.fromCode("unknown"));
				}
			
			} else {
				// A null gender still yields "unknown" rather than leaving gender empty.
				patientDstu3.setGender(Enumerations.AdministrativeGender.fromCode("unknown"));
			}
		} else {
			Geschlecht geschlecht = converter.convertGeschlecht();
			if (geschlecht == null) {
				// R4 likewise maps a missing gender to UNBEKANNT instead of failing.
				geschlecht = Geschlecht.UNBEKANNT;
			}
			this.patient.setGender(geschlecht.getAdministrativeGender());
		}
	}

	/**
	 * Converts the birth of the patient using the following field: <br>
	 * geburtsdatum: <b>geburtsdatum</b>
	 */
	private void convertBirth() {
		Date birthday = converter.convertGeburtsdatum();
		if (version == 3) {
			// The date is passed on unchanged, including null.
			patientDstu3.setBirthDate(birthday);
		} else {
			this.patient.setBirthDate(birthday);
		}
	}

	/**
	 * Converts the street address of the patient (DSTU3 only). Uses the following
	 * fields:
	 * <ul style="list-style-type:none">
	 * <li>strassenanschriftStrasse: <b>strassenanschriftStrasse</b></li>
	 * <li>strassenanschriftHausnummer: <b>strassenanschriftHausnummer</b></li>
	 * <li>strassenanschriftAdresszusatz: <b>strassenanschriftAdresszusatz</b></li>
	 * <li>strassenanschriftStadt: <b>strassenanschriftStadt</b></li>
	 * <li>strassenanschriftStadtteil: <b>strassenanschriftStadtteil</b></li>
	 * <li>strassenanschriftPostleitzahl: <b>strassenanschriftPostleitzahl</b></li>
	 * <li>strassenanschriftLand: <b>strassenanschriftLand</b></li>
	 * <li>strassenanschriftBundesland: <b>strassenanschriftBundesland</b></li>
	 * </ul>
	 */
	private void convertAddress() {
		if (version == 3) {
			Address adresse = new Address();
			adresse.setType(Address.AddressType.BOTH);

			// Address line
			StringType lineType = new StringType();
			// Starts empty, so with no street a house number "5" yields " 5", and with no parts
			// the line is an empty string that is still added.
			String line = new String();
			// Technical solution to enter address-parttype information
			if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertStrassenanschriftStrasse())) {
				line = converter.convertStrassenanschriftStrasse();
				Extension ext = new Extension();
				ext.setUrl("http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-streetName");
				ext.setValue(new StringType().setValue(converter.convertStrassenanschriftStrasse()));
				lineType.addExtension(ext);
			}
			if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertStrassenanschriftHausnummer())) {
				// Street "Hauptstr", number "5" and addition "Hof" give "Hauptstr 5, Hof"; the
				// text must stay in step with the extensions.
				line += " " + converter.convertStrassenanschriftHausnummer();
				Extension ext = new Extension();
				ext.setUrl("http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-houseNumber");
				ext.setValue(new StringType().setValue(converter.convertStrassenanschriftHausnummer()));
				lineType.addExtension(ext);
			}
			if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertStrassenanschriftAdresszusatz())) {
				// The address addition appears only in the text, without its own extension.
				line += ", " + converter.convertStrassenanschriftAdresszusatz();
			}

			lineType.setValue(line);
			List<StringType> list = new ArrayList<StringType>();
			list.add(lineType);
			adresse.setLine(list);

			// These fields are passed unchanged, possibly null.
			adresse.setCity(converter.convertStrassenanschriftStadt());

			adresse.setDistrict(converter.convertStrassenanschriftStadtteil());

			adresse.setPostalCode(converter.convertStrassenanschriftPostleitzahl());

			adresse.setState(converter.convertStrassenanschriftBundesland());

			adresse.setCountry(converter.convertStrassenanschriftLand());

			patientDstu3.addAddress(adresse);
		}
	}

	/**
	 * Converts the language of the patient using the following field: <br>
	 * Muttersprache: <b>muttersprache</b>
	 */
	private void convertCommunication() {
		String sprache = converter.convertMuttersprache();
		if (!NullOrEmptyUtil.isNullOrEmpty(sprache)) {
			// The code is used as given in the BCP 47 system and always marked preferred; nothing
			// is added when it is empty.
			if (version == 3) {
				Patient.PatientCommunicationComponent pcc = new Patient.PatientCommunicationComponent();
				Coding coding = new Coding();
				coding.setSystem("urn:ietf:bcp:47");
				coding.setCode(sprache);
				pcc.setLanguage(new CodeableConcept().addCoding(coding));
				pcc.setPreferred(true);
				patientDstu3.addCommunication(pcc);
			} else {
				org.hl7.fhir.r4.model.Patient.PatientCommunicationComponent pcc = new org.hl7.fhir.r4.model.Patient.PatientCommunicationComponent();
				pcc.setLanguage(CodeableConceptUtil.prepare("urn:ietf:bcp:47", sprache));
				pcc.setPreferred(true);
				this.patient.addCommunication(pcc);
			}
		}
	}
}
