/*
 * Reads a Composition for women's cancer screening into the values of the
 * ConvertKrebsfrueherkennungFrauen interface. After AwsstResourceReader receives the resource and
 * profile, the constructor runs convertFromFhir. That method takes the encounter and subject ids
 * through AwsstReference, takes the composition date, and turns each section into a
 * KrebsfrueherkennungFrauenElement. The getters return these stored values.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;
import container.krebsfrueherkennung.KrebsfrueherkennungFrauenElement;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauen;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Composition;

public class AwsstKrebsfrueherkennungFrauenReader extends AwsstResourceReader<Composition> implements ConvertKrebsfrueherkennungFrauen {

	private String begegnungId;
	private Date erstellzeitpunkt;
	private Set<KrebsfrueherkennungFrauenElement> krebsfrueherkennungFrauenElemente;
	private String patientId;

	public AwsstKrebsfrueherkennungFrauenReader(Composition resource) {
		super(resource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN);
		convertFromFhir();
	}

	@Override
	public String convertBegegnungId() {
		return begegnungId;
	}

	@Override
	public Date convertErstellzeitpunkt() {
		return erstellzeitpunkt;
	}

	@Override
	public Set<KrebsfrueherkennungFrauenElement> convertKrebsfrueherkennungFrauenElemente() {
		// Returns the stored set itself rather than a copy, so a caller that changes it changes
		// what later calls see.
		return krebsfrueherkennungFrauenElemente;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	/**
	 * Reads encounter, creation date, subject and one element per section.
	 */
	public void convertFromFhir() {
		// Example for the steps below: a composition with three sections yields a set of at most
		// three elements, fewer when sections convert to equal elements, and a composition with no
		// sections yields an empty set.
		begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		erstellzeitpunkt = res.getDate();
		// Collecting into a set drops the section order, and equal sections collapse into one.
		krebsfrueherkennungFrauenElemente = res.getSection()
			.stream()
			.map(KrebsfrueherkennungFrauenElement::from)
			.collect(Collectors.toSet());
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauen(this);
	}
}
