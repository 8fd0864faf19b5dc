/*
 * Validates one FHIR resource, held from construction, and reports the validator's messages to the
 * log. The logging overloads either take a ready FhirValidator or build one from a profile path
 * through IValidSupportPath and ValidatorFactory. All of them end in the three-argument variant,
 * which logs messages through a formatter and returns whether validation succeeded.
 * validateResourceWithoutLogging returns the raw result instead.
 */
package validation;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.context.support.IValidationSupport;
import ca.uhn.fhir.validation.FhirValidator;
import ca.uhn.fhir.validation.ResultSeverityEnum;
import ca.uhn.fhir.validation.SingleValidationMessage;
import ca.uhn.fhir.validation.ValidationResult;

import java.nio.file.Path;
import java.util.function.Function;

import org.hl7.fhir.r4.model.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.stringbuilder.StringBuilderAwsst;

import validation.ivalidsupport.IValidSupportPath;

public class ResourceValidator {
	private final Resource res;
	private static final Logger LOG = LoggerFactory.getLogger(ResourceValidator.class);

	public ResourceValidator(Resource res) {
		this.res = res;
	}

	public boolean validateResource(FhirValidator validator) {
		return validateResource(validator, ResourceValidator::formatSingleValidationMessage, true);
	}

	public boolean validateResource(FhirValidator validator,
			Function<SingleValidationMessage, String> function, boolean logOnlyErrors) {
		ValidationResult result = validator.validateWithResult(res);

		// With logOnlyErrors set, only ERROR and FATAL messages are logged and warnings and
		// information messages are dropped. Logging never changes the returned value, which comes
		// from result.isSuccessful().
		if (logOnlyErrors) {
			result.getMessages().stream().filter(svm -> svm.getSeverity() == ResultSeverityEnum.ERROR
					|| svm.getSeverity() == ResultSeverityEnum.FATAL).forEach(svm -> LOG.info(function.apply(svm)));
		} else {
			result.getMessages().forEach(svm -> LOG.info(function.apply(svm)));
		}
		return result.isSuccessful();
	}

	/**
	 * Builds a new support and a new validator on every call.
	 */
	public boolean validateResource(FhirContext ctx, Path path) {
		IValidationSupport iValidationSupport = IValidSupportPath.fromExternalPath(ctx, path);
		return validateResource(ValidatorFactory.of(ctx, iValidationSupport).create());
	}


	public boolean validateResource(Path path) {
		return validateResource(FhirContext.forR4(), path);
	}

	public ValidationResult validateResourceWithoutLogging(FhirValidator validator) {
		return validator.validateWithResult(res);
	}

	/**
	 * Each field goes through the Object overload of add, so a null location column or line is
	 * left out. If every field is null, the result is an empty string.
	 */
	public static String formatSingleValidationMessage(SingleValidationMessage message) {
		StringBuilderAwsst sb = new StringBuilderAwsst("\nFound the following issue:");

		sb.add("Severity", message.getSeverity());
		sb.add("LocationString", message.getLocationString());
		sb.add("LocationCol", message.getLocationCol());
		sb.add("LocationLine", message.getLocationLine());
		sb.add("Message", message.getMessage());

		return sb.toString();
	}
}
