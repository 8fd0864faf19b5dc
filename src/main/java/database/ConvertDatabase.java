package database;

import java.sql.ResultSet;
import java.util.Map;

import util.NullOrEmptyUtil;
import util.SqlUtil;

public class ConvertDatabase extends SqlUtil {

    /*
     * If the string is neither null nor empty, an entry is added to the additionalMap
     */
    protected void addToAdditionalMap(Map<String, String> additionalMap, String columnname, ResultSet rs) {
        // The column is added to the map only when its value is neither null nor empty.
        String string = read(columnname, rs);
        if (!NullOrEmptyUtil.isNullOrEmpty(string)) {
            additionalMap.put(columnname, string);
        }
    }

    /*
     * If the string is "J" returns true, if "N" it returns false otherwise null
     */
    protected Boolean parseBoolean(String list) {
        Boolean booleanType = null;
        if (!NullOrEmptyUtil.isNullOrEmpty(list)) {
            // The match is exact and case-sensitive, so "j", "n" or any other value yields null.
            if (list.contentEquals("J")) {
                booleanType = true;
            } else if (list.contentEquals("N")) {
                booleanType = false;
            }
        }
        return booleanType;

    }

    /**
     * Same rule as addToAdditionalMap, but for a value the caller has already read.
     */
    protected void addToAdditionalMap2(Map<String, String> additionalMap, String columnname, String string) {
        if (!NullOrEmptyUtil.isNullOrEmpty(string)) {
            additionalMap.put(columnname, string);
        }
    }
}
