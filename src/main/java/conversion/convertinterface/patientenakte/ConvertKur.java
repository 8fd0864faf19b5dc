/*
 * Describes a Procedure by encounter reference, period start and end, an early-departure date, two
 * preventive-measure flags, an application reference and a billing flag. It maps this data to and
 * from the FHIR R4 Procedure through FillKur and AwsstKurReader. ConvertGenetischeUntersuchung
 * also reads a Procedure, so the caller picks which from to use.
 */
package conversion.convertinterface.patientenakte;

import constants.AwsstProfile;

import conversion.fromfhir.generated.AwsstKurReader;
import conversion.tofhir.patientenakte.FillKur;

import java.util.Date;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Every getter here returns an object type, including the Boolean flags, so null is possible for
 * each. convertBegegnungId and convertAntrag return references as plain strings.
 */
public interface ConvertKur extends AwsstPatientResource {

  /**
   * Procedure.encounter
   */
  String convertBegegnungId();

  /**
   * Procedure.performed[x]:performedPeriod.start
   */
  Date convertStart();

  /**
   * Procedure.performed[x]:performedPeriod.end
   */
  Date convertEnde();

  /**
   * Procedure.extension:abreise-kurpatient.valueDate
   */
  Date convertDatumKurabruch();

  /**
   * Procedure.extension:verhaltenspraeventive-massnahmen.valueBoolean
   */
  Boolean convertIstVerhaltenspraeventitiveMassnahmenAngeregt();

  /**
   * Procedure.extension:verhaltenspraeventive-massnahmen.valueBoolean
   */
  Boolean convertIstVerhaltenspraeventitiveMassnahmenDurchgefuehrt();

  /**
   * Procedure.extension:kur-antrag.reference
   */
  String convertAntrag();

  /**
   * Procedure.extension:abrechnungsrelevant.value (bzw. als sonst als gesetzt gilt)
   */
  Boolean convertIstAbrechnungsrelevant();

  @Override
  default AwsstProfile getAwsstProfile() {
    return AwsstProfile.KUR;
  }

  @Override
  default Procedure toFhir() {
    final var filler = new FillKur(this);
    return filler.toFhir();
  }

  static ConvertKur from(final Procedure res) {
    return new AwsstKurReader(res);
  }
}
