/*
 * Builds a FHIR R4 Organization that stands for an operating site, using a ConvertBetriebsstaette.
 * convertSpecific adds identifiers, name, contact points, addresses and a hierarchy extension to
 * one Organization kept in a field. A missing street address aborts the conversion. Postbox and
 * contact data are optional.
 */
package conversion.tofhir.adressbuch;

import constants.url.AwsstExtensionUrls;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.adressbuch.ConvertBetriebsstaette;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;

import org.hl7.fhir.r4.model.Organization;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.ExtensionUtil;

import wrapper.type.IdentifierWrapper;

/**
 * This class acts as interface between the {@link ConvertBetriebsstaette} and {@link org.hl7.fhir.r4.model.Organization}
 */
public class FillBetriebsstaette extends FillResource<Organization> {

	/**
	 * Single instance that every step fills and convertSpecific returns.
	 */
	private Organization orga = new Organization();
	private ConvertBetriebsstaette converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillBetriebsstaette.class);

	public FillBetriebsstaette(ConvertBetriebsstaette converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	protected Organization convertSpecific() {
		convertIdentifier();
		convertName();
		convertTelecom();
		convertAddress();
		convertExtension();

		return orga;
	}

	private void convertIdentifier() {
		orga.addIdentifier(IdentifierWrapper.institutionskennzeichen(converter.convertInstitutionskennzeichen()));
		// Both wrappers are added unconditionally, institution mark first and site number second.
		orga.addIdentifier(IdentifierWrapper.betriebsstaettennummer(converter.convertBetriebsstaettennummer()));

	}

	private void convertName() {
		String name = converter.convertName();
		orga.setName(name);
	}

	private void convertTelecom() {
		List<KontaktDaten> list = converter.convertKontaktdaten();
		// A null or empty list adds no telecom; otherwise each entry becomes one ContactPoint, in
		// list order.
		if (!NullOrEmptyUtil.isNullOrEmpty(list)) {
			for (var kontaktDaten : list) {
				orga.addTelecom(kontaktDaten.toContactPoint());
			}
		}
	}

	private void convertAddress() {
		// The street address runs first, so it becomes the first address entry and its mandatory
		// check fails before the postbox is read.
		convertStrassenanschrift();
		convertPostfach();
	}

	private void convertStrassenanschrift() {
		Adresse adresse = converter.convertStrassenanschrift();
		// For a site the street address is required: when it is absent, the error is logged and a
		// RuntimeException ends the conversion.
		if (adresse == null) {
			LOG.error("Adresse der Betriebstaette ist required");
			throw new RuntimeException();
		} else {
			orga.addAddress(adresse.toFhir());
		}
	}

	private void convertPostfach() {
		Adresse adresse = converter.convertPostfach();
		if(adresse != null) {
			orga.addAddress(adresse.toFhir());
		}
	}

	private void convertExtension() {

		boolean bool = converter.convertIstNebenbetriebstaette();
        final String url = AwsstExtensionUrls.AWBetriebsstaette.BETRIEBSSTAETTENHIERARCHIE.getUrl();
        // Exactly one hierarchy code is always added. True gives "NBSNR", false gives "BSNR",
        // under the same extension URL.
        if (bool) {
            //Nebenbetriebsstätte
			ExtensionUtil.addCodeExtension(orga, url, "NBSNR");
		} else {
            //Betriebsstätte
            ExtensionUtil.addCodeExtension(orga, url, "BSNR");
		}

	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainBetriebsstaette(converter);
	}

}
