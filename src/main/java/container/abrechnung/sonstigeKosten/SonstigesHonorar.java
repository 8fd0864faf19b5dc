package container.abrechnung.sonstigeKosten;

import constants.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;

import org.hl7.fhir.r4.model.Claim;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.exception.AwsstException;

/**
 * Other fee of a private bill, written as an item of the BESONDERE_KOSTEN kind. This has no fields
 * of its own, so equality and hashing come entirely from SonstigeKostenPrivat.
 */
public class SonstigesHonorar extends SonstigeKostenPrivat {

  private static final Logger LOG = LoggerFactory.getLogger(SonstigesHonorar.class);


  private SonstigesHonorar(Builder builder) {
    super(builder, KBVCSAWAbrechnungItemKategorie.BESONDERE_KOSTEN);
    LOG.debug("Created instance of SonstigesHonorar");
  }

  /**
   * Throws AwsstException unless the item's productOrService codes the BESONDERE_KOSTEN category.
   * Everything else is read by prepareBuilder.
   */
  public static SonstigesHonorar from(Claim.ItemComponent ic) {
    KBVCSAWAbrechnungItemKategorie kategorie =
        KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getProductOrService());

    if (kategorie != KBVCSAWAbrechnungItemKategorie.BESONDERE_KOSTEN) {
      throw new AwsstException("ItemCompoent is no SonstigesHonorar but: " + kategorie);
    }

    Builder builder = new Builder();
    prepareBuilder(builder, ic);
    return builder.build();
  }


  public static class Builder extends SonstigeKostenPrivat.Builder<Builder> {
    @Override
    public SonstigesHonorar build() {
      return new SonstigesHonorar(this);
    }

    @Override
    protected Builder self() {
      return this;
    }
  }

  @Override
  public Claim.ItemComponent toItemComponent() {
    return prepareItemComponent();
  }

  @Override
  public String toString() {
    return "Sonstiges Honorar [" + super.toString() + "]";
  }

}
