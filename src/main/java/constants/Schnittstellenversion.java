/*
 * Lists version strings as constants and converts between them: toString returns the dotted text,
 * and fromString looks it up in a map filled from all constants at class initialisation.
 */
package constants;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum Schnittstellenversion
{
    V1_2_0("1.2.0"),
    V9_9_9("9.9.9");

    private final String string;

    Schnittstellenversion(final String string)
    {
        this.string = string;
    }

    @Override
    public String toString()
    {
        return this.string;
    }

    private static final Map<String, Schnittstellenversion> STRING_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(Object::toString, e -> e));

    /**
     * Exact match only: "1.2.0" gives V1_2_0, while "1.2" or an unlisted version gives an empty
     * Optional.
     */
    public static Optional<Schnittstellenversion> fromString(final String string)
    {
        return Optional.ofNullable(STRING_TO_ENUM.get(string));
    }
}
