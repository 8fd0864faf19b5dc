/*
 * Builds a FHIR R4 SupplyRequest for a practice-supply order from a
 * ConvertAnforderungSprechstundenbedarf source. convertSpecific fills category, item, quantity,
 * occurrence and requester in order on the one supplyRequest field and returns it. Only the item
 * is required: it needs at least a medication reference or a text, and otherwise the conversion
 * logs an error and throws. Category, date and requester are set only when present, and the
 * quantity is fixed at one.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWArzneimittelart;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertAnforderungSprechstundenbedarf;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.SupplyRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.QuantityUtil;

/**
 * Implementation of {@link FillResource} for {@link
 * org.hl7.fhir.r4.model.SupplyRequest}
 */
public class FillAnforderungSprechstundenbedarf extends FillResource<SupplyRequest> {

    /**
     * The result object is created once per filler, and every step writes into it.
     */
    private SupplyRequest supplyRequest = new SupplyRequest();

    private ConvertAnforderungSprechstundenbedarf converter;

    private static final Logger LOG =
            LoggerFactory.getLogger(FillAnforderungSprechstundenbedarf.class);

    public FillAnforderungSprechstundenbedarf(ConvertAnforderungSprechstundenbedarf converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public SupplyRequest convertSpecific() {
        convertCategory();
        convertItem();
        convertQuantity();
        convertOccurrence();
        convertRequester();
        LOG.debug("Everything unfall related converted!");
        return supplyRequest;
    }

    private void convertCategory() {
        KBVVSAWArzneimittelart art = converter.convertArzneimittelart();
        // A missing medication type leaves category unset.
        if (!NullOrEmptyUtil.isNullOrEmpty(art)) {
            supplyRequest.setCategory(art.prepareCodeableConcept());
        }
    }

    private void convertItem() {
        String ref = converter.convertMedikamentReferenz();
        String text = converter.convertMedikamentAlsText();
        // The conversion aborts only when both the reference and the text are absent; either one
        // alone is enough.
        if (NullOrEmptyUtil.isNullOrEmpty(text) && NullOrEmptyUtil.isNullOrEmpty(ref)) {
            LOG.error("Angabe des Medikaments ist required");
            throw new RuntimeException();
        }
        Reference reference = new Reference();
        if (!NullOrEmptyUtil.isNullOrEmpty(ref)) {
            // The id is prefixed with the resource type, so a ref of "abc" becomes
            // "Medication/abc"; when both are present, the text is added as display on the same
            // reference.
            reference.setReference("Medication/" + ref);
        }
        if (!NullOrEmptyUtil.isNullOrEmpty(text)) {
            reference.setDisplay(text);
        }
        supplyRequest.setItem(reference);
    }

    private void convertQuantity() {
        // The quantity is not read from the converter; every request asks for 1, with "1" passed
        // as both further string arguments.
        supplyRequest.setQuantity(QuantityUtil.prepare((double) 1, "1", "1"));
    }

    private void convertOccurrence() {
        Date date = converter.convertAnforderungsdatum();
        // The date is optional; without it occurrence stays unset.
        if (!NullOrEmptyUtil.isNullOrEmpty(date)) {
            supplyRequest.setOccurrence(new DateTimeType(date));
        }
    }

    private void convertRequester() {
        String ref = converter.convertBehandelnderRef();
        if (!NullOrEmptyUtil.isNullOrEmpty(ref)) {
            // The requester is resolved under the BEHANDELNDERFUNKTION profile and is left out
            // when the id is null or empty.
            supplyRequest
                    .setRequester(
                            AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, ref)
                                    .obtainReference());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // The narrative is built from the converter, independently of the supplyRequest object.
        return NarrativeHelper.obtainAnforderungSprechstundenbedarf(converter);
    }
}
