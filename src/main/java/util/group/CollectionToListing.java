/*
 * Builds a delimited listing of strings with an optional prefix and suffix, produced by toString.
 * Static factories prepare the input: the ofAny variants map each non-null element through a
 * caller's function, the ofAnyDefault variants through the element's own toString, and the of
 * variants take strings as given. The private constructor replaces a null collection with an empty
 * list and a null delimiter with a comma and space, so toString never checks them. The of variants
 * keep the caller's collection itself, and the joining happens anew on each toString call.
 */
package util.group;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CollectionToListing {

    private static final String DEFAULT_DELIMITER = ", ";
    private static final Logger LOG = LoggerFactory.getLogger(CollectionToListing.class);

    private final Collection<String> collection;
    private final String delimiter;
    /**
     * start and end may stay null; toString then leaves that side of the listing bare.
     */
    private final String start;
    private final String end;

    private CollectionToListing(Collection<String> collection, String delimiter, String start, String end) {
        this.collection = collection != null ? collection : new ArrayList<>();
        this.delimiter = delimiter != null ? delimiter : DEFAULT_DELIMITER;
        this.start = start;
        this.end = end;
        LOG.debug("CollectionToListing instance created");
    }

    public static CollectionToListing of(Collection<String> collection, String delimiter, String start, String end) {
        return new CollectionToListing(collection, delimiter, start, end);
    }

    public static CollectionToListing of(Collection<String> collection, String delimiter) {
        return new CollectionToListing(collection, delimiter, null, null);
    }

    public static CollectionToListing of(Collection<String> collection) {
        return new CollectionToListing(collection, null, null, null);
    }

    public static <E> CollectionToListing ofAny(Collection<E> collection, String delimiter, Function<E,String> function, String start, String end) {
        // Checked before the collection, so a null function fails even when the collection is
        // null.
        Objects.requireNonNull(function);
        if(collection == null) {
            return new CollectionToListing(null, delimiter,start,end);
        }
        // Null elements are dropped before the function runs; if the function itself returns null
        // for an element, that null stays in the list and toString skips it later.
        Collection<String> coll = collection.stream()
                                  .filter(e -> e != null)
                                  .map(e -> function.apply(e))
                                  .collect(Collectors.toList());
        return new CollectionToListing(coll, delimiter,start,end);
    }

    public static <E> CollectionToListing ofAny(Collection<E> collection, String delimiter, Function<E,String> function) {
        return ofAny(collection, delimiter, function, null, null);
    }

    public static <E> CollectionToListing ofAnyDefault(Collection<E> collection, String delimiter, String start, String end) {
        if(collection == null) {
            return new CollectionToListing(null, delimiter,start,end);
        }
        Collection<String> coll = collection.stream()
                                  .filter(e -> e != null)
                                  .map(e -> e.toString())
                                  .collect(Collectors.toList());
        return new CollectionToListing(coll, delimiter,start,end);
    }

    public static <E> CollectionToListing ofAnyDefault(Collection<E> collection, String delimiter) {
        return ofAnyDefault(collection, delimiter, null, null);
    }

    /**
     * Nulls are filtered again here because the of factories pass strings through unchecked.
     * Example: of(["a", null, "b"], null, "[", "]") takes the default delimiter and gives "[a,
     * b]".
     */
    @Override
    public String toString() {
        String concatenated = collection.stream()
                              .filter(s -> s != null)
                              .collect(Collectors.joining(delimiter));
        if(start != null) concatenated = start + concatenated;
        if(end != null) concatenated = concatenated + end;
        return concatenated;
    }

}
