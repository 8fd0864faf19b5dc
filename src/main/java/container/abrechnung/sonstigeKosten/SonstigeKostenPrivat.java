package container.abrechnung.sonstigeKosten;

import constants.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;

import org.hl7.fhir.r4.model.Claim;

/**
 * Base class for the items of a private bill. It holds the same values as {@link SonstigeKostenBg},
 * but the kind of item is coded in productOrService (with the description as its text), where the
 * private-billing readers look for it.
 */
public abstract class SonstigeKostenPrivat extends SonstigeKostenBg {

  protected SonstigeKostenPrivat(Builder<?> builder, KBVCSAWAbrechnungItemKategorie kategorie) {
    super(builder, kategorie);
  }

  /**
   * T is the concrete builder type, so the chained setters return the subclass builder.
   */
  abstract static class Builder<T extends Builder<T>> extends SonstigeKostenBg.Builder<T> {
    @Override
    abstract SonstigeKostenPrivat build();
  }

  @Override
  protected Claim.ItemComponent prepareItemComponent() {
    Claim.ItemComponent ic = super.prepareItemComponent();
    ic.setCategory(null);
    ic.setProductOrService(getKategorie().prepareCodeableConcept(getBeschreibung()));
    return ic;
  }
}
