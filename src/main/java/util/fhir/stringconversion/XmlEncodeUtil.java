/*
 * Serialises R4 resources to FHIR XML through HAPI parsers, either into a pretty-printed string or
 * straight into a Writer, and can send that string to the logger at info level. Overloads without
 * a FhirContext call their counterpart with FhirContext.forR4().
 */
package util.fhir.stringconversion;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.parser.DataFormatException;

import java.io.IOException;
import java.io.Writer;

import org.hl7.fhir.r4.model.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

/**
 * Util class for encoding FHIR resources to XML.
 */
public class XmlEncodeUtil {

    private static final Logger LOG = LoggerFactory.getLogger(XmlEncodeUtil.class);

    public static String encode(Resource res, FhirContext ctx) {
        if(NullOrEmptyUtil.isNullOrEmpty(ctx) || NullOrEmptyUtil.isNullOrEmpty(res)) {
            LOG.error("Fhir context ({}) of resource ({}) is null. Cannot encode resource to XML!", ctx, res);
            throw new NullPointerException();
        }
        // Pretty printing adds line breaks and indentation, which suits logs and reading;
        // encodeToWriter writes without it.
        return ctx.newXmlParser().setPrettyPrint(true).encodeResourceToString(res);
    }

    public static String encode(Resource res) {
        return encode(res, FhirContext.forR4());
    }

    public static void encodeToWriter(Resource res, FhirContext ctx, Writer writer) throws DataFormatException, IOException {
        ctx.newXmlParser().encodeResourceToWriter(res, writer);
    }

    /**
     * Output goes to the SLF4J logger at info level, not to standard output, so it only appears
     * where the logging setup lets info messages through.
     */
    public static void printToConsole(Resource res, FhirContext ctx) {
        LOG.info(encode(res, ctx));
    }

    public static void printToConsole(Resource res) {
        LOG.info(encode(res));
    }
}
