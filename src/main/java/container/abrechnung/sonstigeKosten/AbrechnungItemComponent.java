/*
 * Contract for billing items that can render themselves as FHIR Claim item components.
 */
package container.abrechnung.sonstigeKosten;

import org.hl7.fhir.r4.model.Claim;

public interface AbrechnungItemComponent {


  public Claim.ItemComponent toItemComponent();


}
