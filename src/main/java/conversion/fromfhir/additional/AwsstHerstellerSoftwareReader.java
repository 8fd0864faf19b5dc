/*
 * Reads a software manufacturer Device into the ConvertHerstellerSoftware getters. The constructor
 * checks the HERSTELLER_SOFTWARE profile, and convertFromFhir then copies the contact data,
 * manufacturer, first device name and first version value into fields that the getters return.
 * Only the first entry of each repeating element is used, so further names, versions or contacts
 * are ignored.
 */
package conversion.fromfhir.additional;

import constants.AwsstProfile;

import container.KontaktDaten;

import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Device;

public class AwsstHerstellerSoftwareReader extends AwsstResourceReader<Device> implements ConvertHerstellerSoftware {
    private KontaktDaten kontaktdaten;
    private String softwareHersteller;
    private String softwareName;
    private String softwareVersion;

    public AwsstHerstellerSoftwareReader(Device device) {
        super(device, AwsstProfile.HERSTELLER_SOFTWARE);
        convertFromFhir();
    }

    @Override
    public KontaktDaten convertKontaktdaten() {
        return kontaktdaten;
    }

    @Override
    public String convertSoftwareHersteller() {
        return softwareHersteller;
    }

    @Override
    public String convertSoftwareName() {
        return softwareName;
    }

    @Override
    public String convertSoftwareVersion() {
        return softwareVersion;
    }

    public void convertFromFhir() {
        // KontaktDaten.from is given the first contact even when the Device lists none, because
        // HAPI's FirstRep getter then supplies an empty element.
        this.kontaktdaten = KontaktDaten.from(res.getContactFirstRep());
        this.softwareHersteller = res.getManufacturer();
        this.softwareName = res.getDeviceNameFirstRep().getName();
        this.softwareVersion = res.getVersionFirstRep().getValue();
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeHerstellerSoftware(this);
    }
}
