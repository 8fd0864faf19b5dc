/*
 * Describes a CoverageEligibilityResponse by status, insurer, coverage reference, an extension
 * length and an approval date. It maps this data to and from the FHIR R4 resource through
 * FillKurKurverlaengerung and AwsstKurKurverlaengerungReader. ConvertKurKurgenehmigung reads the
 * same resource type, so the caller chooses the matching from.
 */
package conversion.convertinterface.patientenakte;

import constants.AwsstProfile;

import conversion.fromfhir.generated.AwsstKurKurverlaengerungReader;
import conversion.tofhir.patientenakte.FillKurKurverlaengerung;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

/**
 * convertVerlaengerungInWochen is a primitive int and can never be null.
 * convertKrankenversicherungsverhaeltnisId points to a Coverage, the resource type
 * ConvertKrankenversicherungsverhaeltnis maps.
 */
public interface ConvertKurKurverlaengerung extends AwsstPatientResource {

  /**
   * CoverageEligibilityResponse.outcome
   */
  Boolean convertIstStatusAktiv();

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
  int convertVerlaengerungInWochen();

  /**
   * CoverageEligibilityResponse.created
   */
  Date convertBewilligungsdatum();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KUR_KURVERLAENGERUNG;
  }

  @Override
  default CoverageEligibilityResponse toFhir() {
    final var filler = new FillKurKurverlaengerung(this);
    return filler.toFhir();
  }

  static ConvertKurKurverlaengerung from(final CoverageEligibilityResponse res) {
    return new AwsstKurKurverlaengerungReader(res);
  }
}
