/*
 * Runtime-retained marker annotation for methods; it carries no value, so its presence alone is
 * the signal.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NarrativeExclude
{
}
