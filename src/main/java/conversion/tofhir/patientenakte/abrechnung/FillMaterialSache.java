/*
 * Builds a FHIR R4 Device describing a material or object from ConvertMaterialSache.
 * convertSpecific fills manufacturer, name, article number, a fixed type and a storage location
 * into one owned Device. The manufacturer and the name are required, while the article number and
 * the location may be null.
 */
package conversion.tofhir.patientenakte.abrechnung;

import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import conversion.convertinterface.patientenakte.abrechnung.ConvertMaterialSache;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Device;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.CodeableConceptUtil;

/**
 * Fill a Abrechnung Resource (MaterialSache) with {@link ConvertMaterialSache} as data source. <br>
 * Use {@link #convertSpecific()} to get the resulting resource
 *
 */
public class FillMaterialSache extends FillResource<Device> {

	/**
	 * Filled by convertSpecific; the device name is appended, so repeated calls add further names.
	 */
	private Device device = new Device();
	private ConvertMaterialSache converter;
	
	public FillMaterialSache(ConvertMaterialSache converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Device convertSpecific() {
		convertManufacturer();
		
		convertDeviceName();
		
		convertModelNumber();
		
		convertType();
		
		convertLocation();
	
		
		return this.device;
	}
	
	private void convertManufacturer() {
		String name = converter.convertNameDesHerstellers();

		// Only null is rejected, with a NullPointerException; empty strings are accepted.
		Objects.requireNonNull(name, "Name des Herstellers is required");

		device.setManufacturer(name);
	}

	private void convertDeviceName() {
		String name = converter.convertMaterialOderSachName();
		
		Objects.requireNonNull(name, "Name des Device is required");
		
		Device.DeviceDeviceNameComponent ddnc = new Device.DeviceDeviceNameComponent();
		ddnc.setName(name);
		// The name is always stored with the MODELNAME name type.
		ddnc.setType(Device.DeviceNameType.MODELNAME);
		
		device.addDeviceName(ddnc);
	}
	
	private void convertModelNumber() {
		String nr = converter.convertArtikelnummer();
		//darf null sein
		device.setModelNumber(nr);
	}
	
	private void convertType() {
		device.setType(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.MATERIAL_SACHE));
	}
	
	private void convertLocation() {
		String ort = converter.convertAufbewahrungsOrt();
		//darf null sein
		device.setLocation(new Reference().setDisplay(ort));
	}
	
	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainMaterialSache(converter);
	}

}
