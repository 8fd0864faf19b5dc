package container.krebsfrueherkennung;

import constants.codesystem.own.krebsfrueherkennung.KrebsfrueherkennungTeilbereicheMaenner;

import container.idprofile.AwsstReference;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Composition;

import util.fhir.CodeableConceptUtil;

/**
 * One section of the men's screening Composition: the area (Teilbereich) as section code and the
 * FHIR ids of the resources listed as its entries, in order. The resource type of the entries
 * follows from the area.
 */
public class KrebsfrueherkennungMaennerElement {

	private final KrebsfrueherkennungTeilbereicheMaenner teilbereich;
	private final List<String> ids;

	private KrebsfrueherkennungMaennerElement(KrebsfrueherkennungTeilbereicheMaenner teilbereich, List<String> ids) {
		this.teilbereich = Objects.requireNonNull(teilbereich, "Teilbereich is required");
		this.ids = List.copyOf(ids);
	}

	/**
	 * @param ids the FHIR ids of the referenced resources, as they stand in the resources
	 */
	public static KrebsfrueherkennungMaennerElement of(KrebsfrueherkennungTeilbereicheMaenner teilbereich, List<String> ids) {
		return new KrebsfrueherkennungMaennerElement(teilbereich, ids);
	}

	/**
	 * Reverse of toSectionComponent(). A section code outside this area set fails.
	 */
	public static KrebsfrueherkennungMaennerElement from(Composition.SectionComponent section) {
		return of(KrebsfrueherkennungTeilbereicheMaenner.fromCodeableConcept(section.getCode()),
				section.getEntry().stream().map(r -> AwsstReference.fromReference(r).findId()).collect(Collectors.toList()));
	}

	public KrebsfrueherkennungTeilbereicheMaenner getTeilbereich() {
		return teilbereich;
	}

	public List<String> getIds() {
		return ids;
	}

	public Composition.SectionComponent toSectionComponent() {
		Composition.SectionComponent section = new Composition.SectionComponent();
		section.setCode(CodeableConceptUtil.prepare(teilbereich));
		for (String id : ids) {
			section.addEntry(AwsstReference.fromClass(teilbereich.getClazz(), id).obtainReference());
		}
		return section;
	}

	@Override
	public String toString() {
		return "KrebsfrueherkennungMaennerElement [teilbereich=" + teilbereich + ", ids=" + ids + "]";
	}

	@Override
	public int hashCode() {
		return Objects.hash(teilbereich, ids);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		KrebsfrueherkennungMaennerElement other = (KrebsfrueherkennungMaennerElement) obj;
		return teilbereich == other.teilbereich && ids.equals(other.ids);
	}
}
