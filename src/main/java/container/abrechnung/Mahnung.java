/*
 * Stores one dunning notice with a required date, level and fee plus an optional payment date and
 * amount, and maps it to and from a FHIR Extension. Every factory, including fromExtension, ends
 * in the public constructor. That constructor rejects null required values and negative fee or
 * payment amounts, so each instance keeps these rules. toExtension writes the five values as
 * nested extensions under the MAHNUNG URL, and fromExtension reads them back by sub-URL. isEmpty
 * is always false, because the required part is always present.
 */
package container.abrechnung;

import constants.codesystem.codesystem.KBVCSAWAbrechnungMahnung;
import constants.url.AwsstExtensionUrls;

import container.FhirContainer;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Money;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.exception.AwsstException;
import util.fhir.ExtensionUtil;

/**
 * In dieser Klasse werden Mahnungen gespeichert.
 */
public class Mahnung extends FhirContainer {

    /**
     * Used only for the debug message at the end of the constructor.
     */
    private static final Logger LOG = LoggerFactory.getLogger(Mahnung.class);

    /*******************************************************************************************************************
     * Properties und Konstruktoren
     ******************************************************************************************************************/

    private final Date datum;
    private final KBVCSAWAbrechnungMahnung stufe;
    private final BigDecimal gebuehr;
    private final Date zahlDatum;
    private final BigDecimal zahlBetrag;

    /**
     * Checks run in the order datum, stufe, gebuehr, then zahlBetrag, and the first failure
     * aborts. For example, a null stufe throws NullPointerException before a negative fee is
     * looked at. Zero is accepted for both amounts: 0.00 passes because compareTo returns 0, while
     * -0.01 throws AwsstException. The two optional values are independent, so a payment date may
     * exist without an amount and vice versa.
     */
    public Mahnung(Date datum, KBVCSAWAbrechnungMahnung stufe, BigDecimal gebuehr, Date zahlDatum,
            BigDecimal zahlBetrag) {
        // Pflichtteil
        this.datum = Objects.requireNonNull(datum);
        this.stufe = Objects.requireNonNull(stufe);
        this.gebuehr = Objects.requireNonNull(gebuehr);
        if (gebuehr.compareTo(BigDecimal.ZERO) < 0) {
            throw new AwsstException("Eine Gebuehr kleiner als 0 macht keinen Sinn");
        }

        // Optionaler Teil
        this.zahlDatum = zahlDatum;
        this.zahlBetrag = zahlBetrag;
        if (zahlBetrag != null && zahlBetrag.compareTo(BigDecimal.ZERO) < 0) {
            throw new AwsstException("Eine Zahlung kleiner als 0 macht keinen Sinn");
        }
        LOG.debug("Mahnung created");
    }

    /*******************************************************************************************************************
     * Statische Initialisierer
     ******************************************************************************************************************/

    public static Mahnung of(Date datum, KBVCSAWAbrechnungMahnung stufe, BigDecimal gebuehr,
            Date zahlDatum,
            BigDecimal zahlBetrag) {
        return new Mahnung(datum, stufe, gebuehr, zahlDatum, zahlBetrag);
    }

    /**
     * Turns the number into its decimal string, so 3 becomes "3", and looks it up with fromCode. A
     * null result throws AwsstException before the constructor runs.
     */
    public static Mahnung of(Date datum, int intStufe, BigDecimal gebuehr, Date zahlDatum,
            BigDecimal zahlBetrag) {
        KBVCSAWAbrechnungMahnung stufe = KBVCSAWAbrechnungMahnung.fromCode(String.valueOf(intStufe));
        if (stufe == null)
            throw new AwsstException(
                    "Die Stufe kann nur zwichen 1 und 5 sein, und nicht " + intStufe);
        return new Mahnung(datum, stufe, gebuehr, zahlDatum, zahlBetrag);
    }

    /**
     * Shorthand for a notice without payment, where both optional fields stay null.
     */
    public static Mahnung of(Date datum, KBVCSAWAbrechnungMahnung stufe, BigDecimal gebuehr) {
        return new Mahnung(datum, stufe, gebuehr, null, null);
    }

    public static Mahnung fromExtension(Extension extension) {
        // getUrl() is dereferenced before the comparison, so an extension without a URL throws
        // NullPointerException rather than AwsstException.
        if (!extension.getUrl().equals(AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG.getUrl())) {
            throw new AwsstException("Wrong url " + extension.getUrl());
        }

        Date datum = ExtensionUtil.readDateExtension(extension,
                AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNDATUM);
        // The looked-up level is passed on unchecked. A null level is then rejected by the
        // constructor's requireNonNull.
        KBVCSAWAbrechnungMahnung stufe = KBVCSAWAbrechnungMahnung.fromCodeableConcept(
                ExtensionUtil.readExtension(
                        CodeableConcept.class, extension,
                        AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNSTUFE));
        // Unlike the payment amount below, the fee Money is dereferenced without a null check. Its
        // value must also pass the constructor's non-null and non-negative checks.
        BigDecimal gebuehr = ExtensionUtil.readExtension(
                Money.class, extension, AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNGEBUEHR).getValue();

        Date zahlDatum = ExtensionUtil.readDateExtension(extension,
                AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_ZAHLDATUM);
        Money zahlBetragMoney = ExtensionUtil.readExtension(Money.class, extension,
                AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_ZAHLBETRAG);
        // The payment amount is optional, so an absent Money leaves zahlBetrag null instead of
        // failing.
        BigDecimal zahlBetrag = zahlBetragMoney != null ? zahlBetragMoney.getValue() : null;
        return new Mahnung(datum, stufe, gebuehr, zahlDatum, zahlBetrag);
    }

    /**
     * Keeps list order. The first extension that fails to convert aborts the whole list with its
     * exception, and a null element throws NullPointerException.
     */
    public static List<Mahnung> fromExtensions(List<Extension> extensions) {
        return extensions.stream()
                .map(ext -> Mahnung.fromExtension(ext)).collect(Collectors.toList());
    }

    /*******************************************************************************************************************
     * Getter
     ******************************************************************************************************************/

    public Date getDatum() {
        return datum;
    }

    public KBVCSAWAbrechnungMahnung getStufe() {
        return stufe;
    }

    public BigDecimal getGebuehr() {
        return gebuehr;
    }

    public Date getZahlDatum() {
        return zahlDatum;
    }

    public BigDecimal getZahlBetrag() {
        return zahlBetrag;
    }

    /*******************************************************************************************************************
     * fhir methods
     ******************************************************************************************************************/

    public Extension toExtension() {
        // Builds the outer extension from the MAHNUNG constant and appends the five sub-extensions
        // in a fixed order. The optional zahlDatum and zahlBetrag are handed to ExtensionUtil even
        // when they are null.
        Extension ext = AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG.createExtension();
        ExtensionUtil.addDateTimeExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNDATUM.getUrl(),
                datum);
        ExtensionUtil.addCodeableConceptExtension(ext,
                AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNSTUFE.getUrl(), stufe);
        ExtensionUtil.addMoneyExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNGEBUEHR.getUrl(),
                gebuehr);
        ExtensionUtil.addDateExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_ZAHLDATUM.getUrl(),
                zahlDatum);
        ExtensionUtil.addMoneyExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_ZAHLBETRAG.getUrl(),
                zahlBetrag);
        return ext;
    }

    @Override
    public boolean isEmpty() {
        // Always false, since the constructor guarantees that datum, stufe and gebuehr are set.
        return false;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */

    @Override
    public String toString() {
        return "Mahnung [datum=" + datum + ", stufe=" + stufe + ", gebuehr=" + gebuehr
                + ", zahlDatum=" + zahlDatum + ", zahlBetrag=" + zahlBetrag + "]";
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#hashCode()
     */

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines datum, gebuehr, stufe, zahlBetrag and zahlDatum with multiplier 31. Each field
        // that equals checks is included, so equal notices get equal hashes.
        result = prime * result + ((datum == null) ? 0 : datum.hashCode());
        result = prime * result + ((gebuehr == null) ? 0 : gebuehr.hashCode());
        result = prime * result + ((stufe == null) ? 0 : stufe.hashCode());
        result = prime * result + ((zahlBetrag == null) ? 0 : zahlBetrag.hashCode());
        result = prime * result + ((zahlDatum == null) ? 0 : zahlDatum.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#equals(java.lang.Object)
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
        Mahnung other = (Mahnung) obj;
        if (datum == null) {
            if (other.datum != null) {
                return false;
            }
        } else if (!datum.equals(other.datum)) {
            return false;
        }
        // BigDecimal.equals also compares scale. A fee of 5.0 and one of 5.00 therefore make two
        // notices unequal and, through BigDecimal.hashCode, usually give different hash codes.
        if (gebuehr == null) {
            if (other.gebuehr != null) {
                return false;
            }
        } else if (!gebuehr.equals(other.gebuehr)) {
            return false;
        }
        // Levels are compared by reference, not with equals.
        if (stufe != other.stufe) {
            return false;
        }
        if (zahlBetrag == null) {
            if (other.zahlBetrag != null) {
                return false;
            }
        } else if (!zahlBetrag.equals(other.zahlBetrag)) {
            return false;
        }
        if (zahlDatum == null) {
            if (other.zahlDatum != null) {
                return false;
            }
        } else if (!zahlDatum.equals(other.zahlDatum)) {
            return false;
        }
        return true;
    }

}
