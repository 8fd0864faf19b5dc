package wrapper.bundle;

import ca.uhn.fhir.context.FhirContext;

import file.creation.xml.createBundleFile.CreateTerminFile;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TermineWrapper extends BaseWrapper {

  private static final Logger LOG = LoggerFactory.getLogger(TermineWrapper.class);

  public TermineWrapper(String id) {
    super(id);
    LOG.debug("Instance of TermineWrapper created");
  }

  @Override
  protected AwsstBundle.BundleArt obtainBundleArt() {
    return AwsstBundle.BundleArt.TERMIN;
  }

  /**
   * TODO bereits existierende XML Datei wird ignoriert-> ueberschrieben!
   *
   */
  public void createBundleXmlFile(Path path, FhirContext ctx) {
    if (sanityCheckBundle()) {
      String xmlString = encodeBundleToXml(ctx);
      CreateTerminFile creator = new CreateTerminFile(path, xmlString);
      creator.create();
    }
  }

  /**
   * TODO bereits existierende XML Datei wird ignoriert-> ueberschrieben!
   *
   * @param pathString absoluter Pfad, endet mit .xml
   */
  @Override
  public void createBundleXmlFile(String pathString, FhirContext ctx) {
    // Paths.get throws InvalidPathException for a string that is not a valid path on this
    // platform.
    createBundleXmlFile(Paths.get(pathString), ctx);
  }

}
