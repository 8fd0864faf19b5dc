/*
 * Holds one replaceable FHIR resource and passes it through the project's utilities: XmlEncodeUtil
 * for encoding, ResourceValidator for validation, ParseUtil for parsing and XmlFileCreator for
 * writing. The parse methods replace the held resource, and every later encode, validate or write
 * call works on whatever was set last. Encoding, parsing and file writing each come in a version
 * with a FhirContext parameter and one without.
 */
package wrapper.bundle;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.validation.FhirValidator;

import container.idprofile.AwsstProfileWrapper;

import conversion.tofhir.FillResource;

import file.creation.xml.XmlFileCreator;

import java.nio.file.Path;

import org.hl7.fhir.r4.model.Resource;
import org.slf4j.LoggerFactory;

import util.fhir.stringconversion.ParseUtil;
import util.fhir.stringconversion.XmlEncodeUtil;

import validation.ResourceValidator;

public class AwsstResource {

  private Resource resource;

  public AwsstResource(Resource resource){
    this.resource = resource;
  }

  public AwsstResource(FillResource<?> filler){
    this.resource = filler.toFhir();
  }

  public AwsstResource(){

  }

  public Resource getResource() {
    return resource;
  }

  public String findResourceProfile() {
    // Reads the profile of the resource held at the moment of the call, through
    // AwsstProfileWrapper.
    return AwsstProfileWrapper.fromResource(resource).getProfile();
  }

  public String encodeToXml(FhirContext ctx){
    return XmlEncodeUtil.encode(resource, ctx);
  }

  public String encodeToXml(){
    return XmlEncodeUtil.encode(resource);
  }

  public void printToConsole(){
    // Logs the XML at info level, encoded without an explicit context.
    LoggerFactory.getLogger(AwsstResource.class).info(encodeToXml());
  }

  public boolean validate(FhirValidator validator){
    return new ResourceValidator(resource).validateResource(validator);
  }
  
  public boolean validate(FhirContext ctx, Path path){
    return new ResourceValidator(resource).validateResource(ctx, path);
  }
  
  public boolean validate(Path path){
    return new ResourceValidator(resource).validateResource(path);
  }

  public void parseToResource(String xmlString, FhirContext ctx){
    // The cast throws ClassCastException if the parsed object is not a Resource; the typed
    // variants below avoid the cast by passing the target class.
    resource = (Resource) ParseUtil.parse(xmlString, ctx);
  }

  public void parseToResource(String xmlString){
    resource = (Resource) ParseUtil.parse(xmlString);
  }

  public <T extends Resource> void parseToSpecificResource(Class<T> theResourceType, String xmlString, FhirContext ctx){
    resource = ParseUtil.parse(theResourceType, xmlString, ctx);
  }

  public <T extends Resource> void parseToSpecificResource(Class<T> theResourceType, String xmlString){
    resource = ParseUtil.parse(theResourceType, xmlString);
  }

  public void parseToResourceFromFile(Path path){
    resource = (Resource) ParseUtil.parseFromFile(path);
  }
  
  public void parseToResourceFromFile(Path path, FhirContext ctx){
    resource = (Resource) ParseUtil.parseFromFile(path, ctx);
  }

  public <T extends Resource> void parseToSpecificResourceFromFile(Class<T> theResourceType, Path path){
    resource = ParseUtil.parseFromFile(theResourceType, path);
  }

  public <T extends Resource> void parseToSpecificResourceFromFile(Class<T> theResourceType, Path path, FhirContext ctx){
    resource = ParseUtil.parseFromFile(theResourceType, path, ctx);
  }

  public void writeToFile(Path path, FhirContext ctx){
    // Encodes first, then hands the XML string and the target path to XmlFileCreator.
    new XmlFileCreator(path, encodeToXml(ctx)).createXmlFile();
  }
  
  public void writeToFile(Path path){
    new XmlFileCreator(path, encodeToXml()).createXmlFile();
  }
}
