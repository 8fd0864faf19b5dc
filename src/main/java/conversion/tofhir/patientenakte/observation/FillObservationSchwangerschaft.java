/*
 * Builds a FHIR Observation for a pregnancy status from a ConvertObservationSchwangerschaft
 * source. convertSpecific fills the observation inherited from ObservationBaseFiller with the
 * parent's status, subject, encounter and effective steps, then its own code, value and component
 * steps, and returns it. The value step throws when the pregnant flag is null. The component step
 * appends up to three components through one shared helper, each one only when its value is
 * present.
 */
package conversion.tofhir.patientenakte.observation;

import constants.codesystem.codesystem.KBVCSAWKoerperkenngroessen;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent;

import conversion.convertinterface.patientenakte.observation.ConvertObservationSchwangerschaft;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.Quantity;
import org.hl7.fhir.r4.model.Type;

import util.fhir.CodingUtil;

/**
 * Pregnancy status, coded with a fixed LOINC code plus the KBV Koerperkenngroessen code. The value
 * says whether the patient is pregnant; count and dates follow as components.
 */
public class FillObservationSchwangerschaft extends ObservationBaseFiller {

    /**
     * The same object handed to super, kept in its specific type to reach the pregnancy getters.
     */
    private ConvertObservationSchwangerschaft converter;

    public FillObservationSchwangerschaft(ConvertObservationSchwangerschaft converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public Observation convertSpecific() {

        // Components are added after the value, so a null flag throws before any component has
        // been written.
        convertStatus();
        convertCode();
        convertSubject();
        convertEncounter();
        convertEffective();
        convertValue();
        convertComponent();
        return observation;
    }

    private void convertCode() {
        // The LOINC coding is added first and the KBV coding second.
        CodeableConcept cc = new CodeableConcept();
        cc.addCoding(CodingUtil.prepare("http://loinc.org", "82810-3"));
        cc.addCoding(KBVCSAWKoerperkenngroessen.SCHWANGERSCHAFT.prepareCoding());
        this.observation.setCode(cc);
    }

    /**
     * Only null is rejected, with a NullPointerException from requireNonNull.
     */
    private void convertValue() {
        Boolean istSchwanger = converter.convertIstSchwanger();
        Objects.requireNonNull(istSchwanger);
        // Both true and false are recorded as a BooleanType value; only a missing flag stops the
        // conversion.
        this.observation.setValue(new BooleanType(istSchwanger));
    }

    /**
     * Each value that is given gets its own component; the others are left out.
     */
    private void convertComponent() {
        // Components appear in this fixed order: due date, count, first day of the last cycle;
        // e.g. with only the count and the first day given, the result has two components in that
        // order.
        Date geburtstermin = converter.convertErwarteterGeburtstermin();
        if (geburtstermin != null) {
            addComponent(KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.ERWARTETER_GEBURTSTERMIN,
                    new DateTimeType(geburtstermin));
        }
        Integer anzahl = converter.convertAnzahlDerSchwangerschaften();
        if (anzahl != null) {
            // The count becomes a plain Quantity without unit, e.g. 2 becomes a quantity of 2.
            addComponent(KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.ANZAHL_SCHWANGERSCHAFTEN, new Quantity(anzahl));
        }
        Date ersterTag = converter.convertErsterTagLetzterZyklus();
        if (ersterTag != null) {
            addComponent(KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.ERSTER_TAG_LETZTER_ZYKLUS,
                    new DateTimeType(ersterTag));
        }
    }

    private void addComponent(KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent code, Type value) {
        // Each call appends a new component to the observation, so calling the step twice would
        // duplicate the components.
        Observation.ObservationComponentComponent occ = observation.addComponent();
        // The component code comes from the enum constant, and the value keeps the type it was
        // passed with, date or quantity.
        occ.setCode(code.prepareCodeableConcept());
        occ.setValue(value);
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // The narrative is built from the converter, not from the filled observation.
        return NarrativeHelper.obtainObservationSchwangerschaft(converter);
    }
}
