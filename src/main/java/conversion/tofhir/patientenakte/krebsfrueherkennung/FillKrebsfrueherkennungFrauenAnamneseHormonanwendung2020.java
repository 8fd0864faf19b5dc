/*
 * Builds the 2020 form of the hormone-use anamnesis Observation. It uses the same inherited steps
 * as the older form but with its own fixed code and value getter. Only the which-hormone component
 * is appended after the value.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.List;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

/**
 * Anamnesis of other hormone use, 2020 form: the yes/no value and only the which-hormone
 * component, left out when empty.
 */
public class FillKrebsfrueherkennungFrauenAnamneseHormonanwendung2020
		extends FillObservationKrebsfrueherkennungBase<KBVCSAWRessourcentyp> {
	private ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 converter;

	public FillKrebsfrueherkennungFrauenAnamneseHormonanwendung2020(ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	protected KBVCSAWRessourcentyp obtainKbvCode() {
		// The 2020 resource type code keeps this observation apart from the older Hormonanwendung
		// form.
		return KBVCSAWRessourcentyp.ANAMNESE_HORMONANWENDUNG_2020;
	}

	@Override
	public Observation convertSpecific() {
		convertStatus();
		convertCode();
		convertSubject();
		convertIssued();
		convertValue();
		convertComponent();
		return observation;
	}

	private void convertValue() {
		// The value comes from convertInhaltDerAnamnese, not from an IstSonstigeHormonanwendung
		// getter as in the older form.
		Boolean value = converter.convertInhaltDerAnamnese();
		this.observation.setValue(new BooleanType(value));
	}

	private void convertComponent() {
		// Reuses the component code of the older code system; no reason component is written in
		// this form.
		addStringToComponent(KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.WELCHE_SONSTIGE_HORMONANWENDUNG,
				converter.convertWelcheSonstigeHormonanwendung());
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// Narrative taken from the converter.
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenAnamneseHormonanwendung2020(converter);
	}
}
