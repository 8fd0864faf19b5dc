/*
 * Builds a FHIR R4 Location for an accident site from a ConvertUnfallOrt source. It sets an
 * optional name, the fixed HL7 v3 RoleCode ACC as type, and an address converted from the source
 * Adresse. The Location is created when the field is declared and is returned by convertSpecific
 * after the three steps.
 */
package conversion.tofhir.patientenakte;

import container.adresse.Adresse;

import conversion.convertinterface.patientenakte.ConvertUnfallOrt;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;

import org.hl7.fhir.r4.model.Location;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

public class FillUnfallOrt extends FillResource<Location> {

    private Location location = new Location();
    private ConvertUnfallOrt converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillUnfallOrt.class);

    public FillUnfallOrt(ConvertUnfallOrt converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public Location convertSpecific() {
        convertName();
        convertType();
        convertAddress();
        LOG.debug("Everything unfall related converted!");
        return location;
    }

    /**
     * The name is set only when non-empty, so a nameless site keeps no name element.
     */
    private void convertName() {
        String name = converter.convertNameDesOrtes();
        if (!NullOrEmptyUtil.isNullOrEmpty(name)) {
            location.setName(name);
        }
    }

    private void convertType() {
        location.addType(CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/v3-RoleCode", "ACC"));
    }

    /**
     * A null Adresse sets the address to null instead of calling toFhir.
     */
    private void convertAddress() {
        Adresse adresse = converter.convertAdresse();
        location.setAddress(adresse!=null?adresse.toFhir():null);
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainUnfallOrt(converter);
    }
}
