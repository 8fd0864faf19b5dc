/*
 * Builds a FHIR R4 Device for a medical aid from a product name, an optional product number and an
 * aid type. The name and the type are mandatory and are checked in that order, so a missing name
 * aborts the conversion before the type is read.
 */
package conversion.tofhir.patientenakte;

import constants.codesystem.valueset.KBVVSAWHilfsmittelHilfsmittelart;

import conversion.convertinterface.patientenakte.ConvertHilfsmittel;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;

import org.hl7.fhir.r4.model.Device;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;

public class FillHilfsmittel extends FillResource<Device> {

	private Device device = new Device();
	private ConvertHilfsmittel converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillHilfsmittel.class);

	public FillHilfsmittel(ConvertHilfsmittel converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Device convertSpecific() {
		convertDeviceName();
		convertModelNumber();
		convertType();
		return device;
	}

	private void convertDeviceName() {
		String name = converter.convertProduktname();
		// A null or empty name is logged and stops the conversion with an AwsstException.
		// Otherwise it is stored as a model-name device name.
		if (NullOrEmptyUtil.isNullOrEmpty(name)) {
			LOG.error("Name of Software is required");
			throw new AwsstException();
		}

		Device.DeviceDeviceNameComponent ddnc = new Device.DeviceDeviceNameComponent();
		ddnc.setName(name);
		ddnc.setType(Device.DeviceNameType.MODELNAME);
		device.addDeviceName(ddnc);
	}

	private void convertModelNumber() {
		String nummer = converter.convertProduktnummer();
		// The product number is optional, and a null or empty value leaves modelNumber unset.
		if (!NullOrEmptyUtil.isNullOrEmpty(nummer)){
			device.setModelNumber(nummer);
		}
	}

	private void convertType() {
		KBVVSAWHilfsmittelHilfsmittelart art = converter.convertHilfsmittelart();
		// A missing aid type is logged and aborts the conversion with an unchecked exception
		// before any type is set.
		if (NullOrEmptyUtil.isNullOrEmpty(art)) {
			LOG.error("Hilfsmittelart is required");
			throw new RuntimeException();
		}

		device.setType(CodeableConceptUtil.prepare(art, false));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainHilfsmittel(converter);
	}

}
