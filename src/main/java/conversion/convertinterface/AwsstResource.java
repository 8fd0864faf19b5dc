package conversion.convertinterface;

import java.util.List;

import org.hl7.fhir.r4.model.DomainResource;

import constants.AwsstProfile;
import conversion.narrative.NarrativeElement;

/**
 * Root of all Convert interfaces: one resource of the KBV AWSST profiles
 */
public interface AwsstResource {

	AwsstProfile getAwsstProfile();

	String convertId();

	/**
	 * Further information for the narrative, beside the values of the interface
	 */
	List<NarrativeElement> convertAdditional();

	DomainResource toFhir();
}
