/*
 * Collects one Heilmittel eligibility entry (a diagnosis group, ICD codes, a name and a
 * description) and turns it into a FHIR CoverageEligibilityResponse item in convertToItem.
 */
package container.abrechnung;

import constants.codesystem.valueset.KBVVSSFHIRHMDIAGNOSEGRUPPE;

import java.util.List;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

public class LeistungsgenehmigungItem {

    private KBVVSSFHIRHMDIAGNOSEGRUPPE diagnosegruppe;
    private List<String> icdCodes;
    private String name;
    private String beschreibung;

    public LeistungsgenehmigungItem(KBVVSSFHIRHMDIAGNOSEGRUPPE diagnosegruppe,
            List<String> icdCodes, String name, String beschreibung) {
        super();
        this.diagnosegruppe = diagnosegruppe;
        this.icdCodes = icdCodes;
        this.name = name;
        this.beschreibung = beschreibung;
    }

    /**
     * Sets a fixed category code, then adds the diagnosis group as the first modifier. One further
     * modifier follows per ICD code, in list order, so two codes give three modifiers. A null or
     * empty list adds none. The list reference from the constructor is read at call time, so later
     * changes to that list show up in the next conversion.
     */
    public CoverageEligibilityResponse.ItemsComponent convertToItem() {

        CoverageEligibilityResponse.ItemsComponent item = new CoverageEligibilityResponse.ItemsComponent();
        item.setCategory(CodeableConceptUtil.prepare(
                "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Eligibility_Kategorie",
                "Heilmittel_Leistungsinformation"));
        item.addModifier(CodeableConceptUtil.prepare(diagnosegruppe));
        if (!NullOrEmptyUtil.isNullOrEmpty(icdCodes)) {
            for (String string : icdCodes)
                item.addModifier(
                        CodeableConceptUtil.prepare("http://fhir.de/CodeSystem/dimdi/icd-10-gm",
                                string));
        }
        item.setName(name);
        item.setDescription(beschreibung);

        return item;
    }
}
