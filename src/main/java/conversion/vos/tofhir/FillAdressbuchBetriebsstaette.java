/*
 * Fills a DSTU3 Organization for a Betriebsstaette with profile, converter id, BSNR identifier,
 * name, telecom and street address, through the single entry point convertForVos. Version 3 fills
 * the returned DSTU3 resource; a missing BSNR or name is recorded in errors and logged, and the
 * build continues. Any other version fills a separate R4 Organization with the IK and BSNR
 * identifiers, name, the converter's contact list and a Postfach address. In that case a missing
 * BSNR or name throws a RuntimeException.
 */
package conversion.vos.tofhir;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.vos.interfacesVoS.ConvertAdressbuchBetriebsstaette;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.Organization;
import org.hl7.fhir.r4.model.Identifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

//TODO: Einschub: Markierte Arbeiten bitte über die KBV Seite fertig stellen
/**
 * Funktionalität um die Daten eines LDT Dokuments über ein VoSKonvertierer in eine Organisation zu packen. Entspricht Version DSTU3.
 * Es ist der einzige Aufruf convertForVos zu nutzen.
 */
public class FillAdressbuchBetriebsstaette extends FillVoSResource<Organization> {

    /**
     * R4 organisation, filled only when version is not 3.
     */
    private org.hl7.fhir.r4.model.Organization orga = new org.hl7.fhir.r4.model.Organization();

    /**
     * Resource returned by convertForVos.
     */
    private Organization orgaDstu3 = new Organization();


    // Version muss immer zwischen DSTU3 und R4 angegeben werden.
    private int version = 0;
    private ConvertAdressbuchBetriebsstaette converter;
    private List<String> informations = new ArrayList<>();
    /**
     * Messages for a missing BSNR or name. They are appended for every version, before any
     * exception is thrown.
     */
    private List<String> errors = new ArrayList<>();

    public List<String> getErrors() {
        return errors;
    }

    public List<String> getInformations() {
        return informations;
    }

    private static final Logger LOG = LoggerFactory.getLogger(FillAdressbuchBetriebsstaette.class);

    /**
     * Defaults to version 3, the DSTU3 resource that convertForVoS returns.
     */
    public FillAdressbuchBetriebsstaette(ConvertAdressbuchBetriebsstaette converter) {
        this(converter, 3);
    }

    /**
     * version 3 selects DSTU3 output; any other value selects R4 output and the stricter checks.
     */
    public FillAdressbuchBetriebsstaette(ConvertAdressbuchBetriebsstaette converter, int version) {
        super(converter);
        this.version = version;
        this.converter = converter;
    }

    /**
     * With an R4 version, an exception from the BSNR or name check stops the build before telecom
     * and address are filled.
     */
    public Organization convertForVos() {
        orgaDstu3.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_Betriebsstaette|1.10.010");
        orgaDstu3.setId(converter.convertId());
        convertIdentifier();
        convertName();
        convertTelecom();
        convertAddress();
        return orgaDstu3;
    }

    private void convertIdentifier() {

        // Version 3 adds only the BSNR. R4 adds the IK first and then the BSNR, which fixes that
        // order in the identifier list.
        if (version == 3) {
            convertBetriebsstaettennummer();
        } else {
            convertInstutionskennzeichen();
            convertBetriebsstaettennummer();
        }
    }

    private void convertInstutionskennzeichen() {
        String zeichen = converter.convertInstitutionskennzeichen();
        // The IK is optional and typed "XX"; without one, nothing is added and no error is
        // recorded.
        if (!NullOrEmptyUtil.isNullOrEmpty(zeichen)) {
            Identifier identifier = new Identifier();
            identifier.setUse(Identifier.IdentifierUse.OFFICIAL);
            identifier.setType(CodeableConceptUtil.prepare(
                    "http://terminology.hl7.org/CodeSystem/v2-0203",
                    "XX"
            ));
            identifier.setSystem("http://fhir.de/NamingSystem/arge-ik/iknr");
            identifier.setValue(zeichen);
            orga.addIdentifier(identifier);
        }
    }

    private void convertBetriebsstaettennummer() {
        String efn = converter.convertBetriebsstaettennummer();
        // A missing BSNR is recorded and logged for every version but thrown only for R4. DSTU3
        // then continues without a BSNR identifier.
        if (NullOrEmptyUtil.isNullOrEmpty(efn)) {
            errors.add("keine Betriebsstaettennummer");
            LOG.error("Bestriebstaettennummer may not be null");
            if (version != 3) {
                throw new RuntimeException();
            }
        }

        if (version == 3) {
            if (!NullOrEmptyUtil.isNullOrEmpty(efn)) {
                org.hl7.fhir.dstu3.model.Identifier id = new org.hl7.fhir.dstu3.model.Identifier();
                id.setSystem("http://fhir.de/NamingSystem/kbv/bsnr");
                id.setValue(efn);
                orgaDstu3.addIdentifier(id);
            }

        } else {
            if (!NullOrEmptyUtil.isNullOrEmpty(efn)) {
                org.hl7.fhir.r4.model.Identifier id = new org.hl7.fhir.r4.model.Identifier();
                id.setUse(org.hl7.fhir.r4.model.Identifier.IdentifierUse.OFFICIAL);
                // The R4 BSNR carries official use and a v2-0203 "BSNR" type. The DSTU3 one
                // carries only system and value, under a different system.
                id.setType(CodeableConceptUtil.prepare(
                        "http://terminology.hl7.org/CodeSystem/v2-0203",
                        "BSNR"
                ));
                id.setSystem("https://fhir.kbv.de/NamingSystem/KBV_NS_Base_BSNR");
                id.setValue(efn);
                orga.addIdentifier(id);
            }
        }
    }

    private void convertName() {
        String name = converter.convertName();
        // For version 3 a missing name is still passed to setName unchanged, so the resource gets
        // that null or empty value.
        if (NullOrEmptyUtil.isNullOrEmpty(name)) {
            errors.add("keine Betriebsstaettenname");
            LOG.error("Name der Betriebstaette darf nicht null sein");
            if (version != 3) {
                throw new RuntimeException();
            }
        }

        if (version == 3) {
            orgaDstu3.setName(name);

        } else {
            orga.setName(name);
        }

    }

    private void convertTelecom() {
        if (version == 3) {
            // The four DSTU3 contact points are optional and are added in the order phone, email,
            // fax, url. None of them produces an error.
            String telefonNummer = converter.convertTelefon();
            if (!NullOrEmptyUtil.isNullOrEmpty(telefonNummer)) {
                org.hl7.fhir.dstu3.model.ContactPoint cpTel = new org.hl7.fhir.dstu3.model.ContactPoint();
                cpTel.setSystem(org.hl7.fhir.dstu3.model.ContactPoint.ContactPointSystem.fromCode("phone"));
                cpTel.setValue(telefonNummer);
                orgaDstu3.addTelecom(cpTel);
            }

            String Email = converter.convertEmail();
            if (!NullOrEmptyUtil.isNullOrEmpty(Email)) {
                org.hl7.fhir.dstu3.model.ContactPoint cpEmail = new org.hl7.fhir.dstu3.model.ContactPoint();
                cpEmail.setSystem(org.hl7.fhir.dstu3.model.ContactPoint.ContactPointSystem.fromCode("email"));
                cpEmail.setValue(Email);
                orgaDstu3.addTelecom(cpEmail);
            }

            String Fax = converter.convertFax();
            if (!NullOrEmptyUtil.isNullOrEmpty(Fax)) {
                org.hl7.fhir.dstu3.model.ContactPoint cpFax = new org.hl7.fhir.dstu3.model.ContactPoint();
                cpFax.setSystem(org.hl7.fhir.dstu3.model.ContactPoint.ContactPointSystem.fromCode("fax"));
                cpFax.setValue(Fax);
                orgaDstu3.addTelecom(cpFax);
            }

            String Homepage = converter.convertHomepage();
            if (!NullOrEmptyUtil.isNullOrEmpty(Homepage)) {
                org.hl7.fhir.dstu3.model.ContactPoint cpHomepage = new org.hl7.fhir.dstu3.model.ContactPoint();
                cpHomepage.setSystem(org.hl7.fhir.dstu3.model.ContactPoint.ContactPointSystem.fromCode("url"));
                cpHomepage.setValue(Homepage);
                orgaDstu3.addTelecom(cpHomepage);
            }

        } else {
            // R4 converts each KontaktDaten through its own toContactPoint. A null or empty list
            // adds no telecom.
            List<KontaktDaten> list = converter.convertKontaktdaten();
            if (!NullOrEmptyUtil.isNullOrEmpty(list)) {
                for (KontaktDaten kontaktDaten : list) {
                    orga.addTelecom(
                            kontaktDaten.toContactPoint()
                    );
                }
            }
        }
    }


    private void convertAddress() {
        // DSTU3 gets only the street address and R4 gets only the Postfach.
        if (version == 3) {
            convertStrassenanschrift();
        } else {
            convertPostfach();
        }

    }

    /*
    TODO: dstu3 nutzen; Später mal mit R4 weiter arbeiten
     */
    private void convertStrassenanschrift() {
        if (version == 3) {

            org.hl7.fhir.dstu3.model.Address adresse = new org.hl7.fhir.dstu3.model.Address();

            // The address is typed as both postal and physical.
            adresse.setType(org.hl7.fhir.dstu3.model.Address.AddressType.BOTH);
            org.hl7.fhir.dstu3.model.StringType lineType = new org.hl7.fhir.dstu3.model.StringType();
            // The single line is assembled as street, then " " plus the house number, then ", "
            // plus the addition. "Hauptstr", "12" and "Hinterhaus" give "Hauptstr 12, Hinterhaus";
            // without a street, the line begins with the space before the house number.
            String line = new String();

            if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertStrasse())) {
                line = converter.convertStrasse();
                // Street and house number are also stored as ISO 21090 extensions on the line
                // element. The addition appears only in the line text.
                org.hl7.fhir.dstu3.model.Extension ext = new org.hl7.fhir.dstu3.model.Extension();
                ext.setUrl("http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-streetName");
                ext.setValue(new org.hl7.fhir.dstu3.model.StringType().setValue(converter.convertStrasse()));
                lineType.addExtension(ext);
            }
            if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertHausnummer())) {
                line = line + " " + converter.convertHausnummer();
                org.hl7.fhir.dstu3.model.Extension ext = new org.hl7.fhir.dstu3.model.Extension();
                ext.setUrl("http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-houseNumber");
                ext.setValue(new org.hl7.fhir.dstu3.model.StringType().setValue(converter.convertHausnummer()));
                lineType.addExtension(ext);
            }
            if (!NullOrEmptyUtil.isNullOrEmpty(converter.convertAdresszusatz())) {
                line = line + ", " + converter.convertAdresszusatz();
            }
            lineType.setValue(line);
            List<org.hl7.fhir.dstu3.model.StringType> list = new ArrayList<>();
            list.add(lineType);
            adresse.setLine(list);

            // City, district, postal code, state and country are copied without any null or empty
            // check.
            adresse.setCity(converter.convertStadt());
            adresse.setDistrict(converter.convertStadtteil());
            adresse.setPostalCode(converter.convertPostleitzahl());
            adresse.setState(converter.convertBundesland());
            adresse.setCountry(converter.convertLand());

            orgaDstu3.addAddress(adresse);

        } else {
            Adresse adresse = converter.convertStrassenanschrift();
            if (adresse == null)
                LOG.error("Adresse der Betriebstaette ist required");

            if (adresse == null && version != 3)
                throw new RuntimeException();

            orga.addAddress(
                    adresse.toFhir()
            );
        }
    }

    private void convertPostfach() {
        // A Postfach is optional: null adds no address, and otherwise the Adresse converts itself
        // through toFhir.
        Adresse adresse = converter.convertPostfach();
        if (adresse != null) {
            orga.addAddress(
                    adresse.toFhir()
            );
        }
    }
}
