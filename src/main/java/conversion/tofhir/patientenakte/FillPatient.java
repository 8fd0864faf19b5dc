/*
 * Builds one FHIR R4 Patient resource from the values a ConvertPatient supplies. convertSpecific
 * runs a fixed sequence of private steps, each of which asks the converter for one group of data
 * and writes it into the single patient instance held by this object, then returns that instance.
 * Identifiers and names are mandatory: if no identifier or no name results, an AwsstException
 * stops the conversion. Extensions are added last, several of them nested under a parent
 * extension, and the narrative is built separately from the same converter.
 */
package conversion.tofhir.patientenakte;

import static org.hl7.fhir.r4.model.ContactPoint.ContactPointSystem.EMAIL;
import static org.hl7.fhir.r4.model.ContactPoint.ContactPointSystem.FAX;
import static org.hl7.fhir.r4.model.ContactPoint.ContactPointSystem.PHONE;
import static org.hl7.fhir.r4.model.ContactPoint.ContactPointUse.HOME;
import static org.hl7.fhir.r4.model.ContactPoint.ContactPointUse.MOBILE;
import static org.hl7.fhir.r4.model.ContactPoint.ContactPointUse.WORK;
import static util.NullOrEmptyUtil.isNullOrEmpty;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;
import constants.codesystem.valueset.MaritalStatusCodes;

import container.KontaktDaten;
import container.Sprachfaehigkeit;
import container.VerstorbenInfo;
import container.adresse.Adresse;
import container.idprofile.AwsstReference;
import container.patientenkontakt.Patientenkontakt;
import container.personenname.Geburtsname;
import container.personenname.PersonenName;

import conversion.convertinterface.patientenakte.ConvertPatient;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Attachment;
import org.hl7.fhir.r4.model.DateType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.HumanName.NameUse;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Identifier.IdentifierUse;
import org.hl7.fhir.r4.model.Patient;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;
import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.fhir.IdentifierUtil;
import util.fhir.UnknownUtil;

import wrapper.type.IdentifierWrapper;

/**
 * Convert the Patient resource
 */
public class FillPatient extends FillResource<Patient> {
    /**
     * The resource being filled; every step appends to it, so convertSpecific is meant to run once
     * per instance, because a second run would add identifiers, names, contacts and extensions a
     * second time.
     */
    private Patient patient = new Patient();
    private ConvertPatient converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillPatient.class);

    public FillPatient(ConvertPatient converter) {
        super(converter);
        this.converter = converter;
    }


    /**
     * The steps run in a fixed order that also fixes the order of list entries such as
     * identifiers, names, addresses and contacts; convertIdentifier and convertName may throw and
     * leave the patient partly filled.
     */
    @Override
    public Patient convertSpecific() {
        // fill patient ressource
        convertIdentifier();
        convertActive();
        convertName();
        convertTelecom();
        convertGender();
        convertBirthDate();
        convertDeceased();
        convertAddress();
        convertMaritalStatus();
        convertPhoto();
        convertContact();
        convertCommunication();
        convertGeneralPractitioner();
        // Fill specific extensions
        convertExtension();

        return patient;
    }


    /**
     * Each helper is called and its result stored before the check, so all available identifiers
     * are added in the order PID, GKV, PKV, passport, KVK; for example a patient with only a
     * passport number gets a single PPN identifier and still passes the check.
     */
    private void convertIdentifier() {
        boolean pid = convertPid();
        boolean gkv = convertVersichertenIdGkv();
        boolean pkv = convertVersichertennummerPkv();
        boolean reisepass = convertReisepassnummer();
        boolean kvk = convertVersichertennummerKvK();
        if (!(pid || gkv || pkv || reisepass || kvk)) {
            LOG.error("At least one identifier is required for every patient");
            throw new AwsstException("At least one identifier is required for every patient");
        }
    }


    /**
     * Adds one identifier per system id, all with use USUAL, type MR and the same system URL; a
     * list like ["17","18"] gives two identifiers, while a null or empty list adds nothing and
     * returns false.
     */
    private boolean convertPid() {
        List<String> idList = converter.convertSystemId();
        if (!isNullOrEmpty(idList)) {
            for (String id : idList) {
                Identifier identifier = patient.addIdentifier();
                identifier.setUse(IdentifierUse.USUAL);
                identifier.setType(CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/v2-0203", "MR"));
                identifier.setSystem("http://localhost:8080/medeye/Patient");
                identifier.setValue(id);
            }
            return true;
        }
        return false;
    }


    /**
     * Returns true only when the GKV id is non-empty; the identifier itself is built by
     * IdentifierWrapper.
     */
    private boolean convertVersichertenIdGkv() {
        String id = converter.convertVersichertenIdGkv();
        if (!isNullOrEmpty(id)) {
            patient.addIdentifier(IdentifierWrapper.versichertentenIdGkv(id));
            return true;
        }
        return false;
    }


    /**
     * All four private-insurance values are read up front, but only the insurance number decides
     * whether an identifier is added; name, IK number and organisation id only fill its assigner
     * reference.
     */
    private boolean convertVersichertennummerPkv() {
        String id = converter.convertVersichertennummerPkv();
        String name = converter.convertPrivatversicherungName();
        String iknr = converter.convertPrivatversicherungIkNr();
        String reference = converter.convertPrivatversicherungId();
        if (!isNullOrEmpty(id)) {
            Identifier identifier = IdentifierWrapper.versichertentennummerPkv(id);
            // A missing insurer name is replaced by a generated placeholder, so the assigner
            // always has a display.
            if (NullOrEmptyUtil.isNullOrEmpty(name)) {
                name = UnknownUtil.generateUnknownPrivatversicherungName();
            }
            Reference ref = new Reference();
            ref.setDisplay(name);
            // The organisation id and the IK number are passed on as read, even when empty; what
            // results then is up to AwsstReference and IdentifierUtil.
            ref.setReference(AwsstReference.fromId(AwsstProfile.ORGANISATION, reference).getRef());
            ref.setIdentifier(IdentifierUtil.prepare("http://fhir.de/NamingSystem/arge-ik/iknr", iknr));
            identifier.setAssigner(ref);
            patient.addIdentifier(identifier);
            return true;
        }
        return false;
    }


    /**
     * Passport numbers get only the PPN type and the value, with no system and no use.
     */
    private boolean convertReisepassnummer() {
        String id = converter.convertReisepassnummer();
        if (!isNullOrEmpty(id)) {
            Identifier identifier = patient.addIdentifier();
            identifier.setType(CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/v2-0203", "PPN"));
            identifier.setValue(id);
            return true;
        }
        return false;
    }


    private boolean convertVersichertennummerKvK() {
        String id = converter.convertVersichertennummerKvK();
        if (!isNullOrEmpty(id)) {
            patient.addIdentifier(IdentifierWrapper.versichertentennummerKvk(id));
            return true;
        }
        return false;
    }


    /**
     * The active flag is written only when the converter supplies a value; otherwise the element
     * stays unset.
     */
    private void convertActive() {
        Boolean bool = converter.convertIstPatientAktiv();
        if (!isNullOrEmpty(bool)) {
            patient.setActive(bool);
        }
    }


    /**
     * Up to three names are added in the order insurance-card name (OFFICIAL), birth name,
     * master-data name (USUAL); each null one is skipped, and if all three are null the patient
     * has no name and the conversion fails.
     */
    private void convertName() {
        PersonenName versicherung = converter.convertVersichertendatenName();
        if (versicherung != null) {
            patient.addName(versicherung.toHumanName(NameUse.OFFICIAL));
        }
        Geburtsname geburt = converter.convertGeburtsname();
        if (geburt != null) {
            patient.addName(geburt.toHumanName());
        }
        PersonenName stammdaten = converter.convertStammdatenName();
        if (stammdaten != null) {
            patient.addName(stammdaten.toHumanName(NameUse.USUAL));
        }
        if (patient.getName().isEmpty()) {
            LOG.error("At least one name is required for every patient");
            throw new AwsstException();
        }
    }


    /**
     * Starts from the converter's additional contact entries and appends home, mobile and work
     * phone, email and fax in that order; these are only null-checked, so an empty string still
     * produces an entry. When there are no additional entries a fresh list is used for the
     * appends.
     */
    private void convertTelecom() {
        List<KontaktDaten> contactPointList = converter.convertZusaetzlicheKontaktdaten();
        if (isNullOrEmpty(contactPointList)) {
            contactPointList = new ArrayList<>();
        }
        String telefon1 = converter.convertTelefonZuhause();
        if (telefon1 != null) {
            contactPointList.add(KontaktDaten.of(PHONE, telefon1, HOME));
        }
        String telefon2 = converter.convertTelefonMobil();
        if (telefon2 != null) {
            contactPointList.add(KontaktDaten.of(PHONE, telefon2, MOBILE));
        }
        String telefon3 = converter.convertTelefonArbeit();
        if (telefon3 != null) {
            contactPointList.add(KontaktDaten.of(PHONE, telefon3, WORK));
        }
        String email = converter.convertEmail();
        if (email != null) {
            contactPointList.add(KontaktDaten.of(EMAIL, email));
        }
        String fax = converter.convertFax();
        if (fax != null) {
            contactPointList.add(KontaktDaten.of(FAX, fax));
        }
        // The mapped list replaces the patient's telecom list as a whole.
        patient.setTelecom(KontaktDaten.mapToContactPoints(contactPointList));
    }


    /**
     * A missing gender falls back to UNBEKANNT, so the gender element is always written.
     */
    private void convertGender() {
        Geschlecht geschlecht = converter.convertGeschlecht();
        if (isNullOrEmpty(geschlecht)) {
            geschlecht = Geschlecht.UNBEKANNT;
        }

        patient.setGenderElement(geschlecht.toFhirGenderElement());
    }


    /**
     * Without a birth date the birthDate element holds no value and instead gets a
     * data-absent-reason extension with code 0001.
     */
    private void convertBirthDate() {
        Date birthday = converter.convertGeburtsdatum();
        if (birthday == null) {
            DateType dateType = patient.getBirthDateElement();
            dateType.addExtension(ExtensionUtil.obtainCodeExtension("http://hl7.org/fhir/StructureDefinition/data-absent-reason", "0001"));
        } else {
            patient.setBirthDate(birthday);
        }
    }


    /**
     * Deceased is set only when death info exists; its FHIR form comes from VerstorbenInfo.toFhir.
     */
    private void convertDeceased() {
        VerstorbenInfo info = converter.convertVerstorbenInfo();
        if (info != null) {
            patient.setDeceased(info.toFhir());
        }
    }


    /**
     * The street address is added before the post box address, which gives their order in the
     * address list.
     */
    private void convertAddress() {
        convertStrassenanschrift();
        convertPostfach();
    }


    private void convertStrassenanschrift() {
        Adresse adresse = converter.convertStrassenanschrift();
        patient.addAddress(adresse != null ? adresse.toFhir() : null);
    }


    private void convertPostfach() {
        Adresse adresse = converter.convertPostfach();
        patient.addAddress(adresse != null ? adresse.toFhir() : null);
    }


    /**
     * The marital status is handed to CodeableConceptUtil.prepare even when null, and the result
     * is set as returned.
     */
    private void convertMaritalStatus() {
        MaritalStatusCodes maritalStatus = converter.convertFamilienstand();
        patient.setMaritalStatus(CodeableConceptUtil.prepare(maritalStatus));
    }


    /**
     * A photo is attached only when the byte array is non-empty; its content type is detected from
     * the bytes by FileUtil.findMimeType.
     */
    private void convertPhoto() {
        byte[] photo = converter.convertPhotoBase64();
        if (!isNullOrEmpty(photo)) {
            Attachment att = new Attachment();
            String mimeType = FileUtil.findMimeType(photo);
            att.setContentType(mimeType);
            att.setData(photo);
            patient.addPhoto(att);
        }
    }


    /**
     * Trusted persons are added before billing recipients, so the contact list keeps that order.
     */
    private void convertContact() {
        convertVertrauter();
        convertRechnungsempfaenger();
    }


    /**
     * Each non-null entry becomes a contact component built with the code "CP"; null entries and a
     * null list are skipped.
     */
    private void convertVertrauter() {
        List<Patientenkontakt> kontaktList = converter.convertVertrauteInformation();
        if (kontaktList != null) {
            for (Patientenkontakt pk : kontaktList) {
                if (pk != null) {
                    patient.addContact(pk.toContactComponent("CP"));
                }
            }
        }
    }


    /**
     * Same as for trusted persons, but each contact component is built with the code "BP".
     */
    private void convertRechnungsempfaenger() {
        List<Patientenkontakt> kontaktList = converter.convertRechnungsempfaenger();
        if (kontaktList != null) {
            for (Patientenkontakt pk : kontaktList) {
                if (pk != null) {
                    patient.addContact(pk.toContactComponent("BP"));
                }
            }
        }
    }


    /**
     * The language list is passed to the mapper as read, with no null or empty check here.
     */
    private void convertCommunication() {
        List<Sprachfaehigkeit> sfs = converter.convertSprachfaehigkeiten();
        patient.setCommunication(Sprachfaehigkeit.mapSprachfaehigkeiten(sfs));
    }


    /**
     * A general-practitioner reference is added when at least one of id, LANR or name is present;
     * for example a LANR alone still yields a reference, built with a null or empty id.
     */
    private void convertGeneralPractitioner() {
        String id = converter.convertHausarztId();
        String lanr = converter.convertHausarztLanr();
        String name = converter.convertHausarztName();
        if (!isNullOrEmpty(id) || !isNullOrEmpty(lanr) || !isNullOrEmpty(name)) {
            patient.addGeneralPractitioner(AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, id).obtainReferenceLanr(lanr, name));
        }
    }


    /**
     * Extensions are appended in this fixed order, after all standard elements, with the comment
     * extension last.
     */
    private void convertExtension() {
        convertKostenuebernahmeIgel();
        convertAktuelleTaetigkeit();
        convertZusatzinformation();
        convertStaatsangehoerigkeit();
        convertVersichertendatenZusatzinformation();
        convertKommentar();
    }


    /**
     * The IGeL cost flag goes to ExtensionUtil without a null check here.
     */
    private void convertKostenuebernahmeIgel() {
        Boolean igel = converter.convertKostenuebernahmeIgel();
        ExtensionUtil.addBooleanExtension(patient, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Patient_KostenuebernahmeIgeL", igel);
    }


    /**
     * Occupation and employer become sub-extensions of one parent extension; the employer is
     * referenced as an Organisation by its id.
     */
    private void convertAktuelleTaetigkeit() {
        Extension ext = ExtensionUtil.addExtensionExtension(patient, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Patient_Aktuelle_Taetigkeit");
        String taetigkeit = converter.convertAktuelleTaetigkeit();
        ExtensionUtil.addStringExtension(ext, "aktuelle_Taetigkeit", taetigkeit);
        String arbeitgeber = converter.convertAktuellerArbeitgeber();
        ExtensionUtil.addReferenceExtension(ext, "arbeitgeber", AwsstReference.fromId(AwsstProfile.ORGANISATION, arbeitgeber).obtainReference());
    }


    private void convertZusatzinformation() {
        Extension ext = ExtensionUtil.addExtensionExtension(patient, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Patient_Zusatzinformationen");
        String religion = converter.convertReligionszugehoerigkeit();
        ExtensionUtil.addStringExtension(ext, "religionszugehoerigkeit", religion);
    }


    /**
     * Each citizenship code becomes its own code sub-extension with the DEUEV country code system
     * and no display; a null or empty list leaves the parent without sub-extensions.
     */
    private void convertStaatsangehoerigkeit() {
        Extension ext = ExtensionUtil.addExtensionExtension(patient, "http://hl7.org/fhir/StructureDefinition/patient-citizenship");
        List<String> staatsangehoerigkeit = converter.convertStaatsangehoerigkeit();
        if (!isNullOrEmpty(staatsangehoerigkeit)) {
            for (String string : staatsangehoerigkeit) {
                ExtensionUtil.addCodeableConceptExtension(ext, "code", "http://fhir.de/CodeSystem/deuev/anlage-8-laenderkennzeichen", string, null);
            }
        }
    }


    /**
     * Groups the insurance-card gender, birth date and address under one parent extension, in that
     * order.
     */
    private void convertVersichertendatenZusatzinformation() {
        Extension ext = ExtensionUtil.addExtensionExtension(patient, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Patient_Vsdm_Zusatzinformationen");
        convertVersichertendatenGeschlecht(ext);
        convertVersichertendatenGeburtsdatum(ext);
        convertVersichertendatenAdresse(ext);
    }


    /**
     * Card gender is added only when present, in its card-data extension form; unlike the patient
     * gender there is no UNBEKANNT fallback.
     */
    private void convertVersichertendatenGeschlecht(Extension ext) {
        Geschlecht geschlecht = converter.convertVersichertendatenGeschlecht();
        if (geschlecht != null) {
            ext.addExtension(geschlecht.toKartendatenExtension());
        }
    }


    private void convertVersichertendatenGeburtsdatum(Extension ext) {
        Date date = converter.convertVersichertendatenGeburtsdatum();
        ExtensionUtil.addDateExtension(ext, "geburtsdatum", date);
    }


    /**
     * The card address is nested as a sub-extension named adresse only when present.
     */
    private void convertVersichertendatenAdresse(Extension ext) {
        Adresse adresse = converter.convertVersichertendatenAdresse();
        if (adresse != null) {
            ext.addExtension("adresse", adresse.toFhir());
        }
    }


    /**
     * The free-text comment extension is added only for a non-empty comment.
     */
    private void convertKommentar() {
        String kommentar = converter.convertKommentarfeld();
        if (!isNullOrEmpty(kommentar)) {
            ExtensionUtil.addStringExtension(patient, "https://fhir.kbv.de/StructureDefinition/KBV_EX_Base_Additional_Comment", kommentar);
        }
    }


    /**
     * The narrative is produced from the converter directly, not from the filled patient.
     */
    @Override
    public List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainPatient(converter);
    }
}
