/*
 * Builds a FHIR R4 Device resource for a Ringversuchszertifikat from the values a
 * ConvertRingversuchszertifikat supplies. convertSpecific fills one Device held by this object
 * with a fixed definition reference, the manufacturer, the validity start and end as manufacture
 * and expiration date, the device type and then KBV extensions. The validity start, the device
 * type and the analyte id are required; a missing one is logged and ends the conversion with a
 * RuntimeException.
 */
package conversion.tofhir.patientenakte;

import constants.codesystem.valueset.KBVVSAWRingversuchszertifikatpnSDUU;
import constants.codesystem.valueset.KBVVSAWRingversuchzertifikatRVZertifikat;

import conversion.convertinterface.patientenakte.ConvertRingversuchszertifikat;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Device;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

/**
 * Handles the filling of a Ringversuchszertifikat object in the resource device
 *
 */
public class FillRingversuchszertifikat extends FillResource<Device> {
    /**
     * Filled in place by convertSpecific and returned; running it twice would append the
     * extensions again.
     */
    private Device device = new Device();
    private ConvertRingversuchszertifikat converter;
    private static final Logger LOG = LoggerFactory.getLogger(FillRingversuchszertifikat.class);

    public FillRingversuchszertifikat(ConvertRingversuchszertifikat converter) {
        super(converter);
        this.converter = converter;
    }


    /**
     * Steps run in this order, so a missing start date is found before the type and analyte-id
     * checks, and a thrown exception leaves the device partly filled.
     */
    @Override
    public Device convertSpecific() {
        convertDefinition();
        convertManufacturer();
        convertManufactureDate();
        convertExpirationDate();
        convertType();
        convertExtension();
        return device;
    }


    /**
     * The definition is the same for every certificate: a reference whose identifier has only the
     * Ringversuchszertifikat resource-type code as its type, with no system or value, plus a
     * matching display.
     */
    private void convertDefinition() {
        Reference ref = new Reference();
        Identifier id = new Identifier();
        id.setType(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", "Ringversuchszertifikat"));
        ref.setIdentifier(id);
        ref.setDisplay("Ringversuchszertifikat");
        device.setDefinition(ref);
    }


    private void convertManufacturer() {
        String manu = converter.convertNameHersteller();
        if (!NullOrEmptyUtil.isNullOrEmpty(manu)) {
            device.setManufacturer(manu);
        }
    }


    /**
     * The start of validity is stored as the manufacture date; without it the conversion stops.
     */
    private void convertManufactureDate() {
        Date date = converter.convertBeginnGueltigkeit();
        if (NullOrEmptyUtil.isNullOrEmpty(date)) {
            LOG.error("Datum der Beginn der Gueltigkeit is required");
            throw new RuntimeException();
        }
        device.setManufactureDate(date);
    }


    /**
     * The end of validity maps to the expiration date and is optional.
     */
    private void convertExpirationDate() {
        Date date = converter.convertEndeGueltigkeit();
        if (!NullOrEmptyUtil.isNullOrEmpty(date)) {
            device.setExpirationDate(date);
        }
    }


    /**
     * The type is mandatory and is passed to prepare with system and code null and the type string
     * as the third argument.
     */
    private void convertType() {
        String typ = converter.convertGeraetetyp();
        if (NullOrEmptyUtil.isNullOrEmpty(typ)) {
            LOG.error("Angabe des Geraetetyps is required");
            throw new RuntimeException();
        }
        device.setType(CodeableConceptUtil.prepare(null, null, typ));
    }


    private void convertExtension() {
        convertPnsdUu();
        convertZertifikat();
        convertAnalytId();
    }


    /**
     * Both coded extensions are optional and skipped when the converter returns null.
     */
    private void convertPnsdUu() {
        KBVVSAWRingversuchszertifikatpnSDUU rz = converter.convertPnSdUu();
        if (rz != null) {
            ExtensionUtil.addCodeableConceptExtension(device, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_pnSD_UU", rz);
        }
    }


    private void convertZertifikat() {
        KBVVSAWRingversuchzertifikatRVZertifikat rz = converter.convertRingversuchszertifikatKennung();
        if (rz != null) {
            ExtensionUtil.addCodeableConceptExtension(device, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_Anlage", rz);
        }
    }


    /**
     * The analyte id is required and checked last, after the coded extensions have already been
     * added.
     */
    private void convertAnalytId() {
        String id = converter.convertRingversuchszertifikatAnalytId();
        if (NullOrEmptyUtil.isNullOrEmpty(id)) {
            LOG.error("RingversuchszertifikatAnalytId is required");
            throw new RuntimeException();
        }
        ExtensionUtil.addStringExtension(device, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_AnalytID", id);
    }


    /**
     * The narrative comes straight from the converter, not from the filled device.
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainRingversuchszertifikat(converter);
    }
}
