/*
 * Describes a Coverage through getters, each documented with the element it maps to. They cover
 * its identifiers, status, type, subscriber and family insurance, period, payer, card read-out and
 * online check, insured status, reimbursement flags, special groups, paused claims and co-payment
 * exemption. toFhir hands the implementing object to FillKrankenversicherungsverhaeltnis and
 * returns the Coverage it builds. from wraps an existing Coverage in
 * AwsstKrankenversicherungsverhaeltnisReader, which is itself a
 * ConvertKrankenversicherungsverhaeltnis, so a resource read through from can be written again
 * with toFhir. getAwsstProfile reports KRANKENVERSICHERUNGSVERHAELTNIS unless overridden.
 */
package conversion.convertinterface.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSSFHIRKBVDMP;
import constants.codesystem.valueset.KBVVSSFHIRKBVPERSONENGRUPPE;
import constants.codesystem.valueset.KBVVSSFHIRKBVVERSICHERTENSTATUS;
import constants.codesystem.valueset.VersicherungsartDeBasis;

import conversion.fromfhir.patientenakte.AwsstKrankenversicherungsverhaeltnisReader;
import conversion.tofhir.patientenakte.FillKrankenversicherungsverhaeltnis;

import java.util.Date;

import org.hl7.fhir.r4.model.Coverage;

/**
 * Apart from convertIstStatusAktiv, every getter returns an object type (String, Date, Boolean,
 * byte[] or an enum), so each may return null, and callers should check Boolean results before
 * unboxing. The four convertIstKostenerstattung getters are separate Booleans, so each treatment
 * area can be true, false or null on its own. convertOnlinepruefungErrorCode alone returns raw
 * bytes, while the other online check values are Date or String.
 */
public interface ConvertKrankenversicherungsverhaeltnis extends AwsstPatientResource {

  /**
   * <pre>
   * Coverage.identifier:krankenversichertennummer
   * </pre>
   */
  String convertKrankenversichertenID();

  /**
   * <pre>
   * Coverage.identifier:KVK-personenbezogener-teil
   * </pre>
   */
  String convertKvkVersichertennummer();

  /**
   * <pre>
   * Coverage.identifier:versichertennummer-pkv
   * </pre>
   */
  String convertVersichertennummerPkv();

  /**
   * <pre>
   * Coverage.identifier:pseudo-krankenversichertennummer
   * </pre>
   */
  String convertPseudoKrankenversichertennummer();

  /**
   * Primitive and without a mapping comment, it cannot be null, unlike the Boolean getters below.
   * An implementation must therefore decide active or inactive even when the source holds no
   * status.
   */
  boolean convertIstStatusAktiv();

  /**
   * <pre>
   * Coverage.type
   * </pre>
   */
  VersicherungsartDeBasis convertVersicherungsart();

  /**
   * Coverage.subscriber.reference
   */
  String convertHauptversicherterId();

  /**
   * <pre>
   * Coverage.extension:ist-familienversicherung.valueBoolean
   * </pre>
   */
  Boolean convertHauptversicherterIstPatient();

  /**
   * Coverage.extension:familienversicherter-name.valueHumanName*
   */
  String convertHauptversicherterName();

  /**
   * Coverage.extension:familienversicherter-versichertennummer.valueString
   */
  String convertHauptversicherterVersicherennummer();

  /**
   * <pre>
   * Coverage.period.start
   * </pre>
   */
  Date convertStart();

  /**
   * <pre>
   * Coverage.period.end
   * </pre>
   */
  Date convertEnd();

  /**
   * <pre>
   * Coverage.payor.identifier.value
   * </pre>
   */
  String convertKostentraegerIknr();

  /**
   * Coverage.payor.display
   */
  String convertKostentraegerName();

  /**
   * <pre>
   * Coverage.payor.identifier.extensions:wagnisart-ik.valueCoding.code
   * </pre>
   */
  String convertKostentraegerIknrAlternative();

  /**
   * <pre>
   * Coverage.payor.identifier.extensions:alternativer-Kostentraeger.valueReference.identifier.value
   * </pre>
   */
  String convertKostentraegerId();

  /**
   * Coverage.extension:eingelesene-karte.extension:einlesedatum-karte.valueDateTime
   */
  Date convertEinlesedatumKarte();

  /**
   * Coverage.extension:der-onlinepruefung.extension:zeitstempel-der-onlinepruefung.valueDateTime
   */
  Date convertOnlinepruefungZeitstempel();

  /**
   * Coverage.extension:der-onlinepruefung.extension:fehlermeldung-onlinepruefung.valueCoding.code
   */
  String convertOnlinepruefungErgebnis();

  /**
   * Coverage.extension:der-onlinepruefung.extension:fehlercode-onlinepruefung.valueCoding.code
   */
  byte[] convertOnlinepruefungErrorCode();

  /**
   * Coverage.extension:der-onlinepruefung.extension:pruefziffer-fachdienst.valueString
   */
  String convertOnlinePruefungPruefzifferFachdienst();

  /**
   * Coverage.extension:eingelesene-karte.extension:egk-version.valueCoding
   */
  String convertVersionEgk();

  /**
   * Coverage.extension:eingelesene-karte.extension:egk-generation.valueCoding
   */
  String convertGenerationEgk();

  /**
   * Coverage.extension:versichertenstatus.valueCoding.code
   */
  KBVVSSFHIRKBVVERSICHERTENSTATUS convertVersichertenart();

  /**
   * <pre>
   * Coverage.extension:kostenerstattung.extension:patient_darf_wahlleisungsvereinbarung_nicht_unterzeichnen.extension:ambulanter-behandlungsbereich.valueBoolean
   * </pre>
   */
  Boolean convertIstKostenerstattungAerztlicheVersorgnung();

  /**
   * <pre>
   * Coverage.extension:kostenerstattung.extension:patient_darf_wahlleisungsvereinbarung_nicht_unterzeichnen.extension:zahnaerztlicher-behandlungsbereich.valueBoolean
   * </pre>
   */
  Boolean convertIstKostenerstattungZahnaerztlicheVersorgnung();

  /**
   * <pre>
   * Coverage.extension:kostenerstattung.extension:patient_darf_wahlleisungsvereinbarung_nicht_unterzeichnen.extension:stationaerer-behandlungsbereich.valueBoolean
   * </pre>
   */
  Boolean convertIstKostenerstattungStationaererBereich();

  /**
   * <pre>
   * Coverage.extension:kostenerstattung.extension:patient_darf_wahlleisungsvereinbarung_nicht_unterzeichnen.extension:veranlasste-leistungen.valueBoolean
   * </pre>
   */
  Boolean convertIstKostenerstattungVeranlassteLeistungen();

  /**
   * Coverage.extension:wop.valueCoding.code
   */
  String convertWop();

  /**
   * Coverage.extension:person-gruppe.valueCoding.code
   */
  KBVVSSFHIRKBVPERSONENGRUPPE convertBesonderePersonengruppe();

  /**
   * Coverage.extension:dmp.valueCoding.code
   */
  KBVVSSFHIRKBVDMP convertDmp();

  /**
   * Coverage.extension:ruhende-leistungsanspruch.extension:art-des-ruhenden-leistungsanspruchs.valueCoding
   */
  String convertRuhenderLeistungsanspruchArt();

  /**
   * Coverage.extension:ruhende-leistungsanspruch.extension:leistungsanspruch-ruht-seit.valueDate
   */
  Date convertRuhenderLeistungsanspruchBeginn();

  /**
   * Coverage.extension:ruhende-leistungsanspruch.extension:leistungsanspruch-ruht-bis.valueDate
   */
  Date convertRuhenderLeistungsanspruchEnde();

  /**
   * Coverage.extension:zuzahlungsbefreiung.extension:ist-zuzahlungsbefreit.valueBoolean
   */
  Boolean convertIstVonZuzahlungspflichtBefreit();

  /**
   * Coverage.extension:zuzahlungsbefreiung.extension:befreiung-von-der-zuzahlungspflicht-bis.valueDate
   */
  Date convertBefreiungZuzahlungspflichtBis();

  /**
   * Coverage.extension:Zusatzangaben-skt.extension:S-K-T-Angabe.valueString
   */
  String convertSktZusatzangabe();

  /**
   * The profile constant is fixed here, so readers and other implementations share it without
   * repeating it.
   */
  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS;
  }

  /**
   * The override narrows the inherited toFhir to Coverage, so callers need no cast.
   */
  @Override
  default Coverage toFhir() {
    // A new filler is made per call from the implementing object as it stands, so the filler sees
    // whatever the getters return during this call.
    final var filler = new FillKrankenversicherungsverhaeltnis(this);
    return filler.toFhir();
  }

  /**
   * Static factory that hides the reader class; its parameter type admits only a Coverage, so
   * other resource types fail at compile time.
   */
  static ConvertKrankenversicherungsverhaeltnis from(final Coverage res) {
    return new AwsstKrankenversicherungsverhaeltnisReader(res);
  }
}
