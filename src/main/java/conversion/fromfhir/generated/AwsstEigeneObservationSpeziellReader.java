/*
 * Reads a FHIR Observation into ConvertEigeneObservationSpeziell and keeps every component instead
 * of only the first. The constructor runs convertFromFhir, which stores the time, encounter id,
 * patient id and a list of ObservationComponent values; the getters return these fields and
 * toString renders the reader through ConvertInterfaceToString. Two components give two entries in
 * the same order, and no components give an empty list. A component without a number gets a null
 * value. A component whose value is not a Quantity makes getValueQuantity throw.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;
import container.karteieintrag.ObservationComponent;

import conversion.convertinterface.patientenakte.ConvertEigeneObservationSpeziell;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Observation;

import util.fhir.CodeableConceptUtil;

/**
 * Konvertiert das Profil {@link AwsstProfile.OBSERVATION_BEFUND} in ein
 * Interface {@link ConvertEigeneObservationSpeziell}.
 *
 */
public class AwsstEigeneObservationSpeziellReader extends AwsstResourceReader<Observation>
    implements ConvertEigeneObservationSpeziell {

  private Date aufnahmezeitpunkt;
  private String begegnungId;
  private List<ObservationComponent> observationKomponenten;
  private String patientId;

  public AwsstEigeneObservationSpeziellReader(final Observation resource) {
    super(resource, AwsstProfile.OBSERVATION_BEFUND);
    // Fills the fields at construction. A later call to convertFromFhir builds a new list and
    // replaces the old one.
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
  public List<ObservationComponent> convertObservationKomponenten() {
    return observationKomponenten;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  public void convertFromFhir() {

    // An absent effective gives an empty DateTimeType and therefore a null date.
    aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
    begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
    // One ObservationComponent per component, in order: the LOINC code, the quantity's value and
    // its unit. value[x] holds only a fixed hint text.
    observationKomponenten = res.getComponent().stream()
        .map(occ -> new ObservationComponent(CodeableConceptUtil.retrieveCode(occ.getCode(), "http://loinc.org"),
            occ.getValueQuantity().hasValue() ? occ.getValueQuantity().getValue().doubleValue() : null,
            occ.getValueQuantity().getUnit()))
        .collect(Collectors.toList());
    patientId = AwsstReference.fromReference(res.getSubject()).findId();

  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeEigeneObservationSpeziell(this);
  }

}
