/*
 * Builds an anamnesis Observation. Status, subject, encounter and effective come from the base
 * class; the code and the anamnesis text, written as a string value, are handled here. Unlike the
 * finding fillers, no category is set. The text is mandatory.
 */
package conversion.tofhir.patientenakte.observation;

import conversion.convertinterface.patientenakte.observation.ConvertObservationAnamnese;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodingUtil;

public class FillObservationAnamnese extends ObservationBaseFiller {

    private ConvertObservationAnamnese converter;

    public FillObservationAnamnese(ConvertObservationAnamnese converter) {
        super(converter);
        this.converter = converter;
    }

    private static final Logger LOG = LoggerFactory.getLogger(FillObservationAnamnese.class);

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
        // The resource-type coding is always first. A LOINC coding is added second only when the
        // converter supplies a non-empty code, so the concept has one or two codings.
        cc.addCoding(CodingUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Anamnese"));

        String loinc = converter.convertLoinc();
        if (!NullOrEmptyUtil.isNullOrEmpty(loinc)) {
            cc.addCoding(CodingUtil.prepare("http://loinc.org", loinc));
        }
        this.observation.setCode(cc);
    }

    private void convertValue() {
        String value = converter.convertInhaltDerAnamnese();
        // Null or empty anamnesis text aborts the conversion with a RuntimeException.
        if (NullOrEmptyUtil.isNullOrEmpty(value)) {
            LOG.error("Value is requried");
            throw new RuntimeException();
        }
        this.observation.setValue(new StringType(value));
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainObservationAnamnese(converter);
    }
}
