/*
 * Contract for reading one diagnosis of a patient record through methods without parameters, so
 * values come from the implementation's bound record. The ICD-10-GM code comes with its version,
 * certainty, side localisation, cross, star and exclamation codes. Alpha-ID, SNOMED CT and
 * Orphanet codes sit beside it, and a status is offered both as a typed value and as a DSTU3
 * string.
 */
package conversion.vos.interfacesVoS;

import constants.codesystem.valueset.ConditionClinicalStatusCodes;
import constants.codesystem.valueset.ConditionVerificationStatus;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;

import container.snomed.ISnomedCtCode;

import java.util.Date;
import java.util.List;

public interface ConvertPatientenakteDiagnose extends VoSPatientResource {

    /**
     * Boxed result, so callers must handle null as well as true and false.
     */
    public Boolean richtigerPatient();

    public ConditionClinicalStatusCodes convertKlinischerStatus();

    /**
     * String form of the clinical status for DSTU3 output, alongside the typed value above.
     */
    public String convertKlinischerStatusDstu3();

    public ConditionVerificationStatus convertVerificationStatus();

    public Boolean convertIstEigenDiagnose();

    public Boolean convertIstBehandlungsdiagnose();

    public String convertIcd10gm();

    public String convertIcd10gmVersion();

    public String convertDiagnoseSicherheit();

    /**
     * The side localisation is available as a value-set constant and also, further down, as
     * separate code, display and user-selected parts.
     */
    public KBVVSSFHIRICDSEITENLOKALISATION convertSeitenlokalisation();

    public String convertAlphaId();

    public ISnomedCtCode convertSnomedCt();

    public String convertOrphanet();

    public String convertDiagnoseBezeichnung();

    public String convertHauptCodeKreuzCode();

    /**
     * Star and exclamation codes may each hold several entries, while the main cross code is a
     * single string.
     */
    public List<String> convertSternCode();

    public List<String> convertAusrufezeichenCode();

    public String convertSeitenlokalisationCode();

    public String convertSeitenlokalisationDisplay();

    public Boolean convertSeitenlokalisationUserSelected();

    /**
     * Body sites come as a list of SNOMED CT codes, separate from the single SNOMED CT code of the
     * diagnosis.
     */
    public List<ISnomedCtCode> convertKoerperstellen();

    public String convertPatientIdString();

    public String convertBegegnung();

    public Date convertFeststellungsdatum();

    public Date convertDokumentationsdatum();

    public String convertFreitextbeschreibung();

    public String convertAusnahmetatbestand();

    public Boolean convertIstDauerdiagnose();

    public Boolean convertIstAbrechnungsrelevant();
}
