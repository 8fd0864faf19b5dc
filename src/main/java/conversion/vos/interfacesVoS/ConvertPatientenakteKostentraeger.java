/*
 * Contract for reading one patient's cost-carrier and insurance data from the implementation's
 * bound record. It covers card reading and status data, suspended-benefit and co-payment periods,
 * and selective-contract and reimbursement details. Two insured identifiers carry their own
 * validity period and organisation, the insurance type is offered as coding parts, and the payor
 * is described by its identifier, reference and display.
 */
package conversion.vos.interfacesVoS;

import java.util.Date;

public interface ConvertPatientenakteKostentraeger extends VoSPatientResource {

    public Date convertEinlesedatumKarte();

    public String convertbesonderePersonengruppe();

    public String convertDmpKennzeichnung();

    /**
     * Begin and end dates, together with the kind of suspension declared below, describe one
     * suspended-benefit period; either date may be null.
     */
    public Date convertRuhenderLeistungsanspruchBeginn();

    public Date convertRuhenderLeistungsanspruchEnde();

    public String convertRuhenderLeistungsanspruchArt();

    public String convertZuzahlungsstatus();

    /**
     * Upper date limit for the co-payment status returned above.
     */
    public Date convertZuzahlungsstatusGueltigBis();

    public String convertSelektivvertraegeAerztlich();

    public String convertSelektivvertraegeZahnAerztlich();

    public String convertSelektivvertraegeArt();

    public String convertVersichertenart();

    public String convertWop();

    public String convertKostenerstattungAerztlicheVorsorge();

    public String convertKostenerstattungZahnAerztlicheVorsorge();

    public String convertKostenerstattungStationaereBereich();

    public String convertKostenerstattungVeranlassteLeistung();

    public String convertSKTZusatzangabe();

    /**
     * The insured id comes with its own start and end dates and an issuing organisation; the card
     * insurance number below follows the same four-part pattern.
     */
    public String convertVersichertenID();

    public Date convertVersichertenIDAnfang();

    public Date convertVersichertenIDEnde();

    public String convertVersichertenIDOrganisation();

    public String convertKVKVersichertennummer();

    public Date convertKVKVersichertennummerAnfang();

    public Date convertKVKVersichertennummerEnde();

    public String convertKVKVersichertennummerOrganisation();

    public String convertStatus();

    /**
     * System, version, code, display and user-selected flag are the parts of one insurance-type
     * coding, returned separately.
     */
    public String convertVersicherungsartSystem();

    public String convertVersicherungsartVersion();

    public String convertVersicherungsartCode();

    public String convertVersicherungsartDisplay();

    public Boolean convertVersicherungsartUserSelected();

    public String convertIdHauptversicherten();

    public String convertIdVersicherter();

    /**
     * Start and end of the coverage as a whole, separate from the validity dates of the individual
     * identifiers.
     */
    public Date convertAnfang();

    public Date convertEnde();

    /**
     * The payor is described by a use value, an identifier type with its own validity period, a
     * reference, a value and a display text.
     */
    public String convertPayorUse();

    public String convertPayorIdentifierType();

    public Date convertPayorIdentifierAnfang();

    public Date convertPayorIdentifierEnde();

    public String convertPayorReference();

    public String convertPayorValue();

    public String convertPayorDisplay();
}
