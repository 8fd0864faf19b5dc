/*
 * Builds an Eigenbefund Observation whose results come from a list of prebuilt components rather
 * than from one measurement. It follows the same step sequence as the other observation fillers.
 * The top-level value is a fixed German hint text that points to the components. Each
 * ObservationComponent from the converter produces its own FHIR component, and at least one is
 * required.
 */
package conversion.tofhir.patientenakte.observation;

import constants.codesystem.valueset.KBVVSAWBefundart;

import container.karteieintrag.ObservationComponent;

import conversion.convertinterface.patientenakte.ConvertEigeneObservationSpeziell;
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

public class FillEigeneObservationSpeziell extends ObservationBaseFiller {

    private ConvertEigeneObservationSpeziell converter;

    public FillEigeneObservationSpeziell(ConvertEigeneObservationSpeziell converter) {
        super(converter);
        this.converter = converter;
    }

    private static final Logger LOG = LoggerFactory.getLogger(FillEigeneObservationSpeziell.class);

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
        this.observation.addCategory(CodeableConceptUtil.prepare(KBVVSAWBefundart.EIGENBEFUND));
    }

    private void convertCode() {
        CodeableConcept cc = new CodeableConcept();
        cc.addCoding(CodingUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Befund"));
        this.observation.setCode(cc);
    }

    private void convertValue() {
        // Fixed text, never taken from the converter; the actual results exist only in the
        // components.
        this.observation.setValue(new StringType("Werte sind unter den Komponenten aufgelistet"));
    }

    private void convertComponent() {
        List<ObservationComponent> list = converter.convertObservationKomponenten();
        // A null or empty list aborts with a RuntimeException, so the resource never ends up
        // holding only the placeholder value.
        if (NullOrEmptyUtil.isNullOrEmpty(list)) {
            LOG.error("Liste von Observationskomponenten darf nicht null oder leer sein");
            throw new RuntimeException();
        }

        // Components are appended in list order, and each element builds its own FHIR component
        // through obtainComponent.
        for (ObservationComponent observationComponent : list) {
            this.observation.addComponent(observationComponent.obtainComponent());
        }
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainEigeneObservationSpeziell(converter);
    }
}
