/*
 * Models an expense item on the SonstigeKostenBg base and adds an expense type. from requires the
 * component's category element to decode to AUSLAGEN, reads the type from the first modifier and
 * fills the shared fields through prepareBuilder before building. toItemComponent uses the base
 * component, where the category is already set to AUSLAGEN by the constructor argument, and
 * appends the type as a modifier. A component produced this way passes the category check in from.
 * equals and hashCode add the type to the base comparison.
 */
package container.abrechnung.sonstigeKosten;

import constants.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import constants.codesystem.valueset.KBVVSAWAbrechnungAuslagenart;

import java.util.Objects;

import org.hl7.fhir.r4.model.Claim;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.exception.AwsstException;

public class AuslageBg extends SonstigeKostenBg {

  private static final Logger LOG = LoggerFactory.getLogger(AuslageBg.class);

  private final KBVVSAWAbrechnungAuslagenart auslagenart;

  private AuslageBg(Builder builder) {
    super(builder, KBVCSAWAbrechnungItemKategorie.AUSLAGEN);
    this.auslagenart = builder.auslagenart;
    LOG.debug("Created instance of Auslage");
  }

  public static AuslageBg from(Claim.ItemComponent ic) {
    KBVCSAWAbrechnungItemKategorie kategorie =
        KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getCategory());

    // The category is read from the category element, which prepareItemComponent fills from the
    // kategorie passed to super.
    if (kategorie != KBVCSAWAbrechnungItemKategorie.AUSLAGEN) {
      throw new AwsstException("ItemCompoent is no Auslage but: " + kategorie);
    }

    // Only the first modifier counts, mirroring toItemComponent, which adds the type as a
    // modifier.
    final KBVVSAWAbrechnungAuslagenart art =
        KBVVSAWAbrechnungAuslagenart.fromCodeableConcept(ic.getModifierFirstRep());
    Builder builder = new Builder(art);

    prepareBuilder(builder, ic);
    return builder.build();
  }


  public static class Builder extends SonstigeKostenBg.Builder<Builder> {

    private final KBVVSAWAbrechnungAuslagenart auslagenart;

    public Builder(KBVVSAWAbrechnungAuslagenart auslagenart) {
      // A null type fails here, so a failed lookup in from stops before any shared field is
      // copied.
      this.auslagenart = Objects.requireNonNull(auslagenart);
    }

    @Override
    public AuslageBg build() {
      return new AuslageBg(this);
    }

    @Override
    protected Builder self() {
      return this;
    }

  }

  public KBVVSAWAbrechnungAuslagenart getAuslagenart() {
    return auslagenart;
  }

  @Override
  public Claim.ItemComponent toItemComponent() {
    Claim.ItemComponent ic = prepareItemComponent();
    ic.addModifier(auslagenart.prepareCodeableConcept());
    return ic;
  }

  @Override
  public String toString() {
    return "Auslage [auslagenart=" + auslagenart + super.toString() + "]";
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + ((auslagenart == null) ? 0 : auslagenart.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!super.equals(obj)) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    AuslageBg other = (AuslageBg) obj;
    // Enum constants compare by identity.
    if (auslagenart != other.auslagenart) {
      return false;
    }
    return true;
  }


}
