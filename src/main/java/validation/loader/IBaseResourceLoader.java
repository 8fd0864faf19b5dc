/*
 * Parses the XML file at a fixed path into whatever FHIR resource it holds, using either a given
 * FhirContext or a freshly built one.
 */
package validation.loader;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.rest.api.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.hl7.fhir.instance.model.api.IBaseResource;

public class IBaseResourceLoader {

  private final Path path;

  public IBaseResourceLoader(Path path){
    this.path = path;
  }

  /**
   * Do NOT use this method multiple times!
   */
  public IBaseResource load() {
    // Creates a new R4 context on each call; callers loading several files can pass one shared
    // context to the other overload.
    return load(FhirContext.forR4());
  }

  public IBaseResource load(FhirContext context) {
    try (InputStream inputStream = Files.newInputStream(path);
         InputStreamReader reader = new InputStreamReader(inputStream, Constants.CHARSET_UTF8)) {
      return context.newXmlParser().parseResource(reader);
    } catch (IOException e) {
      e.printStackTrace();
      // Only I/O failures reach here and give null; parser errors are not caught by this block.
      return null;
    }
  }

}
