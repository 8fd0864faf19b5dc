/*
 * Models a special cost item on the SonstigeKostenBg base that carries no fields of its own. from
 * accepts only a component whose category element decodes to BESONDERE_KOSTEN and copies the
 * shared fields through prepareBuilder. toItemComponent returns the base component with that
 * category set. Equality and hashing are inherited from the base class, whose getClass check keeps
 * these items from ever equaling an AuslageBg with the same fields.
 */
package container.abrechnung.sonstigeKosten;

import constants.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;

import org.hl7.fhir.r4.model.Claim;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.exception.AwsstException;

public class BesondereKosten extends SonstigeKostenBg {

  private static final Logger LOG = LoggerFactory.getLogger(BesondereKosten.class);


  private BesondereKosten(Builder builder) {
    super(builder, KBVCSAWAbrechnungItemKategorie.BESONDERE_KOSTEN);
    LOG.debug("Created instance of BesondereKosten");
  }

  public static BesondereKosten from(Claim.ItemComponent ic) {
    KBVCSAWAbrechnungItemKategorie kategorie =
        KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getCategory());

    // The check reads the same category element that toItemComponent writes, so this class's own
    // output is accepted here.
    if (kategorie != KBVCSAWAbrechnungItemKategorie.BESONDERE_KOSTEN) {
      throw new AwsstException("ItemCompoent is no BesondereKosten but: " + kategorie);
    }

    Builder builder = new Builder();
    prepareBuilder(builder, ic);
    return builder.build();
  }


  /**
   * Adds nothing to the base builder; self returns this so that chained setters keep the
   * BesondereKosten.Builder type until build.
   */
  public static class Builder extends SonstigeKostenBg.Builder<Builder> {
    @Override
    public BesondereKosten build() {
      return new BesondereKosten(this);
    }

    @Override
    protected Builder self() {
      return this;
    }
  }

  @Override
  public Claim.ItemComponent toItemComponent() {
    Claim.ItemComponent ic = prepareItemComponent();
    // The category written here is the same constant the constructor handed to super.
    ic.setCategory(KBVCSAWAbrechnungItemKategorie.BESONDERE_KOSTEN.prepareCodeableConcept());
    return ic;
  }

  @Override
  public String toString() {
    return "Besondere Kosten [" + super.toString() + "]";
  }

}
