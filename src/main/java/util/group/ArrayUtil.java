/*
 * Joins array elements into one delimited string, either through a caller's mapping function or
 * through each element's own toString.
 */
package util.group;

import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ArrayUtil {
    
    public static <T> String convertArrayToListing2(T[] array, String delimiter, Function<T, String> function) {
        // A null array, delimiter or function returns null instead of throwing.
        if(array == null || delimiter == null || function == null) return null;
        return Stream.of(array).map(function).collect(Collectors.joining(delimiter));
    }
    
    public static String toListing(Object[] array, String delimiter) {
       if(array == null || delimiter == null) return null; 
       return Stream.of(array).map(o -> o.toString()).collect(Collectors.joining(delimiter));
    }
    
}
