package container.idprofile;

import constants.AwsstProfile;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.Meta;
import org.hl7.fhir.r4.model.Resource;

/**
 * Wrapperklasse für Profile. Soll durch ein einheitliches Format die Verwendung vereinfachen, insbesondere mit Zugriff
 * auf den {@link org.hl7.fhir.r4.model.Meta} einer {@link org.hl7.fhir.r4.model.Resource}
 */
public class AwsstProfileWrapper {
    /** Das Profil */
    private final String profile;

    private AwsstProfileWrapper(final String profile) {
        this.profile = Objects.requireNonNull(profile, "Profile may not be null");
    }

    /**
     * Erzeugt Profürwrapper von einem beliebigen Profil. Dieses muss nicht von AWSST oder KBV sein.
     *
     * @param profile Profil.
     * @return Wrapperobjekt.
     * @throws NullPointerException falls der übergebene Parameter {@code null} ist.
     */
    public static AwsstProfileWrapper of(final String profile) {
        return new AwsstProfileWrapper(profile);
    }

    /**
     * Erzeugt einen Wrapper aus einem {@link Meta} Element
     *
     * @return Wrapper
     */
    public static AwsstProfileWrapper fromMeta(final Meta meta) {
        return new AwsstProfileWrapper(extractProfileFromMeta(meta));
    }

    /**
     * Erzeugt einen Wrapper aus einer {@link Resource} Element
     *
     * @return Wrapper
     */
    public static AwsstProfileWrapper fromResource(final Resource res) {
        return new AwsstProfileWrapper(extractProfileFromResource(res));
    }

    /**
     * Erzeugt Profürwrapper vom korrekten Awsst-Typ.
     *
     * @param awsstProfile AWSST Profil.
     * @return Wrapperobjekt.
     * @throws NullPointerException falls der übergebene Wert {@code null} ist.
     */
    public static AwsstProfileWrapper of(final AwsstProfile awsstProfile) {
        return new AwsstProfileWrapper(awsstProfile.getProfile());
    }

    /**
     * Getter
     *
     * @return Artefakt im Rohformat.
     */
    public String getProfile() {
        return profile;
    }

    /**
     * Extrahiert die Versionssemantik des Profils
     *
     * @return Version.
     */
    public String obtainVersion() {
        // Expects "url|version". A profile without "|" throws ArrayIndexOutOfBoundsException.
        return profile.split("\\|")[1];
    }

    /**
     * Ermittelt die AwsstProfile-Enum zum Profil
     *
     * @return die Enum
     * @throws IllegalAccessError falls kein passendes Profil gefunden wird.
     */
    public AwsstProfile findAwsstProfile() {
        final var awsstProfile = AwsstProfile.fromString(profile);
        if (awsstProfile == null) {
            // IllegalAccessError is an Error, so handlers that catch only Exception do not see it.
            throw new IllegalAccessError("no AwsstProfile found for " + profile);
        }
        return awsstProfile;
    }

    /**
     * Extrahiert den Elementtyp aus dem Profil. Eine Referenz auf ein Profil ist eine URL und beinhaltet die Versionierung.
     */
    public String findResourceType() {
        final var awsstProfile = findAwsstProfile();
        return awsstProfile.getType();
    }

    /**
     * Prueft auf Gleichheit eines Profils
     *
     * @return true/false
     */
    public boolean equalsString(final String profile) {
        return this.profile.equals(profile);
    }

    /**
     * Prüft auf Gleichheit eines Profils
     */
    public boolean equalsAwsstProfile(final AwsstProfile awsstProfile) {
        return profile.equals(awsstProfile.getProfile());
    }

    /**
     * Beinhaltet eine Metainformation Version der Ressource
     */
    public Meta createMeta() {
        final var meta = new Meta();
        // Every new Meta starts at version "1", the same version that enforceHistory and
        // AwsstReference append by default. lastUpdated is the creation time.
        meta.setVersionId("1");
        meta.setLastUpdated(new Date());
        meta.addProfile(profile);
        return meta;
    }

    /**
     * Setzt eine neu erzeugte Metainformation an der Ressource.
     */
    public void addMeta(final Resource res) {
        // Replaces any existing Meta of the resource, including all its profiles.
        res.setMeta(createMeta());
    }

    /**
     * Die Profile müssen nach geregeltem Schema einheitlich aufgebaut sein. Aus ihnen soll immer die Profileart
     * zurückgegeben werden können.
     *
     * @return Der Profilname eines dieser Profile
     * @see AwsstProfile
     */
    public String obtainProfileKind() {
        final var array = profile.split("\\|");
        // Drops the first 40 characters of the part before "|" and returns the rest. A shorter
        // profile throws StringIndexOutOfBoundsException, so profiles need the uniform layout
        // required above.
        return array[0].substring(40);
    }

    /**
     * Methode die den Profilnamen im snakecase des Profils in den des entsprechenden Enumelements im PascalCase zu überführen.
     *
     * @return pascalcase
     * @see AwsstProfile#fromString(String)
     */
    public String findKindCamelCase() {
        final var kind = obtainProfileKind();
        final var parts = kind.split("_");
        final var sb = new StringBuilder();
        // The first three "_"-separated segments are skipped, and each further one is capitalised
        // and appended: kind "a_b_c_foo_bar" gives "FooBar". With three or fewer segments the
        // result is empty. An empty segment from a double underscore throws
        // StringIndexOutOfBoundsException.
        for (int i = 3; i < parts.length; i++) {
            // First Letter to Uppercase
            final var first = parts[i].substring(0, 1).toUpperCase();
            final var remaining = parts[i].substring(1);
            sb.append(first).append(remaining);
        }
        return sb.toString();
    }

    /**
     * Methode die den Profil in den Textnamen umwandelt.
     *
     * @return Profilname leserlich
     */
    public String findKindHumanreadable() {
        final var name = obtainProfileKind();
        final var parts = name.split("_");
        final var sb = new StringBuilder();
        // Same splitting as findKindCamelCase but joined by spaces. Trim removes the trailing
        // space, so "a_b_c_foo_bar" gives "Foo Bar".
        for (int i = 3; i < parts.length; i++) {
            // First Letter to Uppercase
            final var first = parts[i].substring(0, 1).toUpperCase();
            final var remaining = parts[i].substring(1);
            sb.append(first).append(remaining).append(" ");
        }
        return sb.toString().trim();
    }

    @Override
    public String toString() {
        return profile;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((profile == null) ? 0 : profile.hashCode());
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
        final AwsstProfileWrapper other = (AwsstProfileWrapper) obj;
        if (profile == null) {
            if (other.profile != null) {
                return false;
            }
        } else if (!profile.equals(other.profile)) {
            return false;
        }
        return true;
    }

    public static String extractProfileFromMeta(final Meta meta) {
        // Only the first profile counts. An empty profile list throws.
        return meta.getProfile().get(0).asStringValue();
    }

    public static String extractProfileFromResource(final Resource res) {
        Objects.requireNonNull(res, "Resource is null");
        // Only the first profile of the Meta counts. An empty profile list throws.
        return res.getMeta().getProfile().get(0).asStringValue();
    }

}
