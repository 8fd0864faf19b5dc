/*
 * Builds a FHIR R4 Location for the place of a house visit. It sets the description from the visit
 * place text, a fixed type PTRES from the v3 RoleCode system, contact points mapped from the
 * contact data and, when present, the address.
 */
package conversion.tofhir.patientenakte;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.patientenakte.ConvertHausbesuchOrt;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Location;

import util.fhir.CodeableConceptUtil;

public class FillHausbesuchOrt extends FillResource<Location> {

	private Location location = new Location();
	private ConvertHausbesuchOrt converter;

	public FillHausbesuchOrt(ConvertHausbesuchOrt converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Location convertSpecific() {
		convertDescription();
		convertType();
		convertTelecom();
		convertAddress();
		return location;
	}

	private void convertDescription() {
		String description = converter.convertBesuchsort();
		location.setDescription(description);
	}

	private void convertType() {
		location.addType(CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/v3-RoleCode", "PTRES"));
	}

	private void convertTelecom() {
		Set<KontaktDaten> kdSet = converter.convertKontaktdaten();
		// The mapped contact points replace the whole telecom list.
		location.setTelecom(KontaktDaten.mapToContactPoints(kdSet));
	}

	private void convertAddress() {
		Adresse adresse = converter.convertAdresse();
		// When the converter returns no address, the Location keeps no address element.
		if (adresse != null)
			location.setAddress(adresse.toFhir());
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainHausbesuchOrt(converter);
	}

}
