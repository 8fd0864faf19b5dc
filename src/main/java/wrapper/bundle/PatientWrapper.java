/*
 * Builds a Patientenakte bundle and remembers the id and reference string of the resource added
 * last, so callers can point later resources at it. Writing the file requires a non-empty id and
 * nachname; vorname and nachname are passed along with the XML to CreatePatientenakteFile.
 */
package wrapper.bundle;

import ca.uhn.fhir.context.FhirContext;

import container.idprofile.AwsstReference;

import file.creation.xml.createBundleFile.CreatePatientenakteFile;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.hl7.fhir.r4.model.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

public class PatientWrapper extends BaseWrapper {

  private String nachname;
  private String vorname;
  private String idOfLastAddedResource;//Achtung: Laesst sich ohne weiteres beliebig oft veraendern. A resources could be added and then referenced, then B added again but cannot be referenced because it is now over.
  private String referenceToLastAddedResource;
  private static final Logger LOG = LoggerFactory.getLogger(PatientWrapper.class);


  public PatientWrapper(String id) {
    super(id);
  }

  @Override
  protected AwsstBundle.BundleArt obtainBundleArt() {
    return AwsstBundle.BundleArt.PATIENTENAKTE;
  }

  public String getNachname() {
    return nachname;
  }

  public void setNachname(String nachname) {
    this.nachname = nachname;
  }

  public String getVorname() {
    return vorname;
  }

  public void setVorname(String vorname) {
    this.vorname = vorname;
  }
  
  public String getIdOfLastAddedResource() {
    return idOfLastAddedResource;
  }
  
  public String getReferenceToLastAddedResource() {
    return referenceToLastAddedResource;
  }

  @Override
  public void addResourceToBundle(Resource resource) {
    // A null resource is only logged; the remembered id and reference keep their previous values.
    if (resource == null) {
      LOG.warn("Null resource ignored");
    } else {
      super.addResourceToBundle(resource);
      // These are set only after the base add returns, so a resource rejected by the profile check
      // leaves both fields unchanged.
      idOfLastAddedResource = resource.getId();
      referenceToLastAddedResource = AwsstReference.fromClass(resource.getClass(), idOfLastAddedResource).getRef();
    }
  }

  public void createBundleXmlFile(Path path, FhirContext ctx) {
    // If the bundle, the id or nachname is null or empty, nothing is written and only a debug
    // message is logged; vorname may be null.
    if (sanityCheckCreateFile()) {
      String xmlString = encodeBundleToXml(ctx);
      CreatePatientenakteFile creator = new CreatePatientenakteFile(path, xmlString, getId(), vorname, nachname);
      creator.create();
    }
  }

  /**
   * TODO bereits existierende XML Datei wird ignoriert-> ueberschrieben!
   *
   */
  @Override
  public void createBundleXmlFile(String pathString, FhirContext ctx) {
    // Converts the string with Paths.get and delegates to the Path overload, so both versions
    // share the same checks.
    createBundleXmlFile(Paths.get(pathString), ctx);
  }

  private boolean sanityCheckCreateFile() {
    if (!sanityCheckBundle() || NullOrEmptyUtil.isNullOrEmpty(getId()) || NullOrEmptyUtil.isNullOrEmpty(nachname)) {
      LOG.debug("You can create a Patientenakte only if bundle ({}) id ({}) and  nachname ({}) are not null or empty", getAwsstBundle(), getId(), nachname);
      return false;
    } else {
      return true;
    }
  }


}
