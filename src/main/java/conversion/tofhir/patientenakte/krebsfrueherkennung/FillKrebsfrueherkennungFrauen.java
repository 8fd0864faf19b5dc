/*
 * Builds the Composition of the women's screening document on the single composition owned by
 * FillKrebsfrueherkennungBase. convertSpecific mixes inherited steps with local ones: status,
 * subject, encounter, date and author come from the base, while type, title and sections are set
 * here. The base throws when the patient id is missing and convertSection throws on an empty
 * element set, so a failed call leaves the composition partly filled.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import container.krebsfrueherkennung.KrebsfrueherkennungFrauenElement;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauen;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Composition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.CodeableConceptUtil;

/**
 * Builds the Composition for the women's screening document. Type and title are fixed, and every
 * element delivered by the converter becomes one section.
 */
public class FillKrebsfrueherkennungFrauen extends FillKrebsfrueherkennungBase {
	/**
	 * The base keeps its own reference typed as the common interface; this field adds access to
	 * the element set.
	 */
	private ConvertKrebsfrueherkennungFrauen converter;
	/**
	 * Separate logger so the empty-section error is reported under this class.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungFrauen.class);

	public FillKrebsfrueherkennungFrauen(ConvertKrebsfrueherkennungFrauen converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Composition convertSpecific() {
		convertStatus();
		convertType();
		convertSubject();
		convertEncounter();
		convertDate();
		convertAuthor();
		convertTitle();
		convertSection();
		return composition;
	}

	private void convertType() {
		this.composition.setType(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.KREBSFRUEHERKENNUNG_FRAUEN));
	}

	private void convertTitle() {
		this.composition.setTitle("Krebsfrueherkennung Frauen");
	}

	/**
	 * At least one element is required: an empty set aborts the conversion.
	 */
	private void convertSection() {
		Set<KrebsfrueherkennungFrauenElement> elemente = converter.convertKrebsfrueherkennungFrauenElemente();
		// Checked before any section is added, so a failing conversion adds no sections at all.
		if (elemente.isEmpty()) {
			LOG.error("Section ohne Elemente macht keinen Sinn");
			throw new RuntimeException();
		}
		// Sections follow the iteration order of the Set the converter returns, which depends on
		// that Set's implementation.
		for (KrebsfrueherkennungFrauenElement element : elemente) {
			this.composition.addSection(element.toSectionComponent());
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// The narrative comes from the converter rather than from the filled composition.
		return NarrativeHelper.obtainKrebsfrueherkennungFrauen(converter);
	}
}
