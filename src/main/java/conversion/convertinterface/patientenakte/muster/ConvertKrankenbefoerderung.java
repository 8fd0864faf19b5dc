/*
 * Defines the contract for a patient transport prescription as a FHIR ServiceRequest. Getters
 * cover the transport means, and performer extensions for route, equipment, care, start and
 * destination, and justification. They also cover reasonCode slices for the kind of treatment and
 * its scheduling details. Each getter's FhirHierarchy annotation names the element it belongs to.
 * toFhir passes the implementation to FillKrankenbefoerderung, and the static from wraps a
 * ServiceRequest in AwsstKrankenbefoerderungReader. Writing and reading therefore go through one
 * method set.
 */
package conversion.convertinterface.patientenakte.muster;

import annotations.FhirHierarchy;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach;

import conversion.convertinterface.patientenakte.ServiceRequestBaseInterface;
import conversion.fromfhir.generated.AwsstKrankenbefoerderungReader;
import conversion.tofhir.patientenakte.muster.FillKrankenbefoerderung;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

public interface ConvertKrankenbefoerderung extends ServiceRequestBaseInterface {


  /**
   * Two dates come first, followed by one Boolean flag per named means of transport and a free
   * text for a means not covered by the flags; all eight carry the same annotation string.
   */
  @FhirHierarchy("ServiceRequest.occurence.occurrenceDateTime")
  Date convertBefoerderungsdatum();

  @FhirHierarchy("ServiceRequest.occurence.occurrenceDateTime")
  Date convertAusstellungsdatum();

  @FhirHierarchy("ServiceRequest.occurence.occurrenceDateTime")
  Boolean convertIstTaxiOderMietwagen();

  @FhirHierarchy("ServiceRequest.occurence.occurrenceDateTime")
  Boolean convertIstKrankentransport();

  @FhirHierarchy("ServiceRequest.occurence.occurrenceDateTime")
  Boolean convertIstNotartzwagen();

  @FhirHierarchy("ServiceRequest.occurence.occurrenceDateTime")
  Boolean convertIstRettungswagen();

  @FhirHierarchy("ServiceRequest.occurence.occurrenceDateTime")
  Boolean convertIstAndereBefoerderungsmittel();

  @FhirHierarchy("ServiceRequest.occurence.occurrenceDateTime")
  String convertSonstigesBefoerderungsmittelText();

  /**
   * Route details from the lokalisation_zusatzinformation extension: outward and return trip
   * flags, then waiting time and passenger count. The last two are Strings, so any numeric format
   * is up to the implementation.
   */
  @FhirHierarchy("ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:hinfahrt")
  Boolean convertIstHinfahrt();

  @FhirHierarchy("ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:rueckfahrt")
  Boolean convertIstRueckfahrt();

  @FhirHierarchy("ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:wartezeit")
  String convertWartezeit();

  @FhirHierarchy("ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:anzahl_Mitfahrer_bei_Gemeinschaftsfahrten")
  String convertAnzahlMitfahrer();

  /**
   * The medizinisch_technische_Ausstattung group: a flag that equipment is needed, three flags for
   * particular needs, and a free text for other equipment.
   */
  @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:ausstattung_notwendig")
  Boolean convertIstMedizinischTechnischeAusstattungNotwendig();

  @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:tragestuhl")
  Boolean convertIstTragestuhlNotwendig();

  @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:nicht_umsetzbar_aus_Rollstuhl")
  Boolean convertIstNichtUmsetzbarAusRollstuhl();

  @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:liegend")
  Boolean convertIstLiegend();

  @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:andere")
  String convertMedizinischTechnischeAusstattungAndere();

  /**
   * The care group pairs a need flag with a description text.
   */
  @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_fachliche_Betreuung.extension:betreuung_notwendig")
  Boolean convertIstMedizinischFachlicheBetreuungNotwendig();

  @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_fachliche_Betreuung.extension:beschreibung_der_betreuung")
  String convertMedizinischFachlicheBetreuungBeschreibung();

  /**
   * Start and destination are Sets of value-set enum entries, so each may hold several codes but
   * never the same code twice.
   */
  @FhirHierarchy("ServiceRequest.performer.extension:start_Zielort.extension:startort_von")
  Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> convertStartort();

  @FhirHierarchy("ServiceRequest.performer.extension:start_Zielort.extension:zielort_nach")
  Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> convertZielOrt();

  /**
   * Justification is split into diagnosis references and free text, both typed as Collection
   * rather than Set, so the type does not exclude duplicates.
   */
  @FhirHierarchy("ServiceRequest.performer.extension:begruendung.extension:referenz")
  Collection<String> convertBegruendungDesBefoerderungsmittelDiagnoseRef();

  @FhirHierarchy("ServiceRequest.performer.extension:begruendung.extension:freitext")
  Collection<String> convertBegruendungDesBefoerderungsmittelFreitext();

  /**
   * Each reasonCode slice is exposed as a Boolean telling whether that reason is present; some
   * slices also have a String getter for their text.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:krankenhaus_voll_oder_teilstationaer")
  Boolean convertIstKrankenhausVollOderTeilstationaer();

  @FhirHierarchy("ServiceRequest.reasonCode:krankenhaus_vor_oder_nachstationaer")
  Boolean convertIstKrankenhausVorOderNachstationaer();

  @FhirHierarchy("ServiceRequest.reasonCode:krankenhaus_vor_oder_nachstationaer.text")
  String convertKrankenhausVorOderNachstationaerBehandlungsdaten();

  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Operation_gem_115_b_SGB_V")
  Boolean convertIstAmbulanteOperationGemaess115B();

  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Operation_Vor_oder_Nachbehandlung")
  Boolean convertIstAmbulanteOperationVorOderNachbehandlung();

  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_beim_Vertragsarzt")
  Boolean convertAmbulanteBehandlungBeimVertragsarzt();

  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_im_Krankenhaus")
  Boolean convertIstAmbulanteBehandlungImKrankenhaus();

  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige")
  Boolean convertIstAmbulanteBehandlungSonstige();

  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.text")
  String convertAmbulanteBehandlungSonstigeText();

  /**
   * Date of the operation, read from an extension on the 115 b slice.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Operation_gem_115_b_SGB_V.extension:operationsdatum")
  Date convertOperationsdatum();

  @FhirHierarchy("ServiceRequest.occurence.occurrenceDateTime")
  String convertAmbulanteOperationBehandlungsdaten();


  /**
   * Scheduling numbers as Integers: expected sessions per week here and number of months below.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_pro_Woche")
  Integer convertIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche();


  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_Monate")
  Integer convertIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat();


  /**
   * The expected duration is kept as free text, not as a number.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_voraussichtliche_Behandlungsdauer")
  String convertAmbulanteBehandlungVoraussichtlicheBehandlungsdauer();


  /**
   * Additional details of the sonstige slice mix Boolean flags with String texts, and some getters
   * share a path string with one another.
   */
  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:zusatzinformationen.extension:ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen")
  Boolean convertIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen();


  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:zusatzinformationen.extension:ambulante_Behandlung_hochfrequente_Behandlung_gemaess_Anlage_2")
  String convertAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige();


  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen")
  String convertAmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall();


  @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:zusatzinformationen.extension:ambulante_Behandlung_hochfrequente_Behandlung_gemaess_Anlage_2")
  Boolean convertIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2();




  /**
   * Ties this contract to the KRANKENBEFOERDERUNG profile constant.
   */
  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KRANKENBEFOERDERUNG;
  }

  /**
   * Builds the ServiceRequest by letting FillKrankenbefoerderung call back into this object's
   * getters.
   */
  @Override
  default ServiceRequest toFhir() {
    return new FillKrankenbefoerderung(this).toFhir();
  }

  /**
   * The reader answers every getter above from the given ServiceRequest, so its result can be
   * passed back to toFhir.
   */
  static ConvertKrankenbefoerderung from(final ServiceRequest serviceRequest) {
    return new AwsstKrankenbefoerderungReader(serviceRequest);
  }
}
