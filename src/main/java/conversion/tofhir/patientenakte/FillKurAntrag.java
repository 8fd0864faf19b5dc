/*
 * Builds a FHIR R4 CoverageEligibilityRequest for a cure application from the values a
 * ConvertKurAntrag supplies. convertSpecific runs the private convert steps in a fixed order. Each
 * step reads from the converter and writes into the single request held in a field, and
 * convertSpecific then returns that request. Status and purpose are constants, patient, insurer
 * and the cure-type item are required, and the creation date and the two extra flags are optional.
 * The same converter also feeds the structured narrative.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWVerordnungKurKurart;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertKurAntrag;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.fhir.IdentifierUtil;

public class FillKurAntrag extends FillResource<CoverageEligibilityRequest> {

    /**
     * Created once per instance and filled in place by every step; because addPurpose and addItem
     * append, running convertSpecific twice on one instance would leave duplicate purpose and item
     * entries.
     */
    private CoverageEligibilityRequest coverageEligibilityRequest = new CoverageEligibilityRequest();
    private ConvertKurAntrag converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillKurAntrag.class);

    public FillKurAntrag(ConvertKurAntrag converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public CoverageEligibilityRequest convertSpecific() {
        // Insurer and item throw a RuntimeException on missing data, so a failure there stops the
        // run before the later steps and the partly filled request is never returned.
        convertStatus();
        convertPurpose();
        convertPatient();
        convertCreated();
        convertInsurer();
        convertItem();
        convertExtension();

        LOG.debug("Everything Kurantrag related converted!");
        return coverageEligibilityRequest;
    }

    private void convertStatus() {
        coverageEligibilityRequest.setStatus(CoverageEligibilityRequest.EligibilityRequestStatus.ACTIVE);
    }

    private void convertPurpose() {
        coverageEligibilityRequest.addPurpose(CoverageEligibilityRequest.EligibilityRequestPurpose.AUTHREQUIREMENTS);
    }

    private void convertPatient() {
        String id = converter.convertPatientId();
        coverageEligibilityRequest.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
    }

    private void convertInsurer() {
        String id = converter.convertVersichererId();
        String iknr = converter.convertVersichererIknr();
        String name = converter.convertVersichererName();
        // IKNR and display name are both required; the insurer id is optional and only adds
        // literal reference text, so id 123 gives Krankenversicherung123 next to the IKNR
        // identifier.
        if (!NullOrEmptyUtil.isNullOrEmpty(iknr) && !NullOrEmptyUtil.isNullOrEmpty(name)) {
            Reference ref = new Reference();
            if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
                ref.setReference("Krankenversicherung"+id);
            }
            ref.setIdentifier(IdentifierUtil.prepare("http://fhir.de/NamingSystem/arge-ik/iknr", iknr));
            ref.setDisplay(name);
            coverageEligibilityRequest.setInsurer(ref);
        } else {
            LOG.error("IKNR (here {}) and name (here {}) of Versicherer are required", iknr, name);
            throw new RuntimeException();
        }
    }

    private void convertCreated() {
        Date date = converter.convertAusstellungsdatum();
        // With no date from the converter, created stays unset; no replacement date is used in
        // this builder.
        if (!NullOrEmptyUtil.isNullOrEmpty(date)) {
            coverageEligibilityRequest.setCreated(date);
        }
    }

    private void convertItem() {
        KBVVSAWVerordnungKurKurart kurArt = converter.convertKurArt();
        // The cure type is mandatory because the item's productOrService is built from it.
        if (kurArt == null) {
            LOG.error("KurArt has to be set, but is null");
            throw new RuntimeException();
        }

        CoverageEligibilityRequest.DetailsComponent db = coverageEligibilityRequest.addItem();
        db.setCategory(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Kur_Antrag"));
        db.setProductOrService(CodeableConceptUtil.prepare(kurArt));
    }

    private void convertExtension() {
        Boolean kompaktur = converter.convertIstKompaktur();
        Boolean unmoeglich = converter.convertKompakturNichtMoeglich();

        // The wrapping extension is added only if at least one flag is set, and each set flag
        // becomes its own boolean sub-extension; kompaktur true with unmoeglich null gives one
        // wrapper holding only kompaktkur, and both null adds nothing.
        if (!NullOrEmptyUtil.isNullOrEmpty(kompaktur) || !NullOrEmptyUtil.isNullOrEmpty(unmoeglich)) {
            Extension ext = ExtensionUtil.addExtensionExtension(coverageEligibilityRequest,
                    "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Kur_Antrag_Zusatzinfo");
            if (!NullOrEmptyUtil.isNullOrEmpty(kompaktur)) {
                ExtensionUtil.addBooleanExtension(ext, "kompaktkur", kompaktur);
            }
            if (!NullOrEmptyUtil.isNullOrEmpty(unmoeglich)) {
                ExtensionUtil.addBooleanExtension(ext, "kompaktkur_nicht_moeglich", unmoeglich);
            }
        }
    }


    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // Narrative elements are derived from the converter instance, not from the filled
        // resource.
        return NarrativeHelper.obtainKurAntrag(converter);
    }
}
