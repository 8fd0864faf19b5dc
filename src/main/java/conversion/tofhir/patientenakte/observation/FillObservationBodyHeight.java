/*
 * Builds a body-height Observation. The code combines a versioned SNOMED CT coding with a LOINC
 * coding, and the converter's centimetre value is written as a Quantity. Status, subject,
 * encounter and effective come from ObservationBaseFiller.
 */
package conversion.tofhir.patientenakte.observation;

import container.snomed.SnomedCtCode;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyHeight;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.math.BigDecimal;
import java.util.List;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;

import util.NullOrEmptyUtil;
import util.fhir.CodingUtil;

import wrapper.type.QuantityWrapper;

public class FillObservationBodyHeight extends ObservationBaseFiller {

    private ConvertObservationBodyHeight converter;

    public FillObservationBodyHeight(ConvertObservationBodyHeight converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public Observation convertSpecific() {

        convertStatus();
        convertCode();
        convertSubject();
        convertEncounter();
        convertEffective();
        convertValue();
        return observation;
    }

    private void convertCode() {
        CodeableConcept cc = new CodeableConcept();

        // The SNOMED coding uses a system URI that includes the edition and version, with an
        // English display and a German text.
        SnomedCtCode snomed = SnomedCtCode.of("http://snomed.info/sct/900000000000207008/version/20200731",
                "50373000", "Body height measure (observable entity)", "Koerpergroesse", false);
        cc.addCoding(snomed.toCoding());
        // The LOINC coding is given an explicit version "2.68" plus English and German labels; it
        // follows the SNOMED coding.
        cc.addCoding(CodingUtil.prepareLoincCoding("8302-2", "2.68", "Body height", "Koerpergroesse"));

        this.observation.setCode(cc);
    }

    private void convertValue() {
        BigDecimal value = converter.convertKoerpergroesseInCm();
        // The result of requireNonZero is not used, so the call serves only as a check before the
        // Quantity is written.
        NullOrEmptyUtil.requireNonZero(value);
            // "cm" is used as both unit and code; for example, 178 becomes a Quantity of 178 cm.
            this.observation.setValue(QuantityWrapper.of(value, "cm", "cm").getQuantity());

    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainObservationBodyHeight(converter);
    }
}
