/*
 * Base for bundle builders: each subclass picks a BundleArt, and the constructor creates the
 * matching AwsstBundle with the given id. Resources are added through addResourceToBundle, which
 * first checks that the bundle exists and that the resource's profile carries a KBV prefix, and
 * then appends the resource as an entry. Subclasses write the result to a file via
 * createBundleXmlFile, using the encode helpers here, optionally after validating the bundle as a
 * whole or entry by entry.
 */
package wrapper.bundle;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.validation.FhirValidator;

import container.idprofile.AwsstProfileWrapper;

import conversion.tofhir.FillResource;

import java.util.List;
import java.util.function.Consumer;

import org.hl7.fhir.r4.model.Bundle;
import org.hl7.fhir.r4.model.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

import validation.ResourceValidator;

public abstract class BaseWrapper {

  private AwsstBundle bundle;
  private String id;
  private static final Logger LOG = LoggerFactory.getLogger(BaseWrapper.class);


  /**
   * Basis Konstruktor, welchem die ID per Konstruktor mitgegeben wird.
   *
   * @param id eindeutige Id des Bunldes
   */
  public BaseWrapper(String id) {
    this.id = id;
    // obtainBundleArt() is called from this constructor before subclass fields are set, so
    // implementations must return a constant and must not read instance state.
    bundle = new AwsstBundle(id, obtainBundleArt());
  }

  protected abstract AwsstBundle.BundleArt obtainBundleArt();

  /**
   * TODO bereits existierende XML Datei wird ignoriert-> ueberschrieben!
   *
   * @param path Der Pfad mit Dateiname soll mit endlich .xml beendet werden
   */
  public abstract void createBundleXmlFile(String path, FhirContext ctx);

  public AwsstBundle getAwsstBundle() {
    return bundle;
  }

  public String getId() {
    return id;
  }

  public void addResourceToBundle(Resource resource) {
    if (sanityCheckBundle()) {
      // Throws before the entry is added if the profile check fails, which leaves the bundle
      // unchanged.
      sanityCheckResource(resource);
      bundle.addResource(resource);
    }
  }

  public void addResourceToBundle(FillResource<?> fpe) {
    // Converts via toFhir() and then goes through the same checks as a plain resource.
    addResourceToBundle(fpe.toFhir());
  }

  public void addResourceToBundle(conversion.convertinterface.AwsstResource awsstResource) {
    addResourceToBundle(awsstResource.toFhir());
  }


  protected String encodeBundleToXml(FhirContext ctx) {
    return bundle.encodeToXml(ctx);
  }
  
  protected String validateAndencodeBundleToXml(FhirContext ctx, boolean validationModeIndividual, FhirValidator validator) {
    // Validation runs first, and the bundle is then encoded in either case.
    performValidation(validationModeIndividual, validator);
    
    return bundle.encodeToXml(ctx);
  }

  protected String encodeBundleToXml() {
    return bundle.encodeToXml();
  }

  public boolean validateBundle(FhirValidator validator) {
    return getAwsstBundle().validate(validator);
  }

  /**
   * @param validationModeIndividual wenn true, wird jede Ressource im Bundle validiert(mit jeweiligem
   *                                 Profile), ansonsten nur das Bundle selbst
   */
  private void performValidation(boolean validationModeIndividual, FhirValidator validator) {
    if (validationModeIndividual) {
      LOG.info("Start Validation of bundle: {}", bundle.getBundle().getId());
      BaseWrapper.doForAllResourcesInBundle(
          bundle.getBundle(),
          res -> new ResourceValidator(res).validateResource(validator)
      );
    } else {
      validateBundle(validator);
    }
  }

  /**
   * @param bundle   FHIR Bundle
   */
  public static void doForAllResourcesInBundle(Bundle bundle, Consumer<Resource> consumer) {
    List<Bundle.BundleEntryComponent> list = bundle.getEntry();
    for (Bundle.BundleEntryComponent bec : list) {
      Resource res = bec.getResource();
      // An entry without a resource passes null to the consumer.
      consumer.accept(res);
    }
  }

  protected void sanityCheckResource(Resource resource) {
    String start = "https://fhir.kbv.de/StructureDefinition/KBV_PR_AW";
    String profile = AwsstProfileWrapper.fromResource(resource).getProfile();
    // A profile starting with the KBV_PR_AW prefix or the KBV_PR_Base prefix passes; any other
    // profile is logged and raises a RuntimeException.
    if (!NullOrEmptyUtil.isNullOrEmpty(start) && !profile.startsWith(start) && !profile.startsWith("https://fhir.kbv.de/StructureDefinition/KBV_PR_Base")) {//TODO wrong profile?
      LOG.error("Every profile in this project has to start with ({}), but instead this starts with ({})!", start, profile);
      throw new RuntimeException();
    }
  }

  /**
   * Returns true if bundle exists
   */
  protected boolean sanityCheckBundle() {
    // Callers treat false as "do nothing": no entry is added and no file is written.
    if (NullOrEmptyUtil.isNullOrEmpty(bundle)) {
      LOG.info("Cannot find bundle, so nothing is done");
      return false;
    }
    return true;
  }

}
