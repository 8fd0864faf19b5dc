package conversion.convertinterface.patientenakte.muster;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWLeistungsart;
import constants.codesystem.valueset.KBVVSAWUeberweisungAuftragsart;

import conversion.convertinterface.patientenakte.ServiceRequestBaseInterface;
import conversion.fromfhir.generated.AwsstUeberweisungKhEinweisungReader;
import conversion.tofhir.patientenakte.muster.FillUeberweisungKhEinweisung;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Referral (Muster 6) or hospital admission (Muster 2) as a ServiceRequest. The kind of form,
 * the Leistungsart and every Auftrag/Fragestellung are categories; the receiver is one
 * performer, chosen from the first non-empty of the UeberweisungAn getters.
 */
public interface ConvertUeberweisungKhEinweisung extends ServiceRequestBaseInterface {

  /**
   * One category with code Auftrag_Fragestellung per entry; the entry is its text.
   */
  @FhirHierarchy("ServiceRequest.category:auftrag_fragestellung.text")
  List<String> convertAuftragOderFragestellung();

  @FhirHierarchy("ServiceRequest.category:leistungsart")
  KBVVSAWLeistungsart convertLeistungsart();

  /**
   * true: Ueberweisung (Muster 6), false: Krankenhauseinweisung (Muster 2).
   */
  @Required(true)
  @FhirHierarchy("ServiceRequest.category:typ")
  boolean convertIstMuster6();

  @FhirHierarchy("ServiceRequest.code")
  KBVVSAWUeberweisungAuftragsart convertAuftragsart();

  /**
   * The receivers are tried in this order: Behandelnder-Funktion, Organisation,
   * Betriebsstaette, Fachrichtung (as display only).
   */
  @IsReference(AwsstProfile.BEHANDELNDERFUNKTION)
  @FhirHierarchy("ServiceRequest.performer.reference")
  String convertUeberweisungAnBehandelnderId();

  @IsReference(AwsstProfile.ORGANISATION)
  @FhirHierarchy("ServiceRequest.performer.reference")
  String convertUeberweisungAnOrganisationId();

  @IsReference(AwsstProfile.BETRIEBSSTAETTE)
  @FhirHierarchy("ServiceRequest.performer.reference")
  String convertUeberweisungAnBetriebsstaetteId();

  @FhirHierarchy("ServiceRequest.performer.display")
  String convertUeberweisungAnFachrichtung();

  @FhirHierarchy("ServiceRequest.authoredOn")
  Date convertAusstellungsdatum();

  @FhirHierarchy("ServiceRequest.reasonCode.text")
  String convertDiagnoseFreitext();

  /**
   * Ids of the Diagnosen, one reasonReference each.
   */
  @FhirHierarchy("ServiceRequest.reasonReference.reference")
  Collection<String> convertDiagnosen();

  /**
   * References as given, each a supportingInfo with identifier type Befund_Medikation.
   */
  @FhirHierarchy("ServiceRequest.supportingInfo:befund_medikation.reference")
  List<String> convertBefundeRef();

  @FhirHierarchy("ServiceRequest.supportingInfo:befund_medikation.display")
  List<String> convertBefundeText();

  @FhirHierarchy("ServiceRequest.supportingInfo:untersuchungsergebnisse.display")
  List<String> convertUntersuchungsergebnisse();

  @FhirHierarchy("ServiceRequest.supportingInfo:bisherige_massnahmen.display")
  List<String> convertBisherigeMassnahmen();

  @FhirHierarchy("ServiceRequest.note.text")
  String convertErlaeuterung();

  @FhirHierarchy("ServiceRequest.extension:au_bis")
  Date convertArbeitsunfaehigBis();

  @FhirHierarchy("ServiceRequest.extension:operation")
  Date convertOperationsdatum();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.UEBERWEISUNG_KH_EINWEISUNG;
  }

  @Override
  default ServiceRequest toFhir() {
    return new FillUeberweisungKhEinweisung(this).toFhir();
  }

  static ConvertUeberweisungKhEinweisung from(final ServiceRequest serviceRequest) {
    return new AwsstUeberweisungKhEinweisungReader(serviceRequest);
  }
}
