/*
 * Builds a FHIR R4 Medication from a ConvertMedikament. The code comes from a required name plus
 * an optional PZN, the dosage form from a three-character code, and the amount is a ratio over one
 * unit. A missing name aborts with AwsstException.
 */
package conversion.tofhir.patientenakte;

import conversion.convertinterface.patientenakte.ConvertMedikament;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;

import org.hl7.fhir.r4.model.Medication;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;
import util.fhir.QuantityUtil;

public class FillMedikament extends FillResource<Medication> {
    private Medication medication = new Medication();

    private ConvertMedikament converter;

    private static final Logger LOG = LoggerFactory.getLogger(FillMedikament.class);

    public FillMedikament(ConvertMedikament converter) {
        super(converter);
        this.converter = converter;
    }

    @Override
    public Medication convertSpecific() {
        convertContained();
        convertCode();
        convertForm();
        convertAmount();
        return medication;
    }

    /**
     * Not implemented.
     */
    private void convertContained() {
    }

    /**
     * The name is required and is cut to its first 50 characters, so a 60-character name keeps
     * characters 0 to 49. With a PZN, the code uses the IFA PZN system and carries the name as
     * well. Without one, the code holds only the name.
     */
    private void convertCode() {
        String name = converter.convertAbbildung();
        if (NullOrEmptyUtil.isNullOrEmpty(name)) {
            LOG.error("Medikament ohne Abbildung/Name macht keinen Sinn");
            throw new AwsstException();
        }
        if (name.length() > 50) name = name.substring(0, 50);

        String pzn = converter.convertPznCode();
        if (NullOrEmptyUtil.isNullOrEmpty(pzn)) {
            medication.setCode(CodeableConceptUtil.prepare(name));
        } else {
            medication.setCode(CodeableConceptUtil.prepare("http://fhir.de/CodeSystem/ifa/pzn", pzn, name));
        }
    }

    /**
     * The form is set only when the value is exactly three characters long; any other length, such
     * as "TABL", is dropped without a log message.
     */
    private void convertForm() {
        String form = converter.convertDarreichungsform();
        if (!NullOrEmptyUtil.isNullOrEmpty(form) && form.length() == 3)
            medication.setForm(CodeableConceptUtil.prepare("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DARREICHUNGSFORM", form));

    }

    /**
     * An empty unit or "ST" becomes "1". Menge 20 with "ST" becomes the ratio 20 "1" over 1, with
     * the same unit passed for numerator and denominator. Menge itself is not checked here.
     */
    private void convertAmount() {
        Double menge = converter.convertAnzahlOderMenge();
        String einheit = converter.convertAnzahlOderMengeEinheit();
        if (NullOrEmptyUtil.isNullOrEmpty(einheit) || einheit.equals("ST")) einheit = "1";

        medication.setAmount(QuantityUtil.prepareRatio(menge, Integer.valueOf(1), einheit, einheit));
    }

    /**
     * Narrative elements are built from the converter by NarrativeHelper.
     */
    @Override
    protected List<NarrativeElement> obtainStructuredNarrative() {
        return NarrativeHelper.obtainMedikament(converter);
    }
}
