/*
 * Builds a FHIR R4 Practitioner for a treating person from the values a ConvertBehandelnder
 * supplies, and passes the same converter to NarrativeHelper for the narrative. convertSpecific
 * runs fixed steps for identifiers, active flag, names, telecom, addresses, gender, qualifications
 * and extension. Each step reads one group of converter values and writes into the single
 * Practitioner held in a field. Optional values that are null are skipped. An absent LANR and EFN
 * is replaced by a placeholder identifier, and qualifications fall back from codes to texts to the
 * LANR.
 */
package conversion.tofhir.adressbuch;

import constants.AwsstNamingSystem;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.Geburtsname;
import container.personenname.PersonenName;

import conversion.convertinterface.adressbuch.ConvertBehandelnder;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.HumanName;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Practitioner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.fhir.IdentifierUtil;

import wrapper.type.IdentifierWrapper;

public class FillBehandelnder extends FillResource<Practitioner> {

    /**
     * Created once per filler and returned by convertSpecific. Every step appends to this
     * instance, so a second call of convertSpecific would add every identifier, name and
     * qualification again.
     */
    private Practitioner practitioner = new Practitioner();

    private ConvertBehandelnder converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillBehandelnder.class);

    public FillBehandelnder (ConvertBehandelnder converter) {
        super(converter);
        this.converter = converter;

    }

    @Override
    public Practitioner convertSpecific() {
        convertIdentifier();
        convertActive();
        convertName();
        convertTelecom();
        convertAddress();
        convertGender();
        convertQualification();
        convertExtension();
        LOG.debug("Practitioner finished");

        return practitioner;
    }

    private void convertIdentifier() {
        // Both wrappers are always added, so the list holds at least two identifiers, and three
        // when neither number has a value and the placeholder follows.
        practitioner.addIdentifier(IdentifierWrapper.lanr(converter.convertLanr()));
        practitioner.addIdentifier(IdentifierWrapper.efn(converter.convertEfn()));

        // Without a LANR or EFN the wrappers return empty identifiers. When none carries a value,
        // a placeholder identifier keeps the practitioner identified.
        if(practitioner.getIdentifier().stream().noneMatch(Identifier::hasValue)){
            addUnknownIdentifier();
        }
    }

    private void addUnknownIdentifier(){
        // The placeholder combines the v2-0203 type code LANR with the KBV base ANR naming system
        // and the value "UNBEKANNT", marked OFFICIAL, so it has the shape of a LANR whose number
        // is not known.
        Identifier identifier = IdentifierUtil.prepare(
            CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/v2-0203", "LANR"),
            AwsstNamingSystem.IdentifierType.KBV_NS_BASE_ANR.getUniqueId(),
            "UNBEKANNT", Identifier.IdentifierUse.OFFICIAL);
        practitioner.addIdentifier(identifier);
    }

    private void convertActive() {
        Boolean active = converter.convertIstBehandelnderAktiv();
        //It may happen, that active is missing.
        if (active != null){
            // Only a non-null value is written; null leaves active absent instead of setting it to
            // false.
            practitioner.setActive(active);
        }
    }

    private void convertName() {
        PersonenName name = converter.convertName(); // VORNAME, NACHNAME ...
        // The main name is always added first and tagged OFFICIAL. A birth name, when present,
        // follows as a second HumanName with whatever use its toHumanName assigns.
        practitioner.addName(name.toHumanName(HumanName.NameUse.OFFICIAL));
        Geburtsname geburtsname = converter.convertGeburtsname(); // Other names
        if (geburtsname != null) {
            practitioner.addName(geburtsname.toHumanName());
        }
    }

    private void convertTelecom() {
        Set<KontaktDaten> set = converter.convertKontaktdaten();
        // setTelecom replaces the whole telecom list with the mapped set.
        practitioner.setTelecom(KontaktDaten.mapToContactPoints(set));
    }

    private void convertAddress() {
        //Street address
        Adresse adresse = converter.convertStrassenanschrift();
        if (adresse!= null) {
            // The street address is added before the postbox, so when both exist the street
            // address is the first address entry.
            practitioner.addAddress(adresse.toFhir());
        }
        //Postbox
        Adresse postfach = converter.convertPostfach();
        if(postfach != null){
            practitioner.addAddress(postfach.toFhir());
        }
    }

    private void convertGender() {
        Geschlecht geschlecht = converter.convertGeschlecht();
        if (geschlecht !=null) {
            // A null gender leaves the gender element unset rather than writing a default.
            practitioner.setGenderElement(geschlecht.toFhirGenderElement());
        }
    }

    private void convertQualification() {

        List<String> texts = converter.convertFachrichtungenText();
        List<String> codes = converter.convertFachrichtungenCode();

        // Codes take precedence: texts are used only when the code list is null or empty, and the
        // LANR only when both lists are. A code list that is non-empty but holds only nulls
        // therefore adds no qualification and also skips both fallbacks.
        if(codes != null && !codes.isEmpty()){
            // Each non-null code passes the length check, which either returns true or throws. A
            // code such as "123" thus aborts the whole conversion instead of being dropped.
            codes.stream()
                .filter(element -> element != null)
                .filter(element -> sanityCheckQualificationCode(element))
                .forEach(element -> practitioner.addQualification()
                    .setCode(CodeableConceptUtil.prepare(FACHGRUPPE, element)));
        }else if(texts != null && !texts.isEmpty()) {
            // Text entries are passed to the one-argument prepare, without the Fachgruppe system.
            texts.stream()
                .filter(element -> element != null)
                .forEach(element -> practitioner.addQualification()
                    .setCode(CodeableConceptUtil.prepare(element)));
        }else {
            // fall back to the Fachgruppe encoded after the seventh digit of the LANR
            String lanr = converter.convertLanr();
            if(lanr != null && lanr.length() > 7){
                // Example: the LANR "123456789" has length 9, so substring(7) yields "89" as the
                // Fachgruppe code. A LANR of seven or fewer characters adds no qualification.
                practitioner.addQualification().setCode(CodeableConceptUtil.prepare(FACHGRUPPE, lanr.substring(7)));
            }
        }
    }

    /**
     * Code system for Fachgruppe codes, shared by the code branch and the LANR fallback.
     */
    private static final String FACHGRUPPE = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_BAR2_ARZTNRFACHGRUPPE";

    private boolean sanityCheckQualificationCode(String fachrichtung){
        if(fachrichtung.length() != 2){
            throw new RuntimeException("Fachrichtung-Code muss zweistellig sein!!! " + fachrichtung + "gefunden");
        }
        return true;
    }

    private void convertExtension() {

        String text = converter.convertErgaenzendeAngaben();
        final String url = "https://fhir.kbv.de/StructureDefinition/KBV_EX_Base_Additional_Comment";
        // The free text of additional details goes into a string extension under the KBV
        // additional-comment URL.
        ExtensionUtil.addStringExtension(practitioner, url, text);
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        // The narrative is built from the converter's values, not from the filled Practitioner.
        return NarrativeHelper.obtainBehandelnder(converter);
    }
}
