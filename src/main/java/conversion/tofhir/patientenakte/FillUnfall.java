/*
 * Builds a FHIR R4 Condition describing an accident from a ConvertUnfall source. It also attaches
 * one container extension holding the accident details as named sub-extensions. convertSpecific
 * fills the Condition created in the constructor in a fixed order and returns it. The status codes
 * come directly from the converter, and the code is the fixed UNFALL resource type. Patient and
 * encounter ids are enforced with requireNonNull, the recorder is optional, and the detail
 * extension must end up non-empty or the step throws.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;
import constants.codesystem.valueset.ConditionClinicalStatusCodes;
import constants.codesystem.valueset.ConditionVerificationStatus;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertUnfall;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Condition;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.group.IterableUtil;

public class FillUnfall extends FillResource<Condition> {

    private Condition condition;
    private ConvertUnfall converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillUnfall.class);

    public FillUnfall(ConvertUnfall converter) {
        super(converter);
        this.condition = new Condition();
        this.converter = converter;
    }

    /**
     * A throw from any step stops the rest; the debug log is reached only when every step
     * succeeded.
     */
    @Override
    public Condition convertSpecific() {
        this.convertClinicalStatus();
        this.convertVerificationStatus();
        this.convertCode();
        this.convertSubject();
        this.convertEncounter();
        this.convertOnset();
        this.convertRecordedDate();
        this.convertRecorder();
        this.convertNote();
        this.convertExtension();
        LOG.debug("Everything unfall related converted!");
        return condition;
    }

    /**
     * The clinical status is passed straight to CodeableConceptUtil.prepare with no presence check
     * here.
     */
    private void convertClinicalStatus() {
        ConditionClinicalStatusCodes clinicalStatus = converter.convertKlinischerStatus();
        condition.setClinicalStatus(CodeableConceptUtil.prepare(clinicalStatus));
    }

    private void convertVerificationStatus() {
        ConditionVerificationStatus verificationStatus = converter.convertVerificationStatus();
        condition.setVerificationStatus(CodeableConceptUtil.prepare(verificationStatus));
    }

    private void convertCode() {
        CodeableConcept code = CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.UNFALL);
        condition.setCode(code);
    }

    /**
     * requireNonNull throws NullPointerException with the given message only for null; an empty
     * string passes and is still turned into a reference.
     */
    private void convertSubject() {
        String patientId = converter.convertPatientId();
        Objects.requireNonNull(patientId, "Referenz zu Patient wird benötigt");
        AwsstReference patientRef = AwsstReference.fromId(AwsstProfile.PATIENT, patientId);
        condition.setSubject(patientRef.obtainReference());
    }

    /**
     * Same rule as for the patient: null fails with NullPointerException, and the id is wrapped
     * with the BEGEGNUNG profile.
     */
    private void convertEncounter() {
        String encounterId = converter.convertBegegnungId();
        Objects.requireNonNull(encounterId, "Referenz zu Begegnung wird benötigt");
        AwsstReference encounterRef = AwsstReference.fromId(AwsstProfile.BEGEGNUNG, encounterId);
        condition.setEncounter(encounterRef.obtainReference());
    }

    /**
     * The recorder is set when either id or name is present. The id is wrapped with the
     * BEHANDELNDER profile, and only its reference string is copied via getRef, so the same
     * Reference can also carry the name. A name alone gives a display-only recorder.
     */
    private void convertRecorder() {
        String asserterId = converter.convertErstmaligBehandeltVonId();
        String asserterName = converter.convertErstmaligBehandeltVonName();
        if (!NullOrEmptyUtil.isNullOrEmpty(asserterId) || !NullOrEmptyUtil.isNullOrEmpty(asserterName)) {
            Reference asserterRef = new Reference();
            if (!NullOrEmptyUtil.isNullOrEmpty(asserterId)) {
                AwsstReference behandelnderRef = AwsstReference.fromId(AwsstProfile.BEHANDELNDER, asserterId);
                asserterRef.setReference(behandelnderRef.getRef());
            }
            if (!NullOrEmptyUtil.isNullOrEmpty(asserterName)) {
                asserterRef.setDisplay(asserterName);
            }
            condition.setRecorder(asserterRef);
        }
    }

    /**
     * The timestamp is wrapped in a DateTimeType to serve as the onset choice.
     */
    private void convertOnset() {
        Date onset = converter.convertZeitstempel();
        condition.setOnset(new DateTimeType(onset));
    }

    private void convertRecordedDate() {
        Date recordedDate = converter.convertErstmaligBehandeltAm();
        condition.setRecordedDate(recordedDate);
    }

    /**
     * Each text entry becomes its own Annotation, in list order.
     */
    private void convertNote() {
        List<String> noteList = converter.convertText();
        IterableUtil.doForEachElement(noteList, string -> condition.addNote(new Annotation().setText(string)));
    }

    private void convertExtension() {
        // The container extension is created first so that every detail below is added as a named
        // sub-extension of it.
        Extension ext = ExtensionUtil.addExtensionExtension(condition, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Unfall_Zusatzinfo");
        String unfallbetriebRef = converter.convertUnfallbetriebRef();
        // The accident company is referenced through AwsstReference with the ORGANISATION profile.
        AwsstReference unfallbetriebRefWrapper = AwsstReference.fromId(AwsstProfile.ORGANISATION, unfallbetriebRef);
        ExtensionUtil.addReferenceExtension(ext, "unfallbetrieb", unfallbetriebRefWrapper.obtainReference());

        String unfallort = converter.convertUnfallort();
        ExtensionUtil.addReferenceDisplayExtension(ext, "unfallort", unfallort);

        Date beginn = converter.convertBeginnDerArbeitszeit();
        ExtensionUtil.addDateTimeExtension(ext, "beginn_der_Arbeitszeit", beginn);

        Date ende = converter.convertEndeDerArbeitszeit();
        ExtensionUtil.addDateTimeExtension(ext, "ende_der_Arbeitszeit", ende);

        String unfallhergang = converter.convertUnfallhergang();
        ExtensionUtil.addStringExtension(ext, "angaben_zum_Unfallhergang_und_zur_Taetigkeit", unfallhergang);

        String taetigkeit = converter.convertVerhaltenNachDemUnfall();
        ExtensionUtil.addStringExtension(ext, "verhalten_der_versicherten_Person_nach_dem_Unfall", taetigkeit);

        String versorgung = converter.convertVorherigeBehandlung();
        ExtensionUtil.addStringExtension(ext, "art_der_ersten_nicht_zu_der_Fachgruppe_des_behandelnden_Arztes_spezifizierte_Versorgung", versorgung);

        Boolean besondereBehandlung = converter.convertIstBesondereBehandlung();
        ExtensionUtil.addBooleanExtension(ext, "allgemeine_besondere_Behandlung", besondereBehandlung);

        Boolean stationaer = converter.convertIstStationaer();
        ExtensionUtil.addBooleanExtension(ext, "ambulant_stationaer", stationaer);

        String weiterbehandlungDurch = converter.convertWeiterbehandlungDurch();
        ExtensionUtil.addReferenceDisplayExtension(ext, "weiterbehandlung_erfolgt_durch", weiterbehandlungDurch);

        String arbeitsfaehigkeit = converter.convertBeurteilungDerArbeitsfaehigkeit();
        ExtensionUtil.addStringExtension(ext, "beurteilung_der_arbeitsfaehigkeit", arbeitsfaehigkeit);

        Boolean zweifel = converter.convertSindZweifelAmArbeitsunfall();
        ExtensionUtil.addBooleanExtension(ext, "ergeben_sich_Zweifel_an_einem_Arbeitsunfall_aus_Hergang_und_Befund", zweifel);

        // Each further doctor is added as a separate sub-extension under the same name, so the
        // name repeats once per list entry.
        List<String> aerzte = converter.convertListeWeitererAerzte();
        IterableUtil.doForEachElement(
                aerzte, arzt ->
                        ExtensionUtil.addReferenceDisplayExtension(ext, "folgende_Aerzte_sind_zur_Klaerung_der_Diagnose_oder_Weiterbehandlung_notwendig", arzt)
        );

        // Checked only after all additions; when the container still reports isEmpty, the
        // conversion fails.
        if (ext.isEmpty()) {
            LOG.error("Notwendige Zusatzinformation darf nicht null sein");
            throw new RuntimeException();
        }
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainUnfall(converter);
    }
}
