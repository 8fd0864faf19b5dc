package container.idprofile;

import constants.AwsstProfile;

import java.util.Objects;

import org.hl7.fhir.r4.model.Resource;

import util.exception.AwsstException;

/**
 * Wrapperklasse für IDs. FHIR Ressourcen können in einer FHIR-Ressource-Beziehung vom Typ Reference sein. In einigen
 * Sichten läuft die anfängliche Identifizierung der Resource über die ID. Diese werden meist an Attributen von Typ
 * {@link org.hl7.fhir.r4.model.IdType} modelliert. Deren Verwendung ist nun teilweise durch das Profile festgelegt
 * oder ergibt sich nach Kontext aus der Profileaufstellung. Diese Klasse soll ermöglichen, dass dieses Verhalten
 * vertyp-sicher wird.
 */
public class AwsstId {
    /** Die Id */
    private final String id;

    /**
     * Konstruktor
     *
     * @param id beliebige id.
     * @throws NullPointerException falls der übergebene Parameter {@code null} ist.
     */
    private AwsstId(final String id) {
        this.id = Objects.requireNonNull(id, "Id may not be null");
    }

    /**
     * Übernimmt die ID unverändert.
     *
     * @param id beliebige id.
     */
    public static AwsstId of(final String id) {
        return new AwsstId(id);
    }

    /**
     * Erzeugen von einem Profile, das abgebildet werden soll.
     *
     * @param profile Das Profile das für die Ressource verwendet werden soll.
     * @param id Id ohne angehängte History.
     * @return korrekte Form für Resource.
     * @see AwsstId#enforceHistory(String)
     */
    public static AwsstId from(final AwsstProfile profile, final String id) {
        return new AwsstId(generateIdFromProfile(profile, id));
    }

    /**
     * Aus einer Ressource
     *
     * @param res Resource
     */
    public static AwsstId fromResource(final Resource res) {
        return new AwsstId(extractResourceId(res));
    }

    /**
     * Aus einer Id, History berücksichtigen
     *
     * @param id beliebige id.
     */
    public static AwsstId usingHistory(final AwsstProfile profile, final String id,
        final String history) {
        // Prefix "X", id "12" and history "3" give "X_12/_history/3".
        return new AwsstId(generateIdFromProfile(profile, id) + "/_history/" + history);
    }

    /**
     * Aus einer Id, History berücksichtigen
     */
    public static AwsstId enforceHistory(final String id) {
        // Checks only for "/_history", so any existing history is kept. Otherwise version 1 is
        // appended: "Patient/1" becomes "Patient/1/_history/1".
        if (id.contains("/_history")) {
            return new AwsstId(id);
        }
        return new AwsstId(id + "/_history/1");
    }

    /**
     * Getter
     *
     * @return Artefakt im Rohformat.
     */
    public String getId() {
        return id;
    }

    /**
     * Konvertiert eine Id in eine Referenz.
     */
    public AwsstReference toReference() {
        // Only ids of the form ResourceType/Id can become references. AwsstReference.of adds a
        // missing history.
        if (!id.contains("/")) {
            throw new AwsstException("to convert to reference id " + id + " has not the correct format");
        }
        return AwsstReference.of(id);
    }

    /**
     * Ergänzt eine an der ID noch fehlende History.
     */
    public AwsstId addHistory() {
        return enforceHistory(toString());
    }

    /**
     * Vergleicht die ID mit einer Zeichenkette.
     */
    public boolean equalsId(final String string) {
        return id.equals(string);
    }

    @Override
    public String toString() {
        return id;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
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
        final AwsstId other = (AwsstId) obj;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    public static String extractResourceId(final Resource resource) {
        final var id = resource.getId();
        if (id.startsWith("http")) {
            // Absolute ids keep only the text after the first "/fhir/", so ".../fhir/Patient/1"
            // becomes "Patient/1". An id starting with "http" but lacking "/fhir/" throws
            // ArrayIndexOutOfBoundsException.
            return id.split("/fhir/")[1];
        }
        return id;
    }

    /**
     * Entfernt eine angehängte History von der ID.
     */
    public static String stripHistory(final String id) {
        var idTmp = id;
        if (id.contains("/_history/")) {
            // Keeps everything before the first "/_history/". An id ending in "/_history" without
            // the trailing slash is returned unchanged.
            idTmp = id.split("/_history/")[0];
        }
        return idTmp;
    }

    /**
     * Aus einem Profil in Codeform in Meta könnte bei IDs generiert werden
     *
     * @param profile Profil
     * @param id Id ohne Resourceart-Präfix
     * @return ID mit korrekt generiertem Präfix
     */
    public static String generateIdFromProfile(final AwsstProfile profile, final String id) {
        final var prefix = AwsstProfileWrapper.of(profile).findKindCamelCase();
        // Adds the prefix only if the id does not already start with it: prefix "X" and id "12"
        // give "X_12", while "X_12" stays unchanged. An empty prefix leaves every id unchanged.
        if (!id.startsWith(prefix)) {
            return prefix + "_" + id;
        }
        return id;
    }

}
