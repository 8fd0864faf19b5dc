/*
 * Describes a SNOMED CT code with an optional German display name and an optional user-selected
 * flag, and turns it into a FHIR Coding; from hands the reverse conversion to SnomedCtCode.
 */
package container.snomed;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;

import util.fhir.ExtensionUtil;

public interface ISnomedCtCode {
	String EXTENSION_URL = "https://fhir.kbv.de/StructureDefinition/KBV_EX_Base_Terminology_German";
	String SYSTEM = "http://snomed.info/sct";
	String SUB_EXTENSION_URL = "content";

	String getVersion();

	String getCode();

	String getDisplay();

	String getAnzeigenameDeutsch();

	Boolean getUserSelected();

	default Coding toCoding() {
		Coding coding = new Coding().setSystem(SYSTEM).setVersion(getVersion()).setCode(getCode())
				.setDisplay(getDisplay());
		// The German name goes into an extension on the display element, not on the Coding itself,
		// with its value under the "content" sub-extension; a null name adds no extension.
		if (getAnzeigenameDeutsch() != null) {
			final Extension anzeigenameCode = coding.getDisplayElement().addExtension();
			anzeigenameCode.setUrl(EXTENSION_URL);

			ExtensionUtil.addStringExtension(anzeigenameCode, SUB_EXTENSION_URL, getAnzeigenameDeutsch());
		}
		if (getUserSelected() != null) {
			coding.setUserSelected(getUserSelected());
		}
		return coding;
	}

	public static ISnomedCtCode from(Coding coding) {
		return SnomedCtCode.from(coding);
	}
}
