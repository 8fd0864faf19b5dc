/*
 * Converts Booleans to and from several fixed pairs of string codes, one bidirectional map per
 * pair, filled once in the static initialiser. Boolean-to-string methods look the value up in the
 * map's inverse, and string-to-Boolean methods look the string up directly. Both return null for
 * null input or a string outside the pair. convertBooleanTypeToString unwraps a FHIR BooleanType
 * and uses the 0/1 pair.
 */
package util.mapper;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.BooleanType;

import util.NullOrEmptyUtil;

public class BooleanStringMapper {

    /**
     * Each map holds one key for false and one for true; a HashBiMap refuses a second key for a
     * value it already holds, which keeps each inverse lookup unambiguous.
     */
    private static BiMap<String, Boolean> biMap01;
    private static BiMap<String, Boolean> biMapJN;
    private static BiMap<String, Boolean> biMapJaNein;
    private static BiMap<String, Boolean> biMapTrueFalse;
    private static BiMap<String, Boolean> biMapX;

    @Nullable
    public static String mapBooleanToString01(Boolean bool) {
        return mapBoolean(bool, biMap01);
    }

    @Nullable
    public static String mapBooleanToStringJN(Boolean bool) {
        return mapBoolean(bool, biMapJN);
    }

    @Nullable
    public static String mapBooleanToJaNein(Boolean bool) {
        return mapBoolean(bool, biMapJaNein);
    }

    @Nullable
    public static String mapBooleanToStringTrueFalse(Boolean bool) {
        return mapBoolean(bool, biMapTrueFalse);
    }
    
    @Nullable
    public static String mapBooleanToStringX(Boolean bool) {
        return mapBoolean(bool, biMapX);
    }
    
    @Nullable
    public static Boolean mapString01ToBoolean(String string) {
        return mapString(string, biMap01);
    }

    @Nullable
    public static Boolean mapStringJNToBoolean(String string) {
        return mapString(string, biMapJN);
    }
    
    @Nullable
    public static Boolean mapJaNeinToBoolean(String string) {
        return mapString(string, biMapJaNein);
    }
    
    @Nullable
    public static Boolean mapStringTrueFalseToBoolean(String string) {
        return mapString(string, biMapTrueFalse);
    }
    
    @Nullable
    public static Boolean mapStringXToBoolean(String string) {
        return mapString(string, biMapX);
    }
    
    public static String convertBooleanTypeToString(BooleanType booleanType) {
        if(booleanType == null) return null;
        // A BooleanType without a value gives a null Boolean, which mapBoolean turns into a null
        // result.
        return mapBooleanToString01(booleanType.getValue());
    }

    static {
        biMap01 = HashBiMap.create();
        biMap01.put("0", false);
        biMap01.put("1", true);
        
        biMapJN = HashBiMap.create();
        biMapJN.put("N", false);
        biMapJN.put("J", true);
        
        biMapJaNein = HashBiMap.create();
        biMapJaNein.put("Nein", false);
        biMapJaNein.put("Ja", true);
        
        biMapTrueFalse = HashBiMap.create();
        biMapTrueFalse.put("false", false);
        biMapTrueFalse.put("true", true);
        
        biMapX = HashBiMap.create();
        biMapX.put("", false);
        biMapX.put("X", true);
    }

    @Nullable
    private static String mapBoolean(Boolean bool, BiMap<String, Boolean> biMap) {
        // inverse() is a view keyed by Boolean, so true leads back to the key stored for true, for
        // example "1" in the 0/1 map.
        if(bool != null) return biMap.inverse().get(bool);
        return null;
    }

    @Nullable
    private static Boolean mapString(String string, BiMap<String, Boolean> biMap) {
        // Strings outside the pair return null rather than false, and the lookup is
        // case-sensitive, so "j" does not match "J".
        if(NullOrEmptyUtil.isNullOrEmpty(string) || !biMap.containsKey(string)) return null;
        return biMap.get(string);
    }

}
