package annotations;

import constants.AwsstProfile;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * value has no default, so every use must name an AwsstProfile.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface IsReference
{
    /**
     * profile for the referenced resource without version information
     */
    AwsstProfile value();
}
