/*
 * Turns FHIR XML, given as a string, a file path or an input stream, into resource objects using
 * HAPI FHIR XML parsers. Each overload that takes no FhirContext calls its counterpart with
 * FhirContext.forR4(), so callers without a context get R4 parsing. String and stream input goes
 * straight to ctx.newXmlParser(), while file input is handed to FhirXmlReader, which does the
 * reading and parsing. Only the untyped string overload checks its arguments before parsing.
 */
package util.fhir.stringconversion;

import ca.uhn.fhir.context.FhirContext;

import file.reading.FhirXmlReader;

import java.io.InputStream;
import java.nio.file.Path;

import org.hl7.fhir.instance.model.api.IBaseResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

/**
 * This class offers all necessary methods to parse strings in FHIR XML format to 
 * real instances of {@link org.hl7.fhir.instance.model.api.IBaseResource} and subclasses.
 */
public class ParseUtil {
    
    private static final Logger LOG = LoggerFactory.getLogger(XmlEncodeUtil.class);
    
    /**
     * A null or empty context or string is logged with both values and rejected with a
     * NullPointerException before any parser is created, so the parser never receives missing
     * input from this overload.
     */
    public static IBaseResource parse(String xmlString, FhirContext ctx) {
        if(NullOrEmptyUtil.isNullOrEmpty(ctx) || NullOrEmptyUtil.isNullOrEmpty(xmlString)) {
            LOG.error("Fhir context ({}) or String in XML format ({}) is null. Cannot encode resource to XML!", ctx, xmlString);
            throw new NullPointerException();
        }
        return ctx.newXmlParser().parseResource(xmlString);
    }
    
    public static IBaseResource parse(String xmlString) {
        return parse(xmlString, FhirContext.forR4());
    }
    
    /**
     * The caller names the expected resource class and gets the result back typed, with no cast
     * needed; unlike the untyped string overload, no argument check runs before the parser is
     * called.
     */
    public static <T extends org.hl7.fhir.instance.model.api.IBaseResource> T parse(Class<T> theResourceType, String xmlString, FhirContext ctx) {
        return ctx.newXmlParser().parseResource(theResourceType, xmlString);
    }
    
    public static <T extends org.hl7.fhir.instance.model.api.IBaseResource> T parse(Class<T> theResourceType, String xmlString) {
        return parse(theResourceType, xmlString, FhirContext.forR4());
    }
    
    public static IBaseResource parseFromFile(Path path, FhirContext ctx) {
        FhirXmlReader reader = new FhirXmlReader(path, ctx);
        return reader.parseResource();
    }

    public static IBaseResource parseFromFile(Path path) {
        return parseFromFile(path, FhirContext.forR4());
    }

    /**
     * Works like the untyped file overload, but asks FhirXmlReader for an instance of
     * theResourceType so the result comes back typed.
     */
    public static <T extends org.hl7.fhir.instance.model.api.IBaseResource> T parseFromFile(Class<T> theResourceType, Path path, FhirContext ctx) {
        FhirXmlReader reader = new FhirXmlReader(path, ctx);
        return reader.parseResource(theResourceType);
    }

    public static <T extends org.hl7.fhir.instance.model.api.IBaseResource> T parseFromFile(Class<T> theResourceType, Path path) {
        return parseFromFile(theResourceType, path, FhirContext.forR4());
    }

    public static IBaseResource parseFromInputStream(InputStream inputStream, FhirContext ctx) {
        return ctx.newXmlParser().parseResource(inputStream);
    }
}
