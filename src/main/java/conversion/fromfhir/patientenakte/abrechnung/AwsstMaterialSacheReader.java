/*
 * Reads a FHIR Device describing a material or item into four strings: article number, storage
 * place, name and manufacturer. The constructor fills them once through convertFromFhir, the
 * getters return them, and toString encodes the same values.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.abrechnung.ConvertMaterialSache;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Device;

public class AwsstMaterialSacheReader extends AwsstResourceReader<Device> implements ConvertMaterialSache {

	private String artikelnummer;
	private String aufbewahrungsOrt;
	private String materialOderSachName;
	private String nameDesHerstellers;

	public AwsstMaterialSacheReader(Device device) {
		super(device, AwsstProfile.MATERIAL_SACHE);
		convertFromFhir();
	}

	@Override
	public String convertArtikelnummer() {
		return artikelnummer;
	}

	@Override
	public String convertAufbewahrungsOrt() {
		return aufbewahrungsOrt;
	}

	@Override
	public String convertMaterialOderSachName() {
		return materialOderSachName;
	}

	@Override
	public String convertNameDesHerstellers() {
		return nameDesHerstellers;
	}

	public void convertFromFhir() {
		artikelnummer = res.getModelNumber();
		// The storage place is the display text of the location reference rather than a resolved
		// Location, and the name is taken only from the first deviceName entry.
		aufbewahrungsOrt = res.getLocation().getDisplay();
		materialOderSachName = res.getDeviceNameFirstRep().getName();
		nameDesHerstellers = res.getManufacturer();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeMaterialSache(this);
	}

}
