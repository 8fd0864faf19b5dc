/*
 * Models a compensation item that adds a compensation type to the shared fields of
 * SonstigeKostenPrivat. from accepts only a component whose productOrService decodes to the
 * ENTSCHAEDIGUNG category, reads the type from the first modifier, copies the remaining fields
 * through prepareBuilder and builds. toItemComponent starts from the parent's component and
 * appends the type as a modifier, so from can read it back. equals and hashCode extend the
 * parent's versions with the type.
 */
package container.abrechnung.sonstigeKosten;

import constants.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import constants.codesystem.valueset.KBVVSAWEntschaedigungsart;

import java.util.Objects;

import org.hl7.fhir.r4.model.Claim;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.exception.AwsstException;

public class Entschaedigung extends SonstigeKostenPrivat {

  private static final Logger LOG = LoggerFactory.getLogger(Entschaedigung.class);


  private final KBVVSAWEntschaedigungsart entschaedigungsart;

  private Entschaedigung(Builder builder) {
    super(builder, KBVCSAWAbrechnungItemKategorie.ENTSCHAEDIGUNG);
    this.entschaedigungsart = builder.entschaedigungsart;
    LOG.debug("Created instance of Entschaedigung");
  }

  public static Entschaedigung from(Claim.ItemComponent ic) {
    KBVCSAWAbrechnungItemKategorie kategorie =
        KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getProductOrService());

    // Any other category, such as AUSLAGEN, is rejected with an exception that names the category
    // found.
    if (kategorie != KBVCSAWAbrechnungItemKategorie.ENTSCHAEDIGUNG) {
      throw new AwsstException("ItemCompoent is no Entschaedigung but: " + kategorie);
    }

    // Only the first modifier is read, and any further ones are ignored.
    final KBVVSAWEntschaedigungsart art =
        KBVVSAWEntschaedigungsart.fromCodeableConcept(ic.getModifierFirstRep());
    Entschaedigung.Builder builder = new Entschaedigung.Builder(art);

    prepareBuilder(builder, ic);
    return builder.build();
  }


  public static class Builder extends SonstigeKostenPrivat.Builder<Builder> {

    private final KBVVSAWEntschaedigungsart entschaedigungsart;

    public Builder(KBVVSAWEntschaedigungsart entschaedigungsart) {
      // The type is mandatory, so a null lookup result in from throws NullPointerException here.
      this.entschaedigungsart = Objects.requireNonNull(entschaedigungsart);
    }

    @Override
    public Entschaedigung build() {
      return new Entschaedigung(this);
    }

    @Override
    protected Builder self() {
      return this;
    }
  }

  public KBVVSAWEntschaedigungsart getEntschaedigungsart() {
    return entschaedigungsart;
  }

  @Override
  public Claim.ItemComponent toItemComponent() {
    Claim.ItemComponent ic = super.prepareItemComponent();
    // The type is appended as a modifier to the component built by the parent.
    ic.addModifier(entschaedigungsart.prepareCodeableConcept());
    return ic;
  }

  @Override
  public String toString() {
    return "Entschaedigung [entschaedigungsart=" + entschaedigungsart + super.toString() + "]";
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + ((entschaedigungsart == null) ? 0 : entschaedigungsart.hashCode());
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
    Entschaedigung other = (Entschaedigung) obj;
    // Enum constants compare by identity.
    if (entschaedigungsart != other.entschaedigungsart) {
      return false;
    }
    return true;
  }


}
