/*
 * Builds a FHIR R4 Organization for an address-book organisation from a ConvertOrganisation.
 * convertSpecific adds four identifiers, a mandatory name, contact points, optional addresses and
 * an optional address-book assignment extension to one Organization held in a field. The
 * assignment links the organisation either to a treating person, with a LANR, or to an operating
 * site. The person takes precedence when both ids are present. Narrative elements are built from
 * the same converter.
 */
package conversion.tofhir.adressbuch;

import constants.AwsstProfile;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.idprofile.AwsstReference;

import conversion.convertinterface.adressbuch.ConvertOrganisation;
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
 * This class acts as interface between the {@link ConvertOrganisation} and {@link org.hl7.fhir.r4.model.Organization}
 */
public class FillOrganisation extends FillResource<Organization> {

    private Organization orga = new Organization();

    private ConvertOrganisation converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillOrganisation.class);

    public FillOrganisation(ConvertOrganisation converter){
        super(converter);
        this.converter = converter;
    }

    @Override
    public Organization convertSpecific() {
        convertIdentifier();
        convertName();
        convertTelecom();
        convertAddress();
        convertExtension();
        return orga;
    }

    private void convertIdentifier() {
        // All four wrappers run on every conversion in fixed order: institution mark, site number,
        // VKNR, then the KZV billing number taken from convertZanr.
        orga.addIdentifier(IdentifierWrapper.institutionskennzeichen(converter.convertInstitutionskennzeichen()));
        orga.addIdentifier(IdentifierWrapper.betriebsstaettennummer(converter.convertBetriebsstaettennummer()));
        orga.addIdentifier(IdentifierWrapper.vknr(converter.convertVknr()));
        orga.addIdentifier(IdentifierWrapper.kzvAbrechnungsnummer(converter.convertZanr()));
    }

    private void convertName() {
        String name = converter.convertName();
        // The name is mandatory: null or empty is logged and ends the conversion with a
        // RuntimeException. At that point the identifiers are already added and nothing else is.
        if(NullOrEmptyUtil.isNullOrEmpty(name)){
            LOG.error("Name der Organisation ist zwingend erforderlich");
            throw new RuntimeException();
        }
        orga.setName(name);
    }

    private void convertTelecom() {
        List<KontaktDaten> list = converter.convertKontaktdaten();
        // A null or empty list yields no telecom; otherwise contact points are added in list
        // order.
        if (!NullOrEmptyUtil.isNullOrEmpty(list)) {
            for (var kontaktDaten : list) {
                orga.addTelecom(kontaktDaten.toContactPoint());
            }
        }
    }

    private void convertAddress() {
        // Both addresses are optional here, unlike in FillBetriebsstaette. When both are present,
        // the street address comes first.
        convertStrassenanschrift();
        convertPostfach();
    }

    private void convertStrassenanschrift() {
        Adresse adresse = converter.convertStrassenanschrift();
        if (adresse != null){
            orga.addAddress(adresse.toFhir());
        }
    }

    private void convertPostfach(){
      Adresse adresse = converter.convertPostfach();
      if (adresse != null) {
          orga.addAddress(adresse.toFhir());
      }
    }

    private void convertExtension(){

        String refBehandelnden = converter.convertZuordbarZuBehandelndenMitId();
        String refBetriebsstaette = converter.convertZuordbarZuBetriebsstaetteMitId();

        final String url = "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuchzuordnung";

        // A non-empty treating-person id wins; its LANR is read only in this branch and attached
        // through obtainReferenceLanr. The site id is used only when the person id is empty. With
        // both empty, no extension is added, so at most one assignment is ever written.
        if(!NullOrEmptyUtil.isNullOrEmpty(refBehandelnden)){
            String lanr = converter.convertZuordbarZuBehandelndenMitLanr();
            ExtensionUtil.addReferenceExtension(orga, url,
                AwsstReference.fromId(AwsstProfile.BEHANDELNDER, refBehandelnden).obtainReferenceLanr(lanr));
        }else if(!NullOrEmptyUtil.isNullOrEmpty(refBetriebsstaette)){
            ExtensionUtil.addReferenceExtension(orga, url,
                AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE, refBetriebsstaette)
                              .obtainReference());
        }
    }

    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainOrganisation(converter);
    }

}
