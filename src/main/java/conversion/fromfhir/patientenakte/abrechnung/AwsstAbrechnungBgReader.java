/*
 * Reads a Claim of the BG billing profile into fields that the ConvertAbrechnungBg getters return
 * unchanged. The shared fields (patient, status, dates, related ids) are filled first by the
 * AwsstAbrechnungReader constructor. This constructor then runs convertFromFhir, which does four
 * things: it takes the invoice issuer and recipient ids and IKNRs from provider and insurer, takes
 * the invoice number from the first identifier, sorts items into Auslagen and besondere Kosten,
 * and walks the extensions for dunning notices and accident-company data. Any item category or
 * extension URL this reader does not handle throws AwsstException, so construction fails instead
 * of dropping data.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import constants.url.AwsstExtensionUrls;

import container.KontaktDaten;
import container.abrechnung.Mahnung;
import container.abrechnung.sonstigeKosten.AuslageBg;
import container.abrechnung.sonstigeKosten.BesondereKosten;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungBg;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.ContactPoint;
import org.hl7.fhir.r4.model.Extension;

import util.exception.AwsstException;

import wrapper.type.TypeWrapper;

public class AwsstAbrechnungBgReader extends AwsstAbrechnungReader implements ConvertAbrechnungBg {

    /**
     * Filled from items whose category is AUSLAGEN, in item order; it is empty, not null, when the
     * claim has no such item, and the same holds for besondereKosten.
     */
    private List<AuslageBg> auslagen;
    private String betriebsstaetteRechnungserstellerId;
    private String betriebsstaetteRechnungserstellerIknr;
    private List<Mahnung> mahnungen;
    private String rechnungsempfaengerId;
    private String rechnungsempfaengerIknr;
    private String rechnungsnummer;
    /**
     * Set from a nested UNFALLBETRIEB_REFERENCE entry. It stays null if there is none, and a later
     * entry overwrites an earlier one; unfallOrt behaves the same way.
     */
    private String referenzZumUnfallbetrieb;
    private List<BesondereKosten> besondereKosten;
    /**
     * Collected across the nested KONTAKTDATEN entries of every UNFALLBETRIEB extension, so two
     * such extensions add their contacts to one list.
     */
    private List<KontaktDaten> unfallKontakte;
    private String unfallOrt;

    /**
     * super(...) has already filled the shared fields before convertFromFhir runs here, so the
     * getters of both levels are ready when the constructor returns.
     */
    public AwsstAbrechnungBgReader(Claim claim) {
        super(claim, AwsstProfile.ABRECHNUNG_BG);
        convertFromFhir();
    }

    @Override
    public List<AuslageBg> convertAuslagen() {
        return auslagen;
    }

    @Override
    public String convertBetriebsstaetteRechnungserstellerId() {
        return betriebsstaetteRechnungserstellerId;
    }

    @Override
    public String convertBetriebsstaetteRechnungserstellerIknr() {
        return betriebsstaetteRechnungserstellerIknr;
    }

    @Override
    public List<Mahnung> convertMahnungen() {
        return mahnungen;
    }

    @Override
    public String convertRechnungsempfaengerId() {
        return rechnungsempfaengerId;
    }

    @Override
    public String convertRechnungsempfaengerIknr() {
        return rechnungsempfaengerIknr;
    }

    @Override
    public String convertRechnungsnummer() {
        return rechnungsnummer;
    }

    @Override
    public String convertReferenzZumUnfallbetrieb() {
        return referenzZumUnfallbetrieb;
    }

    @Override
    public List<BesondereKosten> convertBesondereKosten() {
        return besondereKosten;
    }

    @Override
    public List<KontaktDaten> convertUnfallKontakte() {
        return unfallKontakte;
    }

    @Override
    public String convertUnfallOrt() {
        return unfallOrt;
    }

    private void convertFromFhir() {
        // Provider and insurer each give two values: the referenced resource id, resolved through
        // AwsstReference, and the identifier value, stored as IKNR.
        betriebsstaetteRechnungserstellerId = AwsstReference.fromReference(res.getProvider())
            .findId();
        betriebsstaetteRechnungserstellerIknr = res.getProvider()
            .getIdentifier()
            .getValue();

        rechnungsempfaengerId = AwsstReference.fromReference(res.getInsurer())
            .findId();
        rechnungsempfaengerIknr = res.getInsurer()
            .getIdentifier()
            .getValue();

        rechnungsnummer = res.getIdentifierFirstRep()
            .getValue();

        convertItems();
        convertExtensions();

    }

    private void convertItems() {
        auslagen = new ArrayList<>();
        besondereKosten = new ArrayList<>();
        // The category coding picks the target list; this reader reads the item's category, while
        // the private reader reads productOrService.
        for (Claim.ItemComponent ic : res.getItem()) {
            KBVCSAWAbrechnungItemKategorie kat = KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getCategory());
            switch (kat) {
                case AUSLAGEN:
                    auslagen.add(AuslageBg.from(ic));
                    break;
                case BESONDERE_KOSTEN:
                    besondereKosten.add(BesondereKosten.from(ic));
                    break;
                default:
                    // Any category other than the two above, for example ENTSCHAEDIGUNG, aborts
                    // the whole read.
                    throw new AwsstException("Unknown Item Component: " + kat);
            }
        }
    }

    private void convertExtensions() {

        mahnungen = new ArrayList<>();
        // Must be created before the loop, because convertUnfallBetrieb appends to it for each
        // UNFALLBETRIEB extension.
        unfallKontakte = new ArrayList<>();
        for (Extension ext : res.getExtension()) {
            // One enum covers both top-level and nested URLs. A nested URL such as
            // UNFALLBETRIEB_ORT placed directly on the claim therefore falls to the default branch
            // and throws.
            AwsstExtensionUrls.AWAbrechnungBG url = AwsstExtensionUrls.AWAbrechnungBG.fromUrl(ext.getUrl());
            switch (url) {
                case MAHNUNG:
                    mahnungen.add(Mahnung.fromExtension(ext));
                    break;
                case UNFALLBETRIEB:
                    convertUnfallBetrieb(ext);
                    break;
                default:
                    throw new AwsstException("Unknown Extension Url: " + url + " from " + url.getClass());
            }
        }
    }

    private void convertUnfallBetrieb(Extension extension) {

        // Only the nested extensions are read; a value set on the UNFALLBETRIEB extension itself
        // is ignored.
        for (Extension ext : extension.getExtension()) {
            AwsstExtensionUrls.AWAbrechnungBG url = AwsstExtensionUrls.AWAbrechnungBG.fromUrl(ext.getUrl());
            switch (url) {
                case UNFALLBETRIEB_REFERENCE:
                    referenzZumUnfallbetrieb = TypeWrapper.fromExtension(ext)
                        .obtainReferenceId();
                    break;
                case UNFALLBETRIEB_KONTAKTDATEN:
                    ContactPoint cp = TypeWrapper.fromExtension(ext)
                        .cast(ContactPoint.class);
                    unfallKontakte.add(KontaktDaten.from(cp));
                    break;
                case UNFALLBETRIEB_ORT:
                    unfallOrt = TypeWrapper.fromExtension(ext)
                        .obtainString();
                    break;
                default:
                    // A top-level URL such as MAHNUNG found inside UNFALLBETRIEB lands here and
                    // throws.
                    throw new AwsstException("Unknown Extension Url: " + url);
            }
        }
    }

    @Override
    public String toString() {
        // Encodes through the ConvertAbrechnungBg getters, so the text shows the values read at
        // construction.
        return ConvertInterfaceToString.encodeAbrechnungBg(this);
    }

}
