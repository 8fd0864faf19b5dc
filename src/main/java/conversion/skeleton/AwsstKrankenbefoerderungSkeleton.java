/*
 * Holds one fixed set of prepared values and hands them out unchanged through the
 * ConvertKrankenbefoerderung getters. The values come in only through the nested Builder: its
 * chained setters collect them, and build() passes the builder to the private constructor, which
 * copies all 45 fields across in one step. None of the values is validated, combined or converted,
 * so every convert method returns exactly what was given to the builder, or null for anything
 * never set. The toString method turns the same 45 values into a readable multi-line dump, one
 * field per line.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach;

import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderung;
import conversion.narrative.NarrativeElement;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Only Builder.build() can create an instance, because the constructor is private. No method of
 * this class reassigns a field after construction, but collection and Date fields point to the
 * caller's objects, so changes to those objects are still visible through the getters.
 */
public class AwsstKrankenbefoerderungSkeleton implements ConvertKrankenbefoerderung {

    /**
     * Narrative elements returned by convertAdditional. The list is the one handed to the builder,
     * stored by reference; null if the builder setter was never called.
     */
    private List<NarrativeElement> additional;
    /**
     * Each Boolean field has three possible states: TRUE, FALSE, or null when its builder setter
     * was skipped or given null. Callers that unbox these values without a null check get a
     * NullPointerException for unset flags.
     */
    private Boolean ambulanteBehandlungBeimVertragsarzt;
    /**
     * Free-text String fields are stored and returned verbatim; an empty string and null stay
     * distinct, and no trimming or length limit is applied here.
     */
    private String ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige;
    private String ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall;
    private String ambulanteBehandlungSonstigeText;
    private String ambulanteBehandlungVoraussichtlicheBehandlungsdauer;
    private String ambulanteOperationBehandlungsdaten;
    /**
     * Kept as a String rather than a number, so "2", "zwei" or an empty string all pass through
     * unchanged. Nothing here parses or range-checks it.
     */
    private String anzahlMitfahrer;
    /**
     * java.util.Date is mutable and only the reference is kept. If a caller changes the Date after
     * passing it to the builder, convertAusstellungsdatum returns the changed value.
     */
    private Date ausstellungsdatum;
    private Date befoerderungsdatum;
    private String begegnungId;
    /**
     * Both Collection<String> fields keep the exact collection object from the builder, with its
     * element order, duplicates and null elements as they are. A null collection stays null rather
     * than becoming empty.
     */
    private Collection<String> begruendungDesBefoerderungsmittelDiagnoseRef;
    private Collection<String> begruendungDesBefoerderungsmittelFreitext;
    /**
     * Identifier strings for this record and its references are held as given. No format,
     * uniqueness or non-null check happens in this class.
     */
    private String id;
    private Boolean istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen;
    private Boolean istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2;
    private Boolean istAmbulanteBehandlungImKrankenhaus;
    private Boolean istAmbulanteBehandlungSonstige;
    private Boolean istAmbulanteOperationGemaess115B;
    private Boolean istAmbulanteOperationVorOderNachbehandlung;
    private Boolean istAndereBefoerderungsmittel;
    private Boolean istHinfahrt;
    private Boolean istKrankenhausVollOderTeilstationaer;
    private Boolean istKrankenhausVorOderNachstationaer;
    private Boolean istKrankentransport;
    private Boolean istLiegend;
    private Boolean istMedizinischFachlicheBetreuungNotwendig;
    private Boolean istMedizinischTechnischeAusstattungNotwendig;
    private Boolean istNichtUmsetzbarAusRollstuhl;
    private Boolean istNotartzwagen;
    private Boolean istRettungswagen;
    private Boolean istRueckfahrt;
    private Boolean istTaxiOderMietwagen;
    private Boolean istTragestuhlNotwendig;
    /**
     * Boxed Integers, so null means unset. Any int value is accepted, including zero and
     * negatives. For example, setting only the weekly value to 3 leaves the monthly value null,
     * and the two are never cross-checked.
     */
    private Integer istVoraussichtlicheBehandlungsfrequenzAnzahlMonat;
    private Integer istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche;
    private String krankenhausVorOderNachstationaerBehandlungsdaten;
    private String medizinischFachlicheBetreuungBeschreibung;
    private String medizinischTechnischeAusstattungAndere;
    private Date operationsdatum;
    private String patientId;
    private String sonstigesBefoerderungsmittelText;
    /**
     * Sets of value-set entries for start and destination, kept independent of each other. The
     * element order seen by a caller, or printed by toString, is whatever the passed Set
     * implementation yields; an empty set and null stay distinct.
     */
    private Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> startort;
    private String wartezeit;
    private Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> zielOrt;

    /**
     * Copies each builder field into the matching instance field in one pass. Because the
     * constructor reads the builder only here, later builder calls do not affect an instance that
     * was already built.
     */
    private AwsstKrankenbefoerderungSkeleton(Builder builder) {
        this.additional = builder.additional;
        // Reference types are assigned directly, so lists, collections, sets and dates end up
        // shared between the builder, this instance and the original caller.
        this.ambulanteBehandlungBeimVertragsarzt = builder.ambulanteBehandlungBeimVertragsarzt;
        this.ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige =
            builder.ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige;
        this.ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall =
            builder.ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall;
        this.ambulanteBehandlungSonstigeText = builder.ambulanteBehandlungSonstigeText;
        this.ambulanteBehandlungVoraussichtlicheBehandlungsdauer =
            builder.ambulanteBehandlungVoraussichtlicheBehandlungsdauer;
        this.ambulanteOperationBehandlungsdaten = builder.ambulanteOperationBehandlungsdaten;
        this.anzahlMitfahrer = builder.anzahlMitfahrer;
        this.ausstellungsdatum = builder.ausstellungsdatum;
        this.befoerderungsdatum = builder.befoerderungsdatum;
        this.begegnungId = builder.begegnungId;
        this.begruendungDesBefoerderungsmittelDiagnoseRef = builder.begruendungDesBefoerderungsmittelDiagnoseRef;
        this.begruendungDesBefoerderungsmittelFreitext = builder.begruendungDesBefoerderungsmittelFreitext;
        this.id = builder.id;
        this.istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen =
            builder.istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen;
        this.istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2 =
            builder.istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2;
        this.istAmbulanteBehandlungImKrankenhaus = builder.istAmbulanteBehandlungImKrankenhaus;
        this.istAmbulanteBehandlungSonstige = builder.istAmbulanteBehandlungSonstige;
        this.istAmbulanteOperationGemaess115B = builder.istAmbulanteOperationGemaess115B;
        this.istAmbulanteOperationVorOderNachbehandlung = builder.istAmbulanteOperationVorOderNachbehandlung;
        this.istAndereBefoerderungsmittel = builder.istAndereBefoerderungsmittel;
        this.istHinfahrt = builder.istHinfahrt;
        this.istKrankenhausVollOderTeilstationaer = builder.istKrankenhausVollOderTeilstationaer;
        this.istKrankenhausVorOderNachstationaer = builder.istKrankenhausVorOderNachstationaer;
        this.istKrankentransport = builder.istKrankentransport;
        this.istLiegend = builder.istLiegend;
        this.istMedizinischFachlicheBetreuungNotwendig = builder.istMedizinischFachlicheBetreuungNotwendig;
        this.istMedizinischTechnischeAusstattungNotwendig = builder.istMedizinischTechnischeAusstattungNotwendig;
        this.istNichtUmsetzbarAusRollstuhl = builder.istNichtUmsetzbarAusRollstuhl;
        this.istNotartzwagen = builder.istNotartzwagen;
        this.istRettungswagen = builder.istRettungswagen;
        this.istRueckfahrt = builder.istRueckfahrt;
        this.istTaxiOderMietwagen = builder.istTaxiOderMietwagen;
        this.istTragestuhlNotwendig = builder.istTragestuhlNotwendig;
        this.istVoraussichtlicheBehandlungsfrequenzAnzahlMonat = builder.istVoraussichtlicheBehandlungsfrequenzAnzahlMonat;
        this.istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche =
            builder.istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche;
        this.krankenhausVorOderNachstationaerBehandlungsdaten = builder.krankenhausVorOderNachstationaerBehandlungsdaten;
        this.medizinischFachlicheBetreuungBeschreibung = builder.medizinischFachlicheBetreuungBeschreibung;
        this.medizinischTechnischeAusstattungAndere = builder.medizinischTechnischeAusstattungAndere;
        this.operationsdatum = builder.operationsdatum;
        this.patientId = builder.patientId;
        this.sonstigesBefoerderungsmittelText = builder.sonstigesBefoerderungsmittelText;
        this.startort = builder.startort;
        this.wartezeit = builder.wartezeit;
        this.zielOrt = builder.zielOrt;
    }

    /**
     * Mutable collector for all 45 values. Every setter is optional and can be called in any
     * order. Calling the same setter twice keeps the last value, and passing null resets a field
     * to unset.
     */
    public static class Builder {

        /**
         * Mirrors the outer class fields one-to-one. Adding a field means adding it here, in the
         * outer class, in the private constructor, in a setter, in a convert getter and in
         * toString, or the value is silently dropped.
         */
        private List<NarrativeElement> additional;
        private Boolean ambulanteBehandlungBeimVertragsarzt;
        private String ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige;
        private String ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall;
        private String ambulanteBehandlungSonstigeText;
        private String ambulanteBehandlungVoraussichtlicheBehandlungsdauer;
        private String ambulanteOperationBehandlungsdaten;
        private String anzahlMitfahrer;
        private Date ausstellungsdatum;
        private Date befoerderungsdatum;
        private String begegnungId;
        private Collection<String> begruendungDesBefoerderungsmittelDiagnoseRef;
        private Collection<String> begruendungDesBefoerderungsmittelFreitext;
        private String id;
        private Boolean istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen;
        private Boolean istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2;
        private Boolean istAmbulanteBehandlungImKrankenhaus;
        private Boolean istAmbulanteBehandlungSonstige;
        private Boolean istAmbulanteOperationGemaess115B;
        private Boolean istAmbulanteOperationVorOderNachbehandlung;
        private Boolean istAndereBefoerderungsmittel;
        private Boolean istHinfahrt;
        private Boolean istKrankenhausVollOderTeilstationaer;
        private Boolean istKrankenhausVorOderNachstationaer;
        private Boolean istKrankentransport;
        private Boolean istLiegend;
        private Boolean istMedizinischFachlicheBetreuungNotwendig;
        private Boolean istMedizinischTechnischeAusstattungNotwendig;
        private Boolean istNichtUmsetzbarAusRollstuhl;
        private Boolean istNotartzwagen;
        private Boolean istRettungswagen;
        private Boolean istRueckfahrt;
        private Boolean istTaxiOderMietwagen;
        private Boolean istTragestuhlNotwendig;
        private Integer istVoraussichtlicheBehandlungsfrequenzAnzahlMonat;
        private Integer istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche;
        private String krankenhausVorOderNachstationaerBehandlungsdaten;
        private String medizinischFachlicheBetreuungBeschreibung;
        private String medizinischTechnischeAusstattungAndere;
        private Date operationsdatum;
        private String patientId;
        private String sonstigesBefoerderungsmittelText;
        private Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> startort;
        private String wartezeit;
        private Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> zielOrt;

        /**
         * Stores the list reference and returns this builder, so calls can be chained, for example
         * new Builder().id("a").additional(list).build().
         */
        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        /**
         * Like every Boolean setter here, it accepts null as well as TRUE or FALSE; null makes the
         * matching convert getter return null.
         */
        public Builder ambulanteBehandlungBeimVertragsarzt(Boolean ambulanteBehandlungBeimVertragsarzt) {
            this.ambulanteBehandlungBeimVertragsarzt = ambulanteBehandlungBeimVertragsarzt;
            return this;
        }

        public Builder ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige(String ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige) {
            this.ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige =
                ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige;
            return this;
        }

        public Builder ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall(String ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall) {
            this.ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall =
                ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall;
            return this;
        }

        public Builder ambulanteBehandlungSonstigeText(String ambulanteBehandlungSonstigeText) {
            this.ambulanteBehandlungSonstigeText = ambulanteBehandlungSonstigeText;
            return this;
        }

        public Builder ambulanteBehandlungVoraussichtlicheBehandlungsdauer(String ambulanteBehandlungVoraussichtlicheBehandlungsdauer) {
            this.ambulanteBehandlungVoraussichtlicheBehandlungsdauer =
                ambulanteBehandlungVoraussichtlicheBehandlungsdauer;
            return this;
        }

        public Builder ambulanteOperationBehandlungsdaten(String ambulanteOperationBehandlungsdaten) {
            this.ambulanteOperationBehandlungsdaten = ambulanteOperationBehandlungsdaten;
            return this;
        }

        /**
         * Accepts any String; nothing here checks that it holds digits.
         */
        public Builder anzahlMitfahrer(String anzahlMitfahrer) {
            this.anzahlMitfahrer = anzahlMitfahrer;
            return this;
        }

        /**
         * Stores the caller's Date object itself, not a snapshot of its time value.
         */
        public Builder ausstellungsdatum(Date ausstellungsdatum) {
            this.ausstellungsdatum = ausstellungsdatum;
            return this;
        }

        /**
         * No ordering check against the issue date or the operation date; any combination of
         * Dates, including null, is accepted.
         */
        public Builder befoerderungsdatum(Date befoerderungsdatum) {
            this.befoerderungsdatum = befoerderungsdatum;
            return this;
        }

        public Builder begegnungId(String begegnungId) {
            this.begegnungId = begegnungId;
            return this;
        }

        /**
         * Keeps the caller's collection reference. Adding elements to that collection after
         * build() still changes what convertBegruendungDesBefoerderungsmittelDiagnoseRef returns.
         */
        public Builder begruendungDesBefoerderungsmittelDiagnoseRef(Collection<String> begruendungDesBefoerderungsmittelDiagnoseRef) {
            this.begruendungDesBefoerderungsmittelDiagnoseRef = begruendungDesBefoerderungsmittelDiagnoseRef;
            return this;
        }

        public Builder begruendungDesBefoerderungsmittelFreitext(Collection<String> begruendungDesBefoerderungsmittelFreitext) {
            this.begruendungDesBefoerderungsmittelFreitext = begruendungDesBefoerderungsmittelFreitext;
            return this;
        }

        /**
         * The value becomes convertId's result unchanged; duplicates across separate builds are
         * not detected.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen(Boolean istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen) {
            this.istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen =
                istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen;
            return this;
        }

        public Builder istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2(Boolean istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2) {
            this.istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2 =
                istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2;
            return this;
        }

        public Builder istAmbulanteBehandlungImKrankenhaus(Boolean istAmbulanteBehandlungImKrankenhaus) {
            this.istAmbulanteBehandlungImKrankenhaus = istAmbulanteBehandlungImKrankenhaus;
            return this;
        }

        public Builder istAmbulanteBehandlungSonstige(Boolean istAmbulanteBehandlungSonstige) {
            this.istAmbulanteBehandlungSonstige = istAmbulanteBehandlungSonstige;
            return this;
        }

        public Builder istAmbulanteOperationGemaess115B(Boolean istAmbulanteOperationGemaess115B) {
            this.istAmbulanteOperationGemaess115B = istAmbulanteOperationGemaess115B;
            return this;
        }

        public Builder istAmbulanteOperationVorOderNachbehandlung(Boolean istAmbulanteOperationVorOderNachbehandlung) {
            this.istAmbulanteOperationVorOderNachbehandlung = istAmbulanteOperationVorOderNachbehandlung;
            return this;
        }

        public Builder istAndereBefoerderungsmittel(Boolean istAndereBefoerderungsmittel) {
            this.istAndereBefoerderungsmittel = istAndereBefoerderungsmittel;
            return this;
        }

        /**
         * The flag is set independently of istRueckfahrt, so both, one or neither can be TRUE. For
         * example, istHinfahrt(true) alone gives TRUE for convertIstHinfahrt and null for
         * convertIstRueckfahrt.
         */
        public Builder istHinfahrt(Boolean istHinfahrt) {
            this.istHinfahrt = istHinfahrt;
            return this;
        }

        public Builder istKrankenhausVollOderTeilstationaer(Boolean istKrankenhausVollOderTeilstationaer) {
            this.istKrankenhausVollOderTeilstationaer = istKrankenhausVollOderTeilstationaer;
            return this;
        }

        public Builder istKrankenhausVorOderNachstationaer(Boolean istKrankenhausVorOderNachstationaer) {
            this.istKrankenhausVorOderNachstationaer = istKrankenhausVorOderNachstationaer;
            return this;
        }

        /**
         * Each transport-type flag has its own setter and field. No rule here makes them
         * exclusive, so several of them can be TRUE at once.
         */
        public Builder istKrankentransport(Boolean istKrankentransport) {
            this.istKrankentransport = istKrankentransport;
            return this;
        }

        public Builder istLiegend(Boolean istLiegend) {
            this.istLiegend = istLiegend;
            return this;
        }

        public Builder istMedizinischFachlicheBetreuungNotwendig(Boolean istMedizinischFachlicheBetreuungNotwendig) {
            this.istMedizinischFachlicheBetreuungNotwendig = istMedizinischFachlicheBetreuungNotwendig;
            return this;
        }

        public Builder istMedizinischTechnischeAusstattungNotwendig(Boolean istMedizinischTechnischeAusstattungNotwendig) {
            this.istMedizinischTechnischeAusstattungNotwendig =
                istMedizinischTechnischeAusstattungNotwendig;
            return this;
        }

        public Builder istNichtUmsetzbarAusRollstuhl(Boolean istNichtUmsetzbarAusRollstuhl) {
            this.istNichtUmsetzbarAusRollstuhl = istNichtUmsetzbarAusRollstuhl;
            return this;
        }

        public Builder istNotartzwagen(Boolean istNotartzwagen) {
            this.istNotartzwagen = istNotartzwagen;
            return this;
        }

        public Builder istRettungswagen(Boolean istRettungswagen) {
            this.istRettungswagen = istRettungswagen;
            return this;
        }

        public Builder istRueckfahrt(Boolean istRueckfahrt) {
            this.istRueckfahrt = istRueckfahrt;
            return this;
        }

        public Builder istTaxiOderMietwagen(Boolean istTaxiOderMietwagen) {
            this.istTaxiOderMietwagen = istTaxiOderMietwagen;
            return this;
        }

        public Builder istTragestuhlNotwendig(Boolean istTragestuhlNotwendig) {
            this.istTragestuhlNotwendig = istTragestuhlNotwendig;
            return this;
        }

        /**
         * Takes a boxed Integer, so null clears the value. Large or negative numbers are stored
         * without checks.
         */
        public Builder istVoraussichtlicheBehandlungsfrequenzAnzahlMonat(Integer istVoraussichtlicheBehandlungsfrequenzAnzahlMonat) {
            this.istVoraussichtlicheBehandlungsfrequenzAnzahlMonat =
                istVoraussichtlicheBehandlungsfrequenzAnzahlMonat;
            return this;
        }

        /**
         * Independent of the monthly value; setting 2 here and 8 there stores both as given, with
         * no consistency rule between them.
         */
        public Builder istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche(Integer istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche) {
            this.istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche =
                istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche;
            return this;
        }

        public Builder krankenhausVorOderNachstationaerBehandlungsdaten(String krankenhausVorOderNachstationaerBehandlungsdaten) {
            this.krankenhausVorOderNachstationaerBehandlungsdaten =
                krankenhausVorOderNachstationaerBehandlungsdaten;
            return this;
        }

        public Builder medizinischFachlicheBetreuungBeschreibung(String medizinischFachlicheBetreuungBeschreibung) {
            this.medizinischFachlicheBetreuungBeschreibung = medizinischFachlicheBetreuungBeschreibung;
            return this;
        }

        public Builder medizinischTechnischeAusstattungAndere(String medizinischTechnischeAusstattungAndere) {
            this.medizinischTechnischeAusstattungAndere =
                medizinischTechnischeAusstattungAndere;
            return this;
        }

        public Builder operationsdatum(Date operationsdatum) {
            this.operationsdatum = operationsdatum;
            return this;
        }

        public Builder patientId(String patientId) {
            this.patientId = patientId;
            return this;
        }

        public Builder sonstigesBefoerderungsmittelText(String sonstigesBefoerderungsmittelText) {
            this.sonstigesBefoerderungsmittelText = sonstigesBefoerderungsmittelText;
            return this;
        }

        /**
         * Keeps the caller's Set instance, so its iteration order and later changes carry through
         * to convertStartort and toString.
         */
        public Builder startort(Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> startort) {
            this.startort = startort;
            return this;
        }

        public Builder wartezeit(String wartezeit) {
            this.wartezeit = wartezeit;
            return this;
        }

        /**
         * Works the same way as startort but with its own field, so the same Set object may be
         * passed to both and is then shared by them.
         */
        public Builder zielOrt(Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> zielOrt) {
            this.zielOrt = zielOrt;
            return this;
        }

        /**
         * Each call creates a new skeleton from the builder's current state. Building twice from
         * one builder gives two instances that share every reference-typed value.
         */
        public AwsstKrankenbefoerderungSkeleton build() {
            return new AwsstKrankenbefoerderungSkeleton(this);
        }
    }

    /**
     * Returns the stored list itself, or null if the list was never set. A caller that modifies
     * the returned list also modifies what later calls see.
     */
    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

    /**
     * Returns the stored Boolean with no defaulting: an unset flag comes back as null, not FALSE.
     */
    @Override
    public Boolean convertAmbulanteBehandlungBeimVertragsarzt() {
        return ambulanteBehandlungBeimVertragsarzt;
    }

    @Override
    public String convertAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige() {
        return ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige;
    }

    @Override
    public String convertAmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall() {
        return ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall;
    }

    @Override
    public String convertAmbulanteBehandlungSonstigeText() {
        return ambulanteBehandlungSonstigeText;
    }

    @Override
    public String convertAmbulanteBehandlungVoraussichtlicheBehandlungsdauer() {
        return ambulanteBehandlungVoraussichtlicheBehandlungsdauer;
    }

    @Override
    public String convertAmbulanteOperationBehandlungsdaten() {
        return ambulanteOperationBehandlungsdaten;
    }

    @Override
    public String convertAnzahlMitfahrer() {
        return anzahlMitfahrer;
    }

    /**
     * Returns the same Date object that was given to the builder, or null.
     */
    @Override
    public Date convertAusstellungsdatum() {
        return ausstellungsdatum;
    }

    @Override
    public Date convertBefoerderungsdatum() {
        return befoerderungsdatum;
    }

    @Override
    public String convertBegegnungId() {
        return begegnungId;
    }

    /**
     * Returns the stored collection as is, so an empty collection and null stay distinguishable
     * for the caller.
     */
    @Override
    public Collection<String> convertBegruendungDesBefoerderungsmittelDiagnoseRef() {
        return begruendungDesBefoerderungsmittelDiagnoseRef;
    }

    @Override
    public Collection<String> convertBegruendungDesBefoerderungsmittelFreitext() {
        return begruendungDesBefoerderungsmittelFreitext;
    }

    /**
     * Returns the identifier exactly as set; null when the builder's id setter was not called.
     */
    @Override
    public String convertId() {
        return id;
    }

    /**
     * Like the other Boolean getters, this returns the raw stored value and makes no decision from
     * related fields.
     */
    @Override
    public Boolean convertIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen() {
        return istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen;
    }

    @Override
    public Boolean convertIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2() {
        return istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2;
    }

    @Override
    public Boolean convertIstAmbulanteBehandlungImKrankenhaus() {
        return istAmbulanteBehandlungImKrankenhaus;
    }

    @Override
    public Boolean convertIstAmbulanteBehandlungSonstige() {
        return istAmbulanteBehandlungSonstige;
    }

    @Override
    public Boolean convertIstAmbulanteOperationGemaess115B() {
        return istAmbulanteOperationGemaess115B;
    }

    @Override
    public Boolean convertIstAmbulanteOperationVorOderNachbehandlung() {
        return istAmbulanteOperationVorOderNachbehandlung;
    }

    @Override
    public Boolean convertIstAndereBefoerderungsmittel() {
        return istAndereBefoerderungsmittel;
    }

    /**
     * The values of convertIstHinfahrt and convertIstRueckfahrt come from two separate fields and
     * do not depend on each other.
     */
    @Override
    public Boolean convertIstHinfahrt() {
        return istHinfahrt;
    }

    @Override
    public Boolean convertIstKrankenhausVollOderTeilstationaer() {
        return istKrankenhausVollOderTeilstationaer;
    }

    @Override
    public Boolean convertIstKrankenhausVorOderNachstationaer() {
        return istKrankenhausVorOderNachstationaer;
    }

    @Override
    public Boolean convertIstKrankentransport() {
        return istKrankentransport;
    }

    @Override
    public Boolean convertIstLiegend() {
        return istLiegend;
    }

    @Override
    public Boolean convertIstMedizinischFachlicheBetreuungNotwendig() {
        return istMedizinischFachlicheBetreuungNotwendig;
    }

    @Override
    public Boolean convertIstMedizinischTechnischeAusstattungNotwendig() {
        return istMedizinischTechnischeAusstattungNotwendig;
    }

    @Override
    public Boolean convertIstNichtUmsetzbarAusRollstuhl() {
        return istNichtUmsetzbarAusRollstuhl;
    }

    @Override
    public Boolean convertIstNotartzwagen() {
        return istNotartzwagen;
    }

    @Override
    public Boolean convertIstRettungswagen() {
        return istRettungswagen;
    }

    @Override
    public Boolean convertIstRueckfahrt() {
        return istRueckfahrt;
    }

    @Override
    public Boolean convertIstTaxiOderMietwagen() {
        return istTaxiOderMietwagen;
    }

    @Override
    public Boolean convertIstTragestuhlNotwendig() {
        return istTragestuhlNotwendig;
    }

    /**
     * Returns null when unset. An unboxing caller such as int n =
     * convertIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat() fails on that null.
     */
    @Override
    public Integer convertIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat() {
        return istVoraussichtlicheBehandlungsfrequenzAnzahlMonat;
    }

    @Override
    public Integer convertIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche() {
        return istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche;
    }

    @Override
    public String convertKrankenhausVorOderNachstationaerBehandlungsdaten() {
        return krankenhausVorOderNachstationaerBehandlungsdaten;
    }

    @Override
    public String convertMedizinischFachlicheBetreuungBeschreibung() {
        return medizinischFachlicheBetreuungBeschreibung;
    }

    @Override
    public String convertMedizinischTechnischeAusstattungAndere() {
        return medizinischTechnischeAusstattungAndere;
    }

    @Override
    public Date convertOperationsdatum() {
        return operationsdatum;
    }

    /**
     * Returns the stored identifier unchanged; it is not derived from any other field.
     */
    @Override
    public String convertPatientId() {
        return patientId;
    }

    @Override
    public String convertSonstigesBefoerderungsmittelText() {
        return sonstigesBefoerderungsmittelText;
    }

    /**
     * Returns the shared Set reference; an unset start value comes back as null rather than as an
     * empty set.
     */
    @Override
    public Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> convertStartort() {
        return startort;
    }

    @Override
    public String convertWartezeit() {
        return wartezeit;
    }

    /**
     * Last convert getter. Like all the others, it only reads its own field and has no side
     * effects, so calls can happen in any order and any number of times.
     */
    @Override
    public Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> convertZielOrt() {
        return zielOrt;
    }

    /**
     * Builds one "Label: value" line per field in a fixed order that matches the field
     * declarations, each line ending in a newline, including the last. It prints all 45 fields,
     * including the patient identifier and free-text values, as they are.
     */
    @Override
    public String toString() {
        // StringBuilder.append(Object) writes "null" for null references. For an instance built
        // with only istLiegend(true), this gives "IstLiegend: true" and "null" after every other
        // label.
        StringBuilder sb = new StringBuilder();
        // The list prints through its own toString, so element text depends on NarrativeElement's
        // toString.
        sb.append("Additional: ").append(additional).append("\n");
        sb.append("AmbulanteBehandlungBeimVertragsarzt: ").append(ambulanteBehandlungBeimVertragsarzt).append("\n");
        sb.append("AmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige: ")
            .append(ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige).append("\n");
        sb.append("AmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall: ")
            .append(ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall).append("\n");
        sb.append("AmbulanteBehandlungSonstigeText: ").append(ambulanteBehandlungSonstigeText).append("\n");
        sb.append("AmbulanteBehandlungVoraussichtlicheBehandlungsdauer: ")
            .append(ambulanteBehandlungVoraussichtlicheBehandlungsdauer).append("\n");
        sb.append("AmbulanteOperationBehandlungsdaten: ").append(ambulanteOperationBehandlungsdaten).append("\n");
        sb.append("AnzahlMitfahrer: ").append(anzahlMitfahrer).append("\n");
        // Date values print through Date.toString, which uses the default time zone, so the same
        // instance can print differently on machines with different settings.
        sb.append("Ausstellungsdatum: ").append(ausstellungsdatum).append("\n");
        sb.append("Befoerderungsdatum: ").append(befoerderungsdatum).append("\n");
        sb.append("BegegnungId: ").append(begegnungId).append("\n");
        // A Collection prints through its own toString, typically as bracketed, comma-separated
        // elements; an empty collection and null print differently.
        sb.append("BegruendungDesBefoerderungsmittelDiagnoseRef: ")
            .append(begruendungDesBefoerderungsmittelDiagnoseRef).append("\n");
        sb.append("BegruendungDesBefoerderungsmittelFreitext: ").append(begruendungDesBefoerderungsmittelFreitext)
            .append("\n");
        sb.append("Id: ").append(id).append("\n");
        sb.append("IstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen: ")
            .append(istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen)
            .append("\n");
        sb.append("IstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2: ")
            .append(istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2).append("\n");
        sb.append("IstAmbulanteBehandlungImKrankenhaus: ").append(istAmbulanteBehandlungImKrankenhaus).append("\n");
        sb.append("IstAmbulanteBehandlungSonstige: ").append(istAmbulanteBehandlungSonstige).append("\n");
        sb.append("IstAmbulanteOperationGemaess115B: ").append(istAmbulanteOperationGemaess115B).append("\n");
        sb.append("IstAmbulanteOperationVorOderNachbehandlung: ").append(istAmbulanteOperationVorOderNachbehandlung)
            .append("\n");
        sb.append("IstAndereBefoerderungsmittel: ").append(istAndereBefoerderungsmittel).append("\n");
        sb.append("IstHinfahrt: ").append(istHinfahrt).append("\n");
        sb.append("IstKrankenhausVollOderTeilstationaer: ").append(istKrankenhausVollOderTeilstationaer)
            .append("\n");
        sb.append("IstKrankenhausVorOderNachstationaer: ").append(istKrankenhausVorOderNachstationaer).append("\n");
        sb.append("IstKrankentransport: ").append(istKrankentransport).append("\n");
        sb.append("IstLiegend: ").append(istLiegend).append("\n");
        sb.append("IstMedizinischFachlicheBetreuungNotwendig: ").append(istMedizinischFachlicheBetreuungNotwendig)
            .append("\n");
        sb.append("IstMedizinischTechnischeAusstattungNotwendig: ")
            .append(istMedizinischTechnischeAusstattungNotwendig).append("\n");
        sb.append("IstNichtUmsetzbarAusRollstuhl: ").append(istNichtUmsetzbarAusRollstuhl).append("\n");
        sb.append("IstNotartzwagen: ").append(istNotartzwagen).append("\n");
        sb.append("IstRettungswagen: ").append(istRettungswagen).append("\n");
        sb.append("IstRueckfahrt: ").append(istRueckfahrt).append("\n");
        sb.append("IstTaxiOderMietwagen: ").append(istTaxiOderMietwagen).append("\n");
        sb.append("IstTragestuhlNotwendig: ").append(istTragestuhlNotwendig).append("\n");
        // Integers print in decimal, so a stored 4 appears as
        // "IstVoraussichtlicheBehandlungsfrequenzAnzahlMonat: 4".
        sb.append("IstVoraussichtlicheBehandlungsfrequenzAnzahlMonat: ")
            .append(istVoraussichtlicheBehandlungsfrequenzAnzahlMonat).append("\n");
        sb.append("IstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche: ")
            .append(istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche).append("\n");
        sb.append("KrankenhausVorOderNachstationaerBehandlungsdaten: ")
            .append(krankenhausVorOderNachstationaerBehandlungsdaten).append("\n");
        sb.append("MedizinischFachlicheBetreuungBeschreibung: ")
            .append(medizinischFachlicheBetreuungBeschreibung).append("\n");
        sb.append("MedizinischTechnischeAusstattungAndere: ").append(medizinischTechnischeAusstattungAndere)
            .append("\n");
        sb.append("Operationsdatum: ").append(operationsdatum).append("\n");
        sb.append("PatientId: ").append(patientId).append("\n");
        sb.append("SonstigesBefoerderungsmittelText: ").append(sonstigesBefoerderungsmittelText).append("\n");
        // The Set prints in its own iteration order, which is not sorted here, so the output for
        // equal contents can vary with the Set implementation.
        sb.append("Startort: ").append(startort).append("\n");
        sb.append("Wartezeit: ").append(wartezeit).append("\n");
        sb.append("ZielOrt: ").append(zielOrt).append("\n");
        // The result always ends with a trailing newline, because the ZielOrt line appends one
        // like every other line.
        return sb.toString();
    }
}
