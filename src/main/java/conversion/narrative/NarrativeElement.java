package conversion.narrative;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.codec.binary.Base64;

import util.mapper.BooleanStringMapper;

/**
 * An immutable name, value and type. Only value may be null, and NarrativeCreator drops rows whose
 * value is null or empty.
 */
public final class NarrativeElement implements Comparable<NarrativeElement> {

    private final String name;

    private final String value;

    private final Type type;

    public static enum Type {
        TEXT,
        REFERENCE,
        REFERENCE_COLLECTION, // reference-List: can be created using createReferenceCollection()
        EXTERNAL_REFERENCE,
        IMAGE;
    }

    // Formatter für Date
    private static final SimpleDateFormat DATE_TIME_FORMATTER = new SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.GERMAN);
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);
    /**
     * Uses the JVM default time zone, so hasTime checks for midnight in that zone.
     */
    private static final Calendar CALENDAR = GregorianCalendar.getInstance();

    /**
     * A shared instance whose value is null, so it never produces a row. createImage returns it
     * whatever name was passed.
     */
    private static final NarrativeElement EMPTY = new NarrativeElement("empty", null, Type.TEXT);

    /**
     * Creates a NarrativeElement with the given parameters. Value may be null.
     * 
     * @param name
     * @param value
     * @param type
     */
    private NarrativeElement(String name, String value, Type type) {

        // Only name is checked. Type relies on the factories, which always pass one.
        this.name = Objects.requireNonNull(name, "Name may not be null");
        this.value = value;
        this.type = type;
    }

    /**
     * Creates a NarrativeElement with name, value and Type.TEXT.
     * 
     * @param name should not be null
     * @param value may be null
     * @return the NarrativeElement
     */
    public static NarrativeElement of(String name, String value) {
        return new NarrativeElement(name, value, Type.TEXT);
    }

    /**
     * Creates a NarrativeElement from a Date, which might be null. Converts the Date to a string with
     * format "yyyy-MM-dd, HH:mm:ss" or "yyyy-MM-dd" (if Date has no time) in Type.TEXT.
     * 
     * @param name Name des Elementes
     * @param date das Datum (may be null), wird in String konvertiert
     * @return
     */
    public static NarrativeElement fromDate(String name, Date date) {
        return new NarrativeElement(name, convertDateToString(date), Type.TEXT);
    }

    /**
     * Creates a NarrativeElement from a Boolean, which might be null. Maps the Boolean to a string with
     * "ja" or "nein".
     * 
     * @param name Name des Elementes
     * @param bool Boolean (may be null), value wird auf ja/nein gemappt
     * @return
     */
    public static NarrativeElement fromBoolean(String name, Boolean bool) {
        return new NarrativeElement(name, BooleanStringMapper.mapBooleanToJaNein(bool), Type.TEXT);
    }

    /**
     * Creates a NarrativeElement from a Collection. The Collection's elements are converted to strings.
     * If the collection contains multiple elements, a listing with all non-null, non-empty values is
     * created.
     * 
     * @param name
     * @param collection
     * @return
     */
    public static NarrativeElement fromCollection(String name, Collection<?> collection) {
        return new NarrativeElement(name, convertCollectionToListing(collection), Type.TEXT);
    }

    /**
     * Creates a NarrativeElement from the given object. The Object's toString() method is used only, if
     * the object is no Collection. Otherwise the Collection is converted to a listing with all
     * non-null, non-empty values. May be null itself.
     * 
     * @param name Name
     * @param value Objekt, may be null
     * @return
     */
    public static NarrativeElement usingToString(String name, Object value) {

        if (value == null) {
            return new NarrativeElement(name, null, Type.TEXT);
        }

        // Collections become a listing. Arrays and maps are not Collections, so they fall through
        // to toString.
        if (Collection.class.isAssignableFrom(value.getClass())) {
            return fromCollection(name, (Collection<?>) value);
        }
        return new NarrativeElement(name, value.toString(), Type.TEXT);
    }

    /**
     * Creates an element for an internal reference.
     * 
     * @param name
     * @param value The internal reference as string.
     * @return
     */
    public static NarrativeElement createInternalReference(String name, String value) {
        return new NarrativeElement(name, value, Type.REFERENCE);
    }

    /**
     * Creates an element from a collection of internal references.
     * 
     * @param name
     * @param references the internal references as string collection.
     * @return
     */
    public static NarrativeElement createReferenceCollection(String name, Collection<String> references) {
        return new NarrativeElement(name, collectionToSimpleListing(references), Type.REFERENCE_COLLECTION);
    }

    /**
     * Creates an element for an external reference.
     * 
     * @param name
     * @param value The external reference as string.
     * @return
     */
    public static NarrativeElement createExternalReference(String name, String value) {
        return new NarrativeElement(name, value, Type.EXTERNAL_REFERENCE);
    }

    /**
     * Creates an element for an url to an image. Ohne Skalierung.
     * 
     * @param name Beschriftung
     * @param data image
     * @return
     */
    public static NarrativeElement createImage(String name, byte[] data) {
        if (data == null || data.length == 0) {
            // An empty or missing image drops the given name as well.
            return EMPTY;
        }
        return new NarrativeElement(name, Base64.encodeBase64String(data), Type.IMAGE);
    }

    /**
     * Gets the name.
     * 
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value. May be null.
     * 
     * @return
     */
    public String getValue() {
        return value;
    }

    /**
     * Gets the type.
     * 
     * @return
     */
    public Type getType() {
        return type;
    }

    /**
     * Konvertiert einen Zeitpunkt in einen String. Private helper method.<br>
     * Schema: yyyy-MM-dd, HH:mm:ss oder yyyy-MM-dd (wenn Uhrzeit auf null gesetzt ist)
     * 
     * @return
     */
    private static String convertDateToString(Date dateTime) {

        if (dateTime != null) {
            if (hasTime(dateTime)) {
                return DATE_TIME_FORMATTER.format(dateTime);
            } else {
                return DATE_FORMATTER.format(dateTime);
            }
        }
        return null;
    }

    /**
     * Hat Zeitpunkt als Uhrzeit gesetzt? Private helper method
     * 
     * @param dateTime
     * @return
     */
    private static boolean hasTime(Date dateTime) {
        // Milliseconds are ignored, so 00:00:00.500 also counts as having no time and is shown as
        // "yyyy-MM-dd" only.
        CALENDAR.setTime(dateTime);
        if (CALENDAR.get(Calendar.HOUR_OF_DAY) == 0
                && CALENDAR.get(Calendar.MINUTE) == 0
                && CALENDAR.get(Calendar.SECOND) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Aus einer Collection<?> wird ein String erzeugt. Schema ist: [Element1, Element2, ..]. <br>
     * <br>
     * Hinweis: null-Elemente und leere Strings erzeugen keinen Eintrag in der Liste.
     * 
     * @param collection
     * @return
     */
    private static String convertCollectionToListing(Collection<?> collection) {
        // For example, ["a", null, ""] gives "a", ["a", "b"] gives "[a, b]", and a collection
        // holding only null or empty entries gives null.
        if (collection == null || collection.isEmpty()) {
            return null;
        }
        List<String> stringList = collection
                .stream()
                .filter(e -> e != null)
                .map(e -> e.toString())
                .filter(e -> !isNullOrEmpty(e))
                .collect(Collectors.toList());

        if (stringList.size() == 1) {
            return stringList.get(0);
        } else if (stringList.size() > 1) {
            return stringList.toString();
        }
        return null;
    }

    /**
     * Konvertiert eine Collection in einen String mit vereinfachtem Listing. Also a,b,c <- [a,b,c].
     * Null and empty elements are ignored.
     * 
     * @param collection Collection with strings!
     * @return simple listing
     */
    public static String collectionToSimpleListing(Collection<String> collection) {

        if (collection == null || collection.isEmpty()) {
            return null;
        }

        // For example, ["a", "", null, "b"] gives "a,b". A non-empty collection of only empty
        // entries gives "" rather than null. Entries containing commas split into several entries
        // when simpleListingToCollection reads them back.
        return collection
                .stream()
                .filter(e -> !isNullOrEmpty(e))
                .collect(Collectors.joining(","));
    }

    /**
     * Konvertiert ein vereinfachtes Listing in eine Liste. Also [a,b,c] <- a,b,c. Leerzeichen besser
     * nicht verwenden!
     * 
     * @param listing
     * @return
     */
    public static List<String> simpleListingToCollection(String listing) {

        if (listing == null || listing.isEmpty()) {
            return null;
        }

        // split keeps inner empty parts and spaces but drops trailing empty parts. "a,,b" gives
        // [a, "", b], "a, b" gives ["a", " b"], and "a," gives [a].
        return Stream
                .of(listing)
                .flatMap(l -> Stream.of(l.split(",")))
                .collect(Collectors.toList());
    }

    /**
     * Sorts "Id" first, then by name only. Elements with the same name compare as 0 even when
     * their value or type differ.
     */
    @Override
    public int compareTo(NarrativeElement o) {

        // Id is first
        if (name.equals("Id")) {
            return o.name.equals("Id") ? 0 : -1;
        } else if (o.name.equals("Id")) {
            return 1;
        }

        // alphabetically
        return this.name.compareTo(o.name);
    }

    private static boolean isNullOrEmpty(String str) {
        // Only null and "" count as empty here. Unlike NarrativeCreator, the text "null" is kept.
        return str == null || str.equals("") || str.isEmpty();
    }

    @Override
    public String toString() {
        return "Name: " + name + " Value: " + value + " Type: " + type;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal elements always hash alike.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        NarrativeElement other = (NarrativeElement) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (type != other.type)
            return false;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        return true;
    }

}
