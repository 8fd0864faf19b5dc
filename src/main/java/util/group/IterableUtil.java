/*
 * Walks an Iterable, either handing each non-null element to a consumer or joining mapped elements
 * into one delimited string.
 */
package util.group;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import util.NullOrEmptyUtil;

public class IterableUtil {

    public static <T> void doForEachElement(Iterable<T> iterable, Consumer<T> consumer) {
        // A null or empty iterable or a null consumer makes the call do nothing, and null elements
        // are skipped inside the loop.
        if(NullOrEmptyUtil.isNullOrEmpty(iterable) || consumer == null) return;
        for(T t : iterable) {
            if(t != null) {
                consumer.accept(t);
            }
        }
    }
    
    /**
     * Unlike doForEachElement, no null checks or filtering happen here: every element, null ones
     * included, is passed to the function.
     */
    public static <T> String toListing(Iterable<T> iterable, final String delimiter, Function<T,String> function) {
        return StreamSupport.stream(iterable.spliterator(), false)
                .map(function)
                .collect(Collectors.joining(delimiter));
    }
    
    public static String toListing(Iterable<?> iterable, final String delimiter) {
        return toListing(iterable, delimiter, (t) -> t.toString());
    }
}
