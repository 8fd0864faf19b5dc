/*
 * Declares the fields of a patient transport order of form version 4.2019 as typed getters, each
 * tagged with the ServiceRequest path it maps to. The tick boxes map to category, reasonCode and
 * performerType. The treatment series maps to occurrenceTiming. Writing goes through toFhir, which
 * hands this object to FillKrankenbefoerderung42019. Reading goes through from, which wraps an
 * existing ServiceRequest in a generated reader typed as this interface, so both directions share
 * the same getters.
 */
package conversion.convertinterface.patientenakte.muster;

import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ServiceRequestBaseInterface;
import conversion.fromfhir.generated.AwsstKrankenbefoerderung42019Reader;
import conversion.tofhir.patientenakte.muster.FillKrankenbefoerderung42019;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Transport order after the form of 4.2019 as a ServiceRequest. The flags stand for the boxes of
 * the form: a flag is true when its category, reasonCode or performerType code is present.
 */
public interface ConvertKrankenbefoerderung42019 extends ServiceRequestBaseInterface {

  /**
   * Boxed Boolean, so an implementation may return null besides true and false; the name after the
   * colon is the category slice this box stands for.
   */
  @FhirHierarchy("ServiceRequest.category:Unfall_Unfallfolge")
  Boolean convertIstUnfallOderUnfallfolge();

  /**
   * Same category element as the accident flag, told apart only by its slice name; the flags are
   * separate getters, so more than one may be true.
   */
  @FhirHierarchy("ServiceRequest.category:Arbeitsunfall_Berufskrankheit")
  Boolean convertIstArbeitsunfallOderBerufskrankheit();

  /**
   * Like the other two flags, this maps to category, not reasonCode.
   */
  @FhirHierarchy("ServiceRequest.category:Versorgungsleiden")
  Boolean convertIstVersorgungsleiden();

  /**
   * java.util.Date holds an instant, not a bare calendar day.
   */
  @FhirHierarchy("ServiceRequest.authoredOn")
  Date convertAusstellungsdatum();

  /**
   * Genehmigungsfreie Fahrten.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:Krankenhaus_voll_oder_teilstationaer")
  Boolean convertIstKrankenhausVollOderTeilstationaer();

  /**
   * A reasonCode slice of its own, independent of the full or part inpatient flag above.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:Krankenhaus_vor_oder_nachstationaer")
  Boolean convertIstKrankenhausVorOderNachstationaer();

  /**
   * The other reason for a trip free of approval, as text; null when that box is not ticked.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:Anderer_Grund.text")
  String convertIstGenehmigungsfreieFahrtAndererGrund();

  /**
   * Genehmigungspflichtige Fahrten.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:Dialyse_Chemo_Strahlentherapie")
  Boolean convertIstGenehmungspflichtigeFahrtDialyseChemoStrahlentherapie();

  /**
   * Slice names are kept exactly as written in the path strings, however long.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:Ambulante_Behandlung_hochfrequente_Behandlung_vergleichbarer_Ausnahmefall")
  Boolean convertIstGenehmigungspflichtigVergleichbarerAusnahmefall();

  @FhirHierarchy("ServiceRequest.reasonCode:Ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen")
  Boolean convertIstGenehmigungspflichtigMerkezeichen();

  /**
   * Differs from the Merkzeichen case only in its slice name under the same Ambulante_Behandlung
   * group.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:Ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_sonstige")
  Boolean convertIstGenehmigungspflichtigVergleichbareMobilitaetseinschraenkung();

  @FhirHierarchy("ServiceRequest.reasonCode:Ambulante_Behandlung_sonstige")
  Boolean convertIstGenehmigungspflichtigeFahrtAndererGrund();

  /**
   * Text on the same Ambulante_Behandlung_sonstige slice whose presence
   * convertIstGenehmigungspflichtigeFahrtAndererGrund reports, so this text belongs with that
   * flag.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:Ambulante_Behandlung_sonstige.text")
  String convertGenehmigungspflichtigeFahrtBegruendung();

  /**
   * Treatment day (first day) and expected last day of a series.
   */
  @FhirHierarchy("ServiceRequest.occurrence.occurrenceTiming.repeat.boundsPeriod.start")
  Date convertBehandlungstagVom();

  /**
   * boundsPeriod.end, paired with the start from convertBehandlungstagVom; both sit under
   * occurrenceTiming.repeat.
   */
  @FhirHierarchy("ServiceRequest.occurrence.occurrenceTiming.repeat.boundsPeriod.end")
  Date convertBehandlungstagBisVoraussichtlich();

  /**
   * Count mapped to repeat.frequency; for three trips a week this returns 3, and null is possible.
   */
  @FhirHierarchy("ServiceRequest.occurrence.occurrenceTiming.repeat.frequency")
  Integer convertAnzahlProWoche();

  /**
   * The place of treatment.
   */
  @IsReference(AwsstProfile.BETRIEBSSTAETTE)
  @FhirHierarchy("ServiceRequest.performer.reference")
  String convertBetriebstaetteId();

  /**
   * Display of the same performer whose reference comes from convertBetriebstaetteId, so reference
   * and text describe one performer.
   */
  @FhirHierarchy("ServiceRequest.performer.display")
  String convertBetriebsstaetteInfo();

  /**
   * Means of transport, one performerType coding each.
   */
  @FhirHierarchy("ServiceRequest.performerType.coding:Taxi_Mietwagen")
  Boolean convertIstTaxiOderMietwagen();

  /**
   * Each means of transport is a coding in the one performerType, so several may be present
   * together.
   */
  @FhirHierarchy("ServiceRequest.performerType.coding:Krankentransport")
  Boolean convertIstKrankentransport();

  @FhirHierarchy("ServiceRequest.performerType.coding:Rettungswagen")
  Boolean convertIstRettungswagen();

  @FhirHierarchy("ServiceRequest.performerType.coding:Notarztwagen")
  Boolean convertIstNotartzwagen();

  @FhirHierarchy("ServiceRequest.performerType.coding:Sonstige")
  Boolean convertIstAndereBefoerderungsmittel();

  /**
   * Text of performerType, belonging with the Sonstige coding.
   */
  @FhirHierarchy("ServiceRequest.performerType.text")
  String convertSonstigesBefoerderungsmittelText();

  /**
   * Nested extension: each option is a sub-extension of the optionen extension.
   */
  @FhirHierarchy("ServiceRequest.extension:optionen.extension:rollstuhl")
  Boolean convertIstRollstuhlNotwendig();

  @FhirHierarchy("ServiceRequest.extension:optionen.extension:tragestuhl")
  Boolean convertIstTragestuhlNotwendig();

  @FhirHierarchy("ServiceRequest.extension:optionen.extension:liegend")
  Boolean convertIstLiegend();

  /**
   * A String sub-extension among the Boolean options of the same optionen extension.
   */
  @FhirHierarchy("ServiceRequest.extension:optionen.extension:ktw_begruendung")
  String convertKtwBegruendung();

  /**
   * ICD-10-GM codes, one extension each.
   */
  @FhirHierarchy("ServiceRequest.extension:icd10.valueCoding.code")
  Set<String> convertIcd10Codes();

  /**
   * One note text, unlike the list of notes in the Heilmittel and Hilfsmittel interfaces.
   */
  @FhirHierarchy("ServiceRequest.note.text")
  String convertBegruendungSonstiges();

  /**
   * Fixes the profile constant for every implementation unless one overrides it.
   */
  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KRANKENBEFOERDERUNG_42019;
  }

  /**
   * Builds a new FillKrankenbefoerderung42019 around this object on each call and returns the
   * ServiceRequest its toFhir produces.
   */
  @Override
  default ServiceRequest toFhir() {
    return new FillKrankenbefoerderung42019(this).toFhir();
  }

  /**
   * Reading direction: the result is a generated reader around serviceRequest.
   */
  static ConvertKrankenbefoerderung42019 from(final ServiceRequest serviceRequest) {
    return new AwsstKrankenbefoerderung42019Reader(serviceRequest);
  }
}
