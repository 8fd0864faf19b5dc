/*
 * Keeps a bidirectional map between ICodeSystem constants and code strings, so either side can be
 * looked up from the other. Both lookups return null when no pair exists; it holds a single pair.
 */
package constants.codesystem;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import constants.codesystem.codesystem.KBVCSAWKoerperkenngroessen;

public class CodeSystemLoincMapper
{
    private static final BiMap<ICodeSystem, String> MAP;

    static
    {
        MAP = HashBiMap.create();
        MAP.put(KBVCSAWKoerperkenngroessen.SCHWANGERSCHAFT, "11449-6");
    }

    public static ICodeSystem loincToCodeSystem(final String loincCode){
        return MAP.inverse().get(loincCode);
    }

    public static String codeSystemToLoinc(final ICodeSystem codeSystem){
        return MAP.get(codeSystem);
    }
}
