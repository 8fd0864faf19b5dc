package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertStationaereBehandlung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Encounter;
import org.hl7.fhir.r4.model.Reference;

/**
 * Implementierung des Interface {@link ConvertStationaereBehandlung}, die den Inhalt der Bausteine der entsprechenden AWSST Profile
 * auslesen kann. Welche Bausteine eines AWSST Profils zu diesem Binärbaustein geholt werden sollen, ist im Interface beschrieben.
 */
public class AwsstStationaereBehandlungReader extends AwsstResourceReader<Encounter> implements ConvertStationaereBehandlung {

  public AwsstStationaereBehandlungReader(Encounter from){
    super(from, AwsstProfile.STATIONAERE_BEHANDLUNG);
    convertFromFhir();
  }

  /**
   * beginn and ende are independent Date fields; ende may be null, so compare them only after null
   * checks.
   */
  private Date beginn;
  /**
   * The practitioner is held as two separate strings, behandelnder and behandelnderLanr, and
   * nothing here ties one to the other.
   */
  private String behandelnder;
  private String behandelnderLanr;
  private Date ende;
  private String organisationRef;
  private String patientId;
  /**
   * uebergeordneteBegegnung is stored as a plain String id, not a resolved object, and is null
   * when the Encounter has no partOf.
   */
  private String uebergeordneteBegegnung;
  private String vermittlungsart;

  @Override
  public Date convertBeginn(){
    return this.beginn;
  }

  @Override
  public String convertBehandelnder(){
    return this.behandelnder;
  }

  @Override
  public String convertBehandelnderLanr(){
    return this.behandelnderLanr;
  }

  @Override
  public Date convertEnde(){
    return this.ende;
  }

  @Override
  public String convertOrganisationRef(){
    return this.organisationRef;
  }

  @Override
  public String convertPatientId(){
    return this.patientId;
  }

  @Override
  public String convertUebergeordneteBegegnung(){
    return this.uebergeordneteBegegnung;
  }

  @Override
  public String convertVermittlungsart(){
    return this.vermittlungsart;
  }

  /**
   * Reads the Encounter. Behandelnder and OrganisationRef are written as given, so their
   * reference strings are kept as they are; the parent Begegnung is reduced to its id.
   */
  public void convertFromFhir() {
    this.beginn = res.getPeriod().getStart();
    Reference individual = res.getParticipantFirstRep().getIndividual();
    this.behandelnder = individual.getReference();
    this.behandelnderLanr = individual.getIdentifier().getValue();
    this.ende = res.getPeriod().getEnd();
    this.organisationRef = res.getServiceProvider().getReference();
    this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
    this.uebergeordneteBegegnung = AwsstReference.fromReference(res.getPartOf()).findId();
    this.vermittlungsart = res.hasType() ? res.getTypeFirstRep().getText() : null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeStationaereBehandlung(this);
  }

}
