/*
 * Holds a bank connection made of four optional strings (blz, kontonummer, iban, bic) and converts
 * it to and from a FHIR Extension. from checks the outer extension URL, reads each nested
 * extension by its URL into the matching local, and hands all four to of. toExtension writes them
 * back as nested string extensions under the same outer URL, but only when isEmpty is false. An
 * empty instance yields a bare Extension instead. The fields are final, and equals and hashCode
 * compare all four.
 */
package container.abrechnung;

import constants.url.AwsstExtensionUrls;

import container.FhirContainer;

import java.util.Objects;

import org.hl7.fhir.r4.model.Extension;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.ExtensionUtil;

import wrapper.type.TypeWrapper;

public class Kontoverbindung extends FhirContainer {

    private final String blz;
    private final String kontonummer;
    private final String iban;
    private final String bic;


    /**
     * Performs no validation, so any combination of null or empty strings is accepted. An all-null
     * instance is legal and counts as empty.
     */
    private Kontoverbindung(final String blz, final String kontonummer, final String iban,
            final String bic) {
        this.blz = blz;
        this.kontonummer = kontonummer;
        this.iban = iban;
        this.bic = bic;
    }

    public static Kontoverbindung of(final String blz, final String kontonummer, final String iban,
            final String bic) {
        return new Kontoverbindung(blz, kontonummer, iban, bic);
    }

    /**
     * Throws NullPointerException for a null argument and AwsstException when the outer URL is not
     * KONTOVERBINDUNG. A missing sub-extension leaves its field null. A repeated one overwrites
     * the earlier value, so the last occurrence wins. An extension with no children produces an
     * instance whose isEmpty is true.
     */
    public static Kontoverbindung from(Extension extension) {
        Objects.requireNonNull(extension);
        if (!AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG.getUrl().equals(extension.getUrl())) {
            throw new AwsstException("Wrong url: " + extension.getUrl());
        }
        String blz = null;
        String kontonummer = null;
        String iban = null;
        String bic = null;
        for (Extension ext : extension.getExtension()) {
            // Every AWAbrechnungprivat constant other than the four sub-URLs, including
            // KONTOVERBINDUNG itself, reaches the default branch and aborts the whole read with
            // AwsstException.
            final AwsstExtensionUrls.AWAbrechnungprivat url = AwsstExtensionUrls.AWAbrechnungprivat
                    .fromUrl(ext.getUrl());
            switch (url) {
                case KONTOVERBINDUNG_BLZ:
                    blz = TypeWrapper.fromExtension(ext).obtainString();
                    continue;
                case KONTOVERBINDUNG_KONTONUMMER:
                    kontonummer = TypeWrapper.fromExtension(ext).obtainString();
                    continue;
                case KONTOVERBINDUNG_IBAN:
                    iban = TypeWrapper.fromExtension(ext).obtainString();
                    continue;
                case KONTOVERBINDUNG_BIC:
                    bic = TypeWrapper.fromExtension(ext).obtainString();
                    continue;
                default:
                    throw new AwsstException("Unknown url: " + url);
            }
        }
        return of(blz, kontonummer, iban, bic);
    }


    /**
     * @return the blz
     */
    public String getBlz() {
        return blz;
    }


    /**
     * @return the kontonummer
     */
    public String getKontonummer() {
        return kontonummer;
    }


    /**
     * @return the iban
     */
    public String getIban() {
        return iban;
    }


    /**
     * @return the bic
     */
    public String getBic() {
        return bic;
    }



    /**
     * The sub-extensions are added in the fixed order BLZ, Kontonummer, IBAN, BIC, which is the
     * order from accepts in any sequence. If all four values are null or empty, the result is a
     * new Extension that carries no URL and no children.
     */
    public Extension toExtension() {
        if (!isEmpty()) {
            // Normalfall
            Extension ext = new Extension(
                    AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG.getUrl());
            ExtensionUtil.addStringExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG_BLZ, blz);
            ExtensionUtil.addStringExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG_KONTONUMMER,
                    kontonummer);
            ExtensionUtil.addStringExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG_IBAN, iban);
            ExtensionUtil.addStringExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG_BIC, bic);
            return ext;
        }
        return new Extension();
    }

    @Override
    public boolean isEmpty() {
        // Example: blz "" with the other three null gives true. Setting only bic to "X" gives
        // false, and toExtension then emits the full structure.
        return NullOrEmptyUtil.areAllNullOrEmpty(blz, kontonummer, iban, bic);
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */

    @Override
    public String toString() {
        return "Kontoverbindung [blz=" + blz + ", kontonummer="
                + kontonummer + ", iban=" + iban + ", bic=" + bic + "]";
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#hashCode()
     */

    @Override
    public int hashCode() {
        // Fields are combined in the order bic, blz, iban, kontonummer with multiplier 31. A null
        // field adds 0, matching equals, which treats two nulls as equal.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bic == null) ? 0 : bic.hashCode());
        result = prime * result + ((blz == null) ? 0 : blz.hashCode());
        result = prime * result + ((iban == null) ? 0 : iban.hashCode());
        result = prime * result
                + ((kontonummer == null) ? 0 : kontonummer.hashCode());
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
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // Kontoverbindung.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Kontoverbindung other = (Kontoverbindung) obj;
        // null and "" are different here even though isEmpty treats both as empty. For example,
        // blz null and blz "" make two otherwise identical instances unequal.
        if (bic == null) {
            if (other.bic != null) {
                return false;
            }
        } else if (!bic.equals(other.bic)) {
            return false;
        }
        if (blz == null) {
            if (other.blz != null) {
                return false;
            }
        } else if (!blz.equals(other.blz)) {
            return false;
        }
        if (iban == null) {
            if (other.iban != null) {
                return false;
            }
        } else if (!iban.equals(other.iban)) {
            return false;
        }
        if (kontonummer == null) {
            if (other.kontonummer != null) {
                return false;
            }
        } else if (!kontonummer.equals(other.kontonummer)) {
            return false;
        }
        return true;
    }



}
