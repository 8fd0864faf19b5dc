/*
 * Reads a Claim of the private billing profile into fields returned by the ConvertAbrechnungPrivat
 * getters. After the base constructor has filled the shared fields, convertFromFhir reads the
 * treating provider, the invoice number and the payee bank accounts, then runs four helpers in
 * turn: the tariff from subType and the first supportingInfo; the billing service from the insurer
 * reference and its extensions; the items by productOrService code; and the claim extensions for
 * payments, dunning notices and the self-paying recipient. Each helper writes only its own fields,
 * so their order does not matter. Unknown item codes or extension URLs throw AwsstException.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import constants.codesystem.valueset.KBVVSAWAbrechnungArtPrivat;
import constants.url.AwsstExtensionUrls;

import container.abrechnung.Kontoverbindung;
import container.abrechnung.Mahnung;
import container.abrechnung.Zahlbetrag;
import container.abrechnung.sonstigeKosten.Auslage;
import container.abrechnung.sonstigeKosten.Entschaedigung;
import container.abrechnung.sonstigeKosten.SonstigesHonorar;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungPrivat;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;

import util.exception.AwsstException;

import wrapper.type.TypeWrapper;

public class AwsstAbrechnungPrivatReader extends AwsstAbrechnungReader implements ConvertAbrechnungPrivat {

    private String abrechnungsdienstId;
    private String abrechnungsdienstIknr;
    private List<Auslage> auslagen;
    /**
     * Only the provider's resource id is kept here; unlike the other two readers, no provider IKNR
     * is read.
     */
    private String behandelnderFunktionId;
    private List<Entschaedigung> entschaedigung;
    private List<Kontoverbindung> kontoverbindung;
    /**
     * One string per extension on the insurer reference, in order; every extension there is read
     * as a string value, whatever its URL.
     */
    private List<String> kundennummerAbrechnungsdienst;
    private List<Mahnung> mahnungen;
    private KBVVSAWAbrechnungArtPrivat privaterAbrechnungstyp;
    /**
     * A given extension sets at most one of the two recipient ids, chosen by the reference prefix.
     * Both stay null when no RECHNUNGSEMPFAENGER_SELBSTZAHLER extension exists.
     */
    private String rechnungsempfaengerBezugspersonId;
    private String rechnungsempfaengerPatientId;
    private String rechnungsnummer;
    /**
     * Items coded BESONDERE_KOSTEN land here, so the list name differs from the category.
     */
    private List<SonstigesHonorar> sonstigesHonorar;
    private String zusaetzlicherPrivattarif;
    private List<Zahlbetrag> zahlbetraege;

    public AwsstAbrechnungPrivatReader(Claim claim) {
        super(claim, AwsstProfile.ABRECHNUNG_PRIVAT);
        convertFromFhir();
    }

    @Override
    public String convertAbrechnungsdienstId() {
        return abrechnungsdienstId;
    }

    @Override
    public String convertAbrechnungsdienstIknr() {
        return abrechnungsdienstIknr;
    }

    @Override
    public List<Auslage> convertAuslagen() {
        return auslagen;
    }

    @Override
    public String convertBehandelnderFunktionId() {
        return behandelnderFunktionId;
    }

    @Override
    public List<Entschaedigung> convertEntschaedigung() {
        return entschaedigung;
    }

    @Override
    public List<Kontoverbindung> convertKontoverbindung() {
        return kontoverbindung;
    }

    @Override
    public List<String> convertKundennummerAbrechnungsdienst() {
        return kundennummerAbrechnungsdienst;
    }

    @Override
    public List<Mahnung> convertMahnungen() {
        return mahnungen;
    }

    @Override
    public KBVVSAWAbrechnungArtPrivat convertPrivaterAbrechnungstyp() {
        return privaterAbrechnungstyp;
    }

    @Override
    public String convertRechnungsempfaengerBezugspersonId() {
        return rechnungsempfaengerBezugspersonId;
    }

    @Override
    public String convertRechnungsempfaengerPatientId() {
        return rechnungsempfaengerPatientId;
    }

    @Override
    public String convertRechnungsnummer() {
        return rechnungsnummer;
    }

    @Override
    public List<SonstigesHonorar> convertSonstigesHonorar() {
        return sonstigesHonorar;
    }

    @Override
    public String convertZusaetzlicherPrivattarif() {
        return zusaetzlicherPrivattarif;
    }

    @Override
    public List<Zahlbetrag> convertZahlbetraege() {
        return zahlbetraege;
    }

    /**
     * Public, and separate from the base class's private convertFromFhir, which the base
     * constructor has already run.
     */
    public void convertFromFhir() {

        behandelnderFunktionId = AwsstReference.fromReference(res.getProvider())
            .findId();

        rechnungsnummer = res.getIdentifierFirstRep()
            .getValue();

        // Every extension on the payee becomes one Kontoverbindung, in order; Kontoverbindung.from
        // rejects any other URL.
        kontoverbindung = res.getPayee()
            .getExtension()
            .stream()
            .map(Kontoverbindung::from)
            .collect(Collectors.toList());

        convertTarif();
        convertInsurer();
        convertItems();
        convertExtensions();

    }

    private void convertTarif() {
        privaterAbrechnungstyp = KBVVSAWAbrechnungArtPrivat.fromCodeableConcept(res.getSubType());
        // Only the first coding code of the first supportingInfo entry is taken; any further
        // supportingInfo entries are ignored.
        zusaetzlicherPrivattarif = res.getSupportingInfoFirstRep()
            .getCode()
            .getCodingFirstRep()
            .getCode();
    }

    private void convertInsurer() {
        Reference reference = res.getInsurer();
        // The insurer reference supplies three things: the billing service's id, its identifier
        // value as IKNR, and the customer numbers from its extensions.
        abrechnungsdienstId = AwsstReference.fromReference(reference)
            .findId();

        abrechnungsdienstIknr = reference.getIdentifier()
            .getValue();

        kundennummerAbrechnungsdienst = reference.getExtension()
            .stream()
            .map(ext -> TypeWrapper.fromExtension(ext)
                .obtainString())
            .collect(Collectors.toList());

    }

    private void convertItems() {
        entschaedigung = new ArrayList<>();
        auslagen = new ArrayList<>();
        sonstigesHonorar = new ArrayList<>();
        for (Claim.ItemComponent ic : res.getItem()) {
            // The category comes from productOrService, not from category as in the BG reader;
            // ENTSCHAEDIGUNG is accepted here but rejected there.
            KBVCSAWAbrechnungItemKategorie kategorie = KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getProductOrService());
            switch (kategorie) {
                case ENTSCHAEDIGUNG:
                    entschaedigung.add(Entschaedigung.from(ic));
                    break;
                case AUSLAGEN:
                    auslagen.add(Auslage.from(ic));
                    break;
                case BESONDERE_KOSTEN:
                    sonstigesHonorar.add(SonstigesHonorar.from(ic));
                    break;
                default:
                    throw new AwsstException("unknown category: " + kategorie);
            }

        }
    }

    private void convertExtensions() {
        mahnungen = new ArrayList<>();
        zahlbetraege = new ArrayList<>();
        for (Extension ext : res.getExtension()) {
            AwsstExtensionUrls.AWAbrechnungprivat url = AwsstExtensionUrls.AWAbrechnungprivat.fromUrl(ext.getUrl());
            switch (url) {
                case ZAHLBETRAEGE:
                    // Each ZAHLBETRAEGE extension becomes one Zahlbetrag, in extension order;
                    // dunning notices are collected the same way.
                    zahlbetraege.add(Zahlbetrag.from(ext));
                    break;
                case MAHNUNG:
                    mahnungen.add(Mahnung.fromExtension(ext));
                    break;
                case RECHNUNGSEMPFAENGER_SELBSTZAHLER:
                    // Only the id is stored. A second extension of this kind overwrites the
                    // field it targets.
                    String ref = TypeWrapper.fromExtension(ext)
                        .cast(Reference.class)
                        .getReference();
                    // a self-payer is either the patient or a related person
                    if (ref.startsWith("Patient/")) {
                        // With ref "Patient/123" the patient field is set and the Bezugsperson
                        // field keeps its earlier value; the full string goes to AwsstReference.of
                        // for the id.
                        rechnungsempfaengerPatientId = AwsstReference.of(ref).findId();
                    } else {
                        // Any ref without the "Patient/" prefix, whatever its resource type, is
                        // taken as a related person.
                        rechnungsempfaengerBezugspersonId = AwsstReference.of(ref).findId();
                    }
                    break;
                default:
                    // Reached for any URL of this enum not handled above, and the whole read
                    // fails.
                    throw new AwsstException("Unknown url: " + url);
            }
        }
    }

    @Override
    public String toString() {
        // Encodes through the ConvertAbrechnungPrivat getters, so it shows the values read at
        // construction.
        return ConvertInterfaceToString.encodeAbrechnungPrivat(this);
    }

}
