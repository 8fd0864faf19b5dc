/*
 * Reads a Claim of the HZV / besondere Versorgung / Selektiv billing profile into fields returned
 * by the ConvertAbrechnungHzvBesondereVersorgungSelektiv getters. After the base constructor has
 * filled the shared fields, convertFromFhir takes the Betriebsstaette and recipient ids and IKNRs
 * from provider and insurer, and the invoice number from the first identifier. It then builds one
 * insurance relationship per insurance entry, sorts the supportingInfo entries by category, and
 * builds dunning notices from the claim's extensions. An unknown supportingInfo category throws
 * AwsstException and stops construction.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungInformationKategorie;

import container.abrechnung.HzvVersicherungsverhaeltnis;
import container.abrechnung.Mahnung;
import container.idprofile.AwsstProfileWrapper;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungHzvBesondereVersorgungSelektiv;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Claim;

import util.exception.AwsstException;

import wrapper.type.TypeWrapper;

public class AwsstAbrechnungHzvBesondereVersorgungSelektivReader extends AwsstAbrechnungReader implements ConvertAbrechnungHzvBesondereVersorgungSelektiv {

    private String betriebsstaetteId;
    private String betriebsstaetteIknr;
    /**
     * One entry per Claim.insurance, in the same order; the base class separately keeps only the
     * first coverage's id as krankenversicherungsverhaeltnisId.
     */
    private List<HzvVersicherungsverhaeltnis> hzvVersicherungsverhaeltnisse;
    /**
     * Single-valued supportingInfo field: null when absent, and with several KORREKTURZAEHLER
     * entries the last one wins. rechnungsinformation behaves the same way.
     */
    private BigDecimal korrekturzaehler;
    /**
     * Both approval lists are fed from LEISTUNGSGENEHMIGUNG entries and split by id prefix in
     * convertSupportingInfo.
     */
    private List<String> leistungsgenehmigungHeilmittel;
    private List<String> leistungsgenehmigungPsychotherapie;
    private List<Mahnung> mahnungen;
    private String rechnungsempfaengerId;
    private String rechnungsempfaengerIknr;
    private String rechnungsinformation;
    private String rechnungsnummer;
    private List<String> ringversuchszertifikat;
    private List<String> vertragskennzeichen;

    public AwsstAbrechnungHzvBesondereVersorgungSelektivReader(Claim claim) {
        super(claim, AwsstProfile.ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV);
        convertFromFhir();
    }

    @Override
    public String convertBetriebsstaetteId() {
        return betriebsstaetteId;
    }

    @Override
    public String convertBetriebsstaetteIknr() {
        return betriebsstaetteIknr;
    }

    @Override
    public List<HzvVersicherungsverhaeltnis> convertHzvVersicherungsverhaeltnisse() {
        return hzvVersicherungsverhaeltnisse;
    }

    @Override
    public BigDecimal convertKorrekturzaehler() {
        return korrekturzaehler;
    }

    @Override
    public List<String> convertLeistungsgenehmigungHeilmittel() {
        return leistungsgenehmigungHeilmittel;
    }

    @Override
    public List<String> convertLeistungsgenehmigungPsychotherapie() {
        return leistungsgenehmigungPsychotherapie;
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
    public String convertRechnungsinformation() {
        return rechnungsinformation;
    }

    @Override
    public String convertRechnungsnummer() {
        return rechnungsnummer;
    }

    @Override
    public List<String> convertRingversuchszertifikat() {
        return ringversuchszertifikat;
    }

    @Override
    public List<String> convertVertragskennzeichen() {
        return vertragskennzeichen;
    }

    /**
     * Public, and separate from the base class's private method of the same name, which it does
     * not override. The base constructor runs its own version first, then the constructor here
     * calls this one.
     */
    public void convertFromFhir() {
        betriebsstaetteId = AwsstReference.fromReference(res.getProvider())
            .findId();
        betriebsstaetteIknr = res.getProvider()
            .getIdentifier()
            .getValue();

        rechnungsempfaengerId = AwsstReference.fromReference(res.getInsurer())
            .findId();
        rechnungsempfaengerIknr = res.getInsurer()
            .getIdentifier()
            .getValue();

        rechnungsnummer = res.getIdentifierFirstRep()
            .getValue();

        // The coverage of each insurance entry is converted in order; with no insurance entries
        // the list is empty.
        hzvVersicherungsverhaeltnisse = res.getInsurance()
            .stream()
            .map(ic -> ic.getCoverage())
            .map(HzvVersicherungsverhaeltnis::convertFromFhir)
            .collect(Collectors.toList());

        convertSupportingInfo();

        // The whole extension list is handed to Mahnung.fromExtensions instead of being dispatched
        // by URL here, so this reader itself throws on no extension URL.
        mahnungen = Mahnung.fromExtensions(res.getExtension());

    }

    private void convertSupportingInfo() {
        // The lists are created fresh so that categories with no entries yield empty lists, while
        // the two single-valued fields stay null.
        ringversuchszertifikat = new ArrayList<>();
        leistungsgenehmigungHeilmittel = new ArrayList<>();
        leistungsgenehmigungPsychotherapie = new ArrayList<>();
        vertragskennzeichen = new ArrayList<>();

        for (Claim.SupportingInformationComponent sic : res.getSupportingInfo()) {
            KBVCSAWAbrechnungInformationKategorie kategorie = KBVCSAWAbrechnungInformationKategorie.fromCodeableConcept(sic.getCategory());
            switch (kategorie) {
                case KORREKTURZAEHLER:
                    korrekturzaehler = TypeWrapper.from(sic.getValue())
                        .obtainQuantityValue();
                    break;
                case RECHNUNGSINFORMATIONEN:
                    rechnungsinformation = TypeWrapper.from(sic.getValue())
                        .obtainString();
                    break;
                case RINGVERSUCHSZERTIFIKAT:
                    // Only the referenced id is kept, and ids are appended in supportingInfo
                    // order.
                    String ref = TypeWrapper.from(sic.getValue())
                        .obtainReferenceId();
                    ringversuchszertifikat.add(ref);
                    break;
                // Both kinds of approval share this category. The profile prefix of the id tells
                // the Psychotherapie approvals from the Heilmittel ones.
                case LEISTUNGSGENEHMIGUNG:
                    String reference = TypeWrapper.from(sic.getValue())
                        .obtainReferenceId();
                    // If findKindCamelCase gives some kind name K, an id "K_1" goes to
                    // Psychotherapie. "K1" without the underscore, or an id of any other kind,
                    // goes to Heilmittel. The underscore stops a longer kind name that merely
                    // begins with K from matching.
                    if (reference.startsWith(AwsstProfileWrapper.of(AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE).findKindCamelCase() + "_")) {
                        leistungsgenehmigungPsychotherapie.add(reference);
                    } else {
                        leistungsgenehmigungHeilmittel.add(reference);
                    }
                    break;
                case VERTRAGSKENNZEICHEN:
                    // Each contract mark is a plain string value, appended in order.
                    String kennzeichen = TypeWrapper.from(sic.getValue())
                        .obtainString();
                    vertragskennzeichen.add(kennzeichen);
                    break;
                default:
                    // Reached for any category not listed above, and the exception stops
                    // construction.
                    throw new AwsstException("Unknown category: " + kategorie);
            }
        }
    }

    @Override
    public String toString() {
        // Encodes through the interface getters, so it shows the values read at construction.
        return ConvertInterfaceToString.encodeAbrechnungHzvBesondereVersorgungSelektiv(this);
    }

}
