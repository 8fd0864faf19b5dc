/*
 * Enumerates three export kinds whose toString gives a lower-case text, and maps such text back to
 * a constant through a lookup map built once when the enum is initialised.
 */
package constants;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum ExportType
{
    WECHSEL("wechsel"),
    ARCHIVIERUNG("archivierung"),
    TEST("test");

    private final String string;

    ExportType(final String string)
    {
        this.string = string;
    }

    @Override
    public String toString()
    {
        return this.string;
    }

    /**
     * Keys are exact, case-sensitive toString values, so "wechsel" finds WECHSEL but "WECHSEL"
     * yields an empty Optional.
     */
    private static final Map<String, ExportType> STRING_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(Object::toString, e -> e));

    public static Optional<ExportType> fromString(final String string)
    {
        return Optional.ofNullable(STRING_TO_ENUM.get(string));
    }
}
