package container.datenbereicheinschraenkung;

import constants.codesystem.valueset.KBVVSAWDatenbereich;
import constants.codesystem.valueset.KBVVSAWDatenbereichparameter;

import container.FhirContainer;

import java.util.Objects;

import org.hl7.fhir.r4.model.AuditEvent.AuditEventEntityComponent;
import org.hl7.fhir.r4.model.AuditEvent.AuditEventEntityDetailComponent;
import org.hl7.fhir.r4.model.StringType;

import util.exception.AwsstException;
import util.stringbuilder.StringBuilderAwsst;

import wrapper.type.TypeWrapper;

/**
 * Datenbereichseinschränkung Sowhl der verwendete Datenbereich als auch mögliche Filter auf diese sind mit
 * {@link AuditEventEntityDetailComponent} gemappt. Um sie zusammengehöriger zu ermöglichen, wird diese Klasse verwendet.
 * Idealerweise sind diese Klassen typensicher. Untypisierte Objekte sind jedoch vergleichsweise unhandhabar. Daher
 * ermöglicht diese Klasse die Abstraktion.
 */
public final class Datenbereich extends FhirContainer {
    /** Der Datenbereich */
    private KBVVSAWDatenbereich datenbereich;
    /** Die Einschränkung auf den Datenbereich */
    private KBVVSAWDatenbereichparameter einschraenkung;
    /** Eine Erläuterung zur Funktion */
    private String erlaeuterung;

    /** Konstante für eine Zeichenkette */
    private static final String EINSCHRAENKUNG_TYPE = "Datenbereich_Einschraenkung";
    /** Konstante für eine Zeichenkette */
    private static final String ERLAEUTERUNG_TYPE = "Einschraenkung_erlaeuterung";

    /**
     * Erzeugt eine Datenbereicheinschränkung
     *
     * @param datenbereich gemäß {@link KBVVSAWDatenbereich}.
     * @param einschraenkung auf den Datenbereich gemäß {@link KBVVSAWDatenbereichparameter}.
     * @param erlaeuterung eine erläuternder Text zur Funktion.
     */
    private Datenbereich(final KBVVSAWDatenbereich datenbereich,
        final KBVVSAWDatenbereichparameter einschraenkung, final String erlaeuterung) {
        // All three fields are non-null after construction, which isEmpty, hashCode and equals
        // rely on.
        this.datenbereich = Objects.requireNonNull(datenbereich, "Datenbereich is required");
        this.einschraenkung = Objects.requireNonNull(einschraenkung, "Datenbereichparameter is required");
        this.erlaeuterung = Objects.requireNonNull(erlaeuterung, "Einschraenkung is required");
    }

    /**
     * Erzeugt eine Datenbereicheinschränkung
     *
     * @param datenbereich gemäß {@link KBVVSAWDatenbereich}.
     * @param einschraenkung auf den Datenbereich gemäß {@link KBVVSAWDatenbereichparameter}.
     * @param erlaeuterung eine erläuternder Text zur Funktion.
     */
    public static Datenbereich of(final KBVVSAWDatenbereich datenbereich,
        final KBVVSAWDatenbereichparameter einschraenkung, final String erlaeuterung) {
        return new Datenbereich(datenbereich, einschraenkung, erlaeuterung);
    }

    /**
     * Erzeugt einen Datenbereich ohne Filter.
     *
     * @param datenbereich gemäß {@link KBVVSAWDatenbereich}.
     */
    public static Datenbereich forWithoutFilter(final KBVVSAWDatenbereich datenbereich) {
        // The Erlaeuterung is the toString text of KEIN_FILTER, so equality with an instance built
        // by hand depends on that exact text.
        return new Datenbereich(datenbereich, KBVVSAWDatenbereichparameter.KEIN_FILTER,
            KBVVSAWDatenbereichparameter.KEIN_FILTER.toString());
    }

    /**
     * Shortcut for the complete Datenbereich without any filter.
     */
    public static Datenbereich forVollstaendig() {
        return forWithoutFilter(KBVVSAWDatenbereich.VOLLSTAENDIG);
    }

    /**
     * Konstruiert aus einem {@link AuditEventEntityComponent} einen Datenbereich.
     *
     * @param aeec Anteil am AuditEvent.
     */
    public static Datenbereich from(final AuditEventEntityComponent aeec) {
        // The Datenbereich code travels in the entity name, matching setName in
        // toAuditEventEntityComponent.
        final var datenbereich = KBVVSAWDatenbereich.fromCode(aeec.getName());
        KBVVSAWDatenbereichparameter einschraenkung = null;
        String erlaeuterung = null;
        for (final AuditEventEntityDetailComponent aeedc : aeec.getDetail()) {
            final var value = TypeWrapper.from(aeedc.getValue()).obtainString();
            switch (aeedc.getType()) {
            // These type strings must match those written in toAuditEventEntityComponent so that a
            // written entity can be read back. If a type occurs twice, the last value wins.
            case EINSCHRAENKUNG_TYPE:
                einschraenkung = KBVVSAWDatenbereichparameter.fromCode(value);
                break;
            case ERLAEUTERUNG_TYPE:
                erlaeuterung = value;
                break;
            default:
                // Any detail type other than the two known ones aborts parsing instead of being
                // ignored.
                throw new AwsstException("Unknown type: " + aeedc.getType());
            }
        }
        // A missing Einschraenkung or Erlaeuterung detail leaves its variable null, so the
        // constructor throws NullPointerException. An entity without any details always fails
        // here.
        return new Datenbereich(datenbereich, einschraenkung, erlaeuterung);
    }

    /**
     * @return den Datenbereich gemäß {@link KBVVSAWDatenbereich}.
     */
    public KBVVSAWDatenbereich getDatenbereich() {
        return datenbereich;
    }

    /**
     * @return eine Einschränkung auf den Datenbereich gemäß {@link KBVVSAWDatenbereichparameter}.
     */
    public KBVVSAWDatenbereichparameter getEinschraenkung() {
        return einschraenkung;
    }

    /**
     * @return den erläuternden Text dazu.
     */
    public String getErlaeuterung() {
        return erlaeuterung;
    }

    /**
     * Konvertiert diese Klasse zu einem FHIR {@link AuditEventEntityComponent} und gibt ihn aus.
     *
     * @return Darstellung mit FHIR Datentypen.
     */
    public AuditEventEntityComponent toAuditEventEntityComponent() {
        final var aeec = new AuditEventEntityComponent();
        aeec.setName(datenbereich.getCode());
        // Always writes both details, first the Einschraenkung, then the Erlaeuterung, each as a
        // StringType, even for a Datenbereich without filter.
        final var datenbereichEinschraenkung = aeec.addDetail();
        datenbereichEinschraenkung.setType(EINSCHRAENKUNG_TYPE);
        datenbereichEinschraenkung.setValue(new StringType(einschraenkung.getCode()));
        final var einschraenkungErlaeuterung = aeec.addDetail();
        einschraenkungErlaeuterung.setType(ERLAEUTERUNG_TYPE);
        einschraenkungErlaeuterung.setValue(new StringType(erlaeuterung));
        return aeec;
    }

    @Override
    public String toString() {
        final var sb = new StringBuilderAwsst("Datenbereich-Einschränkung");
        sb.add("Datenbereich", datenbereich);
        sb.add("Einschränkung", einschraenkung);
        sb.add("Erläuterung", erlaeuterung);
        return sb.toString();
    }

    @Override
    public boolean isEmpty() {
        // Never empty, since the constructor demands all three values.
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((datenbereich == null) ? 0 : datenbereich.hashCode());
        result = prime * result + ((einschraenkung == null) ? 0 : einschraenkung.hashCode());
        result = prime * result + ((erlaeuterung == null) ? 0 : erlaeuterung.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Datenbereich other = (Datenbereich) obj;
        // Datenbereich and Einschraenkung are compared by identity, not via equals.
        if (datenbereich != other.datenbereich) {
            return false;
        }
        if (einschraenkung != other.einschraenkung) {
            return false;
        }
        if (erlaeuterung == null) {
            if (other.erlaeuterung != null) {
                return false;
            }
        } else if (!erlaeuterung.equals(other.erlaeuterung)) {
            return false;
        }
        return true;
    }

}
