/*
 * Holds two fixed codes under one terminology URL, with a static code-to-constant map behind the
 * lookups by string and by CodeableConcept.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse implements ICodeSystem {
    BESCHWERDEN_BEIM_WASSERLASSEN("Beschwerden_beim_Wasserlassen","Beschwerden beim Wasserlassen"),
    BRAEUNLICH_ODER_ROETLICH_GEFAERBTER_URIN("Braeunlich_oder_roetlich_gefaerbter_Urin","Braeunlich oder roetlich gefaerbter Urin")
    ;

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse";
    private final String code;
    private final String display;
    /**
     * Built once at class load from the two constants; a repeated code would make toMap throw
     * there.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse> CODE_TO_ENUM =
    Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse(String code, String display) {
        this.code = code;
        this.display = display;
    }

    @Override
    public String getSystem() {
        return SYSTEM;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDisplay() {
        return this.display;
    }

    /**
     * No version is tied to this system, so a caller building a Coding from this constant gets
     * null for it.
     */
    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Prints the display text rather than the constant name; use name() to get the latter.
     */
    @Override
    public String toString() {
        return this.display;
    }

    public static KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Reads only the first coding and ignores its system. A concept without codings yields null,
     * and a null concept throws NullPointerException.
     */
    public static KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public static String getSystemUrl() {
		return SYSTEM;
	}
}
