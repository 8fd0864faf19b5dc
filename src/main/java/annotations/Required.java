/*
 * Method annotation with a flag defaulting to true and a free comment; CLASS retention keeps it
 * out of runtime reflection.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Required
{
    boolean value() default true;

    String comment() default "";
}
