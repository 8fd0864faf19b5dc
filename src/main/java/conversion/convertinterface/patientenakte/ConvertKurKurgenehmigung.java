/*
 * Describes a CoverageEligibilityResponse by status, the request it is based on, insurer, coverage
 * reference, an approved duration and an approval date. It maps this data to and from the FHIR R4
 * resource through FillKurKurgenehmigung and AwsstKurKurgenehmigungReader.
 * ConvertKurKurverlaengerung maps the same resource type with the same getters minus the request
 * reference, so getAwsstProfile tells the two apart.
 */
package conversion.convertinterface.patientenakte;

import constants.AwsstProfile;

import conversion.fromfhir.generated.AwsstKurKurgenehmigungReader;
import conversion.tofhir.patientenakte.FillKurKurgenehmigung;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

/**
 * convertGenehmigteDauerInWochen is a primitive int, so absence cannot be signalled with null.
 * convertIstStatusAktiv is a Boolean here and may be null, unlike the boolean in
 * ConvertKrankenversicherungsverhaeltnis.
 */
public interface ConvertKurKurgenehmigung extends AwsstPatientResource {

  /**
   * CoverageEligibilityResponse.outcome
   */
  Boolean convertIstStatusAktiv();

  /**
   * CoverageEligibilityResponse.extension:basiert-auf-kurantrag.reference
   */
  String convertKurAntragRef();

  /**
   * CoverageEligibilityResponse.insurer.reference
   */
  String convertVersichererId();

  /**
   * CoverageEligibilityResponse.insurer.identifier.value
   */
  String convertVersichererIknr();

  /**
   * CoverageEligibilityResponse.insurer.display (als Fallback)
   */
  String convertVersichererName();

  /**
   * CoverageEligibilityResponse.insurance.coverage.reference
   */
  String convertKrankenversicherungsverhaeltnisId();

  /**
   * CoverageEligibilityResponse.insurance.item.benefit.allowedUnsignedInt (konvertiert von weeks zu tage)
   */
  int convertGenehmigteDauerInWochen();

  /**
   * CoverageEligibilityResponse.created
   */
  Date convertBewilligungsdatum();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KUR_KURGENEHMIGUNG;
  }

  @Override
  default CoverageEligibilityResponse toFhir() {
    final var filler = new FillKurKurgenehmigung(this);
    return filler.toFhir();
  }

  static ConvertKurKurgenehmigung from(final CoverageEligibilityResponse res) {
    return new AwsstKurKurgenehmigungReader(res);
  }
}
