/*
 * Builds a body-weight Observation. The code combines a versioned SNOMED CT coding with a LOINC
 * coding, and the converter's kilogram value is written as a Quantity. Status, subject, encounter
 * and effective come from ObservationBaseFiller.
 */
package conversion.tofhir.patientenakte.observation;

import container.snomed.SnomedCtCode;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBodyWeight;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.math.BigDecimal;
import java.util.List;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;

import util.NullOrEmptyUtil;
import util.fhir.CodingUtil;

import wrapper.type.QuantityWrapper;

public class FillObservationBodyWeight extends ObservationBaseFiller {

    private ConvertObservationBodyWeight converter;

    public FillObservationBodyWeight(ConvertObservationBodyWeight converter) {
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
                "27113001", "Body weight (observable entity)", "Koerpergewicht", false);
        cc.addCoding(snomed.toCoding());
        // The LOINC coding is given an explicit version "2.68" and is placed after the SNOMED
        // coding.
        cc.addCoding(CodingUtil.prepareLoincCoding("29463-7", "2.68", "Body weight", "Koerpergewicht"));

        this.observation.setCode(cc);
    }

    /**
     * A null or zero weight aborts the conversion. No Quantity is written for it.
     */
    private void convertValue() {
        BigDecimal value = converter.convertKoerpergewichtInKg();
        if (NullOrEmptyUtil.isNullOrZero(value)) {
            // This throws an IllegalStateException that carries a message and logs nothing,
            // whereas most other fillers log and then throw a bare RuntimeException.
            throw new IllegalStateException("Body weight in kg is missing");
        }
        // "kg" is used as both unit and code; for example, 72.5 becomes a Quantity of 72.5 kg.
        this.observation.setValue(QuantityWrapper.of(value, "kg", "kg").getQuantity());
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainObservationBodyWeight(converter);
    }
}
