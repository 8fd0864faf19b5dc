/*
 * Builds the Composition for men's cancer screening on the composition held by the superclass.
 * convertSpecific runs the superclass steps for status, subject, encounter, date and author, and
 * mixes in three local steps: a fixed type code, a fixed title and one section per element the
 * converter supplies. It then returns that composition. The narrative is built from the same
 * converter.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import container.krebsfrueherkennung.KrebsfrueherkennungMaennerElement;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaenner;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Composition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.CodeableConceptUtil;

public class FillKrebsfrueherkennungMaenner extends FillKrebsfrueherkennungBase {
	private ConvertKrebsfrueherkennungMaenner converter;
	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungMaenner.class);

	public FillKrebsfrueherkennungMaenner(ConvertKrebsfrueherkennungMaenner converter) {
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

	/**
	 * The type is the same KBV resource type entry for every instance; only the sections vary with
	 * the converter's data.
	 */
	private void convertType() {
		this.composition.setType(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.KREBSFRUEHERKENNUNG_MAENNER));
	}

	private void convertTitle() {
		this.composition.setTitle("Krebsfrueherkennung Maenner");
	}

	/**
	 * At least one element is required: an empty set is logged and aborts with a RuntimeException.
	 * Each element produces its own section through toSectionComponent, added in the iteration
	 * order of the returned Set.
	 */
	private void convertSection() {
		Set<KrebsfrueherkennungMaennerElement> elemente = converter.convertKrebsfrueherkennungMaennerElemente();
		if (elemente.isEmpty()) {
			LOG.error("Section ohne Elemente macht keinen Sinn");
			throw new RuntimeException();
		}
		for (KrebsfrueherkennungMaennerElement element : elemente) {
			this.composition.addSection(element.toSectionComponent());
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainKrebsfrueherkennungMaenner(converter);
	}
}
