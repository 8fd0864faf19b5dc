package container.idprofile;

import constants.AwsstNamingSystem;
import constants.AwsstProfile;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.Resource;

/**
 * Wrapperklasse für Referenzen
 */
public class AwsstReference {
    private final String ref;

    /**
     * Konstruktor
     *
     * @param ref die {@link org.hl7.fhir.r4.model.Reference}.getReference() Teil einer Referenz, kann beliebig sein.
     */
    private AwsstReference(final String ref) {
        if (ref != null && !ref.contains("/")) {
            // Referenzen ohne Typangabe werden toleriert
        }

        // Every non-empty reference is stored with a history, so "Patient/1" becomes
        // "Patient/1/_history/1". Null and "" are kept as they are, so isNullOrEmpty still detects
        // them. Only "/_history" is checked, so "Patient/1/_history" stays unchanged.
        if (!isNullOrEmpty(ref) && !ref.contains("/_history")) {
            this.ref = ref + "/_history/1";
        } else {
            this.ref = ref;
        }
    }

    /**
     * Erzeugt eine Referenz von einem beliebigen String.
     */
    public static AwsstReference of(final String ref) {
        return new AwsstReference(ref);
    }

    /**
     * Übersetzt eine FHIR Referenz
     *
     * @return Wrapperobjekt
     */
    public static AwsstReference fromReference(final Reference reference) {
        return new AwsstReference(reference.getReference());
    }

    /**
     * Erzeugt eine Referenz, der eine ID zugewiesen wird. Dies kann ein {@link AwsstProfile} vorgegeben werden
     *
     * @param profile Profil
     * @param id Id der Reference
     * @return Wrapperobjekt
     */
    public static AwsstReference fromId(final AwsstProfile profile, final String id) {
        Objects.requireNonNull(profile, "Profile may not be null");
        var ref = id;
        if (!isNullOrEmpty(ref)) {
            // Builds ResourceType/Id with the profile prefix on the id: type "T", prefix "X" and
            // id "5" end as "T/X_5/_history/1". A null or empty id yields an empty reference
            // instead of an error.
            ref = profile.getType() + "/" + AwsstId.from(profile, ref).getId();
        }
        return new AwsstReference(ref);
    }

    /**
     * Erzeugt eine Referenz, der eine ID zugewiesen wird. Dies kann aus den Klasse genommen werden. Nicht sicherer....
     *
     * @param clazz Java-Klasse als Container des Profils
     * @param id Id der Reference
     * @return Wrapperobjekt
     */
    public static <T extends Resource> AwsstReference fromClass(final Class<T> clazz, final String id) {
        Objects.requireNonNull(clazz, "Clazz may not be null");
        var ref = id;
        if (!isNullOrEmpty(ref)) {
            // Unlike fromId, the id gets no profile prefix, and the simple class name serves as
            // the resource type.
            ref = clazz.getSimpleName() + "/" + id;
        }
        return new AwsstReference(ref);
    }

    /**
     * Konstruiert von einer Collection von Strings {@link #fromId(AwsstProfile, String)}
     *
     * @see AwsstReference#fromId(AwsstProfile, String).
     */
    public static List<AwsstReference> fromCollection(final AwsstProfile profile, final Collection<String> collection) {
        // Produces one reference per element, in iteration order. Null or empty elements give
        // empty references.
        return collection.stream().map(id -> AwsstReference.fromId(profile, id)).collect(Collectors.toList());
    }

    /**
     * Getter
     *
     * @return Reference im Rohformat.
     */
    @Nullable
    public String getRef() {
        return ref;
    }

    /**
     * Resourcen werden im FHIR immmer als ResourceType/ID Format referenziert
     */
    @Nullable
    public String findId() {
        if (ref == null) {
            return null;
        }
        final var parts = ref.split("/");
        // Relies on the ResourceType/Id layout, so "Patient/1/_history/1" gives "1". A reference
        // without "/", including "", throws ArrayIndexOutOfBoundsException.
        return parts[1];
    }

    /**
     * Wandelt die Referenz in eine {@link AwsstId} um.
     */
    public AwsstId toAwsstId() {
        Objects.requireNonNull(ref);
        // Keeps the history part, so the resulting AwsstId is not the bare resource id.
        return AwsstId.of(ref);
    }

    /**
     * Resourcen werden im FHIR immmer als ResourceType/ID Format referenziert
     */
    public String findResourceType() {
        if (ref == null) {
            return null;
        }
        final var parts = ref.split("/");
        // Returns the text before the first "/", or the whole reference if it has none.
        return parts[0];
    }

    /**
     * Suche nach _history-Element
     */
    @Nullable
    public String findVersion() {
        if (ref != null && ref.contains("/_history/")) {
            // Returns the text after "/_history/", for example "1" for the default history.
            return ref.split("/_history/")[1];
        }
        return null;
    }

    /**
     * Erzeugt eine FHIR Referenz
     */
    public Reference obtainReference() {
        if (getRef() != null) {
            // A null reference yields an empty FHIR Reference, while "" is passed on as is.
            return new Reference().setReference(getRef());
        }
        return new Reference();
    }

    /**
     * Obtain
     *
     * @see #obtainReference()
     */
    public Reference obtainReference(final Identifier identifier) {
        final var reference = obtainReference();
        // Unlike the system/value variant, the identifier is set even if it is null.
        return reference.setIdentifier(identifier);
    }

    /**
     * Obtain
     *
     * @see #obtainReference()
     */
    public Reference obtainReference(final String system, final String value) {
        final var reference = obtainReference();
        // The identifier is set only when system and value are both non-null. The LANR, IKNR and
        // BSNR variants therefore drop it for a null number but still set the display.
        if (system != null && value != null) {
            reference.setIdentifier(new Identifier().setSystem(system).setValue(value));
        }
        return reference;
    }

    /**
     * Obtain
     *
     * @see #obtainReference()
     */
    public Reference obtainReference(final String display) {
        final var reference = obtainReference();
        return reference.setDisplay(display);
    }

    /**
     * Obtain
     *
     * @see #obtainReference()
     */
    public Reference obtainReference(final String system, final String value, final String display) {
        final var reference = obtainReference(system, value);
        return reference.setDisplay(display);
    }

    /**
     * LANR
     */
    public Reference obtainReferenceLanr(final String lanr) {
        return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_ANR.getUniqueId(), lanr);
    }

    /**
     * LANR
     */
    public Reference obtainReferenceLanr(final String lanr, final String display) {
        return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_ANR.getUniqueId(), lanr).setDisplay(display);
    }

    /**
     * IKNR
     */
    public Reference obtainReferenceIknr(final String iknr) {
        return obtainReference(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId(), iknr);
    }

    /**
     * IKNR
     */
    public Reference obtainReferenceIknr(final String iknr, final String display) {
        return obtainReference(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId(), iknr).setDisplay(display);
    }

    /**
     * BSNR
     */
    public Reference obtainReferenceBsnr(final String bsnr) {
        return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_BSNR.getUniqueId(), bsnr);
    }

    /**
     * BSNR
     */
    public Reference obtainReferenceBsnr(final String bsnr, final String display) {
        return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_BSNR.getUniqueId(), bsnr).setDisplay(display);
    }

    /**
     * Prueft auf Vorhandensein
     *
     * @return Prüfung auf null (Inhalt ist optional)
     */
    public boolean isNullOrEmpty() {
        return isNullOrEmpty(ref);
    }

    @Override
    public String toString() {
        return ref;
    }

    /**
     * Prüft die Referenz auf auf null oder ""
     *
     * @return true/false
     */
    private static boolean isNullOrEmpty(final String string) {
        return string == null || string.isEmpty();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((ref == null) ? 0 : ref.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AwsstReference other = (AwsstReference) obj;
        // ref may be null here. Since the history is added on construction, references built from
        // "Patient/1" and "Patient/1/_history/1" are equal.
        if (ref == null) {
            if (other.ref != null) {
                return false;
            }
        } else if (!ref.equals(other.ref)) {
            return false;
        }
        return true;
    }

}
