/*
 * Builds a FHIR ServiceRequest for a referral or hospital admission by reading each value from the
 * ConvertUeberweisungKhEinweisung converter and writing it into the serviceRequest inherited from
 * ServiceRequestBaseFiller. convertSpecific runs a fixed sequence of private steps. Each step
 * reads one or more converter values and adds categories, code, performer, reasons, supporting
 * references, a note or date extensions. The category list is filled from three sources in a set
 * order: free-text order entries, the service kind, and a type code that chooses between form 6
 * and form 2. The narrative is built separately by NarrativeHelper from the same converter.
 */
package conversion.tofhir.patientenakte.muster;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWLeistungsart;
import constants.codesystem.valueset.KBVVSAWUeberweisungAuftragsart;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertUeberweisungKhEinweisung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

public class FillUeberweisungKhEinweisung extends ServiceRequestBaseFiller {

    /**
     * Held as the specific converter type so that its form-specific getters can be called; the
     * same object is also passed to the superclass constructor.
     */
    private ConvertUeberweisungKhEinweisung converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillUeberweisungKhEinweisung.class);


    public FillUeberweisungKhEinweisung(ConvertUeberweisungKhEinweisung converter) {
       super(converter);
       this.converter = converter;
    }

    /**
     * Status, intent, subject and encounter come from inherited methods; the rest are local steps.
     * The call order fixes the order of repeated elements in the output, for example the order of
     * category entries. The returned object is the same serviceRequest instance owned by the base
     * filler.
     */
    @Override
    public ServiceRequest convertSpecific() {
        convertStatus();
        convertIntent();

        convertCategory();
        convertCode();
        convertSubject();
        convertEncounter();
        convertAuthoredOn();
        convertPerformer();

        convertReasonCode();
        convertReasonReference();

        convertSupportingInfo();
        convertNote();

        convertExtension();

        LOG.debug("Finished converting Krankenhaus Ueberweisung");
        return serviceRequest;
    }

    /**
     * Category entries are appended in this order: order/question entries, then the service kind,
     * then the form type. With two order entries the result holds four categories, and the form
     * type is last.
     */
    private void convertCategory() {
        convertAuftragFragestellung();
        convertLeistungsart();
        convertUeberweisungKhEinweisung();
    }

    /**
     * Each list entry becomes its own CodeableConcept with the fixed system and code
     * "Auftrag_Fragestellung", and the entry is passed as the third argument. A null or empty list
     * adds nothing.
     */
    private void convertAuftragFragestellung() {
        List<String> auftrag = converter.convertAuftragOderFragestellung();
        if(!NullOrEmptyUtil.isNullOrEmpty(auftrag)) {
            for(String entry: auftrag) {
                serviceRequest.addCategory(
                        CodeableConceptUtil.prepare(
                                "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien",
                                "Auftrag_Fragestellung",
                                entry
                        )
                );
            }
        }
    }

    /**
     * Adds exactly one category from the Leistungsart value, with no presence check in this
     * method.
     */
    private void convertLeistungsart() {
        KBVVSAWLeistungsart art = converter.convertLeistungsart();
        serviceRequest.addCategory(CodeableConceptUtil.prepare(art));
    }

    /**
     * Exactly one type category is added on every call. A true flag yields "Ueberweisung_Muster_6"
     * and a false flag yields "KH-Einweisung_Muster_2", both under the same type code system.
     */
    private void convertUeberweisungKhEinweisung() {
        boolean istMuster6 = converter.convertIstMuster6();
        String code = "";
        if(istMuster6) {
            code = "Ueberweisung_Muster_6";
        }
        else {
            code = "KH-Einweisung_Muster_2";
        }
        serviceRequest.addCategory(
                CodeableConceptUtil.prepare(
                        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ",
                        code
                )
        );
    }

    /**
     * The request code comes directly from the converter's Auftragsart value.
     */
    private void convertCode() {
        KBVVSAWUeberweisungAuftragsart art = converter.convertAuftragsart();
        serviceRequest.setCode(CodeableConceptUtil.prepare(art));
    }

    /**
     * Picks at most one performer by priority: the treating-function id first, then the
     * organisation id, then the site id, and last the specialty as plain text. For example, with
     * the treating-function id empty, organisation "org1" and specialty "Chirurgie", only the
     * Organisation reference is added. If all four values are null or empty, no performer is set.
     * All four getters are called before the branches, whichever branch wins.
     */
    private void convertPerformer() {
        String behandelnderFunktion = converter.convertUeberweisungAnBehandelnderId();
        String organisation = converter.convertUeberweisungAnOrganisationId();
        String betriebsstaette = converter.convertUeberweisungAnBetriebsstaetteId();
        String fachrichtung = converter.convertUeberweisungAnFachrichtung();

        if(!NullOrEmptyUtil.isNullOrEmpty(behandelnderFunktion)) {
            serviceRequest.addPerformer(
                    AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, behandelnderFunktion).obtainReference()
            );
        }
        else if (!NullOrEmptyUtil.isNullOrEmpty(organisation)) {
            serviceRequest.addPerformer(
                 AwsstReference.fromId(AwsstProfile.ORGANISATION, organisation).obtainReference()
            );
        }
        else if (!NullOrEmptyUtil.isNullOrEmpty(betriebsstaette)) {
            serviceRequest.addPerformer(
                 AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE, betriebsstaette).obtainReference()
            );
        }
        else if (!NullOrEmptyUtil.isNullOrEmpty(fachrichtung)) {
            // A specialty has no resource id, so this reference carries only display text.
            serviceRequest.addPerformer(
                    new Reference().setDisplay(fachrichtung)
            );
        }
    }

    /**
     * The issue date is passed through unchanged; no replacement date is generated when it is
     * missing.
     */
    private void convertAuthoredOn() {
        Date date = converter.convertAusstellungsdatum();
        serviceRequest.setAuthoredOn(date);
    }

    /**
     * Adds one reasonCode on every call, with null system and code and the free-text diagnosis as
     * the third argument.
     */
    private void convertReasonCode() {
        String diagnose = converter.convertDiagnoseFreitext();
        serviceRequest.addReasonCode(CodeableConceptUtil.prepare(null, null, diagnose));
    }

    /**
     * Each diagnosis id becomes a reference to the DIAGNOSE profile, in the collection's iteration
     * order. A null or empty collection adds nothing.
     */
    private void convertReasonReference() {
        Collection<String> coll = converter.convertDiagnosen();
        if(!NullOrEmptyUtil.isNullOrEmpty(coll)) {
            for(String entry: coll) {
                serviceRequest.addReasonReference(AwsstReference.fromId(AwsstProfile.DIAGNOSE, entry).obtainReference());
            }
        }
    }

    /**
     * A note is added only when the explanation text is non-empty.
     */
    private void convertNote() {
        String note = converter.convertErlaeuterung();
        if(!NullOrEmptyUtil.isNullOrEmpty(note)) {
            serviceRequest.addNote(
                    new Annotation().setText(note)
            );
        }
    }

    /**
     * All supporting references share one list, so each carries an Identifier whose type code
     * names its kind. They are appended in this order: findings references, findings texts,
     * examination results, previous measures.
     */
    private void convertSupportingInfo() {
        convertBefund();
        convertUntersuchungsergebnisse();
        convertBisherigeMassnahmen();
    }

    /**
     * Both findings lists use the code "Befund_Medikation". Reference entries fill
     * Reference.reference, and text entries fill display instead. For example, one reference and
     * two texts give three supportingInfo entries: the first has a reference and the next two have
     * only a display.
     */
    private void convertBefund() {
        List<String> befundRef = converter.convertBefundeRef();
        if(!NullOrEmptyUtil.isNullOrEmpty(befundRef)) {
            for(String entry: befundRef) {
                Reference ref = new Reference();
                Identifier identifier = new Identifier();
                identifier.setType(CodeableConceptUtil.prepare(
                        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien",
                        "Befund_Medikation"
                ));

                ref.setIdentifier(identifier);
                ref.setReference(entry);
                serviceRequest.addSupportingInfo(ref);
            }
        }

        List<String> befundText = converter.convertBefundeText();
        if(!NullOrEmptyUtil.isNullOrEmpty(befundText)) {
            for(String entry: befundText) {
                Reference ref = new Reference();
                Identifier identifier = new Identifier();
                identifier.setType(CodeableConceptUtil.prepare(
                        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien",
                        "Befund_Medikation"
                ));

                ref.setIdentifier(identifier);
                ref.setDisplay(entry);
                serviceRequest.addSupportingInfo(ref);
            }
        }
    }

    /**
     * Each examination result becomes a display-only reference typed "Untersuchungsergebnisse".
     */
    private void convertUntersuchungsergebnisse() {
        List<String> list = converter.convertUntersuchungsergebnisse();
        if(!NullOrEmptyUtil.isNullOrEmpty(list)) {
            for(String entry: list) {
                Reference ref = new Reference();
                Identifier identifier = new Identifier();
                identifier.setType(CodeableConceptUtil.prepare(
                        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien",
                        "Untersuchungsergebnisse"
                ));
                ref.setIdentifier(identifier);
                ref.setDisplay(entry);
                serviceRequest.addSupportingInfo(ref);
            }
        }
    }

    /**
     * Each previous measure becomes a display-only reference typed "Bisherige_Massnahmen".
     */
    private void convertBisherigeMassnahmen() {
        List<String> list = converter.convertBisherigeMassnahmen();
        if(!NullOrEmptyUtil.isNullOrEmpty(list)) {
            for(String entry: list) {
                Reference ref = new Reference();
                Identifier identifier = new Identifier();
                identifier.setType(CodeableConceptUtil.prepare(
                        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien",
                        "Bisherige_Massnahmen"
                ));
                ref.setIdentifier(identifier);
                ref.setDisplay(entry);
                serviceRequest.addSupportingInfo(ref);
            }
        }
    }

    /**
     * Writes two date extensions under fixed URLs, one for incapacity-until and one for the
     * operation date. ExtensionUtil.addDateExtension decides how a null date is handled.
     */
    private void convertExtension() {
        Date date = converter.convertArbeitsunfaehigBis();
        ExtensionUtil.addDateExtension(
                serviceRequest,
                "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ueberweisung_KH_Einweisung_AU_bis",
                date
        );

        Date opDate = converter.convertOperationsdatum();
        ExtensionUtil.addDateExtension(
                serviceRequest,
                "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ueberweisung_KH_Einweisung_Operation",
                opDate
        );
    }

    /**
     * The narrative is derived from the converter, not from serviceRequest. A change to the
     * mapping above does not alter the narrative unless NarrativeHelper is changed to match.
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainUeberweisungKhEinweisung(converter);
    }
}
