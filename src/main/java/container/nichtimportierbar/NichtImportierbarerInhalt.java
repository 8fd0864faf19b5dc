package container.nichtimportierbar;

import constants.url.AwsstExtensionUrls.AWReportImport;

import container.FhirContainer;

import java.util.Objects;

import org.hl7.fhir.r4.model.Extension;

import util.exception.AwsstException;
import util.fhir.ExtensionUtil;
import util.stringbuilder.StringBuilderAwsst;

/**
 * One content of an import that could not be imported: the element concerned and the reason,
 * written as a KBV_EX_AW_Report_Import_Information extension of the import report.
 */
public final class NichtImportierbarerInhalt extends FhirContainer {
	private final String element;
	private final String begruendung;

	private NichtImportierbarerInhalt(String element, String begruendung) {
		this.element = element;
		this.begruendung = begruendung;
	}

	public static NichtImportierbarerInhalt of(String element, String begruendung) {
		return new NichtImportierbarerInhalt(element, begruendung);
	}

	/**
	 * Reverse of toExtension(). The outer URL must be NICHT_IMPORTIERBARE_INHALTE, or an
	 * AwsstException is thrown. A missing sub-extension leaves its field null.
	 */
	public static NichtImportierbarerInhalt from(Extension extension) {
		Objects.requireNonNull(extension);
		if (!AWReportImport.NICHT_IMPORTIERBARE_INHALTE.getUrl().equals(extension.getUrl())) {
			throw new AwsstException("Wrong url: " + extension.getUrl());
		}
		return new NichtImportierbarerInhalt(ExtensionUtil.readStringExtension(extension, AWReportImport.NICHT_IMPORTIERBARE_INHALTE_ELEMENT),
				ExtensionUtil.readStringExtension(extension, AWReportImport.NICHT_IMPORTIERBARE_INHALTE_BEGRUENDUNG));
	}

	/**
	 * Both parts are string sub-extensions; a null or empty part is left out.
	 */
	public Extension toExtension() {
		Extension ext = new Extension(AWReportImport.NICHT_IMPORTIERBARE_INHALTE.getUrl());
		ExtensionUtil.addStringExtension(ext, AWReportImport.NICHT_IMPORTIERBARE_INHALTE_ELEMENT, element);
		ExtensionUtil.addStringExtension(ext, AWReportImport.NICHT_IMPORTIERBARE_INHALTE_BEGRUENDUNG, begruendung);
		return ext;
	}

	public String getElement() {
		return element;
	}

	public String getBegruendung() {
		return begruendung;
	}

	@Override
	public boolean isEmpty() {
		return isNullOrEmpty(element) && isNullOrEmpty(begruendung);
	}

	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("Nicht importierbarer Inhalt");
		sb.add("Element", element);
		sb.add("Begruendung", begruendung);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(element, begruendung);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		NichtImportierbarerInhalt other = (NichtImportierbarerInhalt) obj;
		return Objects.equals(element, other.element) && Objects.equals(begruendung, other.begruendung);
	}
}
