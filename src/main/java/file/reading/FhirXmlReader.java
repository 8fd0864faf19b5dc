/*
 * Parses one FHIR resource from an XML file with the XML parser of the given context, reading the
 * file as UTF-8.
 */
package file.reading;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.hl7.fhir.instance.model.api.IBaseResource;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.rest.api.Constants;

/**
 * Reads a FHIR resource from an XML file
 */
public class FhirXmlReader {

	private final Path path;
	private final FhirContext ctx;

	public FhirXmlReader(Path path, FhirContext ctx) {
		this.path = path;
		this.ctx = ctx;
	}

	/**
	 * An I/O failure is printed and yields null
	 */
	public IBaseResource parseResource() {
		// Leaves the concrete resource type to the parser.
		return parseResource(IBaseResource.class);
	}

	public <T extends IBaseResource> T parseResource(Class<T> type) {
		// Decoding is fixed to UTF-8 instead of the platform default.
		try (InputStream inputStream = Files.newInputStream(path);
				InputStreamReader reader = new InputStreamReader(inputStream, Constants.CHARSET_UTF8)) {
			return ctx.newXmlParser().parseResource(type, reader);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
