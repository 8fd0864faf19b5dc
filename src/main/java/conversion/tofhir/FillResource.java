package conversion.tofhir;

import constants.AwsstProfile;

import container.idprofile.AwsstId;
import container.idprofile.AwsstProfileWrapper;
import container.idprofile.AwsstReference;

import conversion.convertinterface.AwsstResource;
import conversion.narrative.NarrativeCreator;
import conversion.narrative.NarrativeElement;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.DomainResource;
import org.hl7.fhir.r4.model.Narrative;

/**
 * Abstact class to fill the resources with entries
 * necessary actions, like setting the meta parts and resource id, are done
 * every resource has special quirks, so the work should be put in derived classes
 *
 * @param <T> type of the target resource
 */
public abstract class FillResource<T extends DomainResource> {
	
	// target resource
	private T res;
	private AwsstResource converter;
	private AwsstProfile profile;
	private String id;
	
	/**
	 * Static, so it switches narratives on or off for every filler at once, not per instance.
	 */
	public static boolean shouldAddNarrative = true;
	
	
	
	public FillResource(AwsstResource converter) {
		this.converter = Objects.requireNonNull(converter);
	}
	
	
	
	/**
	 * does the resource specific work, that means, filling the target resource with the entries
	 * this must be done for every resource
	 * the resource only needs the entries and not meta entries.
	 * they will be set by this class
	 * 
	 * @return the filled target resource
	 */
	protected abstract T convertSpecific();
	
	protected abstract List<NarrativeElement> obtainStructuredNarrative();
	

	
	/**
	 * ctreates a fhir resource representing the resources in the container
	 * 
	 * @return the resource including id, meta and narrative
	 */
	public T toFhir() {
		
		// Profile and id are checked before convertSpecific, so a missing one fails before any
		// subclass work is done.
		profile = this.converter.getAwsstProfile();
		Objects.requireNonNull(profile, "A profile is required for every resource!");
		
		id = this.converter.convertId();
		Objects.requireNonNull(id, "An Id is required for every resource!");
	
		res = convertSpecific();
	
		// Set after convertSpecific, so id and meta overwrite whatever the subclass put there.
		res.setId(AwsstId.from(profile, id).getId());
		AwsstProfileWrapper.of(profile).addMeta(res);
		
		// Must come after setId: createNarrative reads res.getId() to build the reference shown in
		// the text.
		addText();

		return res;
	}
	
	
	private void addText() {
		res.getText().setStatus(Narrative.NarrativeStatus.EXTENSIONS);
	
		
		if(shouldAddNarrative) {
			res.getText().setDivAsString(createNarrative());
		}else {
			res.getText().setDivAsString("Left ouf on purpose");
		}
	}
	
	
	private String createNarrative() {
		
		
		String resourceKind = AwsstProfileWrapper.fromResource(res).findKindHumanreadable();
		String resourceRef = AwsstReference.fromClass(res.getClass(), res.getId()).getRef();
		

		NarrativeCreator narrativeCreator = new NarrativeCreator(resourceKind, resourceRef);
		
		List<NarrativeElement> structureNarrativeElements = obtainStructuredNarrative();
		
		// An empty list still yields a div, holding a single placeholder line.
		if(structureNarrativeElements.isEmpty()) {
			narrativeCreator.addLine("Here the text element is still ToDo");
		}else {
			// add ordered elements
			Collections.sort(structureNarrativeElements);
			narrativeCreator.addElements(structureNarrativeElements);
		}
		
		return narrativeCreator.toString();
	}
	
	/**
	 * Builds XHTML from the converter's additional elements. A null or empty list gives a creator
	 * with no elements added. A non-empty list is sorted in place.
	 */
	public String obtainAdditionalInformationAsXhtml() {
		NarrativeCreator narrativeCreator = new NarrativeCreator();
		List<NarrativeElement> additionalList = converter.convertAdditional();
		if(additionalList != null && !additionalList.isEmpty()) {
			Collections.sort(additionalList);
			narrativeCreator.addElements(additionalList);
		}
		return narrativeCreator.toString();
	}
	
	
}
