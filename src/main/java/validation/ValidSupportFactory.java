/*
 * Builds a FHIR validator whose instance validator looks up profiles, code systems and snapshots
 * through a fixed support chain that ends in a caller-supplied IValidSupportSkeleton. The static
 * of methods only store the context and that support. createValidator assembles a fresh chain,
 * cache and validator each time it is called, so validators made by one factory share no cache.
 */
package validation;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.context.support.DefaultProfileValidationSupport;
import ca.uhn.fhir.context.support.IValidationSupport;
import ca.uhn.fhir.validation.FhirValidator;

import org.hl7.fhir.common.hapi.validation.support.CachingValidationSupport;
import org.hl7.fhir.common.hapi.validation.support.CommonCodeSystemsTerminologyService;
import org.hl7.fhir.common.hapi.validation.support.InMemoryTerminologyServerValidationSupport;
import org.hl7.fhir.common.hapi.validation.support.SnapshotGeneratingValidationSupport;
import org.hl7.fhir.common.hapi.validation.support.ValidationSupportChain;
import org.hl7.fhir.common.hapi.validation.validator.FhirInstanceValidator;

import validation.ivalidsupport.IValidSupportSkeleton;

public class ValidSupportFactory {
	private final FhirContext ctx;
	private final IValidSupportSkeleton awsstValidSupport;

	private ValidSupportFactory(FhirContext ctx, IValidSupportSkeleton awsstValidSupport) {
		this.ctx = ctx;
		this.awsstValidSupport = awsstValidSupport;
	}

	public static ValidSupportFactory of(FhirContext ctx, IValidSupportSkeleton awsstValidSupport) {
		return new ValidSupportFactory(ctx, awsstValidSupport);
	}

	public static ValidSupportFactory of(IValidSupportSkeleton awsstValidSupport) {
		// Creates a new R4 context for each factory; callers that already have a context can pass
		// it to the two-argument of instead.
		return new ValidSupportFactory(FhirContext.forR4(), awsstValidSupport);
	}

	public FhirValidator createValidator() {
		SnapshotGeneratingValidationSupport snapshotGenerator = new SnapshotGeneratingValidationSupport(ctx);
		// The chain asks its members in the listed order, so the standard definitions and built-in
		// terminology come before the supplied support. Moving the supplied support earlier would
		// let it answer first.
		ValidationSupportChain validationSupportChain = new ValidationSupportChain(new IValidationSupport[]{
				new DefaultProfileValidationSupport(ctx),
				new InMemoryTerminologyServerValidationSupport(ctx),
				new CommonCodeSystemsTerminologyService(ctx),
				snapshotGenerator,
				awsstValidSupport
		});
		// The cache wraps the whole chain, so repeated lookups during a validation are not sent
		// through every member again.
		CachingValidationSupport cache = new CachingValidationSupport(validationSupportChain);
		FhirValidator validator = ctx.newValidator();

		// Create an HL7.org profile validation module and allow any extensions
		FhirInstanceValidator instanceValidator = new FhirInstanceValidator(cache);
		instanceValidator.setAnyExtensionsAllowed(true);
		validator.registerValidatorModule(instanceValidator);

		return validator;
	}
}
