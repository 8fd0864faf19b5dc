/*
 * Describes a CoverageEligibilityRequest by insurer, issue date, a kind from
 * KBVVSAWVerordnungKurKurart and two compact flags. It maps this data to and from the FHIR R4
 * resource through FillKurAntrag and AwsstKurAntragReader. The insurer is given three ways: a
 * reference, an identifier value and a display name documented as a fallback.
 * ConvertLeistungsanfrageHeilmittel and ConvertLeistungsanfragePsychotherapie map the same
 * resource type, so only the profile and the caller's choice of from separate them.
 */
package conversion.convertinterface.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWVerordnungKurKurart;

import conversion.fromfhir.generated.AwsstKurAntragReader;
import conversion.tofhir.patientenakte.FillKurAntrag;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;

public interface ConvertKurAntrag extends AwsstPatientResource {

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
  Date convertAusstellungsdatum();

  /**
   * CoverageEligibilityRequest.extension:art_der_kur.extension:art.code
   */
  KBVVSAWVerordnungKurKurart convertKurArt();

  /**
   * CoverageEligibilityRequest.extension:art_der_kur.extension:kompakturen.valueBoolean
   */
  Boolean convertIstKompaktur();

  /**
   * CoverageEligibilityRequest.extension:art_der_kur.extension:kompaktur.valueBoolean
   */
  Boolean convertKompakturNichtMoeglich();

  /**
   * KUR_ANTRAG is what distinguishes this interface from the other CoverageEligibilityRequest
   * interfaces.
   */
  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KUR_ANTRAG;
  }

  @Override
  default CoverageEligibilityRequest toFhir() {
    final var filler = new FillKurAntrag(this);
    return filler.toFhir();
  }

  static ConvertKurAntrag from(final CoverageEligibilityRequest res) {
    return new AwsstKurAntragReader(res);
  }
}
