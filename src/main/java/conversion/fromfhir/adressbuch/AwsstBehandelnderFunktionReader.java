/*
 * Reads a PractitionerRole into the ConvertBehandelnderFunktion getters. The constructor calls
 * convertFromFhir once, which fills the four fields, and after that each getter only returns a
 * stored field. The practitioner reference gives the treating person's id. The organization
 * reference is read twice: once for its identifier value and once for its id, which goes to either
 * the Betriebsstaette field or the Organisation field.
 */
package conversion.fromfhir.adressbuch;

import constants.AwsstProfile;

import container.idprofile.AwsstProfileWrapper;
import container.idprofile.AwsstReference;

import conversion.convertinterface.adressbuch.ConvertBehandelnderFunktion;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.PractitionerRole;

public class AwsstBehandelnderFunktionReader extends AwsstResourceReader<PractitionerRole> implements ConvertBehandelnderFunktion {

  private String asvTeamnummer;
  private String behandelnderId;
  private String betriebsstaetteId;
  private String organisationId;

  public AwsstBehandelnderFunktionReader(PractitionerRole fhir) {
    super(fhir, AwsstProfile.BEHANDELNDERFUNKTION);
    convertFromFhir();
  }

  @Override
  public String convertAsvTeamnummer() {
    return asvTeamnummer;
  }

  @Override
  public String convertBehandelnderId() {
    return behandelnderId;
  }

  @Override
  public String convertBetriebsstaetteId() {
    return betriebsstaetteId;
  }

  @Override
  public String convertOrganisationId() {
    return organisationId;
  }

  public void convertFromFhir() {
    // The team number is the identifier value inside the organization reference, not an identifier
    // of the role itself.
    asvTeamnummer = res.getOrganization().getIdentifier().getValue();
    behandelnderId = AwsstReference.fromReference(res.getPractitioner()).findId();
    convertOrganization();
  }

  /**
   * Organisation and Betriebsstaette are both Organization resources. The profile prefix that
   * every written id carries tells them apart.
   */
  private void convertOrganization() {
    String id = AwsstReference.fromReference(res.getOrganization()).findId();
    // At most one of the two ids is set; a null id lands in organisationId, so both fields stay
    // null.
    if (id != null && id.startsWith(AwsstProfileWrapper.of(AwsstProfile.BETRIEBSSTAETTE).findKindCamelCase())) {
      betriebsstaetteId = id;
    } else {
      organisationId = id;
    }
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBehandelnderFunktion(this);
  }

}
