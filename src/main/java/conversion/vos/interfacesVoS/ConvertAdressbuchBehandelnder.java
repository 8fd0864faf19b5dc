/*
 * Contract for reading one practitioner address-book entry value by value. Names, birth names,
 * street and post-box addresses are offered both as separate parts and as a combined value. Every
 * method takes no argument, so an implementation answers from its own bound source record.
 */
package conversion.vos.interfacesVoS;

import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;

import java.util.List;
import java.util.Map;

public interface ConvertAdressbuchBehandelnder extends VoSResource {
    String convertLanr();
    String convertEfn();
    String convertNamenszusatz();
    String convertNachname();
    String convertVorsatzwort();
    String convertVorname();
    String convertTitel();
    String convertSuffix();
    /**
     * The complete name sits beside the separate name parts; nothing here says which one a caller
     * should prefer when both are set.
     */
    String convertKompletterName();
    String convertAnrede();

    /**
     * Free-form key-value data returned alongside the name; its keys are set by each
     * implementation.
     */
    Map<String, Object> convertNameAdditional();

    String convertGeburtsnameNamenszusatz();
    String convertGeburtsnameNachname();
    String convertGeburtsnameVorsatzwort();
    String convertGeburtsnameVorname();
    String convertGeburtsnameTitel();
    String convertGeburtsnameSuffix();
    String convertGeburtsnameKompletterName();
    /**
     * The whole street address as one Adresse, with its parts also available individually below.
     */
    Adresse convertStrassenanschriftKompletteAdresse();
    String convertStrassenanschriftStrasse();
    String convertStrassenanschriftHausnummer();
    String convertStrassenanschriftAdresszusatz();
    String convertStrassenanschriftStadt();
    String convertStrassenanschriftPostleitzahl();
    String convertStrassenanschriftBundesland();
    String convertStrassenanschriftLand();
    /**
     * The post-box address as one Adresse; unlike the street address, only city, postal code and
     * country are also offered as parts.
     */
    Adresse convertPostfachKompletteAdresse();
    String convertPostfachStadt();
    String convertPostfachPostleitzahl();
    String convertPostfachLand();
    Geschlecht convertGeschlecht();
    List<String> convertFachrichtungen();

    String convertTelefonZuhause();
    String convertTelefonMobil();
    String convertTelefonArbeit();
    String convertFax();
    String convertEmail();
    List<KontaktDaten> convertZusaetzlicheKontaktdaten();

    /**
     * Plain getter for a server address string, outside the convert naming used by the other
     * methods.
     */
    String getServeradresse();
}
