/*
 * Builds a DSTU3 Device for the sending system entirely in the constructor: profile, an extension
 * wrapping an identifier whose value the converter supplies, and a fixed identifier and id.
 * convertForVoS returns that same instance.
 */
package conversion.vos.tofhir;

import conversion.vos.interfacesVoS.ConvertVoSSystem;

import org.hl7.fhir.dstu3.model.Device;
import org.hl7.fhir.dstu3.model.Extension;
import org.hl7.fhir.dstu3.model.Identifier;

public class FillVoSSystem {
	private Device device = new Device();

	public FillVoSSystem(ConvertVoSSystem converter) {
		device.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_System|1.10.010");
		Extension kbv = new Extension();
		kbv.setUrl("https://fhir.kbv.de/StructureDefinition/74_EX_VoS_PruefNummer");
		Identifier kbvIdentifier = new Identifier();
		kbvIdentifier.setSystem("https://fhir.kbv.de/NamingSystem/74_NS_VoS_KBV-Pruefnummer");
		kbvIdentifier.setValue(converter.convertkbvPruefnummer());
		kbv.setValue(kbvIdentifier);
		device.addExtension(kbv);
		// The identifier value and the resource id use the same constant and are kept equal.
		device.addIdentifier().setValue("457");
		device.setId("457");
	}

	public Device convertForVoS() {
		return device;
	}
}
