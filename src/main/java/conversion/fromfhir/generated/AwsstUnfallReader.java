package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.ConditionClinicalStatusCodes;
import constants.codesystem.valueset.ConditionVerificationStatus;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertUnfall;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.Condition;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;

import wrapper.type.TypeWrapper;

/**
 * Auto-generated reader from AWSST-Unfall to convert.Unfall.
 */
public class AwsstUnfallReader extends AwsstResourceReader<Condition> implements ConvertUnfall {

    private String begegnungId;

    /**
     * beginnDerArbeitszeit and endeDerArbeitszeit are independent Date fields, and nothing here
     * keeps the beginning before the end.
     */
    private Date beginnDerArbeitszeit;

    private String beurteilungDerArbeitsfaehigkeit;

    private Date endeDerArbeitszeit;

    private Date erstmaligBehandeltAm;

    /**
     * erstmaligBehandeltVonId and erstmaligBehandeltVonName are separate fields, so either can be
     * set without the other.
     */
    private String erstmaligBehandeltVonId;

    private String erstmaligBehandeltVonName;

    /**
     * The four flags istBesondereBehandlung, istStationaer and sindZweifelAmArbeitsunfall (with
     * istBesondereBehandlung here) are Boolean, not boolean. A null value means unset and differs
     * from false, and unboxing a null into a boolean throws NullPointerException.
     */
    private Boolean istBesondereBehandlung;

    private Boolean istStationaer;

    /**
     * klinischerStatus and verificationStatus come from two different value sets and are stored
     * separately, so setting one says nothing about the other.
     */
    private ConditionClinicalStatusCodes klinischerStatus;

    private List<String> listeWeitererAerzte;

    private String patientId;

    private Boolean sindZweifelAmArbeitsunfall;

    /**
     * text holds several strings as a List, while unfallhergang and unfallort are single Strings.
     */
    private List<String> text;

    private String unfallbetriebRef;

    private String unfallhergang;

    private String unfallort;

    private String verhaltenNachDemUnfall;

    private ConditionVerificationStatus verificationStatus;

    private String vorherigeBehandlung;

    private String weiterbehandlungDurch;

    private Date zeitstempel;

    /**
     * Konstruktor erzeugt aus einem bereitgestellten HAPI FHIR Condition zunächst einen
     * AwsstUnfallReader. Im Anschluss werden die Felder über {@link #convertFromFhir()} initialisiert.
     *
     * @param fhirResource Das zu konvertierende {@link Condition}
     */
    public AwsstUnfallReader(Condition fhirResource) {
        // Java requires super to run first, so the Condition and the UNFALL profile reach the base
        // reader before convertFromFhir sets any field.
        super(fhirResource, AwsstProfile.UNFALL);
        convertFromFhir();
    }

    /**
     * Getter für das Feld {@code begegnungId} in {@link Unfall}.
     *
     * @return Begegnung, bei dem der Unfall diagnostiziert wurde.
     */
    @Override
    public String convertBegegnungId() {
        return this.begegnungId;
    }

    /**
     * Getter für das Feld {@code beginnDerArbeitszeit} in {@link Unfall}.
     *
     * @return Beginn der Arbeitszeit zum Unfallzeitpunkt.
     */
    @Override
    public Date convertBeginnDerArbeitszeit() {
        return this.beginnDerArbeitszeit;
    }

    /**
     * Getter für das Feld {@code beurteilungDerArbeitsfaehigkeit} in {@link Unfall}.
     *
     * @return Beurteilung der Arbeitsfähigkeit nach dem Unfall.
     */
    @Override
    public String convertBeurteilungDerArbeitsfaehigkeit() {
        return this.beurteilungDerArbeitsfaehigkeit;
    }

    /**
     * Getter für das Feld {@code endeDerArbeitszeit} in {@link Unfall}.
     *
     * @return Ende der Arbeitszeit zum Unfallzeitpunkt.
     */
    @Override
    public Date convertEndeDerArbeitszeit() {
        return this.endeDerArbeitszeit;
    }

    /**
     * Getter für das Feld {@code erstmaligBehandeltAm} in {@link Unfall}.
     *
     * @return Erstes Erkennungsdatum.
     */
    @Override
    public Date convertErstmaligBehandeltAm() {
        return this.erstmaligBehandeltAm;
    }

    /**
     * Getter für das Feld {@code erstmaligBehandeltVonId} in {@link Unfall}.
     *
     * @return Arzt, der den Unfall erstmalig behandelt hat.
     */
    @Override
    public String convertErstmaligBehandeltVonId() {
        return this.erstmaligBehandeltVonId;
    }

    /**
     * Getter für das Feld {@code erstmaligBehandeltVonName} in {@link Unfall}.
     *
     * @return Name des erstmalig behandelnden Arztes (SAC-BG).
     */
    @Override
    public String convertErstmaligBehandeltVonName() {
        return this.erstmaligBehandeltVonName;
    }

    /**
     * Getter für das Feld {@code istBesondereBehandlung} in {@link Unfall}.
     *
     * @return Besondere Behandlung nach Bestätigung der BG.
     */
    @Override
    public Boolean convertIstBesondereBehandlung() {
        return this.istBesondereBehandlung;
    }

    /**
     * Getter für das Feld {@code istStationaer} in {@link Unfall}.
     *
     * @return Wurde der Fall stationär behandelt ?
     */
    @Override
    public Boolean convertIstStationaer() {
        return this.istStationaer;
    }

    /**
     * Getter für das Feld {@code klinischerStatus} in {@link Unfall}.
     *
     * @return Klinischer Status des Unfalls.
     */
    @Override
    public ConditionClinicalStatusCodes convertKlinischerStatus() {
        return this.klinischerStatus;
    }

    /**
     * Getter für das Feld {@code listeWeitererAerzte} in {@link Unfall}.
     *
     * @return Weiteres referenziertes med. Fachpersonal.
     */
    @Override
    public List<String> convertListeWeitererAerzte() {
        // The stored list is returned as is, not copied, so a caller's change to it also changes
        // this reader.
        return this.listeWeitererAerzte;
    }

    /**
     * Getter für das Feld {@code patientId} in {@link Unfall}.
     *
     * @return Zum Patient, bei dem der Unfall diagnostiziert wurde.
     */
    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Getter für das Feld {@code sindZweifelAmArbeitsunfall} in {@link Unfall}.
     *
     * @return Sind Zweifel am Arbeitsunfall vorhanden ?
     */
    @Override
    public Boolean convertSindZweifelAmArbeitsunfall() {
        return this.sindZweifelAmArbeitsunfall;
    }

    /**
     * Getter für das Feld {@code text} in {@link Unfall}.
     *
     * @return Freitext zum Unfall.
     */
    @Override
    public List<String> convertText() {
        return this.text;
    }

    /**
     * Getter für das Feld {@code unfallbetriebRef} in {@link Unfall}.
     *
     * @return Betrieb, in dem der Unfall geschehen ist.
     */
    @Override
    public String convertUnfallbetriebRef() {
        return this.unfallbetriebRef;
    }

    /**
     * Getter für das Feld {@code unfallhergang} in {@link Unfall}.
     *
     * @return Unfallhergang des diagnostizierten Unfalls.
     */
    @Override
    public String convertUnfallhergang() {
        return this.unfallhergang;
    }

    /**
     * Getter für das Feld {@code unfallort} in {@link Unfall}.
     *
     * @return Ort, an dem der Unfall geschehen ist.
     */
    @Override
    public String convertUnfallort() {
        return this.unfallort;
    }

    /**
     * Getter für das Feld {@code verhaltenNachDemUnfall} in {@link Unfall}.
     *
     * @return Verhalten des Betroffenen nach dem Unfall.
     */
    @Override
    public String convertVerhaltenNachDemUnfall() {
        return this.verhaltenNachDemUnfall;
    }

    /**
     * Getter für das Feld {@code verificationStatus} in {@link Unfall}.
     *
     * @return Gesicherter Status des Unfalls.
     */
    @Override
    public ConditionVerificationStatus convertVerificationStatus() {
        return this.verificationStatus;
    }

    /**
     * Getter für das Feld {@code vorherigeBehandlung} in {@link Unfall}.
     *
     * @return Frühere, unmittelbar mit dem Unfall in Zusammenhang stehende Behandlung.
     */
    @Override
    public String convertVorherigeBehandlung() {
        return this.vorherigeBehandlung;
    }

    /**
     * Getter für das Feld {@code weiterbehandlungDurch} in {@link Unfall}.
     *
     * @return Weiterbehandelnder Arzt nach Erstbehandlung.
     */
    @Override
    public String convertWeiterbehandlungDurch() {
        return this.weiterbehandlungDurch;
    }

    /**
     * Getter für das Feld {@code zeitstempel} in {@link Unfall}.
     *
     * @return Zeitpunkt des Unfalls.
     */
    @Override
    public Date convertZeitstempel() {
        return this.zeitstempel;
    }

    /**
     * Reads the Condition. The accident details are the sub-extensions of the Zusatzinfo
     * extension; each Arzt of the list is its own sub-extension. The two lists are null when the
     * Condition has no such entry.
     */
    public void convertFromFhir() {
        this.begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
        this.beginnDerArbeitszeit = null;
        this.beurteilungDerArbeitsfaehigkeit = null;
        this.endeDerArbeitszeit = null;
        this.erstmaligBehandeltAm = res.getRecordedDate();
        this.erstmaligBehandeltVonId = AwsstReference.fromReference(res.getRecorder()).findId();
        this.erstmaligBehandeltVonName = res.getRecorder().getDisplay();
        this.istBesondereBehandlung = null;
        this.istStationaer = null;
        this.klinischerStatus = ConditionClinicalStatusCodes.fromCodeableConcept(res.getClinicalStatus());
        this.listeWeitererAerzte = null;
        this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
        this.sindZweifelAmArbeitsunfall = null;
        this.text = res.hasNote() ? res.getNote().stream().map(Annotation::getText).collect(Collectors.toList()) : null;
        this.unfallbetriebRef = null;
        this.unfallhergang = null;
        this.unfallort = null;
        this.verhaltenNachDemUnfall = null;
        this.verificationStatus = ConditionVerificationStatus.fromCodeableConcept(res.getVerificationStatus());
        this.vorherigeBehandlung = null;
        this.weiterbehandlungDurch = null;
        this.zeitstempel = res.hasOnsetDateTimeType() ? res.getOnsetDateTimeType().getValue() : null;
        Extension zusatzinfo = res.getExtensionByUrl(AwsstExtensionUrls.AWUnfall.NOTWENDIGE_ZUSATZINFORMATIONEN.getUrl());
        if (zusatzinfo != null) {
            for (Extension ext : zusatzinfo.getExtension()) {
                importZusatzinfo(ext.getUrl(), TypeWrapper.fromExtension(ext));
            }
        }
    }

    private void importZusatzinfo(String url, TypeWrapper value) {
        switch (url) {
            case "unfallbetrieb":
                this.unfallbetriebRef = value.obtainReferenceId();
                break;
            case "unfallort":
                this.unfallort = value.castAndDo(Reference.class, Reference::getDisplay);
                break;
            case "beginn_der_Arbeitszeit":
                this.beginnDerArbeitszeit = value.obtainDate();
                break;
            case "ende_der_Arbeitszeit":
                this.endeDerArbeitszeit = value.obtainDate();
                break;
            case "angaben_zum_Unfallhergang_und_zur_Taetigkeit":
                this.unfallhergang = value.obtainString();
                break;
            case "verhalten_der_versicherten_Person_nach_dem_Unfall":
                this.verhaltenNachDemUnfall = value.obtainString();
                break;
            case "art_der_ersten_nicht_zu_der_Fachgruppe_des_behandelnden_Arztes_spezifizierte_Versorgung":
                this.vorherigeBehandlung = value.obtainString();
                break;
            case "allgemeine_besondere_Behandlung":
                this.istBesondereBehandlung = value.obtainBoolean();
                break;
            case "ambulant_stationaer":
                this.istStationaer = value.obtainBoolean();
                break;
            case "weiterbehandlung_erfolgt_durch":
                this.weiterbehandlungDurch = value.castAndDo(Reference.class, Reference::getDisplay);
                break;
            case "beurteilung_der_arbeitsfaehigkeit":
                this.beurteilungDerArbeitsfaehigkeit = value.obtainString();
                break;
            case "ergeben_sich_Zweifel_an_einem_Arbeitsunfall_aus_Hergang_und_Befund":
                this.sindZweifelAmArbeitsunfall = value.obtainBoolean();
                break;
            case "folgende_Aerzte_sind_zur_Klaerung_der_Diagnose_oder_Weiterbehandlung_notwendig":
                if (this.listeWeitererAerzte == null) {
                    this.listeWeitererAerzte = new ArrayList<>();
                }
                this.listeWeitererAerzte.add(value.castAndDo(Reference.class, Reference::getDisplay));
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeUnfall(this);
    }
}
