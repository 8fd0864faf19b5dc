/*
 * Reads a FHIR Observation into the values of ConvertEigeneObservation. The constructor calls
 * convertFromFhir once, and that method fills six fields that the convert getters then return
 * unchanged. Time, encounter and patient come from the Observation itself. Code, number and unit
 * come from its first component. toString passes the filled reader to ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertEigeneObservation;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.Quantity;

import util.fhir.CodeableConceptUtil;

/**
 * Konvertiert das Profil {@link AwsstProfile.OBSERVATION_BEFUND} in ein
 * Interface {@link ConvertEigeneObservation}.
 *
 */
public class AwsstEigeneObservationReader extends AwsstResourceReader<Observation>
    implements ConvertEigeneObservation {

  private Date aufnahmezeitpunkt;
  private String begegnungId;
  private String einheit;
  private String loinc;
  private String patientId;
  private Double value;

  public AwsstEigeneObservationReader(final Observation resource) {
    super(resource, AwsstProfile.OBSERVATION_BEFUND);
    // Runs before any getter can be reached, so a constructed reader has all six fields assigned.
    // Calling convertFromFhir again re-reads the resource and replaces every field.
    convertFromFhir();
  }

  @Override
  public Date convertAufnahmezeitpunkt() {
    return aufnahmezeitpunkt;
  }

  @Override
  public String convertBegegnungId() {
    return begegnungId;
  }

  @Override
  public String convertEinheit() {
    return einheit;
  }

  @Override
  public String convertLoinc() {
    return loinc;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  @Override
  public Double convertValue() {
    return value;
  }

  public void convertFromFhir() {

    // getEffectiveDateTimeType yields an empty DateTimeType when effective is absent, so the date
    // is then null. If effective holds another type, HAPI throws.
    aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
    begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
    patientId = AwsstReference.fromReference(res.getSubject()).findId();
    // Value, unit and LOINC code are taken from the single component; value[x] only repeats them
    // as text.
    Observation.ObservationComponentComponent occ = res.getComponentFirstRep();
    // With no component, getComponentFirstRep adds an empty one to the resource, so value and unit
    // below come out null.
    loinc = CodeableConceptUtil.retrieveCode(occ.getCode(), "http://loinc.org");
    Quantity quantity = occ.getValueQuantity();
    // hasValue keeps an absent number null instead of calling doubleValue on null. For example, a
    // stored 37.5 becomes the Double 37.5.
    value = quantity.hasValue() ? quantity.getValue().doubleValue() : null;
    einheit = quantity.getUnit();

  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeEigeneObservation(this);
  }

}
