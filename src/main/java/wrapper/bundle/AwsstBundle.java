/*
 * Wraps a FHIR Bundle in an AwsstResource and fills it with entries. The id-based constructor
 * stamps the id, profile meta and HISTORY type from a BundleArt, and addResource turns each
 * resource into an entry with a full URL, a PUT request and a 201 response. The same Bundle object
 * is held here and as the base-class resource, so encoding and validation in AwsstResource see
 * every added entry.
 */
package wrapper.bundle;

import container.idprofile.AwsstProfileWrapper;

import java.util.Collection;

import org.hl7.fhir.r4.model.Bundle;
import org.hl7.fhir.r4.model.Resource;

/**
 * Zweck dieser Klasse mein AWSST beachkonformer Bundles zu bauen
 */
public class AwsstBundle extends AwsstResource {

  private Bundle bundle;
  private BundleArt bundleArt;
  private static final String SERVER_ADDRESS = "http://awsst-server.example/fhir/";

  /**
   * Hier liste ich alle Bundlearten welche es in AWSST/KBV gibt
   */
  public enum BundleArt {
    PATIENTENAKTE("Patientenakte", "https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Bundle_Patientenakte|1.2.0"),
    ADRESSBUCH("Adressbuch", "https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Bundle_Adressbuch|1.2.0"),
    BEHANDLUNGSBAUSTEIN("Behandlungsbaustein", "https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Bundle_Behandlungsbaustein|1.2.0"),
    SPRECHSTUNDENBEDARF("Sprechstundenbedarf", "https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Bundle_Sprechstundenbedarf|1.2.0"),
    TERMIN("Termin", "https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Bundle_Termin|1.2.0");

    private final String preId;
    private final String profile;

    BundleArt(String preId, String profile){
      this.profile = profile;
      this.preId = preId;
    }

    public String getProfile() {
      return profile;
    }

    public String getPreId(){
      return preId;
    }

  }

  public AwsstBundle(String id, BundleArt bundleArt){
    super(new Bundle());
    this.bundleArt = bundleArt;
    // Takes the Bundle back from the base class so that both fields point to one object;
    // addIdMetaType must come after this because it writes through this field.
    bundle = (Bundle) super.getResource();
    addIdMetaType(id, bundleArt);
  }

  public AwsstBundle(Bundle bundle, BundleArt bundleArt){
    super(bundle);
    this.bundle = bundle;
    this.bundleArt = bundleArt;
  }

  public void setBundle(Bundle bundle){
    // Replaces only this field; getResource(), encoding and validation in the base class still use
    // the bundle given at construction.
    this.bundle = bundle;
  }

  public Bundle getBundle(){
    return bundle;
  }

  public BundleArt getBundleArt(){
    return bundleArt;
  }

  /**
   * Wenn es null ist, hat vermutlich noch niemand das Bundle gesetzt
   */
  public String findBundleProfile(){
    return super.findResourceProfile();
  }

  public void addResource(Resource res){
    Bundle.BundleEntryComponent bec = new Bundle.BundleEntryComponent();
    // For a Patient whose getId() is abc, this gives the server prefix followed by Patient/abc;
    // the request url below is the same value without the prefix.
    bec.setFullUrl(obtainFullUrl(res));
    bec.setResource(res);
    bec.setRequest(createRequestComponent(res));
    bec.setResponse(createResponceComponent());
    bundle.addEntry(bec);
  }

  private String obtainFullUrl(Resource res){
    String name = res.getClass().getSimpleName();
    return SERVER_ADDRESS + name + "/" + res.getId();
  }

  private Bundle.BundleEntryRequestComponent createRequestComponent(Resource res){
    Bundle.BundleEntryRequestComponent request = new Bundle.BundleEntryRequestComponent();
    request.setMethod(Bundle.HTTPVerb.PUT);
    request.setUrl(res.getClass().getSimpleName() + "/" + res.getId());
    return request;
  }

  private Bundle.BundleEntryResponseComponent createResponceComponent(){
    Bundle.BundleEntryResponseComponent berc = new Bundle.BundleEntryResponseComponent();
    berc.setStatus("201");
    return berc;
  }

  public void addResourceCollection(Collection<? extends Resource> collection){
    for(Resource resource : collection){
      // Entries are appended in the collection's iteration order, after any entries already
      // present.
      addResource(resource);
    }
  }

  private void addIdMetaType(String id, BundleArt bundleArt){
    // The id is the art's prefix plus the given id, so PATIENTENAKTE with 123 gives
    // Patientenakte123.
    bundle.setId(bundleArt.getPreId() + id);
    AwsstProfileWrapper.of(bundleArt.getProfile()).addMeta(bundle);
    bundle.setType(Bundle.BundleType.HISTORY);
  }


}
