package container.abrechnung.sonstigeKosten;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;

import container.FhirContainer;
import container.idprofile.AwsstReference;

import java.math.BigDecimal;
import java.util.Objects;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.Money;
import org.hl7.fhir.r4.model.Quantity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.exception.AwsstException;

/**
 * Base class for the items of a private bill with a sequence, description, quantity, unit price in
 * EUR, factor and a reference to a Begegnung. Unlike {@link SonstigeKostenBg}, the kind of item is
 * coded in productOrService (with the description as its text), where the private-billing readers
 * look for it.
 */
public abstract class SonstigeKostenPrivat extends FhirContainer implements AbrechnungItemComponent {

  private static final Logger LOG = LoggerFactory.getLogger(SonstigeKostenPrivat.class);

  private final int sequence;
  private final String beschreibung;
  private final BigDecimal quantity;
  private final BigDecimal einzelPreis;
  private final BigDecimal factor;
  private final String begegnungId;
  private final KBVCSAWAbrechnungItemKategorie kategorie;


  /**
   * Quantity, begegnungId and kategorie must be non-null, or construction throws a
   * NullPointerException. Sequence stays 0 if it was never set. That is only rejected later, in
   * prepareItemComponent.
   */
  protected SonstigeKostenPrivat(Builder<?> builder, KBVCSAWAbrechnungItemKategorie kategorie) {
    this.sequence = builder.sequence;
    this.beschreibung = builder.beschreibung;
    this.quantity = Objects.requireNonNull(builder.quantity);
    this.einzelPreis = builder.einzelPreis;
    this.factor = builder.factor;
    this.begegnungId = Objects.requireNonNull(builder.begegnungId);
    this.kategorie = Objects.requireNonNull(kategorie);
  }


  /**
   * T is the concrete builder type, so the chained setters return the subclass builder.
   */
  abstract static class Builder<T extends Builder<T>> {
    private int sequence;
    private String beschreibung;
    private BigDecimal quantity;
    private BigDecimal einzelPreis;
    private BigDecimal factor;
    private String begegnungId;


    /**
     * Only values of 1 or more are accepted. Zero or a negative number throws AwsstException.
     */
    public T sequence(int sequence) {
      if (sequence > 0) {
        this.sequence = sequence;
        return self();
      } else {
        throw new AwsstException("Sequence has to be a positive integer");
      }
    }

    public T beschreibung(String beschreibung) {
      this.beschreibung = beschreibung;
      return self();
    }

    public T quantity(BigDecimal quantity) {
      this.quantity = quantity;
      return self();
    }

    public T einzelPreis(BigDecimal einzelPreis) {
      this.einzelPreis = einzelPreis;
      return self();
    }

    public T factor(BigDecimal factor) {
      this.factor = factor;
      return self();
    }

    public T begegnungId(String begegnungId) {
      this.begegnungId = begegnungId;
      return self();
    }

    abstract SonstigeKostenPrivat build();

    protected abstract T self();
  }

  public int getSequence() {
    return sequence;
  }

  public String getBeschreibung() {
    return beschreibung;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public BigDecimal getEinzelPreis() {
    return einzelPreis;
  }

  public BigDecimal getFactor() {
    return factor;
  }

  public String getBegegnungId() {
    return begegnungId;
  }

  public KBVCSAWAbrechnungItemKategorie getKategorie() {
    return kategorie;
  }


  /**
   * Copies every base field from a Claim item. An absent sequence comes back from HAPI as 0, which
   * sequence() rejects. A missing quantity value makes build throw.
   */
  protected static <T extends Builder<?>> void prepareBuilder(T builder, Claim.ItemComponent ic) {
    builder.sequence(ic.getSequence());
    builder.beschreibung(ic.getProductOrService()
        .getText());
    builder.quantity(ic.getQuantity()
        .getValue());
    builder.einzelPreis(ic.getUnitPrice()
        .getValue());
    builder.factor(ic.getFactor());
    builder.begegnungId(AwsstReference.fromReference(ic.getEncounterFirstRep())
        .findId());
  }

  /**
   * The checks come before anything is written. An item with sequence 0, or with a null or empty
   * begegnungId, is never returned.
   */
  protected Claim.ItemComponent prepareItemComponent() {
    Claim.ItemComponent ic = new Claim.ItemComponent();
    if (sequence == 0) {
      LOG.error("Sequence is required");
      throw new AwsstException();
    }
    ic.setSequence(sequence);
    ic.setProductOrService(kategorie.prepareCodeableConcept(beschreibung));


    if (this.quantity != null) {
      Quantity qu = new Quantity();
      qu.setValue(quantity);
      // "1" is the UCUM unit for a plain count.
      qu.setUnit("1")
          .setSystem("http://unitsofmeasure.org")
          .setCode("1");
      ic.setQuantity(qu);
    }

    if (einzelPreis != null) {
      Money money = new Money();
      money.setValue(einzelPreis);
      // Unit prices are always written in EUR. The currency is not read back in prepareBuilder.
      money.setCurrency("EUR");
      ic.setUnitPrice(money);
    }

    if (factor != null) {
      ic.setFactor(factor);
    }

    // Construction only rules out null here. An empty begegnungId gets this far and is rejected at
    // this point.
    if (isNullOrEmpty(begegnungId)) {
      LOG.error("Referenz zu Begegnung ({}) darf nicht null sein", begegnungId);
      throw new AwsstException();
    }
    ic.addEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnungId)
        .obtainReference());

    return ic;
  }

  /**
   * An item always counts as content, even when its optional fields are null.
   */
  @Override
  public boolean isEmpty() {
    return false;
  }


  @Override
  public String toString() {
    return " sequence=" + sequence + "beschreibung=" + beschreibung + ", quantity=" + quantity
        + ", einzelPreis=" + einzelPreis + ", factor=" + factor + ", begegnungId=" + begegnungId
        + ", kategorie=" + kategorie;
  }


  /**
   * Uses all seven fields, matching equals.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((begegnungId == null) ? 0 : begegnungId.hashCode());
    result = prime * result + ((beschreibung == null) ? 0 : beschreibung.hashCode());
    result = prime * result + ((einzelPreis == null) ? 0 : einzelPreis.hashCode());
    result = prime * result + ((factor == null) ? 0 : factor.hashCode());
    result = prime * result + ((kategorie == null) ? 0 : kategorie.hashCode());
    result = prime * result + ((quantity == null) ? 0 : quantity.hashCode());
    result = prime * result + sequence;
    return result;
  }


  /**
   * getClass equality means items of different subclasses are never equal, even when every shared
   * field matches.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    SonstigeKostenPrivat other = (SonstigeKostenPrivat) obj;
    if (begegnungId == null) {
      if (other.begegnungId != null) {
        return false;
      }
    } else if (!begegnungId.equals(other.begegnungId)) {
      return false;
    }
    if (beschreibung == null) {
      if (other.beschreibung != null) {
        return false;
      }
    } else if (!beschreibung.equals(other.beschreibung)) {
      return false;
    }
    if (einzelPreis == null) {
      if (other.einzelPreis != null) {
        return false;
      }
    } else if (!einzelPreis.equals(other.einzelPreis)) {
      return false;
    }
    if (factor == null) {
      if (other.factor != null) {
        return false;
      }
    } else if (!factor.equals(other.factor)) {
      return false;
    }
    if (kategorie != other.kategorie) {
      return false;
    }
    if (quantity == null) {
      if (other.quantity != null) {
        return false;
      }
    } else if (!quantity.equals(other.quantity)) {
      return false;
    }
    if (sequence != other.sequence) {
      return false;
    }
    return true;
  }
}
