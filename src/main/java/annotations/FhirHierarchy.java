package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention on methods; the value is read by reflection and defaults to an empty string.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FhirHierarchy
{
    /**
     * if we need to get multiple results from the same method, the patient values should be part of the value name
     * but probably means this is not a field that can be easily indexed by an simple search parameter
     */
    String value() default "";
}
