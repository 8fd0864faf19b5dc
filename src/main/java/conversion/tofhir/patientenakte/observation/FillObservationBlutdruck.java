/*
 * Builds a blood-pressure Observation with no top-level value. The readings become components: a
 * systolic and/or a diastolic one, each in mmHg. The code carries a fixed LOINC panel coding and
 * the KBV body-measurement coding. Status, subject, encounter and effective come from
 * ObservationBaseFiller. At least one reading is required.
 */
package conversion.tofhir.patientenakte.observation;

import constants.codesystem.codesystem.KBVCSAWBlutdruckTypen;

import conversion.convertinterface.patientenakte.observation.ConvertObservationBlutdruck;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.math.BigDecimal;
import java.util.List;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.CodingUtil;

import wrapper.type.QuantityWrapper;

public class FillObservationBlutdruck extends ObservationBaseFiller {

    private ConvertObservationBlutdruck converter;

    public FillObservationBlutdruck(ConvertObservationBlutdruck converter) {
        super(converter);
        this.converter = converter;
    }

    private static final Logger LOG = LoggerFactory.getLogger(FillObservationBlutdruck.class);

    @Override
    public Observation convertSpecific() {

        convertStatus();
        convertCode();
        convertSubject();
        convertEncounter();
        convertEffective();
        convertComponent();
        return observation;
    }

    private void convertCode() {
        CodeableConcept cc = new CodeableConcept();

        // LOINC comes first, then the KBV code; both are fixed.
        cc.addCoding(CodingUtil.prepare("http://loinc.org", "85354-9"));

        cc.addCoding(CodingUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Koerperkenngroessen", "Blutdruck"));
        this.observation.setCode(cc);
    }

    private void convertComponent() {
        BigDecimal sys = converter.convertSystolischerBlutdruck();
        BigDecimal dia = converter.convertDiastolischerBlutdruck();

        // The conversion aborts only when both readings are null or zero. For example, systolic
        // 120 with diastolic null passes and yields one systolic component.
        if (NullOrEmptyUtil.isNullOrZero(sys) && NullOrEmptyUtil.isNullOrZero(dia)) {
            LOG.error("Mindestens systolischer Wert oder diastolischer Wert müssen angegeben werden");
            throw new AwsstException();
        }

        // Zero is treated as absent, so a component is never written with a value of 0.
        if (!NullOrEmptyUtil.isNullOrZero(sys)) {
            Observation.ObservationComponentComponent occ = observation.addComponent();
            occ.setCode(KBVCSAWBlutdruckTypen.SYSTOLISCH.prepareCodeableConcept());
            // "mmHg" is the human-readable unit and "mm[Hg]" the UCUM code; the diastolic block
            // below uses the same pair.
            occ.setValue(QuantityWrapper.of(sys, "mmHg", "mm[Hg]").getQuantity());
        }

        if (!NullOrEmptyUtil.isNullOrZero(dia)) {
            Observation.ObservationComponentComponent occ = observation.addComponent();
            occ.setCode(KBVCSAWBlutdruckTypen.DIASTOLISCH.prepareCodeableConcept());
            occ.setValue(QuantityWrapper.of(dia, "mmHg", "mm[Hg]").getQuantity());
        }
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainObservationBlutdruck(converter);
    }
}
