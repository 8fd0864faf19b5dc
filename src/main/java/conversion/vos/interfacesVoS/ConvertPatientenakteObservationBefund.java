/*
 * Contract for the few values of one finding observation, read from the implementation's bound
 * record: finding type, LOINC code, encounter reference, capture time and the finding as text.
 */
package conversion.vos.interfacesVoS;

import constants.codesystem.valueset.KBVVSAWBefundart;

import java.util.Date;

public interface ConvertPatientenakteObservationBefund extends VoSPatientResource {

    public KBVVSAWBefundart convertBefundart();

    public String convertLoinc();

    public String convertBegegnung();

    public Date convertAufnahmezeitpunkt();

    public String convertBefundAlsText();
}
