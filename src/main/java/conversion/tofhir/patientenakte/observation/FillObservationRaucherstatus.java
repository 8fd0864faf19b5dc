/*
 * Builds a FHIR Observation for a smoking status from a ConvertObservationRaucherstatus source.
 * convertSpecific fills the observation inherited from ObservationBaseFiller, using the parent's
 * status, subject, encounter and effective steps and its own code and value steps, then returns
 * it. Unlike the measurement fillers, the value is a CodeableConcept, and it throws when no status
 * is given.
 */
package conversion.tofhir.patientenakte.observation;

import constants.codesystem.codesystem.KBVCSAWKoerperkenngroessen;
import constants.codesystem.valueset.KBVVSAWRaucherstatus;

import conversion.convertinterface.patientenakte.observation.ConvertObservationRaucherstatus;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;

import util.fhir.CodingUtil;

/**
 * Smoking status, coded with a fixed LOINC code plus the KBV Koerperkenngroessen code. The value is
 * the coded status.
 */
public class FillObservationRaucherstatus extends ObservationBaseFiller {

    /**
     * The same object passed to super, kept in its specific type so convertRaucherstatus can be
     * called.
     */
    private ConvertObservationRaucherstatus converter;

    public FillObservationRaucherstatus(ConvertObservationRaucherstatus converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public Observation convertSpecific() {

        // The value step runs last, so a missing status throws after the other elements are
        // written.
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
        cc.addCoding(CodingUtil.prepare("http://loinc.org", "72166-2"));
        cc.addCoding(KBVCSAWKoerperkenngroessen.RAUCHERSTATUS.prepareCoding());
        this.observation.setCode(cc);
    }

    /**
     * Only null is rejected, with a NullPointerException from requireNonNull.
     */
    private void convertValue() {
        KBVVSAWRaucherstatus status = converter.convertRaucherstatus();
        Objects.requireNonNull(status);
        // The enum value builds its own CodeableConcept, so the coded value depends only on which
        // constant the converter returns.
        this.observation.setValue(status.prepareCodeableConcept());
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // The narrative is taken from the converter, independent of the filled observation.
        return NarrativeHelper.obtainObservationRaucherstatus(converter);
    }
}
