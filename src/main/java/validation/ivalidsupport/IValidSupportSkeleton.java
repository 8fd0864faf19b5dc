package validation.ivalidsupport;

import ca.uhn.fhir.context.support.IValidationSupport;

/**
 * The support with the KBV profiles that ValidSupportFactory adds to its chain
 */
public interface IValidSupportSkeleton extends IValidationSupport {
}
