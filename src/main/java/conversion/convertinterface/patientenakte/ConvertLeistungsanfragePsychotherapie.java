/*
 * Describes a CoverageEligibilityRequest by insurer, request date and a treatment kind from
 * KBVVSAWPsychotherapieBehandlungsart. It maps this data to and from the FHIR R4 resource through
 * FillLeistungsanfragePsychotherapie and AwsstLeistungsanfragePsychotherapieReader. The reader
 * comes from the abrechnung package, the same package as AwsstGenetischeUntersuchungReader.
 */
package conversion.convertinterface.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWPsychotherapieBehandlungsart;

import conversion.fromfhir.patientenakte.abrechnung.AwsstLeistungsanfragePsychotherapieReader;
import conversion.tofhir.patientenakte.FillLeistungsanfragePsychotherapie;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;

/**
 * The enum return type of convertBehandlungsart limits it to the constants of
 * KBVVSAWPsychotherapieBehandlungsart, or null.
 */
public interface ConvertLeistungsanfragePsychotherapie extends AwsstPatientResource {

  /**
   * CoverageEligibilityRequest.insurer.reference
   */
  String convertVersichererId();

  /**
   * CoverageEligibilityRequest.insurer.identifier.value
   */
  String convertVersichererIknr();

  /**
   * CoverageEligibilityRequest.insurer.display (als Fallback)
   */
  String convertVersichererName();

  /**
   * CoverageEligibilityRequest.created
   */
  Date convertAntragsdatum();

  /**
   * CoverageEligibilityRequest.extension:behandlungsart.code.code
   */
  KBVVSAWPsychotherapieBehandlungsart convertBehandlungsart();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.LEISTUNGSANFRAGE_PSYCHOTHERAPIE;
  }

  @Override
  default CoverageEligibilityRequest toFhir() {
    final var filler = new FillLeistungsanfragePsychotherapie(this);
    return filler.toFhir();
  }

  static ConvertLeistungsanfragePsychotherapie from(final CoverageEligibilityRequest res) {
    return new AwsstLeistungsanfragePsychotherapieReader(res);
  }
}
