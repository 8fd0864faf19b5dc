/*
 * Reads a FHIR R4 Condition of the AWSST Diagnose profile into plain fields once, when the reader
 * is built, and serves them through the ConvertDiagnose getters. convertFromFhir drives the work.
 * It takes references, dates and the note directly and hands the code, onset, category and root
 * extensions to private import methods, each filling its own group of fields. The ICD-10-GM
 * coding's own extensions are read by importIcdExtension, which importCode calls. toString renders
 * the read values through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.ConditionClinicalStatusCodes;
import constants.codesystem.valueset.ConditionVerificationStatus;
import constants.codesystem.valueset.KBVVSAWDiagnoseart;
import constants.codesystem.valueset.KBVVSAWDiagnosekategorie;
import constants.codesystem.valueset.KBVVSSFHIRICDDIAGNOSESICHERHEIT;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;
import container.snomed.ISnomedCtCode;
import container.snomed.SnomedCtCode;

import conversion.convertinterface.patientenakte.ConvertDiagnose;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Condition;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Type;

import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;

import wrapper.type.TypeWrapper;

public class AwsstDiagnoseReader extends AwsstResourceReader<Condition>
        implements ConvertDiagnose {

    /**
     * Each field is written by convertFromFhir or one of its import methods and is only read by
     * the getters. A field whose source element is missing mostly stays null. The two body-site
     * collections become empty lists instead, and istAbrechnungsrelevant, a primitive, falls back
     * to false.
     */
    private String alphaId;
    private String ausnahmetatbestand;
    private String begegnung;
    private String diagnoseBezeichnung;
    private Date dokumentationsdatum;
    private Date feststellungsdatum;
    private String freitextbeschreibung;
    private Date gueltigBis;
    private Date gueltigSeit;
    /**
     * Created lazily by importIcdExtension, so this stays null, not an empty list, when the ICD
     * coding has no Ausrufezeichen extension.
     */
    private Collection<String> icdAusrufezeichenCodes;
    private KBVVSSFHIRICDDIAGNOSESICHERHEIT icdDiagnosesicherheit;
    /**
     * Created lazily like the Ausrufezeichen list, so it is null when no Manifestation extension
     * is present.
     */
    private Collection<String> icdManifestationCodes;
    private String icdPrimaercode;
    private KBVVSSFHIRICDSEITENLOKALISATION icdSeitenlokalisation;
    private String icd10gm;
    private String icd10gmVersion;
    /**
     * Primitive, so an absent ISTABRECHNUNGSRELEVANT extension reads as false. The Boolean flags
     * below stay null when their source is absent.
     */
    private boolean istAbrechnungsrelevant;
    private Boolean istBehandlungsdiagnose;
    private Boolean istDauerdiagnose;
    private Boolean istEigenDiagnose;
    private ConditionClinicalStatusCodes klinischerStatus;
    private Collection<String> koerperstellen;
    private Collection<ISnomedCtCode> koerperstellenSnomedCodes;
    private String orphanet;
    private String patientId;
    private ISnomedCtCode snomedCt;
    private ConditionVerificationStatus verificationStatus;

    /**
     * Conversion runs in the constructor, so the getters need no further call before use.
     */
    public AwsstDiagnoseReader(Condition condition) {
        super(condition, AwsstProfile.DIAGNOSE);
        convertFromFhir();
    }

    @Override
    public String convertAlphaId() {
        return alphaId;
    }

    @Override
    public String convertAusnahmetatbestand() {
        return ausnahmetatbestand;
    }

    @Override
    public String convertBegegnung() {
        return begegnung;
    }

    @Override
    public String convertDiagnoseBezeichnung() {
        return diagnoseBezeichnung;
    }

    @Override
    public Date convertDokumentationsdatum() {
        return dokumentationsdatum;
    }

    @Override
    public Date convertFeststellungsdatum() {
        return feststellungsdatum;
    }

    @Override
    public String convertFreitextbeschreibung() {
        return freitextbeschreibung;
    }

    @Override
    public Date convertGueltigBis() {
        return gueltigBis;
    }

    @Override
    public Date convertGueltigSeit() {
        return gueltigSeit;
    }

    @Override
    public Collection<String> convertIcdAusrufezeichenCodes() {
        return icdAusrufezeichenCodes;
    }

    @Override
    public KBVVSSFHIRICDDIAGNOSESICHERHEIT convertIcdDiagnosesicherheit() {
        return icdDiagnosesicherheit;
    }

    @Override
    public Collection<String> convertIcdManifestationCodes() {
        return icdManifestationCodes;
    }

    @Override
    public String convertIcdPrimaercode() {
        return icdPrimaercode;
    }

    @Override
    public KBVVSSFHIRICDSEITENLOKALISATION convertIcdSeitenlokalisation() {
        return icdSeitenlokalisation;
    }

    @Override
    public String convertIcd10gm() {
        return icd10gm;
    }

    @Override
    public String convertIcd10gmVersion() {
        return icd10gmVersion;
    }

    @Override
    public boolean convertIstAbrechnungsrelevant() {
        return istAbrechnungsrelevant;
    }

    @Override
    public Boolean convertIstBehandlungsdiagnose() {
        return istBehandlungsdiagnose;
    }

    @Override
    public Boolean convertIstDauerdiagnose() {
        return istDauerdiagnose;
    }

    @Override
    public Boolean convertIstEigenDiagnose() {
        return istEigenDiagnose;
    }

    @Override
    public ConditionClinicalStatusCodes convertKlinischerStatus() {
        return klinischerStatus;
    }

    @Override
    public Collection<String> convertKoerperstellen() {
        return koerperstellen;
    }

    @Override
    public Collection<ISnomedCtCode> convertKoerperstellenSnomedCodes() {
        return koerperstellenSnomedCodes;
    }

    @Override
    public String convertOrphanet() {
        return orphanet;
    }

    @Override
    public String convertPatientId() {
        return patientId;
    }

    @Override
    public ISnomedCtCode convertSnomedCt() {
        return snomedCt;
    }

    @Override
    public ConditionVerificationStatus convertVerificationStatus() {
        return verificationStatus;
    }

    public void convertFromFhir() {
        // These two are cleared first and are then set only if importCode finds an Alpha-ID coding
        // or importExtensions finds the Ausnahmetatbestand extension.
        alphaId = null;
        ausnahmetatbestand = null;
        begegnung = AwsstReference.fromReference(res.getEncounter()).findId();
        dokumentationsdatum = res.getRecordedDate();
        // Only the first note's text is kept. With no note, HAPI's getNoteFirstRep adds an empty
        // Annotation, so the result is null.
        freitextbeschreibung = res.getNoteFirstRep().getText();
        importCode();
        importOnset();
        importCategory();
        // Clinical and verification status are each mapped from the whole CodeableConcept by their
        // value-set helper.
        klinischerStatus = ConditionClinicalStatusCodes.fromCodeableConcept(res.getClinicalStatus());
        // FillDiagnose writes each Koerperstelle as a text-only bodySite and each SNOMED code as a
        // bodySite with one coding. With no bodySite both results are empty lists, not null.
        koerperstellen = res.getBodySite().stream().filter(CodeableConcept::hasText).map(CodeableConcept::getText).collect(Collectors.toList());
        // Only the first coding of each coded bodySite is read. The hasCoding filter makes sure
        // that coding exists.
        koerperstellenSnomedCodes = res.getBodySite().stream().filter(CodeableConcept::hasCoding)
                .map(cc -> SnomedCtCode.from(cc.getCodingFirstRep())).collect(Collectors.toList());
        patientId = AwsstReference.fromReference(res.getSubject()).findId();
        verificationStatus = ConditionVerificationStatus.fromCodeableConcept(
                res.getVerificationStatus());
        // Runs last. It throws on any extension it does not handle, which aborts construction
        // after the other fields are already filled.
        importExtensions();
    }

    /**
     * Onset is a choice type. A Period gives the validity range gueltigSeit and gueltigBis, a
     * dateTime gives feststellungsdatum, and any other type throws AwsstException. Without onset,
     * all three dates stay null. For example, a Period with only a start sets gueltigSeit and
     * leaves gueltigBis null.
     */
    private void importOnset() {
        Type onsetType = res.getOnset();
        if(onsetType != null) {
            if(onsetType instanceof Period) {
                Period period = (Period) onsetType;
                gueltigSeit = period.getStart();
                gueltigBis = period.getEnd();
            }
            else if(onsetType instanceof DateTimeType) {
                // The instanceof check above means this accessor returns the same DateTimeType.
                // The null check only guards the value read.
                DateTimeType time = res.getOnsetDateTimeType();
                feststellungsdatum = time == null ? null : time.getValue();
            }
            else {
                throw new AwsstException("Type in onset is of unknown class "+onsetType.getClass());
            }
        }
    }

    /**
     * Categories are told apart by system URL, and codes of other systems are ignored. Each flag
     * stays null unless a category of its system is present, and a later category of the same
     * system overwrites an earlier one. For example, a Diagnoseart code ANAMNESTISCHE_DIAGNOSE
     * gives istBehandlungsdiagnose false, and any other Diagnoseart code gives true.
     */
    private void importCategory() {
        for(CodeableConcept cc : res.getCategory()) {
            String system = CodeableConceptUtil.retrieveSystem(cc);
            String code = CodeableConceptUtil.retrieveCode(cc);
            if("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnosekategorie".equals(system)) {
                KBVVSAWDiagnosekategorie kat = KBVVSAWDiagnosekategorie.fromCode(code);
                // Any Diagnosekategorie other than EIGENDIAGNOSE yields false.
                if(kat == KBVVSAWDiagnosekategorie.EIGENDIAGNOSE) {
                    istEigenDiagnose = true;
                }
                else {
                    istEigenDiagnose = false;
                }
            }
            else if("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnoseart".equals(system)) {
                KBVVSAWDiagnoseart art = KBVVSAWDiagnoseart.fromCode(code);
                if(art == KBVVSAWDiagnoseart.ANAMNESTISCHE_DIAGNOSE) {
                    istBehandlungsdiagnose = false;
                }
                else {
                    istBehandlungsdiagnose = true;
                }
            }
        }
    }

    /**
     * Codings are matched by system URL only. Unknown systems are skipped, and for a repeated
     * system the last coding wins. A coding without a system, as FillDiagnose writes for a missing
     * code, is skipped as well.
     */
    private void importCode() {
        CodeableConcept cc = res.getCode();
        boolean foundIcd = false;
        for(Coding coding : cc.getCoding()) {
            String code = coding.getCode();
            if(coding.getSystem() == null) {
                continue;
            }
            switch (coding.getSystem()) {
                case "http://fhir.de/CodeSystem/dimdi/alpha-id":
                    alphaId = code;
                    break;
                case "http://fhir.de/CodeSystem/dimdi/icd-10-gm":
                    // Only the ICD-10-GM coding carries the version and the extensions for
                    // Primärcode, Manifestation, Ausrufezeichen, Diagnosesicherheit and
                    // Seitenlokalisation.
                    icd10gm = code;
                    icd10gmVersion = coding.getVersion();
                    importIcdExtension(coding.getExtension());
                    break;
                case "http://snomed.info/sct":
                    // The whole coding is kept as a SNOMED CT code, whereas the other systems
                    // store only the code string.
                    snomedCt = SnomedCtCode.from(coding);
                    break;
                case "http://www.orpha.net":
                    orphanet = code;
                    break;
            }
        }
        // The diagnosis label is taken from the code's text, not from any coding's display.
        if(!foundIcd) {
            diagnoseBezeichnung = cc.getText();
        }
    }

    /*
     * Extract the ICD-10 extensions:
     * Primärcode, Sternchencode(s), Ausrufezeichencode(s),
     * Diagnosesicherheit and Seitenlokalisation
     */
    private void importIcdExtension(List<Extension> extList) {
        // Each extension value is cast to Coding, so a value of another type throws
        // ClassCastException. Primärcode, Diagnosesicherheit and Seitenlokalisation keep the last
        // occurrence. Manifestation and Ausrufezeichen codes accumulate in order in their lists.
        // Other URLs are ignored.
        for(Extension ext : extList) {
            Coding coding = (Coding) ext.getValue();
            String code = coding.getCode();
            switch(ext.getUrl()) {
                case "http://fhir.de/StructureDefinition/icd-10-gm-primaercode":
                    icdPrimaercode = code;
                    break;
                case "http://fhir.de/StructureDefinition/icd-10-gm-manifestationscode":
                    if(icdManifestationCodes == null) {
                        icdManifestationCodes = new ArrayList<>();
                    }
                    icdManifestationCodes.add(code);
                    break;
                case "http://fhir.de/StructureDefinition/icd-10-gm-ausrufezeichen":
                    if(icdAusrufezeichenCodes == null) {
                        icdAusrufezeichenCodes = new ArrayList<>();
                    }
                    icdAusrufezeichenCodes.add(code);
                    break;
                case "http://fhir.de/StructureDefinition/icd-10-gm-diagnosesicherheit":
                    icdDiagnosesicherheit = KBVVSSFHIRICDDIAGNOSESICHERHEIT.fromCode(code);
                    break;
                case "http://fhir.de/StructureDefinition/seitenlokalisation":
                    icdSeitenlokalisation = KBVVSSFHIRICDSEITENLOKALISATION.fromCode(code);
                    break;
            }
        }

    }

    /**
     * Root extensions are mapped through AWDiagnose.fromUrl and read via TypeWrapper as a string
     * or a boolean. Any constant other than the three handled ones throws AwsstException, so the
     * Condition may carry no other root extension.
     */
    private void importExtensions() {
        for(Extension ext : res.getExtension()) {
            TypeWrapper type = TypeWrapper.fromExtension(ext);
            String url = ext.getUrl();
            AwsstExtensionUrls.AWDiagnose extUrl = AwsstExtensionUrls.AWDiagnose.fromUrl(url);
            switch(extUrl) {
                case DIAGNOSEAUSNAHMETATBESTAND:
                    ausnahmetatbestand = type.obtainString();
                    break;
                case ISTDAUERDIAGNOSE:
                    // istDauerdiagnose is a Boolean and stays null without this extension, whereas
                    // istAbrechnungsrelevant below is assigned into a primitive.
                    istDauerdiagnose = type.obtainBoolean();
                    break;
                case ISTABRECHNUNGSRELEVANT:
                    istAbrechnungsrelevant = type.obtainBoolean();
                    break;
                default:
                    throw new AwsstException("Unknown url "+extUrl);

            }
        }
    }

    @Override
    public String toString() {
        // Rendering is delegated to ConvertInterfaceToString, with this reader as input.
        return ConvertInterfaceToString.encodeDiagnose(this);
    }

}
