/*
 * Reads a Location into the ConvertBetriebsstaetteOrt getters. convertFromFhir, run once by the
 * constructor, stores the id taken from the managing organization reference and the location name,
 * and the getters only return them.
 */
package conversion.fromfhir.adressbuch;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.adressbuch.ConvertBetriebsstaetteOrt;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Location;

public class AwsstBetriebsstaetteOrtReader extends AwsstResourceReader<Location> implements ConvertBetriebsstaetteOrt {

  private String betriebsstaetteId;
  private String bezeichnungOrt;

  public AwsstBetriebsstaetteOrtReader(Location fhir) {
    super(fhir, AwsstProfile.BETRIEBSSTAETTE_ORT);
    convertFromFhir();
  }

  @Override
  public String convertBetriebsstaetteId() {
    return betriebsstaetteId;
  }

  @Override
  public String convertBezeichnungOrt() {
    return bezeichnungOrt;
  }

  public void convertFromFhir() {
    // The managing organization reference is what this reader returns as the Betriebsstaette id,
    // resolved through AwsstReference.
    this.betriebsstaetteId = AwsstReference.fromReference(res.getManagingOrganization()).findId();
    this.bezeichnungOrt = res.getName();
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBetriebsstaetteOrt(this);
  }

}
