/*
 * Reads a FHIR ServiceRequest into ConvertKrankenbefoerderung42019. The constructor calls
 * convertFromFhir. That method first gathers three lookups from the resource: category codes,
 * reasonCode concepts keyed by their Hauptleistung code, and performerType codes. It also fetches
 * the options extension. It then sets each form box by testing one of those lookups for a fixed
 * code. readOccurrence fills the treatment dates and weekly count from a Timing. collectCodes and
 * readText are the helpers behind the lookups. The getters return the fields unchanged, and
 * toString encodes the reader via ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp;
import constants.codesystem.codesystem.KBVCSAWKrankenbefoerderungHauptleistung;
import constants.codesystem.codesystem.KBVCSAWKrankenbefoerderungKategorie42019;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderung42019;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.Timing;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

/**
 * Konvertiert das Profil {@link AwsstProfile.KRANKENBEFOERDERUNG_42019} in ein
 * Interface {@link ConvertKrankenbefoerderung42019}.
 *
 */
public class AwsstKrankenbefoerderung42019Reader extends AwsstResourceReader<ServiceRequest>
    implements ConvertKrankenbefoerderung42019 {

  /**
   * Holds Timing.repeat.frequency as read. It is null when the occurrence is not a Timing or has
   * no frequency.
   */
  private Integer anzahlProWoche;
  private Date ausstellungsdatum;
  private String begegnungId;
  /**
   * Text of the first note only.
   */
  private String begruendungSonstiges;
  private Date behandlungstagBisVoraussichtlich;
  private Date behandlungstagVom;
  private String betriebsstaetteInfo;
  /**
   * Id of the first performer reference; betriebsstaetteInfo holds the display of the same
   * reference.
   */
  private String betriebstaetteId;
  private String genehmigungspflichtigeFahrtBegruendung;
  /**
   * ICD-10 codes from the ICD10 extensions, in extension order and without repeats.
   */
  private Set<String> icd10Codes;
  /**
   * The boxes of the form are read as true or false. Only the option flags (Rollstuhl,
   * Tragestuhl, liegend) are null when the resource does not state them.
   */
  private Boolean istAndereBefoerderungsmittel;
  private Boolean istArbeitsunfallOderBerufskrankheit;
  /**
   * A String, not a flag: the text of the ANDERER_GRUND reasonCode. It is null when that reason is
   * absent or has no text.
   */
  private String istGenehmigungsfreieFahrtAndererGrund;
  private Boolean istGenehmigungspflichtigMerkezeichen;
  private Boolean istGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung;
  private Boolean istGenehmigungspflichtigVergleichbarerAusnahmefall;
  private Boolean istGenehmigungspflichtigeFahrtAndererGrund;
  private Boolean istGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie;
  private Boolean istKrankenhausVollOderTeilstationaer;
  private Boolean istKrankenhausVorOderNachstationaer;
  private Boolean istKrankentransport;
  private Boolean istLiegend;
  private Boolean istNotartzwagen;
  private Boolean istRettungswagen;
  private Boolean istRollstuhlNotwendig;
  private Boolean istTaxiOderMietwagen;
  private Boolean istTragestuhlNotwendig;
  private Boolean istUnfallOderUnfallfolge;
  private Boolean istVersorgungsleiden;
  /**
   * Read from the options extension; null when that extension is missing.
   */
  private String ktwBegruendung;
  private String patientId;
  /**
   * The performerType's text, read whether or not the SONSTIGE code is present.
   */
  private String sonstigesBefoerderungsmittelText;

  public AwsstKrankenbefoerderung42019Reader(final ServiceRequest resource) {
    super(resource, AwsstProfile.KRANKENBEFOERDERUNG_42019);
    convertFromFhir();
  }

  @Override
  public Integer convertAnzahlProWoche() {
    return anzahlProWoche;
  }

  @Override
  public Date convertAusstellungsdatum() {
    return ausstellungsdatum;
  }

  @Override
  public String convertBegegnungId() {
    return begegnungId;
  }

  @Override
  public String convertBegruendungSonstiges() {
    return begruendungSonstiges;
  }

  @Override
  public Date convertBehandlungstagBisVoraussichtlich() {
    return behandlungstagBisVoraussichtlich;
  }

  @Override
  public Date convertBehandlungstagVom() {
    return behandlungstagVom;
  }

  @Override
  public String convertBetriebsstaetteInfo() {
    return betriebsstaetteInfo;
  }

  @Override
  public String convertBetriebstaetteId() {
    return betriebstaetteId;
  }

  @Override
  public String convertGenehmigungspflichtigeFahrtBegruendung() {
    return genehmigungspflichtigeFahrtBegruendung;
  }

  @Override
  public Set<String> convertIcd10Codes() {
    return icd10Codes;
  }

  @Override
  public Boolean convertIstAndereBefoerderungsmittel() {
    return istAndereBefoerderungsmittel;
  }

  @Override
  public Boolean convertIstArbeitsunfallOderBerufskrankheit() {
    return istArbeitsunfallOderBerufskrankheit;
  }

  @Override
  public String convertIstGenehmigungsfreieFahrtAndererGrund() {
    return istGenehmigungsfreieFahrtAndererGrund;
  }

  @Override
  public Boolean convertIstGenehmigungspflichtigMerkezeichen() {
    return istGenehmigungspflichtigMerkezeichen;
  }

  @Override
  public Boolean convertIstGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung() {
    return istGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung;
  }

  @Override
  public Boolean convertIstGenehmigungspflichtigVergleichbarerAusnahmefall() {
    return istGenehmigungspflichtigVergleichbarerAusnahmefall;
  }

  @Override
  public Boolean convertIstGenehmigungspflichtigeFahrtAndererGrund() {
    return istGenehmigungspflichtigeFahrtAndererGrund;
  }

  @Override
  public Boolean convertIstGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie() {
    return istGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie;
  }

  @Override
  public Boolean convertIstKrankenhausVollOderTeilstationaer() {
    return istKrankenhausVollOderTeilstationaer;
  }

  @Override
  public Boolean convertIstKrankenhausVorOderNachstationaer() {
    return istKrankenhausVorOderNachstationaer;
  }

  @Override
  public Boolean convertIstKrankentransport() {
    return istKrankentransport;
  }

  @Override
  public Boolean convertIstLiegend() {
    return istLiegend;
  }

  @Override
  public Boolean convertIstNotartzwagen() {
    return istNotartzwagen;
  }

  @Override
  public Boolean convertIstRettungswagen() {
    return istRettungswagen;
  }

  @Override
  public Boolean convertIstRollstuhlNotwendig() {
    return istRollstuhlNotwendig;
  }

  @Override
  public Boolean convertIstTaxiOderMietwagen() {
    return istTaxiOderMietwagen;
  }

  @Override
  public Boolean convertIstTragestuhlNotwendig() {
    return istTragestuhlNotwendig;
  }

  @Override
  public Boolean convertIstUnfallOderUnfallfolge() {
    return istUnfallOderUnfallfolge;
  }

  @Override
  public Boolean convertIstVersorgungsleiden() {
    return istVersorgungsleiden;
  }

  @Override
  public String convertKtwBegruendung() {
    return ktwBegruendung;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public String convertSonstigesBefoerderungsmittelText() {
    return sonstigesBefoerderungsmittelText;
  }

  /**
   * Reads the elements that ConvertKrankenbefoerderung42019 names. Every call overwrites all 32
   * fields, so a second call replaces all earlier values. A box of the form is true when its
   * category, reasonCode or performerType code is present, else false.
   */
  public void convertFromFhir() {
    // Codes of all codings of all categories, whatever their coding system. Because this is a set,
    // a repeated code counts once.
    Set<String> kategorien = collectCodes(res.getCategory());
    // Keyed by each reasonCode's code so that readText can get back the concept's text. When two
    // reasonCodes give the same key, the later one replaces the earlier.
    Map<String, CodeableConcept> gruende = new HashMap<>();
    for (CodeableConcept reasonCode : res.getReasonCode()) {
      gruende.put(CodeableConceptUtil.retrieveCode(reasonCode, KBVCSAWKrankenbefoerderungHauptleistung.getSystemUrl()), reasonCode);
    }
    // An absent performerType comes back from HAPI as an empty concept, so List.of gets an element
    // and the set is then empty.
    Set<String> befoerderungsmittel = collectCodes(List.of(res.getPerformerType()));
    // Null when the resource has no extension with the options URL. The three option flags and
    // ktwBegruendung below test for this.
    Extension optionen = res.getExtensionByUrl(AwsstExtensionUrls.AWKrankenbefoerderung42019.OPTIONEN.getUrl());

    ausstellungsdatum = res.getAuthoredOn();
    begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
    begruendungSonstiges = res.hasNote() ? res.getNoteFirstRep().getText() : null;
    readOccurrence();
    // Both performer fields check hasPerformer first, because getPerformerFirstRep would otherwise
    // add an empty performer entry to the resource.
    betriebsstaetteInfo = res.hasPerformer() ? res.getPerformerFirstRep().getDisplay() : null;
    betriebstaetteId = res.hasPerformer() ? AwsstReference.fromReference(res.getPerformerFirstRep()).findId() : null;
    // Only extensions whose value is a Coding count; others are skipped. LinkedHashSet keeps
    // first-seen order and drops repeats, so codes X, Y, X give [X, Y].
    icd10Codes = res.getExtensionsByUrl(AwsstExtensionUrls.AWKrankenbefoerderung42019.ICD10.getUrl()).stream()
        .filter(extension -> extension.getValue() instanceof Coding)
        .map(extension -> ((Coding) extension.getValue()).getCode())
        .collect(Collectors.toCollection(LinkedHashSet::new));

    // A category box is true when its code occurs in any category coding, whichever system that
    // coding names.
    istUnfallOderUnfallfolge = kategorien.contains(KBVCSAWKrankenbefoerderungKategorie42019.UNFALL_UNFALLFOLGE.getCode());
    istArbeitsunfallOderBerufskrankheit = kategorien.contains(KBVCSAWKrankenbefoerderungKategorie42019.ARBEITSUNFALL_BERUFSKRANKHEIT.getCode());
    istVersorgungsleiden = kategorien.contains(KBVCSAWKrankenbefoerderungKategorie42019.VERSORGUNGSLEIDEN.getCode());

    // Each reason box tests whether gruende has the key. A resource with none of these reasons
    // gives false for each box, never null.
    istKrankenhausVollOderTeilstationaer = gruende.containsKey(KBVCSAWKrankenbefoerderungHauptleistung.KRANKENHAUS_VOLL_ODER_TEILSTATIONAER.getCode());
    istKrankenhausVorOderNachstationaer = gruende.containsKey(KBVCSAWKrankenbefoerderungHauptleistung.KRANKENHAUS_VOR_ODER_NACHSTATIONAER.getCode());
    // The ANDERER_GRUND reason supplies text rather than a flag; readText returns null when the
    // reason is absent.
    istGenehmigungsfreieFahrtAndererGrund = readText(gruende, KBVCSAWKrankenbefoerderungHauptleistung.ANDERER_GRUND);
    istGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie = gruende.containsKey(KBVCSAWKrankenbefoerderungHauptleistung.DIALYSE_CHEMO_STRAHLENTHERAPIE.getCode());
    istGenehmigungspflichtigVergleichbarerAusnahmefall = gruende.containsKey(
        KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_VERGLEICHBARER_AUSNAHMEFALL.getCode());
    istGenehmigungspflichtigMerkezeichen = gruende.containsKey(
        KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SCHWERBEHINDERTENAUSWEIS_MIT_MERKZEICHEN.getCode());
    istGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung = gruende.containsKey(
        KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SONSTIGE.getCode());
    // For AMBULANTE_BEHANDLUNG_SONSTIGE, both the flag here and the reason text on the next line
    // come from the same map entry.
    istGenehmigungspflichtigeFahrtAndererGrund = gruende.containsKey(KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_SONSTIGE.getCode());
    genehmigungspflichtigeFahrtBegruendung = readText(gruende, KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_SONSTIGE);

    // The transport boxes test performerType codes. Several can be true at once when the concept
    // carries several codings.
    istTaxiOderMietwagen = befoerderungsmittel.contains(KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.TAXI_MIETWAGEN.getCode());
    istKrankentransport = befoerderungsmittel.contains(KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.KRANKENTRANSPORT.getCode());
    istRettungswagen = befoerderungsmittel.contains(KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.RETTUNGSWAGEN.getCode());
    istNotartzwagen = befoerderungsmittel.contains(KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.NOTARZTWAGEN.getCode());
    istAndereBefoerderungsmittel = befoerderungsmittel.contains(KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp.SONSTIGE.getCode());
    // Read from the same performerType; an absent text gives null.
    sonstigesBefoerderungsmittelText = res.getPerformerType().getText();

    // Each option is read from a sub-extension of optionen, so optionen is tested for null before
    // every read.
    istRollstuhlNotwendig = optionen == null ? null
        : ExtensionUtil.readBooleanExtension(optionen, AwsstExtensionUrls.AWKrankenbefoerderung42019.OPTIONEN_ROLLSTUHL.getUrl());
    istTragestuhlNotwendig = optionen == null ? null
        : ExtensionUtil.readBooleanExtension(optionen, AwsstExtensionUrls.AWKrankenbefoerderung42019.OPTIONEN_TRAGESTUHL.getUrl());
    istLiegend = optionen == null ? null
        : ExtensionUtil.readBooleanExtension(optionen, AwsstExtensionUrls.AWKrankenbefoerderung42019.OPTIONEN_LIEGEND.getUrl());
    // The KTW reason is a string sub-extension of the same options extension.
    ktwBegruendung = optionen == null ? null
        : ExtensionUtil.readStringExtension(optionen, AwsstExtensionUrls.AWKrankenbefoerderung42019.OPTIONEN_KTW_BEGRUENDUNG.getUrl());

    // The patient id comes from subject, as in the observation readers.
    patientId = AwsstReference.fromReference(res.getSubject()).findId();
  }

  /**
   * The treatment days are the bounds of the occurrence timing, the weekly count its frequency.
   */
  private void readOccurrence() {
    // All three are cleared first. A repeated call, or an occurrence that is not a Timing, then
    // leaves no earlier values behind.
    anzahlProWoche = null;
    behandlungstagVom = null;
    behandlungstagBisVoraussichtlich = null;
    // A dateTime occurrence, a Period occurrence or no occurrence leaves all three fields null.
    // The instanceof test also covers a null occurrence.
    if (res.getOccurrence() instanceof Timing) {
      Timing.TimingRepeatComponent repeat = ((Timing) res.getOccurrence()).getRepeat();
      // getFrequency returns a plain int that is 0 when unset, so hasFrequency keeps an absent
      // count null. A frequency of 3 gives anzahlProWoche 3. Only frequency is read; period and
      // periodUnit are not.
      if (repeat.hasFrequency()) {
        anzahlProWoche = repeat.getFrequency();
      }
      // Only a Period bound gives the dates; a Duration or Range bound leaves both null. A Period
      // with a start but no end gives behandlungstagVom and a null end date.
      if (repeat.getBounds() instanceof Period) {
        Period period = (Period) repeat.getBounds();
        behandlungstagVom = period.getStart();
        behandlungstagBisVoraussichtlich = period.getEnd();
      }
    }
  }

  /**
   * Flattens every coding of every concept into one set of codes and ignores their systems. A
   * concept with no codings adds nothing, and an empty list gives an empty set.
   */
  private static Set<String> collectCodes(List<CodeableConcept> concepts) {
    return concepts.stream()
        .flatMap(concept -> concept.getCoding().stream())
        .map(Coding::getCode)
        .collect(Collectors.toSet());
  }

  /**
   * Returns the text of the reasonCode stored under the given reason's code. It returns null when
   * that reason is absent, and also when the reason is present but has no text.
   */
  private static String readText(Map<String, CodeableConcept> gruende, KBVCSAWKrankenbefoerderungHauptleistung grund) {
    CodeableConcept reasonCode = gruende.get(grund.getCode());
    return reasonCode == null ? null : reasonCode.getText();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeKrankenbefoerderung42019(this);
  }

}
