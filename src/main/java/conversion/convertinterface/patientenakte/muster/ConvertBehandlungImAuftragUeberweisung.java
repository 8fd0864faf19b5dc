/*
 * Defines the contract for a treatment-on-order referral written as a FHIR ServiceRequest. Each
 * convert method carries a Required flag, and only Leistungsart, Ausstellungsdatum and
 * IstAbrechnungsrelevant are marked true. toFhir hands the implementation to
 * FillBehandlungImAuftragUeberweisung. The static from wraps a ServiceRequest in a reader from the
 * patientenakte package, so both directions use the same methods.
 */
package conversion.convertinterface.patientenakte.muster;

import annotations.Required;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWLeistungsart;

import conversion.convertinterface.patientenakte.ServiceRequestBaseInterface;
import conversion.fromfhir.patientenakte.AwsstBehandlungImAuftragUeberweisungReader;
import conversion.tofhir.patientenakte.muster.FillBehandlungImAuftragUeberweisung;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

public interface ConvertBehandlungImAuftragUeberweisung extends ServiceRequestBaseInterface {
  
  @Required(false)
  String convertAuftragsbeschreibung();
  
  /**
   * Required: the kind of service, taken from the Leistungsart value-set enum.
   */
  @Required(true)
  KBVVSAWLeistungsart convertLeistungsart();
  
  @Required(true)
  Date convertAusstellungsdatum();
  
  @Required(false)
  String convertUeberweiserId();
  
  @Required(false)
  String convertUeberweiserInfo();
  
  @Required(false)
  String convertUeberweiserLanr();
  
  /**
   * Referral target given as a reference string plus separate free-text info, matching the
   * referrer pair above.
   */
  @Required(false)
  String convertUeberweisungAnRef();
  
  @Required(false)
  String convertUeberweisungAnInfo();
  
  @Required(false)
  String convertDiagnoseInTextform();
  
  /**
   * The reference collections are Sets of strings, so the same reference cannot appear twice in
   * one set.
   */
  @Required(false)
  Set<String> convertDiagnosenRef();
  
  @Required(false)
  Set<String> convertBefundRef();
  
  @Required(false)
  Set<String> convertMedikationRef();
  
  @Required(false)
  Set<String> convertBefundOderMedikation();
  
  @Required(false)
  Set<String> convertAusnahmekennziffern();
  
  /**
   * Required, yet boxed, so the type alone does not keep null out.
   */
  @Required(true)
  Boolean convertIstAbrechnungsrelevant();
  
  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG;
  }
  
  @Override
  default ServiceRequest toFhir() {
    return new FillBehandlungImAuftragUeberweisung(this).toFhir();
  }
  
  static ConvertBehandlungImAuftragUeberweisung from(final ServiceRequest serviceRequest) {
    return new AwsstBehandlungImAuftragUeberweisungReader(serviceRequest);
  }
}
