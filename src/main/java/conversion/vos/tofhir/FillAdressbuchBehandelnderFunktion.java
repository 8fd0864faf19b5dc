/*
 * Fills a DSTU3 PractitionerRole that ties a treating practitioner to its organisation and carries
 * a fixed KennzeichenStatus extension. convertForVoS runs, in order: profile, id, practitioner
 * reference, status extension, organisation. Version 3 fills the returned DSTU3 resource, while
 * other values fill a separate R4 PractitionerRole for the id and the organisation. Unlike
 * FillAdressbuchBehandelnder, a missing mandatory reference is logged and then raised as a
 * RuntimeException instead of being collected in errors.
 */
package conversion.vos.tofhir;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.vos.interfacesVoS.ConvertAdressbuchBehandelnderFunktion;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.Extension;
import org.hl7.fhir.dstu3.model.PractitionerRole;
import org.hl7.fhir.dstu3.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.IdentifierUtil;

/**
 * Funktionalität um die Daten eines LDT Dokuments über ein VoSKonvertierer in einen Praktizierer zu packen. Entspricht Version DSTU3.
 * Es ist der einzige Aufruf convertForVoS zu nutzen.
 */
public class FillAdressbuchBehandelnderFunktion extends FillVoSResource<PractitionerRole> {

    /**
     * R4 role. It receives the practitioner reference for every version, and the id and
     * organisation only when version is not 3.
     */
    private org.hl7.fhir.r4.model.PractitionerRole practitioner = new org.hl7.fhir.r4.model.PractitionerRole();

    /**
     * Resource returned by convertForVoS.
     */
    private PractitionerRole practitionerDstu3 = new PractitionerRole();
    // Version muss immer zwischen DSTU3 und R4 angegeben werden.

    private int version = 0;
    private ConvertAdressbuchBehandelnderFunktion converter;
    private List<String> informations = new ArrayList<>();
    private List<String> errors = new ArrayList<>();

    public List<String> getErrors() {
        return errors;
    }

    public List<String> getInformations() {
        return informations;
    }

    private static final Logger LOG = LoggerFactory.getLogger(FillAdressbuchBehandelnderFunktion.class);

    /**
     * version 3 selects the DSTU3 branches; any other value takes the R4 branches.
     */
    public FillAdressbuchBehandelnderFunktion(ConvertAdressbuchBehandelnderFunktion converter, int version) {
        super(converter);
        this.version = version;
        this.converter = converter;
    }

    /**
     * Defaults to version 3, the DSTU3 resource that convertForVoS returns.
     */
    public FillAdressbuchBehandelnderFunktion(ConvertAdressbuchBehandelnderFunktion converter) {
        this(converter, 3);
    }

    /**
     * An exception from convertPractitioner or convertOrganization leaves this instance partly
     * filled, because the profile and id are already set.
     */
    public PractitionerRole convertForVoS() {
        practitionerDstu3.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_BehandelnderRolle|1.10.010");
        addId();
        convertPractitioner();
        convertKennzeichenstatus();
        convertOrganization();

        return practitionerDstu3;
    }

    protected void addId() {
        //TODO: Die ID muss extern verwaltet werden, weil sie immer aus den App Daten kommt. Eine angepasste ID Bezeichnung wäre ein alternativer Workaround, jedoch hier nicht gewünscht, um eindeutige Bezeichnung und Wiederfindbarkeit zu gewährleisten.
        String id = converter.convertId();
        // Only the R4 id gets the prefix: converter id "7" becomes "7" in DSTU3 and
        // "BehandelnderFunktion7" in R4.
        String finalId = "BehandelnderFunktion" + id;
        if (version == 3) {
            practitionerDstu3.setId(id);
        } else {
            practitioner.setId(finalId);
        }
    }

    private void convertPractitioner() {
        if (version == 3) {
            Reference ref = new Reference();
            // The "-2" suffix matches the id that FillAdressbuchBehandelnder gives the treating
            // practitioner, so both converters must return the same base id for the reference to
            // resolve.
            ref.setReference("Practitioner/" + converter.convertBehandelnder() + "-2");
            practitionerDstu3.setPractitioner(ref);
        }

        String behandelnder = converter.convertBehandelnder();
        // This check runs for every version after the DSTU3 reference is set, so an empty value
        // aborts the conversion even for version 3.
        if (	NullOrEmptyUtil.isNullOrEmpty(behandelnder)) {
            LOG.error("Referenz zu Behandelnder is required");
            throw new RuntimeException();
        }

        practitioner.setPractitioner(
                AwsstReference.fromId(
                        AwsstProfile.BEHANDELNDER,
                        behandelnder
                )
                        .obtainReference()
        );
    }

    private void convertOrganization() {
        if (version == 3) {
            String nummer = converter.convertAsvTeamnummer();
            if (!NullOrEmptyUtil.isNullOrEmpty(nummer)) {
                org.hl7.fhir.dstu3.model.Identifier id = new org.hl7.fhir.dstu3.model.Identifier();
                id.setSystem("http://fhir.de/NamingSystem/asv/teamnummer");
                id.setValue(nummer);
                // Im DSTU3-Profil gibt es keine Identifier in der PractitionerRole?
            }
        } else {
            String orga = converter.convertOrganisation();
            String betriebsstaette = converter.convertBetriebsstaette();

            // At least one of organisation and Betriebsstaette is required for R4. When both
            // exist, the organisation wins: orga "5" and Betriebsstaette "9" give
            // "Adressbuch/Organisation5".
            if(		NullOrEmptyUtil.isNullOrEmpty(orga)
                &&	NullOrEmptyUtil.isNullOrEmpty(betriebsstaette)
            ) {
                LOG.error("Referenz zu Behandelnder Organisation oder Betriebsstaette is required")
                ;
                throw new RuntimeException();
            }

            org.hl7.fhir.r4.model.Reference ref = new org.hl7.fhir.r4.model.Reference();
            if(!NullOrEmptyUtil.isNullOrEmpty(orga)){
                ref.setReference("Adressbuch/Organisation"+orga);
            } else {
                ref.setReference("Adressbuch/Betriebsstaette"+betriebsstaette);
            }

            // The ASV team number, when present, goes onto the reference as an identifier, next to
            // the literal reference.
            String nummer = converter.convertAsvTeamnummer();
            if (!NullOrEmptyUtil.isNullOrEmpty(nummer))
                ref.setIdentifier(
                        IdentifierUtil.prepare(
                                "http://fhir.de/NamingSystem/asv/teamnummer",
                                nummer
                        )
                );
            practitioner.setOrganization(ref);
        }
    }

    private void convertKennzeichenstatus() {
        // The status extension is added to the DSTU3 resource for every version.
        Extension kennzeichenStatus = new Extension();
        kennzeichenStatus.setUrl("https://fhir.kbv.de/StructureDefinition/74_EX_VoS_KennzeichenStatus");
        CodeableConcept cc = new CodeableConcept();
        Coding c = new Coding();
        c.setSystem("https://fhir.kbv.de/CodeSystem/74_CS_VoS_KennzeichenStatus");
        // The code is fixed at "00" and does not depend on any converter value.
        c.setCode("00");
        cc.addCoding(c);
        kennzeichenStatus.setValue(cc);
        practitionerDstu3.addExtension(kennzeichenStatus);

    }

}
