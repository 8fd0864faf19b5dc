/*
 * Builds a KBV VoS Kostentraeger profile as a DSTU3 Coverage, reading each value from a
 * ConvertPatientenakteKostentraeger converter. convertForVoS runs the steps in a fixed order: id,
 * extensions, identifiers, status, type, subscriber, beneficiary, period and payor. Each step
 * writes into the shared kostentraegerDstu3 field, which convertForVoS then returns. Most steps
 * act only when version is 3, but the period and payor steps run for every version. A missing
 * required value does not stop the conversion; it is added as a message to errors, and getErrors
 * should be read after convertForVoS because its identifier check depends on state set during
 * conversion.
 */
package conversion.vos.tofhir;

import ca.uhn.fhir.model.api.TemporalPrecisionEnum;

import conversion.vos.interfacesVoS.ConvertPatientenakteKostentraeger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.dstu3.model.CodeType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.Coverage;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.DateType;
import org.hl7.fhir.dstu3.model.Extension;
import org.hl7.fhir.dstu3.model.Identifier;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.exceptions.FHIRException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;

/**
 * Klasse zum Konvertieren des von der Schnittstelle erhaltenen Kostentraeger-Objekts zu einem
 * FHIR Kostentraeger
 */
public class FillPatientenakteKostentraeger extends FillVoSResource<Coverage> {
  /**
   * R4 resource that only addId writes to, and only when version is not 3; convertForVoS returns
   * the DSTU3 resource below.
   */
  private org.hl7.fhir.r4.model.Coverage kostentraeger = new org.hl7.fhir.r4.model.Coverage();
  private org.hl7.fhir.dstu3.model.Coverage kostentraegerDstu3 =
      new org.hl7.fhir.dstu3.model.Coverage();
  /**
   * Selects the output branch; every step except period and payor does nothing unless this is 3,
   * the value the one-argument constructor passes.
   */
  private int version = 0;
  /**
   * Only the value 1 adds the ruhenderLeistungsanspruch sub-extension to the protected GKV group.
   */
  private int berechtigung = 1; // 0 = Pflichtfelder 1 = alle Felder
  /**
   * Set to true once convertVersichertenID or convertKVKVersichertennummer writes an identifier;
   * read by convertIdentifier and getErrors.
   */
  private Boolean identifierBool = false;
  private ConvertPatientenakteKostentraeger converter;
  private List<String> informations = new ArrayList<String>();
  /**
   * One message per missing or invalid value, appended by the step that found it.
   */
  private List<String> errors = new ArrayList<String>();

  /**
   * Adds the missing-identifier message lazily and at most once across repeated calls, so it
   * reflects identifierBool as convertForVoS left it; calling this before conversion reports the
   * identifier as missing even if one would be written.
   */
  public List<String> getErrors() {
    if (!identifierBool && !this.errors.contains("Keine VersichertenID oder KVKnummer angegeben")) {
      this.errors.add("Keine VersichertenID oder KVKnummer angegeben");
    } 
    return errors;
  }

  public List<String> getInformations() {
    return informations;
  }

  private static final Logger LOG = LoggerFactory.getLogger(FillPatientenakteKostentraeger.class);

  /**
   * The converter also goes to the superclass; version and berechtigung only decide which steps
   * and sub-extensions run.
   */
  public FillPatientenakteKostentraeger(ConvertPatientenakteKostentraeger converter, int version,
      int berechtigung) {
    super(converter);
    this.berechtigung = berechtigung;
    this.version = version;
    this.converter = converter;

    LOG.debug("ghere");


  }

  /**
   * Defaults berechtigung to 1, so all fields are filled, including ruhenderLeistungsanspruch.
   */
  public FillPatientenakteKostentraeger(ConvertPatientenakteKostentraeger converter, int version) {
    this(converter, version, 1);
  }

  /**
   * Defaults to version 3, the only version for which extensions, identifiers, status, type and
   * references are written.
   */
  public FillPatientenakteKostentraeger(ConvertPatientenakteKostentraeger converter) {
    this(converter, 3);
  }

  /**
   * Konvertierung zum FHIR KoSTentraeger
   * 
   * @return FHIR Koestentraeger
   */
  public Coverage convertForVoS() {
    this.kostentraegerDstu3.getMeta().addProfile(
        "https://fhir.kbv.de/StructureDefinition/74_PR_VoS_Kostentraeger|1.10.010");
    // Each step writes into kostentraegerDstu3 and may append to errors; convertIdentifier sets
    // the flag that getErrors later checks.
    addId();
    convertExtension();
    convertIdentifier();
    convertStatus();
    convertType();
    convertSubscriber();
    convertBeneficiary();
    convertPeriod();
    convertPayor();
    return kostentraegerDstu3;
  }

  /**
   * Methode zum Setzen der Kostentraeger Id
   */
  protected void addId() {
    // Example: an id of 42 becomes 42 on the DSTU3 resource for version 3, and Kostentraeger42 on
    // the R4 resource for any other version.
    String id = converter.convertId();
    String finalId = "Kostentraeger" + id;
    if (version == 3) {
      kostentraegerDstu3.setId(id);
    } else {
      kostentraeger.setId(finalId);
    }
  }

  /**
   * Methode um Extension Objekt zu erzeugen
   */
  private void convertExtension() {
    if (version == 3) {
      convertEinlesedatumKarte();
      // The two GKV extension groups are added only when the type code is exactly GKV; the card
      // read date and the SKT extension are added for any type.
      if (converter.convertVersicherungsartCode().equals("GKV")) {
        convertGKVZusatzInfoGeschuetzt();
        convertGKVZusatzInfoAllgemein();
      }
      convertSKTZusatzangabe();
    }
  }

  private void convertEinlesedatumKarte() {
    if (version == 3) {
      Date einleseDatum = converter.convertEinlesedatumKarte();
      if (einleseDatum != null) {
        Extension ext = new Extension();
        ext.setUrl("http://fhir.de/StructureDefinition/gkv/einlesedatum-karte/0.2");
        DateTimeType dt = new DateTimeType();
        dt.setValue(einleseDatum);
        ext.setValue(dt);
        kostentraegerDstu3.addExtension(ext);
      }
    }
  }

  private void convertGKVZusatzInfoGeschuetzt() {
    if (version == 3) {
      Extension extParent = new Extension();
      extParent.setUrl("http://fhir.de/StructureDefinition/gkv/zusatzinfos-geschuetzt/0.2");
      extParent.addExtension(getBesonderePersonengruppe());
      extParent.addExtension(getDmpKennzeichnung());
      // berechtigung 0 means mandatory fields only, so this optional sub-extension is left out.
      if (berechtigung == 1) {
        extParent.addExtension(RuhenderLeistungsanspruch());
      }
      extParent.addExtension(getZuzahlungsstatus());
      extParent.addExtension(getSelektivVertraege());
      kostentraegerDstu3.addExtension(extParent);
    }
  }

  /**
   * Only null counts as missing here, so an empty string still yields an extension with an empty
   * code; for null, a message is recorded in errors and null is returned to the caller.
   */
  private Extension getBesonderePersonengruppe() {

    String value = converter.convertbesonderePersonengruppe();
    if (value != null) {
      Extension ext = new Extension();
      ext.setUrl("besonderePersonengruppe");
      CodeType st = new CodeType();
      st.setValue(value);
      ext.setValue(st);
      return ext;
    } else {
      this.errors.add("keine besondere Personengruppe angegeben");
      return null;
    }
  }

  /**
   * Same null handling as getBesonderePersonengruppe, with its own error message.
   */
  private Extension getDmpKennzeichnung() {
    String value = converter.convertDmpKennzeichnung();
    if (value != null) {
      Extension ext = new Extension();
      ext.setUrl("dmpKennzeichnung");
      CodeType st = new CodeType();
      st.setValue(converter.convertDmpKennzeichnung());
      ext.setValue(st);
      return ext;
    } else {
      this.errors.add("keine DMP Kennzeichnung angegeben");
      return null;
    }

  }

  /**
   * The art code decides whether the group exists. When art is null or empty, null is returned and
   * no error is recorded. Otherwise beginn and ende are added next to art as date values, whatever
   * they hold.
   */
  private Extension RuhenderLeistungsanspruch() {
    Extension extParent = new Extension();
    extParent.setUrl("ruhenderLeistungsanspruch");

    Date beginn = converter.convertRuhenderLeistungsanspruchBeginn();
    Date ende = converter.convertRuhenderLeistungsanspruchEnde();
    String art = converter.convertRuhenderLeistungsanspruchArt();
    if (!NullOrEmptyUtil.isNullOrEmpty(art)) {
      Extension extBeginn = new Extension();
      extBeginn.setUrl("beginn");
      DateType dtBeginn = new DateType();
      dtBeginn.setValue(beginn);
      extBeginn.setValue(dtBeginn);
      extParent.addExtension(extBeginn);

      Extension extEnde = new Extension();
      extEnde.setUrl("ende");
      DateType dtEnde = new DateType();
      dtEnde.setValue(ende);
      extEnde.setValue(dtEnde);
      extParent.addExtension(extEnde);

      Extension extArt = new Extension();
      extArt.setUrl("art");
      CodeType st = new CodeType();
      st.setValue(art);
      extArt.setValue(st);
      extParent.addExtension(extArt);

      return extParent;
    } else {
      return null;
    }

  }

  /**
   * A non-empty status yields a group holding status and gueltigBis; a null or empty status
   * returns null without recording an error.
   */
  private Extension getZuzahlungsstatus() {
    Extension extParent = new Extension();
    extParent.setUrl("zuzahlungsstatus");

    String status = converter.convertZuzahlungsstatus();
    Date gueltigBis = converter.convertZuzahlungsstatusGueltigBis();
    if (status != null && !status.isEmpty()) {
      Extension extStatus = new Extension();
      extStatus.setUrl("status");
      CodeType st = new CodeType();
      st.setValue(status);
      extStatus.setValue(st);
      extParent.addExtension(extStatus);

      Extension extGueltigBis = new Extension();
      extGueltigBis.setUrl("gueltigBis");
      DateType dtGueltigBis = new DateType();
      dtGueltigBis.setValue(gueltigBis);
      extGueltigBis.setValue(dtGueltigBis);
      extParent.addExtension(extGueltigBis);

      return extParent;
    } else {
      return null;
    }
  }

  /**
   * Unlike the other getters, this one always returns the parent extension. It adds only the
   * children whose value is neither null nor empty, so the parent can end up with no children.
   */
  private Extension getSelektivVertraege() {
    Extension extParent = new Extension();
    extParent.setUrl("selektivvertraege");

    String aeztlich = converter.convertSelektivvertraegeAerztlich();
    String zahnaeztlich = converter.convertSelektivvertraegeZahnAerztlich();
    String art = converter.convertSelektivvertraegeArt();

    if (!NullOrEmptyUtil.isNullOrEmpty(aeztlich)) {
      Extension extAerztlich = new Extension();
      extAerztlich.setUrl("aerztlich");
      CodeType st = new CodeType();
      st.setValue(aeztlich);
      extAerztlich.setValue(st);
      extParent.addExtension(extAerztlich);
    }

    if (!NullOrEmptyUtil.isNullOrEmpty(zahnaeztlich)) {
      Extension extZahnaerztlich = new Extension();
      extZahnaerztlich.setUrl("zahnaerztlich");
      CodeType st = new CodeType();
      st.setValue(zahnaeztlich);
      extZahnaerztlich.setValue(st);
      extParent.addExtension(extZahnaerztlich);
    }

    if (!NullOrEmptyUtil.isNullOrEmpty(art)) {
      Extension extArt = new Extension();
      extArt.setUrl("art");
      CodeType st = new CodeType();
      st.setValue(art);
      extArt.setValue(st);
      extParent.addExtension(extArt);
    }
    return extParent;
  }

  /**
   * Fills the zusatzinfos-allgemein group; of its three getters, only getVersichertenArt records
   * an error when its value is missing.
   */
  private void convertGKVZusatzInfoAllgemein() {
    if (version == 3) {
      Extension extParent = new Extension();
      extParent.setUrl("http://fhir.de/StructureDefinition/gkv/zusatzinfos-allgemein/0.2");
      extParent.addExtension(getVersichertenArt());
      extParent.addExtension(getWop());
      extParent.addExtension(getKostenerstattung());
      kostentraegerDstu3.addExtension(extParent);
    }
  }

  private Extension getVersichertenArt() {

    String VersichertenArt = converter.convertVersichertenart();
    if (VersichertenArt != null) {
      Extension ext = new Extension();
      ext.setUrl("versichertenart");
      CodeType st = new CodeType();
      st.setValue(VersichertenArt);
      ext.setValue(st);
      return ext;
    } else {
      this.errors.add("keine Versichertenart angegeben");
      return null;
    }
  }

  /**
   * A null value returns null without an error; an empty string is still written as a code.
   */
  private Extension getWop() {
    // Wohnortprinzip
    String Wop = converter.convertWop();
    if (Wop != null) {
      Extension ext = new Extension();
      ext.setUrl("wop");
      CodeType st = new CodeType();
      st.setValue(Wop);
      ext.setValue(st);
      return ext;
    } else {
      return null;
    }
  }

  /**
   * Always returns the kostenerstattung parent, with one child code for each non-empty value, in
   * the fixed order aerztlich, zahnaerztlich, stationaer, veranlasst.
   */
  private Extension getKostenerstattung() {

    Extension extParent = new Extension();
    extParent.setUrl("kostenerstattung");

    String aeztlicheVorsorge = converter.convertKostenerstattungAerztlicheVorsorge();
    String zahnaeztlicheVorsorge = converter.convertKostenerstattungZahnAerztlicheVorsorge();
    String stationaereBereich = converter.convertKostenerstattungStationaereBereich();
    String veranlassteLeistungen = converter.convertKostenerstattungVeranlassteLeistung();

    if (!NullOrEmptyUtil.isNullOrEmpty(aeztlicheVorsorge)) {
      Extension ext = new Extension();
      ext.setUrl("aerztlicheVersorgung");
      CodeType st = new CodeType();
      st.setValue(aeztlicheVorsorge);
      ext.setValue(st);
      extParent.addExtension(ext);
    }

    if (!NullOrEmptyUtil.isNullOrEmpty(zahnaeztlicheVorsorge)) {
      Extension ext = new Extension();
      ext.setUrl("zahnaerztlicheVersorgung");
      CodeType st = new CodeType();
      st.setValue(zahnaeztlicheVorsorge);
      ext.setValue(st);
      extParent.addExtension(ext);
    }

    if (!NullOrEmptyUtil.isNullOrEmpty(stationaereBereich)) {
      Extension ext = new Extension();
      ext.setUrl("stationaererBereich");
      CodeType st = new CodeType();
      st.setValue(stationaereBereich);
      ext.setValue(st);
      extParent.addExtension(ext);
    }

    if (!NullOrEmptyUtil.isNullOrEmpty(veranlassteLeistungen)) {
      Extension ext = new Extension();
      ext.setUrl("veranlassteLeistungen");
      CodeType st = new CodeType();
      st.setValue(veranlassteLeistungen);
      ext.setValue(st);
      extParent.addExtension(ext);
    }

    return extParent;
  }

  /**
   * Added as a top-level extension only when the converter returns a non-null code.
   */
  private void convertSKTZusatzangabe() {
    if (version == 3) {
      String SKTZusatzangabe = converter.convertSKTZusatzangabe();
      if (SKTZusatzangabe != null) {
        Extension ext = new Extension();
        ext.setUrl("http://fhir.de/StructureDefinition/kbv/skt-zusatzangabe/0.2");
        CodeType st = new CodeType();
        st.setValue(SKTZusatzangabe);
        ext.setValue(st);
        kostentraegerDstu3.addExtension(ext);
      }
    }
  }

  /**
   * The KVK number is a fallback that is read only when no VersichertenID was written, so this
   * method adds at most one of the two identifiers.
   */
  private void convertIdentifier() {
    if (version == 3) {
      convertVersichertenID();
      if (!identifierBool) {
        convertKVKVersichertennummer();
      }
    }
  }

  private void convertVersichertenID() {
    if (version == 3) {
      if (converter.convertVersichertenID() != null) {
        Identifier versichertenID = new Identifier();
        versichertenID.setSystem("http://fhir.de/NamingSystem/gkv/kvid-10");
        versichertenID.setValue(converter.convertVersichertenID());
        kostentraegerDstu3.addIdentifier(versichertenID);
        identifierBool = true;
      }
    }
  }

  private void convertKVKVersichertennummer() {
    if (version == 3) {
      if (converter.convertKVKVersichertennummer() != null) {
        Identifier versichertenNummer = new Identifier();
        versichertenNummer.setSystem("http://fhir.de/NamingSystem/gkv/kvk-versichertennummer");
        versichertenNummer.setValue(converter.convertKVKVersichertennummer());
        kostentraegerDstu3.addIdentifier(versichertenNummer);
        identifierBool = true;
      }
    }
  }

  private void convertStatus() {
    if (version == 3) {
      if (converter.convertStatus() != null) {
        CodeType st = new CodeType();
        st.setValue(converter.convertStatus());
        // fromCode throws for any code it does not know. Both null and an unknown code are
        // recorded as an error.
        try {
          kostentraegerDstu3.setStatus(Coverage.CoverageStatus.fromCode(converter.convertStatus()));
        } catch (FHIRException e) {
          this.errors.add("unbekannter Status angegeben: " + converter.convertStatus());
        }
      } else {
        this.errors.add("kein Status angegeben");
      }
    }
  }

  /**
   * Copies the converter's system, version, code and display into a single coding as they are;
   * userSelected is set only when the converter supplies a value, and is absent otherwise.
   */
  private void convertType() {
    if (version == 3) {
      CodeableConcept type = new CodeableConcept();
      Coding typeCoding = new Coding();
      typeCoding.setSystem(converter.convertVersicherungsartSystem());
      typeCoding.setVersion(converter.convertVersicherungsartVersion());
      typeCoding.setCode(converter.convertVersicherungsartCode());
      typeCoding.setDisplay(converter.convertVersicherungsartDisplay());
      if (converter.convertVersicherungsartUserSelected() != null) {
        typeCoding.setUserSelected(converter.convertVersicherungsartUserSelected());
      }

      type.addCoding(typeCoding);
      kostentraegerDstu3.setType(type);
    }


  }

  /**
   * A missing main insured person is recorded as an error, whereas a missing beneficiary in
   * convertBeneficiary is skipped without a message.
   */
  private void convertSubscriber() {
    if (version == 3) {
      Reference ref = new Reference();
      if (converter.convertIdHauptversicherten() != null) {
        ref.setReference("Patient/" + converter.convertIdHauptversicherten());
        kostentraegerDstu3.setSubscriber(ref);
      } else {
        this.errors.add("kein Patient angegeben");
      }
    }
  }

  private void convertBeneficiary() {
    if (version == 3) {
      Reference ref = new Reference();
      if (converter.convertIdVersicherter() != null) {
        ref.setReference("Patient/" + converter.convertIdVersicherter());
        kostentraegerDstu3.setBeneficiary(ref);
      }
    }
  }

  /**
   * Runs without a version check; start and end are set independently, each at day precision so
   * that only the date part is kept.
   */
  private void convertPeriod() {
    if (converter.convertAnfang() != null) {
      kostentraegerDstu3.getPeriod().setStart(converter.convertAnfang(), TemporalPrecisionEnum.DAY);
    }
    if (converter.convertEnde() != null) {
      kostentraegerDstu3.getPeriod().setEnd(converter.convertEnde(), TemporalPrecisionEnum.DAY);
    }
  }

  // Kostentraeger ueber die IK-Nummer; der Anzeigename kommt in das Display-Feld des Payors
  private void convertPayor() {
    // The payor entry is created before the IK number is checked, so a payor with an empty
    // identifier stays on the resource when the number is missing; getPayorFirstRep below resolves
    // to this entry because this is the only place a payor is added.
    Identifier identifier = kostentraegerDstu3.addPayor().getIdentifier();
    if (converter.convertPayorValue() != null) {
      identifier.setSystem("http://fhir.de/NamingSystem/arge-ik/iknr");
      identifier.setValue(converter.convertPayorValue());

      kostentraegerDstu3.getPayorFirstRep().setDisplay(converter.convertPayorDisplay());
    } else {
      this.errors.add("Keine Institutskennzeichen-Nummer angegeben");
    }
  }

}
