/*
 * Holds one SNOMED CT coding as five plain values: version, code, display, a German display name
 * and the userSelected flag. from(Coding) fills them from a FHIR R4 Coding, and the overridden
 * getters give them to ISnomedCtCode, whose EXTENSION_URL and SUB_EXTENSION_URL the reader also
 * uses. Equality and hashing take in all five values.
 */
package container.snomed;

import java.util.Objects;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;

import util.fhir.ExtensionUtil;
import util.stringbuilder.StringBuilderAwsst;

/**
 * Immutable SNOMED CT code with an optional German display name. toCoding() comes from
 * ISnomedCtCode, from(Coding) is its reverse.
 */
public final class SnomedCtCode implements ISnomedCtCode {
	private final String version;
	private final String code;
	private final String display;
	private final String anzeigenameDeutsch;
	/**
	 * Boxed so that an absent userSelected stays null instead of reading as false.
	 */
	private final Boolean userSelected;

	/**
	 * No value is checked or required, so null is accepted for every part.
	 */
	private SnomedCtCode(String version, String code, String display, String anzeigenameDeutsch, Boolean userSelected) {
		this.version = version;
		this.code = code;
		this.display = display;
		this.anzeigenameDeutsch = anzeigenameDeutsch;
		this.userSelected = userSelected;
	}

	/**
	 * The parameters follow the getter order of ISnomedCtCode.
	 */
	public static SnomedCtCode of(String version, String code, String display, String anzeigenameDeutsch, Boolean userSelected) {
		return new SnomedCtCode(version, code, display, anzeigenameDeutsch, userSelected);
	}

	/**
	 * Reads version, code and display, the German display from the display element's
	 * EXTENSION_URL extension (sub-extension "content"), and userSelected (null when absent). The
	 * system is not checked.
	 */
	public static SnomedCtCode from(Coding coding) {
		Objects.requireNonNull(coding);
		String anzeigenameDeutsch = null;
		// Without a display element there is nothing to carry the German display extension, so
		// anzeigenameDeutsch stays null.
		if (coding.hasDisplayElement()) {
			Extension ext = coding.getDisplayElement().getExtensionByUrl(EXTENSION_URL);
			// A display that lacks the extension also leaves the German name null.
			if (ext != null) {
				anzeigenameDeutsch = ExtensionUtil.readStringExtension(ext, SUB_EXTENSION_URL);
			}
		}
		// The hasUserSelected test keeps an unset flag null, because getUserSelected alone gives
		// false for it.
		return new SnomedCtCode(coding.getVersion(), coding.getCode(), coding.getDisplay(), anzeigenameDeutsch,
				coding.hasUserSelected() ? coding.getUserSelected() : null);
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getDisplay() {
		return display;
	}

	@Override
	public String getAnzeigenameDeutsch() {
		return anzeigenameDeutsch;
	}

	@Override
	public Boolean getUserSelected() {
		return userSelected;
	}

	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("SnomedCtCode");
		sb.add("Version", version);
		sb.add("Code", code);
		sb.add("Display", display);
		sb.add("Anzeigename Deutsch", anzeigenameDeutsch);
		sb.add("User Selected", userSelected);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(version, code, display, anzeigenameDeutsch, userSelected);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		SnomedCtCode other = (SnomedCtCode) obj;
		// All five values take part, as in hashCode. For example, two codes with the same code but
		// userSelected null and false are not equal.
		return Objects.equals(version, other.version) && Objects.equals(code, other.code) && Objects.equals(display, other.display)
				&& Objects.equals(anzeigenameDeutsch, other.anzeigenameDeutsch) && Objects.equals(userSelected, other.userSelected);
	}
}
