package util.fhir;

import constants.codesystem.ICodeSystem;

import java.util.List;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;

import util.NullOrEmptyUtil;

public class CodeableConceptUtil {
	
	private CodeableConceptUtil() {
	}

	@Nullable
	public static String retrieveCode(CodeableConcept codeableConcept) {
		if(NullOrEmptyUtil.test(codeableConcept)) {
			return null;
		}
		return codeableConcept.hasCoding() ? codeableConcept.getCodingFirstRep().getCode() : null;
	}
	
	@Nullable
	public static String retrieveCode(CodeableConcept codeableConcept, String system) {
		if(NullOrEmptyUtil.test(codeableConcept) || NullOrEmptyUtil.isNullOrEmpty(system)) {
			return null;
		}
		List<Coding> codings = codeableConcept.getCoding();
		// The first coding whose system equals the given one wins. The comparison is exact and
		// case-sensitive.
		for (Coding coding : codings) {
			if(system.equals(coding.getSystem())) {
				return coding.getCode();
			}
		}
		
		return null;
	}

	@Nullable
	public static String retrieveSystem(CodeableConcept codeableConcept) {
		if(NullOrEmptyUtil.test(codeableConcept)) {
			return null;
		}
		return codeableConcept.hasCoding() ? codeableConcept.getCodingFirstRep().getSystem() : null;
	}

	@Nullable
	public static String retrieveDisplay(CodeableConcept codeableConcept) {
		if(NullOrEmptyUtil.test(codeableConcept)) {
			return null;
		}
		return codeableConcept.hasCoding() ? codeableConcept.getCodingFirstRep().getDisplay() : null;
	}

	/**
	 * @param systemUri
	 * @param codingCode
	 * @param codingVersion
	 * @param codingDisplay
	 * @param codeableConceptText
	 * @return null if the complete codeableconcept is empty, otherwise the codeableconcept
	 */
	@Nullable
	public static CodeableConcept prepare(String systemUri, String codingCode, String codingVersion, String codingDisplay, String codeableConceptText) {
		CodeableConcept cc = new CodeableConcept();		
		// CodingUtil.prepare takes version before code, so the arguments are reordered here on
		// purpose. If the code is empty, the coding stays empty, and only the text can keep the
		// concept from being null.
		cc.addCoding(CodingUtil.prepare(systemUri, codingVersion, codingCode, codingDisplay));
		cc.setText(codeableConceptText);
		if(!cc.isEmpty()) {
			return cc;
		} else {
			return null;
		}
	}

	/**
	 * @param systemUri
	 * @param codingCode
	 * @param codingVersion
	 * @param codingDisplay
	 * @return null if the complete codeableconcept is empty, otherwise the codeableconcept
	 */
	@Nullable
	public static CodeableConcept prepare(String systemUri, String codingCode, String codingVersion, String codingDisplay) {
		return prepare(systemUri, codingCode, codingVersion, codingDisplay, null);
	}
	
	/**
	 * @param systemUri
	 * @param codingCode
	 * @param codeableConceptText
	 * @return null if the complete codeableconcept is empty, otherwise the codeableconcept
	 */
	@Nullable
	public static CodeableConcept prepare(String systemUri, String codingCode, String codeableConceptText) {
		return prepare(systemUri, codingCode, null, null, codeableConceptText);
	}
	
	/**
	 * @param systemUri
	 * @param codingCode
	 * @return null if the complete codeableconcept is empty, otherwise the codeableconcept
	 */
	@Nullable
	public static CodeableConcept prepare(String systemUri, String codingCode) {
		return prepare(systemUri, codingCode, null, null, null);
	}
	
	/**
	 * @param enumVal
	 * @param setDisplay
	 * @return a codeable concept with a coding and no text, null if either the coding or the codeableconcept is empty/null. 
	 */
	@Nullable
	public static CodeableConcept prepare(ICodeSystem enumVal, boolean setDisplay) {
		// The coding carries the display only when setDisplay is true. No text is set.
		Coding coding = CodingUtil.prepare(enumVal, setDisplay);
		if(! NullOrEmptyUtil.test(coding)) {
			return new CodeableConcept(coding);
		} else {
			return null;
		}
	}

	/**
	 * @param enumVal
	 * @return a codeable concept with a coding and no text, null if either the coding or the codeableconcept is empty/null. Display is not set!
	 */
	@Nullable
	public static CodeableConcept prepare(ICodeSystem enumVal) {
		return prepare(enumVal, false);
	}
	
	/**
	 * @param enumVal
	 * @param codeableConceptText
	 * @return a codeable concept with a coding and the given text, null if the codeableconcept is empty. 
	 */
	@Nullable
	public static CodeableConcept prepare(ICodeSystem enumVal, String codeableConceptText) {
		CodeableConcept cc = new CodeableConcept();		
		// The display is never set on this path. Only the code or the text keep the result from
		// being null.
		cc.addCoding(CodingUtil.prepare(enumVal));
		cc.setText(codeableConceptText);
		if(!cc.isEmpty()) {
			return cc;
		} else {
			return null;
		}
	}

	/**
	 * @param text
	 * @return sets codeableconcept text, null if input param is empty or null
	 */
	@Nullable
	public static CodeableConcept prepare(String text) {
		// The concept gets no coding, only the text, so null or empty text gives null.
		return prepare(null, null, null, null, text);
	}
}
