/*
 * Models an expense item that adds an expense type to the shared fields of SonstigeKostenPrivat.
 * from accepts only a component whose productOrService decodes to the AUSLAGEN category, reads the
 * type from the first modifier and lets prepareBuilder fill the remaining fields. toItemComponent
 * reverses this by taking the parent's component and appending the type as a modifier. equals and
 * hashCode extend the parent's versions with the type.
 */
package container.abrechnung.sonstigeKosten;

import constants.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import constants.codesystem.valueset.KBVVSAWAbrechnungAuslagenart;

import java.util.Objects;

import org.hl7.fhir.r4.model.Claim;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.exception.AwsstException;

public class Auslage extends SonstigeKostenPrivat {

  private static final Logger LOG = LoggerFactory.getLogger(Auslage.class);

  private final KBVVSAWAbrechnungAuslagenart auslagenart;

  private Auslage(Builder builder) {
    super(builder, KBVCSAWAbrechnungItemKategorie.AUSLAGEN);
    this.auslagenart = builder.auslagenart;
    LOG.debug("Created instance of Auslage");
  }

  public static Auslage from(Claim.ItemComponent ic) {
    KBVCSAWAbrechnungItemKategorie kategorie =
        KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getProductOrService());

    // Unlike AuslageBg, the category is taken from productOrService here, not from the category
    // element.
    if (kategorie != KBVCSAWAbrechnungItemKategorie.AUSLAGEN) {
      throw new AwsstException("ItemCompoent is no Auslage but: " + kategorie);
    }

    // Only the first modifier is read, and any further modifiers are ignored.
    final KBVVSAWAbrechnungAuslagenart art =
        KBVVSAWAbrechnungAuslagenart.fromCodeableConcept(ic.getModifierFirstRep());
    // If the lookup yields null, the Builder constructor throws NullPointerException through its
    // requireNonNull check.
    Auslage.Builder builder = new Auslage.Builder(art);

    prepareBuilder(builder, ic);
    return builder.build();
  }


  public static class Builder extends SonstigeKostenPrivat.Builder<Builder> {

    private final KBVVSAWAbrechnungAuslagenart auslagenart;

    public Builder(KBVVSAWAbrechnungAuslagenart auslagenart) {
      // A type is mandatory, so every built Auslage has a non-null auslagenart.
      this.auslagenart = Objects.requireNonNull(auslagenart);
    }

    @Override
    public Auslage build() {
      return new Auslage(this);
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
    // The type goes out as a modifier, which is where from reads it back through
    // getModifierFirstRep.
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
    Auslage other = (Auslage) obj;
    // Both values are enum constants, so comparing identity is enough.
    if (auslagenart != other.auslagenart) {
      return false;
    }
    return true;
  }


}
