/*
 * Holds ready-made values for the UeberweisungKhEinweisung conversion and hands each one back
 * unchanged through its matching convert method. A caller fills a Builder with chained setter
 * calls in any order and then calls build, which copies every builder field into a new skeleton
 * through the private constructor. The skeleton does no conversion, checking or defaulting of its
 * own: what the builder held at build time is exactly what the getters return. toString lists all
 * fields, one per line, for inspection.
 */
package conversion.skeleton;

import constants.codesystem.valueset.KBVVSAWLeistungsart;
import constants.codesystem.valueset.KBVVSAWUeberweisungAuftragsart;

import conversion.convertinterface.patientenakte.muster.ConvertUeberweisungKhEinweisung;
import conversion.narrative.NarrativeElement;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Skeleton der Klasse zum Konvertieren des AWSST-Profils
 * UeberweisungKhEinweisung
 */
public class AwsstUeberweisungKhEinweisungSkeleton implements ConvertUeberweisungKhEinweisung {

    /**
     * Each field is set once, in the constructor, and no method in this class reassigns it
     * afterwards.
     */
    private List<NarrativeElement> additional;
    private Date arbeitsunfaehigBis;
    private List<String> auftragOderFragestellung;
    private KBVVSAWUeberweisungAuftragsart auftragsart;
    private Date ausstellungsdatum;
    private List<String> befundeRef;
    private List<String> befundeText;
    private String begegnungId;
    private List<String> bisherigeMassnahmen;
    private String diagnoseFreitext;
    private Collection<String> diagnosen;
    private String erlaeuterung;
    private String id;
    /**
     * As a primitive this is false, never null, when the builder setter was not called; every
     * other field is null in that case.
     */
    private boolean istMuster6;
    private KBVVSAWLeistungsart leistungsart;
    private Date operationsdatum;
    private String patientId;
    private String ueberweisungAnBehandelnderId;
    private String ueberweisungAnBetriebsstaetteId;
    private String ueberweisungAnFachrichtung;
    private String ueberweisungAnOrganisationId;
    private List<String> untersuchungsergebnisse;

    /**
     * Only Builder.build can reach this private constructor. It copies each field one to one, with
     * no null checks and no defaults, so a skeleton built from a fresh Builder has all reference
     * fields null and istMuster6 false. Lists, the collection and dates are kept as the same
     * references the builder held, not copies.
     */
    private AwsstUeberweisungKhEinweisungSkeleton(Builder builder) {
        this.additional = builder.additional;  
        this.arbeitsunfaehigBis = builder.arbeitsunfaehigBis;  
        this.auftragOderFragestellung = builder.auftragOderFragestellung;  
        this.auftragsart = builder.auftragsart;  
        this.ausstellungsdatum = builder.ausstellungsdatum;  
        this.befundeRef = builder.befundeRef;  
        this.befundeText = builder.befundeText;  
        this.begegnungId = builder.begegnungId;  
        this.bisherigeMassnahmen = builder.bisherigeMassnahmen;  
        this.diagnoseFreitext = builder.diagnoseFreitext;  
        this.diagnosen = builder.diagnosen;  
        this.erlaeuterung = builder.erlaeuterung;  
        this.id = builder.id;  
        this.istMuster6 = builder.istMuster6;  
        this.leistungsart = builder.leistungsart;  
        this.operationsdatum = builder.operationsdatum;  
        this.patientId = builder.patientId;  
        this.ueberweisungAnBehandelnderId = builder.ueberweisungAnBehandelnderId;  
        this.ueberweisungAnBetriebsstaetteId = builder.ueberweisungAnBetriebsstaetteId;  
        this.ueberweisungAnFachrichtung = builder.ueberweisungAnFachrichtung;  
        this.ueberweisungAnOrganisationId = builder.ueberweisungAnOrganisationId;  
        this.untersuchungsergebnisse = builder.untersuchungsergebnisse; 
    }

    /**
     * Every setter stores its argument and returns this same builder so calls can be chained.
     * Calling a setter twice keeps only the last value, and no setter is required before build.
     */
    public static class Builder {
        private List<NarrativeElement> additional;
        private Date arbeitsunfaehigBis;
        private List<String> auftragOderFragestellung;
        private KBVVSAWUeberweisungAuftragsart auftragsart;
        private Date ausstellungsdatum;
        private List<String> befundeRef;
        private List<String> befundeText;
        private String begegnungId;
        private List<String> bisherigeMassnahmen;
        private String diagnoseFreitext;
        private Collection<String> diagnosen;
        private String erlaeuterung;
        private String id;
        /**
         * Stays false unless istMuster6(true) is called, which is also what the built skeleton
         * then reports.
         */
        private boolean istMuster6;
        private KBVVSAWLeistungsart leistungsart;
        private Date operationsdatum;
        private String patientId;
        private String ueberweisungAnBehandelnderId;
        private String ueberweisungAnBetriebsstaetteId;
        private String ueberweisungAnFachrichtung;
        private String ueberweisungAnOrganisationId;
        private List<String> untersuchungsergebnisse;

        /**
         * Only the list reference is stored. Changing that list after build still shows through
         * convertAdditional, because the skeleton keeps the same reference.
         */
        public Builder additional(List<NarrativeElement> additional) {
            this.additional = additional;
            return this;
        }

        public Builder arbeitsunfaehigBis(Date arbeitsunfaehigBis) {
            this.arbeitsunfaehigBis = arbeitsunfaehigBis;
            return this;
        }

        public Builder auftragOderFragestellung(List<String> auftragOderFragestellung) {
            this.auftragOderFragestellung = auftragOderFragestellung;
            return this;
        }

        public Builder auftragsart(KBVVSAWUeberweisungAuftragsart auftragsart) {
            this.auftragsart = auftragsart;
            return this;
        }

        public Builder ausstellungsdatum(Date ausstellungsdatum) {
            this.ausstellungsdatum = ausstellungsdatum;
            return this;
        }

        public Builder befundeRef(List<String> befundeRef) {
            this.befundeRef = befundeRef;
            return this;
        }

        public Builder befundeText(List<String> befundeText) {
            this.befundeText = befundeText;
            return this;
        }

        public Builder begegnungId(String begegnungId) {
            this.begegnungId = begegnungId;
            return this;
        }

        public Builder bisherigeMassnahmen(List<String> bisherigeMassnahmen) {
            this.bisherigeMassnahmen = bisherigeMassnahmen;
            return this;
        }

        public Builder diagnoseFreitext(String diagnoseFreitext) {
            this.diagnoseFreitext = diagnoseFreitext;
            return this;
        }

        /**
         * Takes any Collection rather than a List, so the order in which convertDiagnosen's result
         * iterates depends on the collection type the caller passes in.
         */
        public Builder diagnosen(Collection<String> diagnosen) {
            this.diagnosen = diagnosen;
            return this;
        }

        public Builder erlaeuterung(String erlaeuterung) {
            this.erlaeuterung = erlaeuterung;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Passing false explicitly gives the same result as never calling this setter.
         */
        public Builder istMuster6(boolean istMuster6) {
            this.istMuster6 = istMuster6;
            return this;
        }

        public Builder leistungsart(KBVVSAWLeistungsart leistungsart) {
            this.leistungsart = leistungsart;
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

        public Builder ueberweisungAnBehandelnderId(String ueberweisungAnBehandelnderId) {
            this.ueberweisungAnBehandelnderId = ueberweisungAnBehandelnderId;
            return this;
        }

        public Builder ueberweisungAnBetriebsstaetteId(String ueberweisungAnBetriebsstaetteId) {
            this.ueberweisungAnBetriebsstaetteId = ueberweisungAnBetriebsstaetteId;
            return this;
        }

        public Builder ueberweisungAnFachrichtung(String ueberweisungAnFachrichtung) {
            this.ueberweisungAnFachrichtung = ueberweisungAnFachrichtung;
            return this;
        }

        public Builder ueberweisungAnOrganisationId(String ueberweisungAnOrganisationId) {
            this.ueberweisungAnOrganisationId = ueberweisungAnOrganisationId;
            return this;
        }

        public Builder untersuchungsergebnisse(List<String> untersuchungsergebnisse) {
            this.untersuchungsergebnisse = untersuchungsergebnisse;
            return this;
        }

        /**
         * Each call builds a new skeleton from the builder's current values, and the builder stays
         * usable afterwards. Setting a new value on the builder later does not change skeletons
         * already built. Skeletons built from the same builder do share any list, collection or
         * Date objects passed in, so changing one of those objects shows in all of them.
         */
        public AwsstUeberweisungKhEinweisungSkeleton build() {
            return new AwsstUeberweisungKhEinweisungSkeleton(this);
        }
    }

    
    /**
     * Like every convert method here, this simply returns the stored field, so it yields null when
     * the builder value was never set; callers must handle that themselves.
     */
    @Override
    public List<NarrativeElement> convertAdditional(){
        return additional;
    }

    @Override
    public Date convertArbeitsunfaehigBis(){
        return arbeitsunfaehigBis;
    }

    @Override
    public List<String> convertAuftragOderFragestellung(){
        return auftragOderFragestellung;
    }

    @Override
    public KBVVSAWUeberweisungAuftragsart convertAuftragsart(){
        return auftragsart;
    }

    @Override
    public Date convertAusstellungsdatum(){
        return ausstellungsdatum;
    }

    @Override
    public List<String> convertBefundeRef(){
        return befundeRef;
    }

    @Override
    public List<String> convertBefundeText(){
        return befundeText;
    }

    @Override
    public String convertBegegnungId(){
        return begegnungId;
    }

    @Override
    public List<String> convertBisherigeMassnahmen(){
        return bisherigeMassnahmen;
    }

    @Override
    public String convertDiagnoseFreitext(){
        return diagnoseFreitext;
    }

    /**
     * Returns the same Collection instance that was passed to the builder.
     */
    @Override
    public Collection<String> convertDiagnosen(){
        return diagnosen;
    }

    @Override
    public String convertErlaeuterung(){
        return erlaeuterung;
    }

    @Override
    public String convertId(){
        return id;
    }

    /**
     * The only getter that cannot return null; it reports false when the flag was never set.
     */
    @Override
    public boolean convertIstMuster6(){
        return istMuster6;
    }

    @Override
    public KBVVSAWLeistungsart convertLeistungsart(){
        return leistungsart;
    }

    @Override
    public Date convertOperationsdatum(){
        return operationsdatum;
    }

    @Override
    public String convertPatientId(){
        return patientId;
    }

    @Override
    public String convertUeberweisungAnBehandelnderId(){
        return ueberweisungAnBehandelnderId;
    }

    @Override
    public String convertUeberweisungAnBetriebsstaetteId(){
        return ueberweisungAnBetriebsstaetteId;
    }

    @Override
    public String convertUeberweisungAnFachrichtung(){
        return ueberweisungAnFachrichtung;
    }

    @Override
    public String convertUeberweisungAnOrganisationId(){
        return ueberweisungAnOrganisationId;
    }

    @Override
    public List<String> convertUntersuchungsergebnisse(){
        return untersuchungsergebnisse;
    }
    

    /**
     * Builds one "Label: value" line per field, in the same alphabetical order as the field
     * declarations, with a newline after every line including the last. StringBuilder.append
     * writes null fields as the text null. For example, a skeleton built with only id("x") yields
     * lines such as "Id: x" and "IstMuster6: false", and every other line ends in null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists and the collection print through their own toString; for the usual JDK lists a
        // value with two entries a and b appears as [a, b].
        sb.append("Additional: ").append(this.additional).append("\n");
        sb.append("ArbeitsunfaehigBis: ").append(this.arbeitsunfaehigBis).append("\n");
        sb.append("AuftragOderFragestellung: ").append(this.auftragOderFragestellung).append("\n");
        sb.append("Auftragsart: ").append(this.auftragsart).append("\n");
        // Dates print through Date.toString, which uses the JVM's default time zone, so the same
        // instant can print differently on different machines.
        sb.append("Ausstellungsdatum: ").append(this.ausstellungsdatum).append("\n");
        sb.append("BefundeRef: ").append(this.befundeRef).append("\n");
        sb.append("BefundeText: ").append(this.befundeText).append("\n");
        sb.append("BegegnungId: ").append(this.begegnungId).append("\n");
        sb.append("BisherigeMassnahmen: ").append(this.bisherigeMassnahmen).append("\n");
        sb.append("DiagnoseFreitext: ").append(this.diagnoseFreitext).append("\n");
        sb.append("Diagnosen: ").append(this.diagnosen).append("\n");
        sb.append("Erlaeuterung: ").append(this.erlaeuterung).append("\n");
        sb.append("Id: ").append(this.id).append("\n");
        // The boolean prints as true or false, never null.
        sb.append("IstMuster6: ").append(this.istMuster6).append("\n");
        sb.append("Leistungsart: ").append(this.leistungsart).append("\n");
        sb.append("Operationsdatum: ").append(this.operationsdatum).append("\n");
        sb.append("PatientId: ").append(this.patientId).append("\n");
        sb.append("UeberweisungAnBehandelnderId: ").append(this.ueberweisungAnBehandelnderId).append("\n");
        sb.append("UeberweisungAnBetriebsstaetteId: ").append(this.ueberweisungAnBetriebsstaetteId).append("\n");
        sb.append("UeberweisungAnFachrichtung: ").append(this.ueberweisungAnFachrichtung).append("\n");
        sb.append("UeberweisungAnOrganisationId: ").append(this.ueberweisungAnOrganisationId).append("\n");
        sb.append("Untersuchungsergebnisse: ").append(this.untersuchungsergebnisse).append("\n");

        // The returned text ends with a newline, so joining several of these needs no extra
        // separator.
        return sb.toString();
    } 

}
