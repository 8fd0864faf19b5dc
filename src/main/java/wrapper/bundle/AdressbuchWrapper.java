/*
 * Builds an Adressbuch bundle whose id prefix, profile and type come from the ADRESSBUCH art, and
 * writes its XML through CreateAdressbuchFile.
 */
package wrapper.bundle;

import ca.uhn.fhir.context.FhirContext;

import file.creation.xml.createBundleFile.CreateAdressbuchFile;

import java.nio.file.Paths;

public class AdressbuchWrapper extends BaseWrapper {

  public AdressbuchWrapper(String id) {
    super(id);
  }

  @Override
  public void createBundleXmlFile(String path, FhirContext ctx) {
    // When the bundle check fails, nothing is encoded or written and the call returns silently.
    if (sanityCheckBundle()) {
      String xmlString = encodeBundleToXml(ctx);
      CreateAdressbuchFile creator = new CreateAdressbuchFile(Paths.get(path), xmlString);
      creator.create();
    }
  }

  @Override
  protected AwsstBundle.BundleArt obtainBundleArt() {
    return AwsstBundle.BundleArt.ADRESSBUCH;
  }


}
