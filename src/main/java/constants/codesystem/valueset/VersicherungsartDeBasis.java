/*
 * Lists German insurance types as coded values. Most come from one fhir.de code system; the rest
 * are two KBV payor types and a NullFlavor code. Each constant reports its system, code, display
 * and version through ICodeSystem, and toString returns the display. Both lookups go through one
 * map keyed by code alone, built when the class initializes, so the system of a code is never
 * checked.
 */
package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum VersicherungsartDeBasis implements ICodeSystem {

    // TODO: ggf. _Versicherungsart-de-basis aufteilen, da es andere ValueSets auch gibt
    //  (siehe ValueSet "Kostenträgertyp-de-basis-vs")

    GKV("http://fhir.de/CodeSystem/versicherungsart-de-basis", "GKV", "gesetzliche Krankenversicherung", null),
    PKV("http://fhir.de/CodeSystem/versicherungsart-de-basis", "PKV", "private Krankenversicherung", null),
    BG("http://fhir.de/CodeSystem/versicherungsart-de-basis", "BG", "Berufsgenossenschaft", null),
    SEL("http://fhir.de/CodeSystem/versicherungsart-de-basis", "SEL", "Selbstzahler", null),
    SOZ("http://fhir.de/CodeSystem/versicherungsart-de-basis", "SOZ", "Sozialamt", null),
    GPV("http://fhir.de/CodeSystem/versicherungsart-de-basis", "GPV", "gesetzliche Pflegeversicherung", null),
    PPV("http://fhir.de/CodeSystem/versicherungsart-de-basis", "PPV", "private Pflegeversicherung", null),
    BEI("http://fhir.de/CodeSystem/versicherungsart-de-basis", "BEI", "Beihilfe", null),

    // "Erweitert"
    SKT("https://fhir.kbv.de/CodeSystem/KBV_CS_FOR_Payor_Type_KBV", "SKT", "Sonstige Kostenträger", null),
    /**
     * SKT and UK come from a different code system than the basis codes, but lookups still find
     * them by code alone, so fromCode("UK") returns UK whatever system the caller had in mind.
     */
    UK("https://fhir.kbv.de/CodeSystem/KBV_CS_FOR_Payor_Type_KBV", "UK", "Unfallkassen", null),

    // TODO: to be removed: see Payor-links-erweitert-vs
    UNK("http://terminology.hl7.org/CodeSystem/v3-NullFlavor", "UNK", "", null),
    ;

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    VersicherungsartDeBasis(
        final String system,
        final String code,
        final String display,
        final String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    @Override
    public String getSystem() {
        return system;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDisplay() {
        return display;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return display;
    }

    /**
     * Collectors.toMap has no merge function here, so two constants with the same code make it
     * throw IllegalStateException and class initialization fails.
     */
    private static final Map<String, VersicherungsartDeBasis> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    public static VersicherungsartDeBasis fromCode(final String string) {
        // Matching is exact and case-sensitive, so fromCode("gkv") returns null, as do null and
        // any code that no constant declares.
        return CODE_TO_ENUM.get(string);
    }

    public static VersicherungsartDeBasis fromCodeableConcept(final CodeableConcept cc) {
        // Only the first coding's code is read. A null cc throws NullPointerException, and a
        // missing or unknown code returns null.
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }
}
