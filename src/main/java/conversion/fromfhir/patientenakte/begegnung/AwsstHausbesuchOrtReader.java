/*
 * Reads a FHIR Location for a home visit into an address, a visit-place description and a set of
 * contact entries. The constructor converts once, the getters return the stored values, and
 * toString encodes them.
 */
package conversion.fromfhir.patientenakte.begegnung;

import constants.AwsstProfile;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.patientenakte.ConvertHausbesuchOrt;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Location;

public class AwsstHausbesuchOrtReader extends AwsstResourceReader<Location> implements ConvertHausbesuchOrt {

	private Adresse adresse;
	private String besuchsort;
	private Set<KontaktDaten> kontaktdaten;

	public AwsstHausbesuchOrtReader(Location location) {
		super(location, AwsstProfile.HAUSBESUCH_ORT);
		convertFromFhir();
	}

	@Override
	public Adresse convertAdresse() {
		return adresse;
	}

	@Override
	public String convertBesuchsort() {
		return besuchsort;
	}

	@Override
	public Set<KontaktDaten> convertKontaktdaten() {
		return kontaktdaten;
	}

	public void convertFromFhir() {
		adresse = Adresse.from(res.getAddress());
		besuchsort = res.getDescription();
		// Each telecom entry becomes one KontaktDaten; the set merges equal entries and keeps no
		// order.
		kontaktdaten = res.getTelecom().stream()
				.map(KontaktDaten::from)
				.collect(Collectors.toSet());
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeHausbesuchOrt(this);
	}
}
