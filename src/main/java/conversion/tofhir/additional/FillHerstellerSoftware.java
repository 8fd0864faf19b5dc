/*
 * Fills a FHIR Device that describes the manufacturer's software. It adds a manufacturer, a
 * model-name entry, a version and an optional contact to one Device held by the instance, and
 * takes the narrative from NarrativeHelper. FillReport also calls convertSpecific directly to
 * build a contained Device, which bypasses toFhir, so the caller sets the id and meta in that
 * case.
 */
package conversion.tofhir.additional;

import container.KontaktDaten;

import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Device;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * class to convert an Filler class to the fhir equivalent (object of fhir equivalent is created in the given method)
 * 
 *
 */
public class FillHerstellerSoftware extends FillResource<Device> {

	/**
	 * The Device is created once per instance, so a second call of convertSpecific appends another
	 * device name and version to the same object.
	 */
	private Device device = new Device();
	private ConvertHerstellerSoftware converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillHerstellerSoftware.class);

	public FillHerstellerSoftware(ConvertHerstellerSoftware converter) {
		super(converter);
		this.converter = converter;
	}



	@Override
	public Device convertSpecific() {
		convertManufacturer();
		convertDeviceName();
		convertVersion();
		convertContact();

		LOG.debug("here");
		
		return device;
	}

	private void convertManufacturer() {

		String name = converter.convertSoftwareHersteller();
		// Manufacturer, software name and version are all required, and a null value stops the
		// conversion with a NullPointerException that carries the German message.
		Objects.requireNonNull(name, "Name des Herstellers wird benoetigt");
		device.setManufacturer(name);
	}

	private void convertDeviceName() {

		String name = converter.convertSoftwareName();
		Objects.requireNonNull(name, "Name der Software wird benoetigt");
	
		Device.DeviceDeviceNameComponent ddnc = new Device.DeviceDeviceNameComponent();
		ddnc.setName(name);
		ddnc.setType(Device.DeviceNameType.MODELNAME);
		device.addDeviceName(ddnc);
	}

	private void convertVersion() {

		String version = converter.convertSoftwareVersion();
		Objects.requireNonNull(version, "Version der Software wird benoetigt");
	
		Device.DeviceVersionComponent dvc = new Device.DeviceVersionComponent();
		dvc.setValue(version);
		device.addVersion(dvc);
	}

	private void convertContact() {

		KontaktDaten kd = converter.convertKontaktdaten();
		// Contact data is optional: when it is null, no contact point is added.
		if (kd != null) {
			device.addContact(kd.toContactPoint());
		}
	}


	
	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		
		return NarrativeHelper.obtainHerstellerSoftware(converter);
	}

}
