/*
 * Builds a FHIR validator from a context and one extra IValidationSupport. That support can be
 * given directly or loaded from one path or several through IValidSupportPath. The static
 * constructors only choose the support. create then places it last in a chain behind the standard
 * profile, terminology and snapshot supports, wraps the chain in a cache and registers an instance
 * validator. Each create call builds a new chain and cache.
 */
package validation;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.context.support.DefaultProfileValidationSupport;
import ca.uhn.fhir.context.support.IValidationSupport;
import ca.uhn.fhir.validation.FhirValidator;

import java.nio.file.Path;
import java.util.Collection;

import org.hl7.fhir.common.hapi.validation.support.CachingValidationSupport;
import org.hl7.fhir.common.hapi.validation.support.CommonCodeSystemsTerminologyService;
import org.hl7.fhir.common.hapi.validation.support.InMemoryTerminologyServerValidationSupport;
import org.hl7.fhir.common.hapi.validation.support.SnapshotGeneratingValidationSupport;
import org.hl7.fhir.common.hapi.validation.support.ValidationSupportChain;
import org.hl7.fhir.common.hapi.validation.validator.FhirInstanceValidator;

import validation.ivalidsupport.IValidSupportPath;

public class ValidatorFactory {
	private final FhirContext ctx;
	private final IValidationSupport iValidSupport;

	private ValidatorFactory(FhirContext ctx, IValidationSupport iValidSupport) {
		this.ctx = ctx;
		this.iValidSupport = iValidSupport;
	}

	public static ValidatorFactory of(FhirContext ctx, IValidationSupport iValidSupport) {
		return new ValidatorFactory(ctx, iValidSupport);
	}

	public static ValidatorFactory of(IValidationSupport iValidSupport) {
		return new ValidatorFactory(FhirContext.forR4(), iValidSupport);
	}

	/**
	 * The support is made once here, and every validator from this factory's create uses that same
	 * support instance.
	 */
	public static ValidatorFactory fromExternalPath(FhirContext ctx, Path path) {

		return new ValidatorFactory(ctx, IValidSupportPath.fromExternalPath(ctx, path));
	}

	public static ValidatorFactory fromPaths(FhirContext ctx, Collection<Path> paths) {

		return new ValidatorFactory(ctx, IValidSupportPath.of(ctx, paths));
	}

	public FhirValidator create() {
		// Snapshot generation lets profiles that are given only as differentials be used, since
		// the instance validator works on full snapshots.
		SnapshotGeneratingValidationSupport snapshotGenerator = new SnapshotGeneratingValidationSupport(ctx);
		ValidationSupportChain validationSupportChain = new ValidationSupportChain(new IValidationSupport[]{
				new DefaultProfileValidationSupport(ctx),
				new InMemoryTerminologyServerValidationSupport(ctx),
				new CommonCodeSystemsTerminologyService(ctx),
				snapshotGenerator,
				iValidSupport
		});
		CachingValidationSupport cache = new CachingValidationSupport(validationSupportChain);
		FhirValidator validator = ctx.newValidator();

		// Create an HL7.org profile validation module and allow any extensions
		FhirInstanceValidator instanceValidator = new FhirInstanceValidator(cache);
		instanceValidator.setAnyExtensionsAllowed(true);
		validator.registerValidatorModule(instanceValidator);

		// The returned validator is ready for validateWithResult, which is how ResourceValidator
		// uses it.
		return validator;
	}
}
