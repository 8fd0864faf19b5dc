/*
 * Contract for reading one facility address-book entry. The street address is available both as a
 * whole Adresse and as separate parts, and contact data both as a list and as individual
 * telephone, email, fax and homepage values.
 */
package conversion.vos.interfacesVoS;

import container.KontaktDaten;
import container.adresse.Adresse;

import java.util.List;

public interface ConvertAdressbuchBetriebsstaette extends VoSResource {
    String convertInstitutionskennzeichen();
    String convertBetriebsstaettennummer();
    String convertName();
    List<KontaktDaten> convertKontaktdaten();
    String convertTelefon();
    String convertEmail();
    String convertFax();
    String convertHomepage();
    Adresse convertStrassenanschrift();
    String convertStrasse();
    String convertHausnummer();
    String convertAdresszusatz();
    String convertStadt();
    String convertStadtteil();
    String convertPostleitzahl();
    String convertBundesland();
    String convertLand();
    /**
     * Only the post box is offered as a whole; no separate parts are declared for it.
     */
    Adresse convertPostfach();
    /**
     * Boxed Boolean, so an implementation may return null when the value is not known.
     */
    Boolean convertIstHauptbetriebstaette();
}
