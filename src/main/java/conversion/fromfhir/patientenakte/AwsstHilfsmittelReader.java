/*
 * Reads a FHIR R4 Device of the AWSST Hilfsmittel profile into four fields when the reader is
 * built. The ConvertHilfsmittel getters then return those fields, and toString renders them
 * through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWHilfsmittelHilfsmittelart;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertHilfsmittel;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Device;

public class AwsstHilfsmittelReader extends AwsstResourceReader<Device>
        implements ConvertHilfsmittel {

    private KBVVSAWHilfsmittelHilfsmittelart hilfsmittelart;
    private String patientId;
    private String produktname;
    private String produktnummer;

    public AwsstHilfsmittelReader(Device device) {
        super(device, AwsstProfile.HILFSMITTEL);
        // Conversion runs in the constructor, so the getters are ready as soon as the object
        // exists.
        convertFromFhir();
    }


    /**
     * @see conversion.convertinterface.patientenakte.ConvertHilfsmittel#convertHilfsmittelart()
     */
    @Override
    public KBVVSAWHilfsmittelHilfsmittelart convertHilfsmittelart() {
        return hilfsmittelart;
    }

    /**
     * @see conversion.convertinterface.patientenakte.ConvertHilfsmittel#convertPatientId()
     */
    @Override
    public String convertPatientId() {
        return patientId;
    }

    /**
     * @see conversion.convertinterface.patientenakte.ConvertHilfsmittel#convertProduktname()
     */
    @Override
    public String convertProduktname() {
        return produktname;
    }

    /**
     * @see conversion.convertinterface.patientenakte.ConvertHilfsmittel#convertProduktnummer()
     */
    @Override
    public String convertProduktnummer() {
        return produktnummer;
    }

    public void convertFromFhir() {
        // The Hilfsmittelart is mapped from the whole Device.type concept.
        hilfsmittelart = KBVVSAWHilfsmittelHilfsmittelart.fromCodeableConcept(res.getType());
        patientId = AwsstReference.fromReference(res.getPatient()).findId();
        // Only the first deviceName counts. With none, HAPI's getDeviceNameFirstRep adds an empty
        // entry, and the name is null.
        produktname = res.getDeviceNameFirstRep().getName();
        // The product number is taken from Device.modelNumber.
        produktnummer = res.getModelNumber();
    }

    @Override
    public String toString() {
        return ConvertInterfaceToString.encodeHilfsmittel(this);
    }

}
