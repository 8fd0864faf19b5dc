/*
 * Builds a finding Observation. The category comes from the converter's Befundart and falls back
 * to Eigenbefund. The code is the resource type plus an optional LOINC. The free-text finding
 * becomes the string value, and structured components are added when present. The text is
 * mandatory; the category defaults and the components are optional.
 */
package conversion.tofhir.patientenakte.observation;

import constants.codesystem.valueset.KBVVSAWBefundart;

import container.karteieintrag.BefundKomponente;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBefund;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.CodingUtil;

public class FillObservationBefund extends ObservationBaseFiller {

    private ConvertObservationBefund converter;

    public FillObservationBefund(ConvertObservationBefund converter) {
        super(converter);
        this.converter = converter;
    }

    private static final Logger LOG = LoggerFactory.getLogger(FillObservationBefund.class);

    @Override
    public Observation convertSpecific() {

        convertStatus();
        convertCategory();
        convertCode();
        convertSubject();
        convertEncounter();
        convertEffective();
        convertValue();
        convertComponent();
        return observation;
    }

    private void convertCategory() {

        KBVVSAWBefundart art = converter.convertBefundart();
        // A missing Befundart does not abort the conversion. It logs a warning and falls back to
        // EIGENBEFUND, so a category is always added.
        if (art == null) {
            LOG.warn("Befundart is required. Since it is null Eigenbefund is entered");
            art = KBVVSAWBefundart.EIGENBEFUND;
        }

        this.observation.addCategory(CodeableConceptUtil.prepare(art, false));
    }

    private void convertCode() {
        CodeableConcept cc = new CodeableConcept();
        cc.addCoding(CodingUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Befund"));

        // LOINC is optional; an empty or null code leaves only the resource-type coding.
        String loinc = converter.convertLoinc();
        if (!NullOrEmptyUtil.isNullOrEmpty(loinc)) {
            cc.addCoding(CodingUtil.prepare("http://loinc.org", loinc));
        }
        this.observation.setCode(cc);
    }

    private void convertValue() {
        String value = converter.convertFreitextBefund();
        // Null or empty finding text aborts the conversion with a RuntimeException.
        if (NullOrEmptyUtil.isNullOrEmpty(value)) {
            LOG.error("Value is requried");
            throw new RuntimeException();
        }
        this.observation.setValue(new StringType(value));
    }


    private void convertComponent() {
        Set<BefundKomponente> set = converter.convertBefundKomponente();
        // A null or empty set simply yields no components. Otherwise they are added in the set's
        // iteration order, and each BefundKomponente builds its own FHIR component.
        if (!NullOrEmptyUtil.isNullOrEmpty(set)) {
            for (BefundKomponente befundKomponente : set) {
                this.observation.addComponent(befundKomponente.toObservationComponentComponent());
            }
        }
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainObservationBefund(converter);
    }
}
