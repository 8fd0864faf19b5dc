/*
 * Describes a coded value by system, code, version and display, and turns it into FHIR Coding and
 * CodeableConcept objects. The static finders resolve enum constants that implement the interface:
 * the code, display and system lookups all funnel into findEnumFor, which scans the constants in
 * declaration order and returns the first match or null. The default methods without a flag leave
 * the display out.
 */
package constants.codesystem;

import java.util.function.Function;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

public interface ICodeSystem
{
    public String getSystem();

    public String getCode();

    public String getVersion();

    public String getDisplay();

    @Nullable
    public static <T extends Enum<T> & ICodeSystem> T findEnumFromCode(Class<T> clazz, String code)
    {
        return findEnumFor(clazz, code, (T t) -> t.getCode());
    }

    @Nullable
    public static <T extends Enum<T> & ICodeSystem> T findEnumFromDisplay(Class<T> clazz, String display)
    {
        return findEnumFor(clazz, display, (T t) -> t.getDisplay());
    }

    /**
     * Returns the first declared constant with that system, which is ambiguous when several
     * constants share it.
     */
    @Nullable
    public static <T extends Enum<T> & ICodeSystem> T findEnumFromSystem(Class<T> clazz, final String system)
    {
        return findEnumFor(clazz, system, T::getSystem);
    }

    /**
     * The scan runs only when NullOrEmptyUtil finds none of the arguments null or empty. On a
     * miss, a warning is logged unless the searched value is null, empty or the text "null", so
     * absent inputs stay silent; the result is null either way.
     */
    @Nullable
    public static <T extends Enum<T> & ICodeSystem> T findEnumFor(Class<T> clazz, String searched, Function<T, String> function)
    {
        if (!NullOrEmptyUtil.oneOrMoreNullOrEmpty(clazz, searched, function))
        {
            for (final T t : clazz.getEnumConstants())
            {
                if (function.apply(t).equals(searched))
                {
                    return t;
                }
            }
        }

        if (!(NullOrEmptyUtil.isNullOrEmpty(searched) || searched.equals("null")))
        {
            final Logger logger = LoggerFactory.getLogger(ICodeSystem.class);
            logger.warn("Cannot find {} in class {}", searched, clazz);
        }
        return null;
    }

    /**
     * Matches on the code only; the system of the concept is not compared with the enum's system.
     */
    @Nullable
    public static <T extends Enum<T> & ICodeSystem> T findEnumFromCodeableConcept(Class<T> clazz, CodeableConcept cc)
    {
        return findEnumFromCode(clazz, CodeableConceptUtil.retrieveCode(cc));
    }

    /**
     * Only the first coding whose system equals system is used. If its code is unknown, the result
     * is null, even when a later coding with the same system would match.
     */
    @Nullable
    public static <T extends Enum<T> & ICodeSystem> T findEnumFromCodeableConceptCode(Class<T> clazz, CodeableConcept cc, final String system)
    {
        if (!NullOrEmptyUtil.oneOrMoreNullOrEmpty(clazz, cc, system))
        {
            for (final Coding coding : cc.getCoding())
            {
                final String systemTmp = coding.getSystem();
                if (system.equals(systemTmp))
                {
                    final String code = coding.getCode();
                    return findEnumFromCode(clazz, code);
                }
            }
        }
        return null;
    }

    /**
     * Passing false for includeDisplay gives the same Coding as prepareCoding().
     */
    default Coding prepareCoding(final boolean includeDisplay)
    {
        Coding coding = new Coding()
                .setSystem(getSystem())
                .setCode(getCode());

        if (includeDisplay)
        {
            coding.setDisplay(getDisplay());
        }
        return coding;
    }

    default Coding prepareCoding()
    {
        return new Coding()
                .setSystem(getSystem())
                .setCode(getCode());
    }

    default CodeableConcept prepareCodeableConcept(final boolean includeDisplay)
    {
        return new CodeableConcept(prepareCoding(includeDisplay));
    }

    /**
     * This text variant never adds the display to the coding.
     */
    default CodeableConcept prepareCodeableConcept(final String text)
    {
        return new CodeableConcept(prepareCoding()).setText(text);
    }

    default CodeableConcept prepareCodeableConcept(final boolean includeDisplay, final String text)
    {
        return new CodeableConcept(prepareCoding(includeDisplay)).setText(text);
    }

    default CodeableConcept prepareCodeableConcept()
    {
        return new CodeableConcept(prepareCoding());
    }
}
