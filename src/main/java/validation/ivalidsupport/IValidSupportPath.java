/*
 * Builds a prepopulated validation support from FHIR XML files: each given path is either a folder
 * searched recursively for .xml files or a single file, each file is loaded through
 * IBaseResourceLoader, and every non-null result is added.
 */
package validation.ivalidsupport;

import ca.uhn.fhir.context.FhirContext;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.common.hapi.validation.support.PrePopulatedValidationSupport;

import util.FileUtil;
import validation.loader.IBaseResourceLoader;

/**
 * Holds the StructureDefinitions, ValueSets and CodeSystems of the XML files in the given folders,
 * sub-folders included. Other resource types are ignored.
 */
public class IValidSupportPath extends PrePopulatedValidationSupport implements IValidSupportSkeleton {

	/**
	 * Private, so instances come only from the factory methods, already filled.
	 */
	private IValidSupportPath(FhirContext ctx) {
		super(ctx);
	}

	public static IValidSupportPath fromExternalPath(FhirContext ctx, Path path) {
		return of(ctx, List.of(path));
	}

	public static IValidSupportPath of(FhirContext ctx, Collection<Path> paths) {
		IValidSupportPath support = new IValidSupportPath(ctx);
		// A path that is not a directory is taken as a file as it stands; files for which the
		// loader returns null are skipped.
		paths.stream()
				.flatMap(path -> Files.isDirectory(path) ? FileUtil.findXmlFiles(path).stream() : List.of(path).stream())
				.map(file -> new IBaseResourceLoader(file).load(ctx))
				.filter(Objects::nonNull)
				.forEach(support::addResource);
		return support;
	}
}
