/*
 * Looks up and builds FHIR Identifier and Reference values. The lookups scan a list and return the
 * first Identifier whose type code or system matches, or null. The prepare overloads are layered:
 * each richer overload calls the plain system-and-value builder and adds the type or use only when
 * that builder produced an object. So a missing system or value yields null through the whole
 * chain.
 */
package util.fhir;

import constants.AwsstNamingSystem;

import java.util.List;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;

import util.NullOrEmptyUtil;

public class IdentifierUtil {

    private IdentifierUtil() {
    }

    /**
     * Compares the code through CodeableConceptUtil.retrieveCode on each entry's type. When
     * several entries match, the first in list order wins, and a null or empty list or code
     * returns null without iterating.
     */
    @Nullable
    public static Identifier retrieveByTypeCode(List<Identifier> identifers,
            String code) {

        if (!NullOrEmptyUtil.isNullOrEmpty(identifers) && !NullOrEmptyUtil.isNullOrEmpty(code)) {
            for (Identifier id : identifers) {
                CodeableConcept cc = id.getType();
                if (code.equals(CodeableConceptUtil.retrieveCode(cc))) {
                    return id;
                }
            }
        }
        return null;
    }

    @Nullable
    public static Identifier retrieveBySystem(List<Identifier> identifers,
            String system) {

        if (!NullOrEmptyUtil.isNullOrEmpty(identifers) && !NullOrEmptyUtil.isNullOrEmpty(system)) {
            for (Identifier id : identifers) {
                // Uses an exact, case-sensitive match on the system string and returns the first
                // matching entry.
                if (system.equals(id.getSystem())) {
                    return id;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String retrieveCodeFromIdentiferType(Identifier identifier) {
        if (!NullOrEmptyUtil.test(identifier)) {
            return CodeableConceptUtil.retrieveCode(identifier.getType());
        }
        return null;
    }

    @Nullable
    public static Identifier prepare(String system, String value) {
        if (!NullOrEmptyUtil.isNullOrEmpty(system) && !NullOrEmptyUtil.isNullOrEmpty(value)) {
            Identifier id = new Identifier();
            id.setSystem(system);
            id.setValue(value);
            return id;
        }
        return null;
    }
    
    /**
     * Delegates with the type's unique id as the system, so it returns null under the same
     * conditions as the two-string overload.
     */
    public static Identifier prepare(AwsstNamingSystem.IdentifierType identifier,
            String value) {
        return prepare(identifier.getUniqueId(), value);
    }
    
    @Nullable
    public static Identifier prepare(CodeableConcept type,
            String system,
            String value) {

        Identifier id = prepare(system, value);
        if (!NullOrEmptyUtil.test(id)) {
            id.setType(type);
        }
        return id;
    }

    @Nullable
    public static Identifier prepare(CodeableConcept type,
            String system,
            String value,
            Identifier.IdentifierUse use) {

        Identifier id = prepare(type, system, value);
        if (!NullOrEmptyUtil.test(id)) {
            id.setUse(use);
        }
        return id;
    }
    
    /**
     * Creates an Identifier holding only a type, with no system or value set.
     */
    public static Identifier prepareOnlyType(String system, String code){
        return new Identifier().setType(CodeableConceptUtil.prepare(system, code));
    }
    
    /**
     * Builds a logical reference that carries only an identifier, and returns null when either
     * string is null or empty.
     */
    public static Reference prepareReference(String system, String value) {
        if (!NullOrEmptyUtil.isNullOrEmpty(system) && !NullOrEmptyUtil.isNullOrEmpty(value)) {
            Reference reference = new Reference();
            reference.setIdentifier(prepare(system, value));
            return reference;
        }
        return null;
    }
}
