/*
 * Reads a FHIR Composition for the women's 2020 screening into the encounter id, the creation
 * date, the patient id and a set of section elements. The constructor calls convertFromFhir right
 * after the superclass has taken the resource, and the getters then return what it stored.
 * toString renders the reader through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;
import container.krebsfrueherkennung.KrebsfrueherkennungFrauen2020Element;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauen2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Composition;

/**
 * Einlesen des FHIR Konzeptes 'Krebsfrueherkennung Frauen 2020' (Composition)
 */
public class AwsstKrebsfrueherkennungFrauen2020Reader 
       extends AwsstResourceReader<Composition> 
       implements ConvertKrebsfrueherkennungFrauen2020 {

	private java.lang.String begegnungId;  
	private java.util.Date erstellzeitpunkt;  
	/**
	 * The getter hands out this very set, not a copy, so changes a caller makes show up in the
	 * reader.
	 */
	private Set<container.krebsfrueherkennung.KrebsfrueherkennungFrauen2020Element> krebsfrueherkennungFrauenElemente;  
	private java.lang.String patientId;  

	public AwsstKrebsfrueherkennungFrauen2020Reader (Composition sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_2020);
		// Runs after super so that res is available; before it, every field is null.
		convertFromFhir ();
	}

	@Override
	public java.lang.String convertBegegnungId () {
		return begegnungId;
	}

	@Override
	public java.util.Date convertErstellzeitpunkt () {
		return erstellzeitpunkt;
	}

	@Override
	public Set<container.krebsfrueherkennung.KrebsfrueherkennungFrauen2020Element> convertKrebsfrueherkennungFrauenElemente () {
		return krebsfrueherkennungFrauenElemente;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	/**
	 * Reads encounter, creation date, subject and one element per section.
	 */
	public void convertFromFhir() {
		// The encounter reference is reduced by AwsstReference to the id string that
		// convertBegegnungId returns.
		begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		// Composition.date is taken as the creation time; the stream that follows turns each
		// section into one element through KrebsfrueherkennungFrauen2020Element.from, and a
		// composition without sections gives an empty set.
		erstellzeitpunkt = res.getDate();
		// Collecting into a set drops the section order, and equal sections collapse into one.
		krebsfrueherkennungFrauenElemente = res.getSection()
			.stream()
			.map(KrebsfrueherkennungFrauen2020Element::from)
			.collect(Collectors.toSet());
		// The subject reference is reduced to an id the same way as the encounter.
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauen2020 (this);
	}

}
