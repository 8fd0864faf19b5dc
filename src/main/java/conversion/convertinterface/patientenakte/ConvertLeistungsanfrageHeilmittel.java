/*
 * Describes a CoverageEligibilityRequest by status, a request reference, insurer, coverage
 * reference, an approved duration and a request date. It maps this data to and from the FHIR R4
 * resource through FillLeistungsanfrageHeilmittel and AwsstLeistungsanfrageHeilmittelReader. Its
 * getters match those of ConvertKurKurgenehmigung except for the date getter, but it maps a
 * request rather than a response.
 */
package conversion.convertinterface.patientenakte;

import constants.AwsstProfile;

import conversion.fromfhir.generated.AwsstLeistungsanfrageHeilmittelReader;
import conversion.tofhir.patientenakte.FillLeistungsanfrageHeilmittel;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;

/**
 * The insurer getters come as reference, identifier value and display name.
 * convertGenehmigteDauerInWochen is a primitive int and cannot be null, while
 * convertIstStatusAktiv is a Boolean and may be.
 */
public interface ConvertLeistungsanfrageHeilmittel extends AwsstPatientResource {

  /**
   * CoverageEligibilityRequest.outcome
   */
  Boolean convertIstStatusAktiv();

  /**
   * CoverageEligibilityRequest.extension:basiert-auf-kurantrag.reference
   */
  String convertKurAntragRef();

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
   * CoverageEligibilityRequest.insurance.coverage.reference
   */
  String convertKrankenversicherungsverhaeltnisId();

  /**
   * CoverageEligibilityRequest.insurance.item.benefit.allowedUnsignedInt (konvertiert von weeks zu tage)
   */
  int convertGenehmigteDauerInWochen();

  /**
   * CoverageEligibilityRequest.created
   */
  Date convertAntragsdatum();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.LEISTUNGSANFRAGE_HEILMITTEL;
  }

  @Override
  default CoverageEligibilityRequest toFhir() {
    final var filler = new FillLeistungsanfrageHeilmittel(this);
    return filler.toFhir();
  }

  static ConvertLeistungsanfrageHeilmittel from(final CoverageEligibilityRequest res) {
    return new AwsstLeistungsanfrageHeilmittelReader(res);
  }
}
