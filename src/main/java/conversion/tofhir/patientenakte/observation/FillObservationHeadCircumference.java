/*
 * Builds a FHIR Observation for a head circumference measurement from a
 * ConvertObservationHeadCircumference source. convertSpecific fills the observation inherited from
 * ObservationBaseFiller, using the parent's status, subject, encounter and effective steps
 * together with its own code and value steps, then returns it. The value step throws when no
 * measurement is given.
 */
package conversion.tofhir.patientenakte.observation;

import constants.codesystem.codesystem.KBVCSBaseHeadCircumferenceSnomedGerman;

import conversion.convertinterface.patientenakte.observation.ConvertObservationHeadCircumference;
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
 * Head circumference in centimetres, coded with a fixed LOINC code plus the KBV head circumference code.
 */
public class FillObservationHeadCircumference extends ObservationBaseFiller {

    /**
     * The same object passed to super, kept in its specific type to reach convertKopfumfangInCm.
     */
    private ConvertObservationHeadCircumference converter;

    public FillObservationHeadCircumference(ConvertObservationHeadCircumference converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public Observation convertSpecific() {

        // The value step runs last, so a missing measurement throws only after the other elements
        // have been written.
        convertStatus();
        convertCode();
        convertSubject();
        convertEncounter();
        convertEffective();
        convertValue();
        return observation;
    }

    private void convertCode() {
        // The LOINC coding is added first and the KBV coding second, which fixes the order of the
        // codings in the output.
        CodeableConcept cc = new CodeableConcept();
        cc.addCoding(CodingUtil.prepare("http://loinc.org", "9843-4"));
        cc.addCoding(KBVCSBaseHeadCircumferenceSnomedGerman.KOPFUMFANG.prepareCoding());
        this.observation.setCode(cc);
    }

    /**
     * Only null is rejected, with a NullPointerException from requireNonNull.
     */
    private void convertValue() {
        BigDecimal value = converter.convertKopfumfangInCm();
        Objects.requireNonNull(value);
        // Unit text and UCUM code are both cm and the number is passed on unchanged, e.g. 35.5
        // becomes 35.5 cm.
        this.observation.setValue(QuantityWrapper.of(value, "cm", "cm").getQuantity());
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // The narrative comes from the converter, not from the filled observation.
        return NarrativeHelper.obtainObservationHeadCircumference(converter);
    }
}
