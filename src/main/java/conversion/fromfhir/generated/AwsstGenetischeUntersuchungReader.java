package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ConvertGenetischeUntersuchung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Set;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Konvertiert das Profil {@link AwsstProfile.GENETISCHE_UNTERSUCHUNG} in ein
 * Interface {@link ConvertGenetischeUntersuchung}.
 *
 */
public class AwsstGenetischeUntersuchungReader extends AwsstResourceReader<Procedure>
    implements ConvertGenetischeUntersuchung {

  /**
   * All fields start unset and are assigned only in convertFromFhir. Any getter may return null.
   */
  private String begegnungId;
  private String beschreibungOmimCode;
  private String omimGCodeUntersuchteGen;
  private String omimPCodeUntersuchteGen;
  /**
   * Returned as the stored instance, so a caller that modifies it changes this reader's state.
   * Null and an empty set are distinct results.
   */
  private Set<String> omimPCodesErkrankung;
  private String patientId;

  /**
   * Conversion runs inside the constructor, so a reader is never observed before its fields are
   * assigned.
   */
  public AwsstGenetischeUntersuchungReader(final Procedure resource) {
    super(resource, AwsstProfile.GENETISCHE_UNTERSUCHUNG);
    convertFromFhir();
  }

  @Override
  public String convertBegegnungId() {
    return begegnungId;
  }

  @Override
  public String convertBeschreibungOmimCode() {
    return beschreibungOmimCode;
  }

  @Override
  public String convertOmimGCodeUntersuchteGen() {
    return omimGCodeUntersuchteGen;
  }

  @Override
  public String convertOmimPCodeUntersuchteGen() {
    return omimPCodeUntersuchteGen;
  }

  @Override
  public Set<String> convertOmimPCodesErkrankung() {
    return omimPCodesErkrankung;
  }

  @Override
  public String convertPatientId() {
    return patientId;
  }

  /**
   * Public and idempotent: each run overwrites all six fields.
   */
  public void convertFromFhir() {

    begegnungId = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    beschreibungOmimCode = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    omimGCodeUntersuchteGen = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    omimPCodeUntersuchteGen = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce
    omimPCodesErkrankung = null;
    // TODO: Umwandeln in Set<String>, konvertiert vom resoruce
    patientId = null;
    // TODO: Umwandeln in String, konvertiert vom resoruce

  }

  /**
   * The text comes from ConvertInterfaceToString via the getters, so it matches what callers of
   * the interface see.
   */
  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeGenetischeUntersuchung(this);
  }

}
