/*
 * Builds the Composition of the 2020 women's screening document on the composition shared with
 * FillKrebsfrueherkennungBase. Status, subject, encounter, date and author are set by inherited
 * steps. Type, title and one section per element are set here. A missing patient id in the base
 * and an empty element set in convertSection each stop the conversion with an unchecked exception.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import container.krebsfrueherkennung.KrebsfrueherkennungFrauen2020Element;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauen2020;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Composition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.CodeableConceptUtil;

/**
 * Builds the Composition for the women's screening document of 2020. Type and title are fixed,
 * and every element delivered by the converter becomes one section.
 */
public class FillKrebsfrueherkennungFrauen2020 extends FillKrebsfrueherkennungBase {
	/**
	 * Specific converter kept for the 2020 element getter; the base holds it as the common
	 * interface.
	 */
	private ConvertKrebsfrueherkennungFrauen2020 converter;
	/**
	 * Own logger for the empty-section error of this class.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungFrauen2020.class);

	public FillKrebsfrueherkennungFrauen2020(ConvertKrebsfrueherkennungFrauen2020 converter) {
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
		// The 2020 resource type code tells this document apart from the older women's screening
		// Composition.
		this.composition.setType(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.KREBSFRUEHERKENNUNG_FRAUEN_2020));
	}

	private void convertTitle() {
		this.composition.setTitle("Krebsfrueherkennung Frauen 2020");
	}

	/**
	 * At least one element is required: an empty set aborts the conversion.
	 */
	private void convertSection() {
		Set<KrebsfrueherkennungFrauen2020Element> elemente = converter.convertKrebsfrueherkennungFrauenElemente();
		// Tested before the loop, so an empty set adds no section before the exception is thrown.
		if (elemente.isEmpty()) {
			LOG.error("Section ohne Elemente macht keinen Sinn");
			throw new RuntimeException();
		}
		// Each element turns itself into a section; their order is the iteration order of the
		// returned Set.
		for (KrebsfrueherkennungFrauen2020Element element : elemente) {
			this.composition.addSection(element.toSectionComponent());
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// The narrative is read from the converter, not from the composition.
		return NarrativeHelper.obtainKrebsfrueherkennungFrauen2020(converter);
	}
}
