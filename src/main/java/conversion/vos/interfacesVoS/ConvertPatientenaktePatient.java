/*
 * Contract for reading one patient master record from the implementation's bound state, method by
 * method with no arguments. Names come in several groups: master data, insured data, maiden name
 * and billing recipient. Each group has its own prefix, and most also have period dates and an
 * Additional map. Addresses are offered both as a whole Adresse and as parts. Contacts, photo,
 * family status, GP, care level and insured-data copies of sex, birth date and address follow. Sex
 * is returned both as a Geschlecht value and as a DSTU3 string.
 */
package conversion.vos.interfacesVoS;

import constants.codesystem.own.Geschlecht;
import constants.codesystem.valueset.MaritalStatusCodes;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.patientenkontakt.Patientenkontakt;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ConvertPatientenaktePatient extends VoSResource {
    String convertSystemId();
    /**
     * Each insurance or passport number is read through its own method, and any of them may be
     * null for a given patient.
     */
    String convertVersichertenIdGkv();
    String convertVersichertennummerPkv();
    String convertReisepassnummer();
    String convertVersichertennummerKvK();
    /**
     * Boxed, so null is possible besides true and false.
     */
    Boolean convertIstPatientAktiv();
    /**
     * Master-data name parts, with a family id and a validity period from start to end date.
     */
    String convertStammdatenNamenszusatz();
    String convertStammdatenNachname();
    String convertStammdatenVorsatzwort();
    String convertStammdatenFamilyId();
    String convertStammdatenVorname();
    String convertStammdatenTitel();
    String convertStammdatenSuffix();
    Date convertStammdatenNamePeriodStart();
    Date convertStammdatenNamePeriodEnd();
    /**
     * Extra key-value data for the master-data name; its keys are defined by the implementation.
     */
    Map<String, Object> convertStammdatenNameAdditional();
    /**
     * Insured-data name, built from the same parts as the master-data name.
     */
    String convertVersichertendatenNamenszusatz();
    String convertVersichertendatenNachname();
    String convertVersichertendatenVorsatzwort();
    String convertVersichertendatenVorname();
    String convertVersichertendatenTitel();
    String convertVersichertendatenSuffix();
    Date convertVersichertendatenNamePeriodStart();
    Date convertVersichertendatenNamePeriodEnd();
    Map<String, Object> convertVersichertendatenNameAdditional();
    /**
     * The maiden-name group has no given-name or title method, unlike the other name groups.
     */
    String convertMaedchennameNamenszusatz();
    String convertMaedchennameNachname();
    String convertMaedchennameVorsatzwort();
    String convertMaedchennameSuffix();
    Date convertMaedchennameNamePeriodStart();
    Date convertMaedchennameNamePeriodEnd();

    /**
     * Single-valued contact channels, with any further entries returned as a list of KontaktDaten.
     */
    String convertTelefonZuhause();
    String convertTelefonMobil();
    String convertTelefonArbeit();
    String convertFax();
    String convertEmail();
    List<KontaktDaten> convertZusaetzlicheKontaktdaten();

    Geschlecht convertGeschlecht();
    /**
     * Each of these maps carries extra data for the value just before it; what keys appear depends
     * on the implementation.
     */
    Map<String, Object> convertGeschlechtAdditional();
    Date convertGeburtsdatum();
    String convertGeburtsort();
    Map<String, Object> convertGeburtAdditional();
    Date convertTodesdatum();
    Map<String, Object> convertTodesdatumAdditional();
    /**
     * The whole street address and its separate parts, with a validity period and extra data.
     */
    Adresse convertStrassenanschriftKompletteAdresse();
    String convertStrassenanschriftStrasse();
    String convertStrassenanschriftHausnummer();
    String convertStrassenanschriftAdresszusatz();
    String convertStrassenanschriftStadt();
    String convertStrassenanschriftStadtteil();
    String convertStrassenanschriftBundesland();
    String convertStrassenanschriftPostleitzahl();
    String convertStrassenanschriftLand();
    Date convertStrassenanschriftAdressePeriodStart();
    Date convertStrassenanschriftAdressePeriodEnd();
    Map<String, Object> convertStrassenanschriftAdresseAdditional();
    /**
     * The post box offers a number and locality parts, and unlike the street address has no period
     * dates.
     */
    Adresse convertPostfachKompletteAdresse();
    String convertPostfachNummer();
    String convertPostfachPostleitzahl();
    String convertPostfachLand();
    String convertPostfachStadt();
    String convertPostfachStadtteil();
    Map<String, Object> convertPostfachAdditional();
    MaritalStatusCodes convertFamilienstand();

    Map<String, Object> convertFamilienstandAdditional();

    /**
     * The photo may come as raw bytes, as a URL, or both, with an extra-data map.
     */
    byte[] convertPhotoBytes();
    String convertPhotoUrl();
    Map<String, Object> convertPhotoAdditional();
    /**
     * Related persons, each as a Patientenkontakt.
     */
    List<Patientenkontakt> convertVertrauteInformation();

    /**
     * Billing recipient: complete name and name parts, contacts, whole address and parts, sex and
     * an organisation id.
     */
    String convertRechnungsempfaengerKompletterName();
    String convertRechnungsempfaengerNamenszusatz();
    String convertRechnungsempfaengerNachname();
    String convertRechnungsempfaengerVorsatzwort();
    String convertRechnungsempfaengerVorname();
    String convertRechnungsempfaengerTitel();
    String convertRechnungsempfaengerSuffix();
    List<KontaktDaten> convertRechnungsempfaengerKontaktdaten();
    Adresse convertRechnungsempfaengerKompletteAdresse();
    String convertRechnungsempfaengerStrasse();
    String convertRechnungsempfaengerHausnummer();
    String convertRechnungsempfaengerAdresszusatz();
    String convertRechnungsempfaengerStadtteil();
    String convertRechnungsempfaengerStadt();
    String convertRechnungsempfaengerBundesland();
    String convertRechnungsempfaengerPostleitzahl();
    String convertRechnungsempfaengerLand();
    Geschlecht convertRechnungsempfaengerGeschlecht();
    String convertRechnungsempfaengerOrganizationId();
    Map<String, Object> convertRechnungsempfaengerAdditional();
    String convertMuttersprache();
    Map<String, Object> convertMutterspracheAdditional();
    /**
     * The GP is read as id, LANR and name, plus extra data.
     */
    String convertHausarztId();
    String convertHausarztLanr();
    String convertHausarztName();
    Map<String, Object> convertHausarztAdditional();
    Boolean convertKostenuebernahmeIgel();
    String convertAktuelleTaetigkeit();
    String convertReligionszugehoerigkeit();
    String convertKommentarfeld();
    String convertAktuellerArbeitgeber();
    String convertStaatsangehoerigkeit();
    /**
     * Insured-data copies of sex, birth date and address, kept apart from the master-data values
     * above.
     */
    Geschlecht convertVersichertendatenGeschlecht();
    Date convertVersichertendatenGeburtsdatum();
    Adresse convertVersichertendatenKompletteAdresse();
    String convertVersichertendatenStrasse();
    String convertVersichertendatenHausnummer();
    String convertVersichertendatenAdresszusatz();
    String convertVersichertendatenStadt();
    String convertVersichertendatenBundesland();
    String convertVersichertendatenPostleitzahl();
    String convertVersichertendatenLand();
    Date convertVersichertendatenAdressePeriodStart();
    Date convertVersichertendatenAdressePeriodEnd();
    Map<String, Object> convertVersichertendatenAdresseAdditional();
    /**
     * Boxed Integer, so a missing care level can be returned as null rather than a number.
     */
    Integer convertPflegegrad();
    Date convertPflegestufeBefristung();
    String convertWohnOrtPrinzip();
    Boolean convertHatAllergie();

    /**
     * String form of the sex for DSTU3 output, next to the Geschlecht value.
     */
    String convertGeschlechtDstu3();
}
