/*
 * Enumerates the vehicle types for patient transport in a KBV code system, from taxi to
 * emergency-physician vehicle. Codes are the strings matched in FHIR data; displays are the
 * human-readable labels returned by getDisplay and toString. The static code map serves both
 * lookup methods.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Arten von Krankenbefoerderungsfahrzeugen
 * Code System:
 * - https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp
 */
public enum KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp implements ICodeSystem {
    /**
     * The code "Taxi_Mietwagen" and the display "Taxi/Mietwagen" differ, so only the underscore
     * form resolves through fromCode.
     */
    TAXI_MIETWAGEN ("Taxi_Mietwagen", "Taxi/Mietwagen"),
    KRANKENTRANSPORT ("Krankentransport", "Krankentransport"),
    RETTUNGSWAGEN ("Rettungswagen", "Rettungswagen"),
    /**
     * The display contains a comma, so toString on this constant returns "Notarztwagen,
     * Notfalleinsatzfahrzeug", while the code stays "Notarztwagen".
     */
    NOTARZTWAGEN ("Notarztwagen", "Notarztwagen, Notfalleinsatzfahrzeug"),
    SONSTIGE ("Sonstige", "Sonstige");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp";
    private final String code;
    private final String display;
    /**
     * Created only after the five constants above, because enum constants initialize before any
     * other static field.
     */
    private static final Map<String, KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp> CODE_TO_ENUM = 
        Stream.of(KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.values()).collect(Collectors.toMap(e->e.getCode(), e->e));

    private KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp(final String code, final String display) {
        this.code = code;
        this.display = display;
    }

    @Override
    public String getSystem() {
        return SYSTEM;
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
        return null;
    }

    @Override
    public String toString() {
        return display;
    }
    
    public static KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
