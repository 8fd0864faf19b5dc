/*
 * Fills a DSTU3 Practitioner from the values that a ConvertAdressbuchBehandelnder converter
 * returns, in one of two roles. convertBehandelnderForVoS builds the treating practitioner (id
 * suffix "-2", LANR identifier, name, phone, email and fax). convertAnwenderForVoS builds the user
 * (id suffix "-1", an identifier derived from the server address, and the name). The version field
 * picks the branch: 3 fills the DSTU3 resource, while any other value writes LANR and EFN
 * identifiers into a separate R4 Practitioner. Missing data is recorded in the errors list instead
 * of being thrown, and every step appends to the same resource, so one instance serves one
 * resource.
 */
package conversion.vos.tofhir;

import conversion.vos.interfacesVoS.ConvertAdressbuchBehandelnder;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.Extension;
import org.hl7.fhir.dstu3.model.Identifier;
import org.hl7.fhir.dstu3.model.Practitioner;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

//TODO: Einschub: Markierte Arbeiten bitte über die KBV Seite fertig stellen
/**
 * Funktionalität um die Daten eines LDT Dokuments über ein VoSKonvertierer in einen Praktizierer zu packen. Entspricht Version DSTU3.
 * Zu nutzen sind die Aufrufe convertBehandelnderForVoS und convertAnwenderForVoS.
 */
public class FillAdressbuchBehandelnder<T> extends FillVoSResource<Practitioner> {

    /**
     * R4 counterpart, filled only by the identifier methods and only when version is not 3.
     */
    private org.hl7.fhir.r4.model.Practitioner practitioner = new org.hl7.fhir.r4.model.Practitioner();

    /**
     * Resource that both convert methods fill and return. Calling a convert method a second time
     * appends a second profile, identifier and name to it.
     */
    private Practitioner practitionerDstu3 = new Practitioner();


    // Version muss immer zwischen DSTU3 und R4 angegeben werden.
    private int version = 0;
    /**
     * Supplies every value. Each getter may return null or empty, and every use is guarded by
     * NullOrEmptyUtil.
     */
    private ConvertAdressbuchBehandelnder converter;
    private List<String> informations = new ArrayList<>();
    /**
     * Messages for missing data, appended by convertLanr, convertNameName and convertTelecom. The
     * getter hands out this same list, not a copy.
     */
    private List<String> errors = new ArrayList<>();

    public List<String> getErrors() {
        return errors;
    }

    public List<String> getInformations() {
        return informations;
    }

    /**
     * Defaults to version 3, the DSTU3 resource that convertForVoS returns.
     */
    public FillAdressbuchBehandelnder(ConvertAdressbuchBehandelnder converter) {
        // Chains with version 3, so every branch builds DSTU3 content.
        this(converter, 3);
    }

    /**
     * ver 3 selects the DSTU3 branches. convertName tests for exactly 4 before adding the birth
     * name, while the identifier code treats any value other than 3 as R4.
     */
    public FillAdressbuchBehandelnder(ConvertAdressbuchBehandelnder converter, int ver) {
        super(converter);
        version = ver;
        this.converter = converter;
    }

    /*
    TODO: Bisher dstu3 Klasse Practitioner, wenn möglich umschreiben auf beachtung version
     */
    public Practitioner convertBehandelnderForVoS() {
        // The text after "|" is the profile version that the resource declares.
        practitionerDstu3.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_Behandelnder|1.10.010");
        //TODO: Die ID muss extern verwaltet werden, weil sie immer aus den App Daten kommt. Eine angepasste ID Bezeichnung wäre ein alternativer Workaround, jedoch hier nicht gewünscht, um eindeutige Bezeichnung und Wiederfindbarkeit zu gewährleisten.
        practitionerDstu3.setId(converter.convertId() + "-2");

        //Identifier
        convertIdentifier();
        // Runs after the identifiers and before telecom, and each step appends to its own list, so
        // the calls can be reordered without changing the output.
        convertName();
        convertTelecom();
        return practitionerDstu3;
    }

    public Practitioner convertAnwenderForVoS() {
        practitionerDstu3.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_Anwender|1.10.010");
        // The suffix keeps the user apart from the treating practitioner when both come from the
        // same converter id: id "42" becomes "42-1" here and "42-2" in convertBehandelnderForVoS.
        practitionerDstu3.setId(converter.convertId() + "-1");

        //Identifier
        convertAnwenderIdentifier();
        // The user gets no telecom entries.
        convertName();
        return practitionerDstu3;
    }

    /**
     * The identifier value repeats the resource id, for example "42-1".
     */
    private void convertAnwenderIdentifier() {
        String id = converter.convertId();
        Identifier identifier = new Identifier();
        // The server address and "Practitioner" are joined with no separator, so any slash must
        // already end the returned address.
        identifier.setSystem("http://" + converter.getServeradresse() + "Practitioner");
        identifier.setValue(id + "-1");
        practitionerDstu3.addIdentifier(identifier);
    }


    private void convertIdentifier() {
        // Version 3 adds only the LANR. Every other version adds the LANR and then the EFN, both
        // to the R4 resource.
        if (version == 3) {
            convertLanr();
        } else {
            convertLanr();
            convertEfn();
        }
    }

    private void convertLanr() {
        String lanr = converter.convertLanr();
        // A missing LANR is always recorded as an error. With version 3 no DSTU3 identifier is
        // added. With any other version the R4 identifier is still written, carrying "UNKNOWN":
        // version 4 with a null LANR yields value "UNKNOWN" plus the error "keine LANR angegeben".
        if (NullOrEmptyUtil.isNullOrEmpty(lanr)) {
            lanr = "UNKNOWN";
            errors.add("keine LANR angegeben");
        } else if (version == 3) {
            Identifier identifier = new Identifier();
            identifier.setSystem("http://fhir.de/NamingSystem/kbv/lanr");
            identifier.setValue(lanr);
            practitionerDstu3.addIdentifier(identifier);
        }
        if (version != 3) {
            org.hl7.fhir.r4.model.Identifier identifier = new org.hl7.fhir.r4.model.Identifier();
            identifier.setUse(org.hl7.fhir.r4.model.Identifier.IdentifierUse.OFFICIAL);
            // R4 identifiers carry official use and a v2-0203 type code; DSTU3 identifiers carry
            // only system and value.
            identifier.setType(CodeableConceptUtil.prepare(
                    "http://terminology.hl7.org/CodeSystem/v2-0203",
                    "LANR"
            ));
            identifier.setSystem("https://fhir.kbv.de/NamingSystem/KBV_NS_Base_ANR");
            identifier.setValue(lanr);
            this.practitioner.addIdentifier(identifier);
        }
    }

    private void convertEfn() {
        String efn = converter.convertEfn();
        // The EFN is optional: without one, nothing is added and no error is recorded.
        if (!NullOrEmptyUtil.isNullOrEmpty(efn)) {
            org.hl7.fhir.r4.model.Identifier id = new org.hl7.fhir.r4.model.Identifier();
            id.setUse(org.hl7.fhir.r4.model.Identifier.IdentifierUse.OFFICIAL);
            id.setType(CodeableConceptUtil.prepare(
                    "http://terminology.hl7.org/CodeSystem/v2-0203",
                    "DN"
            ));
            id.setSystem("http://fhir.de/NamingSystem/bundesaerztekammer/efn");
            id.setValue(efn);
            this.practitioner.addIdentifier(id);
        }
    }

    private void convertName() {
        convertNameName();
        // The birth name step runs only when version equals exactly 4, not for other R4 values.
        if (version == 4) {
            convertGeburtsname();
        }
    }

    private void convertNameName() {
        if (version == 3) {
            org.hl7.fhir.dstu3.model.HumanName humanName = new org.hl7.fhir.dstu3.model.HumanName();
            humanName.setUse(org.hl7.fhir.dstu3.model.HumanName.NameUse.fromCode("official"));
            // Any one of family name, given name, title or suffix clears the flag. "kein Name
            // angegeben" is recorded only when all four are empty.
            Boolean error = true;
            if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertNachname())) {
                // The own-name extension holds the bare surname, while the family text gains
                // prefixes. For Nachname "Berg", Vorsatzwort "von" and Namenszusatz "Graf", the
                // family becomes "von Berg" and then "Graf von Berg", with three extensions.
                Extension nachnameExt = humanName.getFamilyElement().addExtension();
                nachnameExt.setUrl("http://hl7.org/fhir/StructureDefinition/humanname-own-name");
                nachnameExt.setValue(new org.hl7.fhir.dstu3.model.StringType(converter.convertNachname()));
                String fullFamilyName = converter.convertNachname();

                // Vorsatzwort and Namenszusatz are read only when a Nachname exists; without one
                // they are dropped.
                if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertVorsatzwort())) {
                    Extension vorsatzwortExt = humanName.getFamilyElement().addExtension();
                    vorsatzwortExt.setUrl("http://hl7.org/fhir/StructureDefinition/humanname-own-prefix");
                    vorsatzwortExt.setValue(new org.hl7.fhir.dstu3.model.StringType(converter.convertVorsatzwort()));
                    fullFamilyName = converter.convertVorsatzwort() + " " + fullFamilyName;
                }

                if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertNamenszusatz())) {
                    Extension namenszusatzExt = humanName.getFamilyElement().addExtension();
                    namenszusatzExt.setUrl("http://fhir.de/StructureDefinition/humanname-namenszusatz/0.2");
                    namenszusatzExt.setValue(new org.hl7.fhir.dstu3.model.StringType(converter.convertNamenszusatz()));
                    fullFamilyName = converter.convertNamenszusatz() + " " + fullFamilyName;
                }

                humanName.setFamily(fullFamilyName);
                error = false;
            }

            if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertVorname())) {
                humanName.addGiven(converter.convertVorname());
                error = false;
            }

            if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertTitel())) {
                humanName.addPrefix(converter.convertTitel());
                error = false;
            }

            if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertSuffix())) {
                humanName.addSuffix(converter.convertSuffix());
                error = false;
            }

            if (error) {
                errors.add("kein Name angegeben");
            }
            // The HumanName is added even when every part is empty.
            practitionerDstu3.addName(humanName);
        } else {
            //TODO Später
        }
    }


    private void convertGeburtsname() {
        //TODO Später
    }


    /*
    TODO: Zur not erstmal nur dstu3 Lassen
     */
    private void convertTelecom() {
        // Telecom is filled only for version 3. Among the three contact points, only a missing
        // home phone produces an error; email and fax are optional.
        if (version == 3) {
            String telefon1 = converter.convertTelefonZuhause();
            if (!NullOrEmptyUtil.isNullOrEmpty(telefon1)) {
                org.hl7.fhir.dstu3.model.ContactPoint cp = new org.hl7.fhir.dstu3.model.ContactPoint();
                cp.setSystem(org.hl7.fhir.dstu3.model.ContactPoint.ContactPointSystem.fromCode("phone"));
                cp.setValue(telefon1);
                practitionerDstu3.addTelecom(cp);
            } else {
                errors.add("keine Telefonnummer angegeben");
            }

            String email = converter.convertEmail();
            if (!NullOrEmptyUtil.isNullOrEmpty(email)) {
                org.hl7.fhir.dstu3.model.ContactPoint cp = new org.hl7.fhir.dstu3.model.ContactPoint();
                cp.setSystem(org.hl7.fhir.dstu3.model.ContactPoint.ContactPointSystem.fromCode("email"));
                cp.setValue(email);
                practitionerDstu3.addTelecom(cp);
            }

            String fax = converter.convertFax();
            if (!NullOrEmptyUtil.isNullOrEmpty(fax)) {
                org.hl7.fhir.dstu3.model.ContactPoint cp = new org.hl7.fhir.dstu3.model.ContactPoint();
                cp.setSystem(org.hl7.fhir.dstu3.model.ContactPoint.ContactPointSystem.fromCode("fax"));
                cp.setValue(fax);
                practitionerDstu3.addTelecom(cp);
            }
        } else {
            //TODO: Herrausfinden, wie wir mit R4 ContactPoint Types hantieren
        }
    }

}
