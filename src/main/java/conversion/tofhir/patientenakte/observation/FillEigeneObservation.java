/*
 * Builds a FHIR Observation for an own finding (Eigenbefund) that holds a single numeric
 * measurement. convertSpecific runs the inherited steps for status, subject, encounter and
 * effective, plus local steps, against the inherited observation, then returns it. The measurement
 * is written twice: once as a "number unit" string value and once as a component with a LOINC code
 * and a Quantity. Each of those two steps reads the value from the converter on its own and
 * rejects null or zero.
 */
package conversion.tofhir.patientenakte.observation;

import constants.codesystem.valueset.KBVVSAWBefundart;

import conversion.convertinterface.patientenakte.ConvertEigeneObservation;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.CodingUtil;
import util.fhir.QuantityUtil;

public class FillEigeneObservation extends ObservationBaseFiller {

    private ConvertEigeneObservation converter;

    public FillEigeneObservation(ConvertEigeneObservation converter) {
        super(converter);
        this.converter = converter;
    }

    private static final Logger LOG = LoggerFactory.getLogger(FillEigeneObservation.class);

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
        // Category is always Eigenbefund; the converter is not consulted.
        this.observation.addCategory(CodeableConceptUtil.prepare(KBVVSAWBefundart.EIGENBEFUND));
    }

    private void convertCode() {
        CodeableConcept cc = new CodeableConcept();
        cc.addCoding(CodingUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Befund"));
        this.observation.setCode(cc);
    }

    private void convertValue() {
        Double value = converter.convertValue();
        // Zero counts as missing. For example, 0.0 throws here just like null, so a real zero
        // reading cannot be converted.
        if (NullOrEmptyUtil.isNullOrZero(value)) {
            LOG.error("Value is requried");
            throw new RuntimeException();
        }
        // For example, value 5.2 and unit "mmol/l" give the string "5.2 mmol/l".
        // String.valueOf(Double) uses Java's double formatting, so very large or small numbers
        // appear in exponent form, such as 1.0E7.
        this.observation.setValue(new StringType(String.valueOf(value) + " " + converter.convertEinheit()));
    }

    private void convertComponent() {
        Double value = converter.convertValue();
        String einheit = converter.convertEinheit();
        String loinc = converter.convertLoinc();

        if (NullOrEmptyUtil.isNullOrZero(value)) {
            LOG.error("Value is requried");
            throw new RuntimeException();
        }

        // The component is attached before the unit check. If the unit is null, the observation
        // already holds a component with only a code when the exception propagates.
        Observation.ObservationComponentComponent occ = observation.addComponent();
        occ.setCode(CodeableConceptUtil.prepare("http://loinc.org", loinc));
        if (einheit == null) {
            LOG.error("No unit");
            throw new RuntimeException();
        } else {
            // The unit string serves as both the display unit and the unit code of the Quantity.
            occ.setValue(QuantityUtil.prepare(value, einheit, einheit));
        }
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() { return NarrativeHelper.obtainEigeneObservation(converter); }
}
