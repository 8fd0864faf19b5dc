/*
 * Builds a FHIR R4 Location for the place of an operating site: its name, a fixed ambulatory type
 * and a managing-organization reference to the site. The Location is held in a field, filled by
 * convertSpecific and returned. The narrative comes from NarrativeHelper using the same converter.
 */
package conversion.tofhir.adressbuch;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.adressbuch.ConvertBetriebsstaetteOrt;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;

import org.hl7.fhir.r4.model.Location;

import util.fhir.CodeableConceptUtil;

public class FillBetriebsstaetteOrt extends FillResource<Location> {

    private Location location = new Location();
    private ConvertBetriebsstaetteOrt converter;

    public FillBetriebsstaetteOrt (ConvertBetriebsstaetteOrt converter){
        super(converter);
        this.converter = converter;

    }

    @Override
    public Location convertSpecific()  {
        convertName();
        convertType();
        convertManagingOrganization();
        return location;
    }

    private void convertName(){
        String name = converter.convertBezeichnungOrt();
        location.setName(name);
    }

    private void convertType(){
        // The type is constant, code AMB from the HL7 v3 RoleCode system, whatever the converter
        // supplies.
        location.addType(CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/v3-RoleCode", "AMB"));
    }

    private void convertManagingOrganization(){
        String betriebsstaetteId = converter.convertBetriebsstaetteId();
        // The reference is built from the site id under the BETRIEBSSTAETTE profile, so the
        // Location targets a resource of the operating-site profile.
        location.setManagingOrganization(
            AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE, betriebsstaetteId).obtainReference());
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainBetriebsstaetteOrt(converter);
    }
}
