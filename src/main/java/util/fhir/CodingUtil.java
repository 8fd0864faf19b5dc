package util.fhir;

import constants.codesystem.ICodeSystem;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;

public class CodingUtil {
	static final Logger LOG = LoggerFactory.getLogger(CodingUtil.class);
	
	private CodingUtil() {
		
	}

	/**
	 * @param systemUri
	 * @param version
	 * @param value for the code attribute. If it is null or empty, an empty coding is returned
	 * @param display
	 * @return a coding
	 */
	public static Coding prepare(String systemUri, String version, String value, String display) {
		Coding coding = new Coding();
		// Without a code, system, version and display are all dropped and an empty coding is
		// returned.
		if(NullOrEmptyUtil.isNullOrEmpty(value)) {
			return coding;
		}
		coding.setSystem(systemUri).setCode(value).setVersion(version).setDisplay(display);
		return coding;
	}
	
	public static Coding prepare(String systemUri, String value) {
		return prepare(systemUri, null, value, null);
	}
	
	public static Coding prepare(String systemUri, String version, String value) {
		return prepare(systemUri, version, value, null);
	}

	/**
	 * creates a coding from the given argument
	 * @param enumVal
	 * @param setDisplay
	 * @return a coding from the given argument, an empty coding if the argument is null or empty
	 */
	@Nullable
	public static Coding prepare(ICodeSystem enumVal, boolean setDisplay) {
		if(! NullOrEmptyUtil.isNullOrEmpty(enumVal)) {
			String display = null;
			if(setDisplay)
				display = enumVal.getDisplay();
			return CodingUtil.prepare(enumVal.getSystem(), enumVal.getVersion(), enumVal.getCode(), display);
		}
		return new Coding();
	}
	
	/**
	 * creates a coding from the given argument
	 * @param enumVal
	 * @return a coding from the given argument, an empty coding if the argument is null or empty. Display is not set!
	 */
	public static Coding prepare(ICodeSystem enumVal) {
		return prepare(enumVal, false);
	}

	/**
	 * @param terminologySystem
	 * @param code
	 * @param version
	 * @param display
	 * @param displayDeutschValue German display, added as extension if not empty
	 * @return the coding
	 */
	public static Coding prepareTerminologyCoding(String terminologySystem, String code, String version, String display, String displayDeutschValue) {
		// The guard rejects the call when the system or the code is missing, so prepare below
		// never returns an empty coding here.
		if(NullOrEmptyUtil.isNullOrEmpty(terminologySystem) || NullOrEmptyUtil.isNullOrEmpty(code)) {
			LOG.error("For preparing a coding for a terminology system, one of the following required paraemters is null: System: {}, Code: {},  Version: {}, Display: {}", terminologySystem, code, version, display);
			throw new AwsstException();
		}
		// The version goes before the code to match the parameter order of prepare.
		Coding result = CodingUtil.prepare(terminologySystem, version, code, display);
		if(!NullOrEmptyUtil.isNullOrEmpty(displayDeutschValue)) {
			// The German text goes on the display element, not on the coding, as a "content"
			// sub-extension under the fixed URL.
			Extension ext = result.getDisplayElement().addExtension();
			ext.setUrl("https://fhir.kbv.de/StructureDefinition/KBV_EX_Base_Terminology_German");
			ExtensionUtil.addStringExtension(ext, "content", displayDeutschValue);
		}
		return result;
	}
	
	public static Coding prepareLoincCoding(String loincCode, String loincVersion, String loincDisplay, String displayGermanValue) {
		// The system is always the LOINC URI; the other arguments pass through in the same order.
		return prepareTerminologyCoding("http://loinc.org", loincCode, loincVersion, loincDisplay, displayGermanValue);
	}
}
