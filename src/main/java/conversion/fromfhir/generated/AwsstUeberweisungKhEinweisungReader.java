package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWLeistungsart;
import constants.codesystem.valueset.KBVVSAWUeberweisungAuftragsart;

import container.idprofile.AwsstProfileWrapper;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertUeberweisungKhEinweisung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;

import util.fhir.ExtensionUtil;
import util.fhir.IdentifierUtil;

/**
 * Auto-generated reader from AWSST-UeberweisungKhEinweisung to convert.UeberweisungKhEinweisung.
 */
public class AwsstUeberweisungKhEinweisungReader extends AwsstResourceReader<ServiceRequest> implements
        ConvertUeberweisungKhEinweisung {

    private static final String KATEGORIEN = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien";
    private static final String TYP = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ";

    private Date arbeitsunfaehigBis;

    private List<String> auftragOderFragestellung;

    /**
     * auftragsart and leistungsart hold enum values from their value sets, and null means no value
     * is set.
     */
    private KBVVSAWUeberweisungAuftragsart auftragsart;

    private Date ausstellungsdatum;

    /**
     * befundeRef and befundeText are two separate lists, and nothing in this class pairs their
     * entries by index.
     */
    private List<String> befundeRef;

    private List<String> befundeText;

    private String begegnungId;

    private List<String> bisherigeMassnahmen;

    private String diagnoseFreitext;

    /**
     * diagnosen is declared as a Collection, not a List or Set, so callers can rely neither on the
     * order nor on the uniqueness of the codes.
     */
    private Collection<String> diagnosen;

    private String erlaeuterung;

    /**
     * istMuster6 is a primitive boolean, so convertIstMuster6 never returns null, and false also
     * covers a missing value.
     */
    private boolean istMuster6;

    private KBVVSAWLeistungsart leistungsart;

    private Date operationsdatum;

    private String patientId;

    /**
     * ueberweisungAnBehandelnderId, ueberweisungAnBetriebsstaetteId and
     * ueberweisungAnOrganisationId are separate fields, and each can be null on its own.
     */
    private String ueberweisungAnBehandelnderId;

    private String ueberweisungAnBetriebsstaetteId;

    private String ueberweisungAnFachrichtung;

    private String ueberweisungAnOrganisationId;

    private List<String> untersuchungsergebnisse;

    /**
     * Konstruktor erzeugt aus einem bereitgestellten HAPI FHIR ServiceRequest zunächst einen
     * AwsstUeberweisungKhEinweisungReader. Im Anschluss werden die Felder über {@link #convertFromFhir()}
     * initialisiert.
     *
     * @param fhirResource Das zu konvertierende {@link ServiceRequest}
     */
    public AwsstUeberweisungKhEinweisungReader(ServiceRequest fhirResource) {
        // Java requires super to run first, so the ServiceRequest and the
        // UEBERWEISUNG_KH_EINWEISUNG profile reach the base reader before convertFromFhir sets any
        // field.
        super(fhirResource, AwsstProfile.UEBERWEISUNG_KH_EINWEISUNG);
        convertFromFhir();
    }

    /**
     * Getter für das Feld {@code arbeitsunfaehigBis} in {@link UeberweisungKhEinweisung}.
     *
     * @return Wie lange ist der Patient voraussichtlich arbeitsunfähig bzw. Schulbesuch nicht möglich?
     */
    @Override
    public Date convertArbeitsunfaehigBis() {
        return this.arbeitsunfaehigBis;
    }

    /**
     * Getter für das Feld {@code auftragOderFragestellung} in {@link UeberweisungKhEinweisung}.
     *
     * @return Welchen Auftrag soll der überwiesene Arzt oder das Krankenhaus erfüllen?
     */
    @Override
    public List<String> convertAuftragOderFragestellung() {
        // The stored list is returned as is, not copied, so a caller's change to it also changes
        // this reader. The same holds for the other list getters here.
        return this.auftragOderFragestellung;
    }

    /**
     * Getter für das Feld {@code auftragsart} in {@link UeberweisungKhEinweisung}.
     *
     * @return Umfang des Behandlungsauftrags
     */
    @Override
    public KBVVSAWUeberweisungAuftragsart convertAuftragsart() {
        return this.auftragsart;
    }

    /**
     * Getter für das Feld {@code ausstellungsdatum} in {@link UeberweisungKhEinweisung}.
     *
     * @return Datum der Ausstellung
     */
    @Override
    public Date convertAusstellungsdatum() {
        return this.ausstellungsdatum;
    }

    /**
     * Getter für das Feld {@code befundeRef} in {@link UeberweisungKhEinweisung}.
     *
     * @return Relevante anliegende Befunde
     */
    @Override
    public List<String> convertBefundeRef() {
        return this.befundeRef;
    }

    /**
     * Getter für das Feld {@code befundeText} in {@link UeberweisungKhEinweisung}.
     *
     * @return Relevante anliegende Befunde
     */
    @Override
    public List<String> convertBefundeText() {
        return this.befundeText;
    }

    /**
     * Getter für das Feld {@code begegnungId} in {@link UeberweisungKhEinweisung}.
     *
     * @return Auf der Begegnung wurde die Überweisung ausgestellt.
     */
    @Override
    public String convertBegegnungId() {
        return this.begegnungId;
    }

    /**
     * Getter für das Feld {@code bisherigeMassnahmen} in {@link UeberweisungKhEinweisung}.
     *
     * @return Durchgeführte Untersuchungen, Maßnahmen und Interventionen
     */
    @Override
    public List<String> convertBisherigeMassnahmen() {
        return this.bisherigeMassnahmen;
    }

    /**
     * Getter für das Feld {@code diagnoseFreitext} in {@link UeberweisungKhEinweisung}.
     *
     * @return Diagnose als Freitext.
     */
    @Override
    public String convertDiagnoseFreitext() {
        return this.diagnoseFreitext;
    }

    /**
     * Getter für das Feld {@code diagnosen} in {@link UeberweisungKhEinweisung}.
     *
     * @return ICD-10-Code in der Version der German Modification.
     */
    @Override
    public Collection<String> convertDiagnosen() {
        return this.diagnosen;
    }

    /**
     * Getter für das Feld {@code erlaeuterung} in {@link UeberweisungKhEinweisung}.
     *
     * @return Zusätzliche Bemerkung zum Auftrag
     */
    @Override
    public String convertErlaeuterung() {
        return this.erlaeuterung;
    }

    /**
     * Getter für das Feld {@code istMuster6} in {@link UeberweisungKhEinweisung}.
     *
     * @return Ist der Muster 6 Block vorhanden?
     */
    @Override
    public boolean convertIstMuster6() {
        return this.istMuster6;
    }

    /**
     * Getter für das Feld {@code leistungsart} in {@link UeberweisungKhEinweisung}.
     *
     * @return Auftragsbezogene Leistungsart
     */
    @Override
    public KBVVSAWLeistungsart convertLeistungsart() {
        return this.leistungsart;
    }

    /**
     * Getter für das Feld {@code operationsdatum} in {@link UeberweisungKhEinweisung}.
     *
     * @return Datum eines operativen Eingriffs
     */
    @Override
    public Date convertOperationsdatum() {
        return this.operationsdatum;
    }

    /**
     * Getter für das Feld {@code patientId} in {@link UeberweisungKhEinweisung}.
     *
     * @return Abgezeichneter Patient
     */
    @Override
    public String convertPatientId() {
        return this.patientId;
    }

    /**
     * Getter für das Feld {@code ueberweisungAnBehandelnderId} in {@link UeberweisungKhEinweisung}.
     *
     * @return Behandelnder, auf den die Überweisung ausgestellt wurde.
     */
    @Override
    public String convertUeberweisungAnBehandelnderId() {
        return this.ueberweisungAnBehandelnderId;
    }

    /**
     * Getter für das Feld {@code ueberweisungAnBetriebsstaetteId} in {@link UeberweisungKhEinweisung}.
     *
     * @return Organisation, auf die ausgestellt wurde.
     */
    @Override
    public String convertUeberweisungAnBetriebsstaetteId() {
        return this.ueberweisungAnBetriebsstaetteId;
    }

    /**
     * Getter für das Feld {@code ueberweisungAnFachrichtung} in {@link UeberweisungKhEinweisung}.
     *
     * @return Die Fachrichtung, auf die ausgestellt wurde.
     */
    @Override
    public String convertUeberweisungAnFachrichtung() {
        return this.ueberweisungAnFachrichtung;
    }

    /**
     * Getter für das Feld {@code ueberweisungAnOrganisationId} in {@link UeberweisungKhEinweisung}.
     *
     * @return Organisation, auf die ausgestellt wurde.
     */
    @Override
    public String convertUeberweisungAnOrganisationId() {
        return this.ueberweisungAnOrganisationId;
    }

    /**
     * Getter für das Feld {@code untersuchungsergebnisse} in {@link UeberweisungKhEinweisung}.
     *
     * @return Relevante Untersuchungsergebnisse
     */
    @Override
    public List<String> convertUntersuchungsergebnisse() {
        return this.untersuchungsergebnisse;
    }

    /**
     * Reads what FillUeberweisungKhEinweisung writes. Categories, supportingInfo and the performer
     * are told apart by their codes and reference targets.
     */
    public void convertFromFhir() {
        this.arbeitsunfaehigBis = ExtensionUtil.readDateExtension(res,
                "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ueberweisung_KH_Einweisung_AU_bis");
        readCategory();
        this.auftragsart = KBVVSAWUeberweisungAuftragsart.fromCodeableConcept(res.getCode());
        this.ausstellungsdatum = res.getAuthoredOn();
        readSupportingInfo();
        this.begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
        this.diagnoseFreitext = res.hasReasonCode() ? res.getReasonCodeFirstRep().getText() : null;
        this.diagnosen = res.getReasonReference().stream()
                .map(reference -> AwsstReference.fromReference(reference).findId())
                .collect(Collectors.toList());
        this.erlaeuterung = res.hasNote() ? res.getNoteFirstRep().getText() : null;
        this.operationsdatum = ExtensionUtil.readDateExtension(res,
                "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ueberweisung_KH_Einweisung_Operation");
        this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
        readPerformer();
    }

    /**
     * Auftrag_Fragestellung categories give the texts, the form-type category gives istMuster6,
     * and a Leistungsart coding gives the Leistungsart.
     */
    private void readCategory() {
        this.auftragOderFragestellung = new ArrayList<>();
        for (CodeableConcept category : res.getCategory()) {
            Coding coding = category.getCodingFirstRep();
            if (KATEGORIEN.equals(coding.getSystem()) && "Auftrag_Fragestellung".equals(coding.getCode())) {
                this.auftragOderFragestellung.add(category.getText());
            } else if (TYP.equals(coding.getSystem())) {
                this.istMuster6 = "Ueberweisung_Muster_6".equals(coding.getCode());
            } else if (KBVVSAWLeistungsart.fromCodeableConcept(category) != null) {
                this.leistungsart = KBVVSAWLeistungsart.fromCodeableConcept(category);
            }
        }
    }

    /**
     * Befund_Medikation entries give a reference or a text, the other two kinds a text each.
     */
    private void readSupportingInfo() {
        this.befundeRef = new ArrayList<>();
        this.befundeText = new ArrayList<>();
        this.untersuchungsergebnisse = new ArrayList<>();
        this.bisherigeMassnahmen = new ArrayList<>();
        for (Reference reference : res.getSupportingInfo()) {
            String code = IdentifierUtil.retrieveCodeFromIdentiferType(reference.getIdentifier());
            if ("Befund_Medikation".equals(code)) {
                if (reference.hasReference()) {
                    this.befundeRef.add(reference.getReference());
                } else {
                    this.befundeText.add(reference.getDisplay());
                }
            } else if ("Untersuchungsergebnisse".equals(code)) {
                this.untersuchungsergebnisse.add(reference.getDisplay());
            } else if ("Bisherige_Massnahmen".equals(code)) {
                this.bisherigeMassnahmen.add(reference.getDisplay());
            }
        }
    }

    /**
     * A PractitionerRole is the Behandelnder-Funktion; an Organization is a Betriebsstaette when
     * its id carries the Betriebsstaette prefix, else an Organisation. A performer with only a
     * display gives the Fachrichtung.
     */
    private void readPerformer() {
        if (!res.hasPerformer()) {
            return;
        }
        Reference performer = res.getPerformerFirstRep();
        if (!performer.hasReference()) {
            this.ueberweisungAnFachrichtung = performer.getDisplay();
            return;
        }
        AwsstReference reference = AwsstReference.fromReference(performer);
        String id = reference.findId();
        if (AwsstProfile.BEHANDELNDERFUNKTION.getType().equals(reference.findResourceType())) {
            this.ueberweisungAnBehandelnderId = id;
        } else if (id.startsWith(AwsstProfileWrapper.of(AwsstProfile.BETRIEBSSTAETTE).findKindCamelCase() + "_")) {
            this.ueberweisungAnBetriebsstaetteId = id;
        } else {
            this.ueberweisungAnOrganisationId = id;
        }
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeUeberweisungKhEinweisung(this);
    }
}
