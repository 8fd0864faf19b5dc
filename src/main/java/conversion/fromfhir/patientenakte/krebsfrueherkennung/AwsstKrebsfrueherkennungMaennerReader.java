/*
 * Reads a FHIR Composition for men's cancer screening into its encounter id, creation date,
 * patient id and a set of section elements, all during construction. Each section is turned into a
 * KrebsfrueherkennungMaennerElement by that type's from factory, and the getters return the stored
 * values.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;
import container.krebsfrueherkennung.KrebsfrueherkennungMaennerElement;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaenner;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Composition;

public class AwsstKrebsfrueherkennungMaennerReader extends AwsstResourceReader<Composition>
implements ConvertKrebsfrueherkennungMaenner {

	private String begegnungId;

	private Date erstellzeitpunkt;

	private Set<KrebsfrueherkennungMaennerElement> krebsfrueherkennungMaennerElemente;

	private String patientId;

	public AwsstKrebsfrueherkennungMaennerReader(Composition composition) {
		super(composition, AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER);
		// Building the reader performs the whole read, so the getters need no further call.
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
	public Set<KrebsfrueherkennungMaennerElement> convertKrebsfrueherkennungMaennerElemente() {
		return krebsfrueherkennungMaennerElemente;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	public void convertFromFhir() {
		begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		erstellzeitpunkt = res.getDate();
		// A Composition without sections yields an empty list and so an empty set.
		// Collectors.toSet keeps no section order and merges elements that are equal, so two
		// identical sections count once.
		krebsfrueherkennungMaennerElemente = res.getSection()
			.stream()
			.map(KrebsfrueherkennungMaennerElement::from)
			.collect(Collectors.toSet());
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungMaenner(this);
	}

}
