/*
 * Builds a FHIR Observation for a hip circumference measurement from a
 * ConvertObservationHueftumfang source. convertSpecific writes into the observation from
 * ObservationBaseFiller, taking status, subject, encounter and effective from the parent and
 * adding its own code and value, then returns it. A missing measurement makes the value step
 * throw.
 */
package conversion.tofhir.patientenakte.observation;

import constants.codesystem.codesystem.KBVCSAWKoerperkenngroessen;

import conversion.convertinterface.patientenakte.observation.ConvertObservationHueftumfang;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;

import util.fhir.CodingUtil;

import wrapper.type.QuantityWrapper;

/**
 * Hip circumference in centimetres, coded with a fixed LOINC code plus the KBV Koerperkenngroessen code.
 */
public class FillObservationHueftumfang extends ObservationBaseFiller {

    /**
     * The same object handed to super, kept in its specific type so convertHueftumfangInCm can be
     * called.
     */
    private ConvertObservationHueftumfang converter;

    public FillObservationHueftumfang(ConvertObservationHueftumfang converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public Observation convertSpecific() {

        // Code and value are the only steps defined here; the value step runs last and is the one
        // that fails on a missing measurement.
        convertStatus();
        convertCode();
        convertSubject();
        convertEncounter();
        convertEffective();
        convertValue();
        return observation;
    }

    private void convertCode() {
        // Two codings in a fixed order: the LOINC code, then the KBV code.
        CodeableConcept cc = new CodeableConcept();
        cc.addCoding(CodingUtil.prepare("http://loinc.org", "62409-8"));
        cc.addCoding(KBVCSAWKoerperkenngroessen.HUEFTUMFANG.prepareCoding());
        this.observation.setCode(cc);
    }

    /**
     * Only null is rejected, with a NullPointerException from requireNonNull.
     */
    private void convertValue() {
        BigDecimal value = converter.convertHueftumfangInCm();
        Objects.requireNonNull(value);
        // The number is copied as it is, with cm as both unit text and UCUM code; e.g. 98 gives 98
        // cm.
        this.observation.setValue(QuantityWrapper.of(value, "cm", "cm").getQuantity());
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // The narrative is built from the converter, independent of the filled observation.
        return NarrativeHelper.obtainObservationHueftumfang(converter);
    }
}
