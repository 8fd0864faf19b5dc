/*
 * Builds a waist-circumference Observation. It uses fixed LOINC and KBV body-measurement codings
 * and writes the converter's centimetre value as a Quantity. Status, subject, encounter and
 * effective come from ObservationBaseFiller in the same order as the other observation fillers.
 */
package conversion.tofhir.patientenakte.observation;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBauchumfang;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;

import util.fhir.CodingUtil;

import wrapper.type.QuantityWrapper;

public class FillObservationBauchumfang extends ObservationBaseFiller {

    private ConvertObservationBauchumfang converter;

    public FillObservationBauchumfang(ConvertObservationBauchumfang converter) {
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
        // Both codings are fixed, LOINC first and then the KBV body-measurement code; there is no
        // input here.
        cc.addCoding(CodingUtil.prepare("http://loinc.org", "8280-0"));
        cc.addCoding(CodingUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Koerperkenngroessen", "Bauchumfang"));
        this.observation.setCode(cc);
    }

    private void convertValue() {
        BigDecimal value = converter.convertBauchumfangInCm();
        // Only null is rejected, with a NullPointerException. Unlike body height and weight, a
        // zero value passes through.
        Objects.requireNonNull(value);
        // "cm" is used as both unit and code; for example, 94.5 becomes a Quantity of 94.5 cm.
        this.observation.setValue(QuantityWrapper.of(value, "cm", "cm").getQuantity());
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainObservationBauchumfang(converter);
    }
}
