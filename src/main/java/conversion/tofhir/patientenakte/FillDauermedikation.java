/*
 * Turns one ConvertDauermedikation into a FHIR MedicationStatement. convertSpecific runs its steps
 * on the MedicationStatement held in the field and returns it. The medication and the patient are
 * both given as references built from converter ids. The period of intake comes from the start and
 * end dates, and the issue date becomes dateAsserted. A note is added only for non-empty text. The
 * narrative comes from NarrativeHelper using the same converter.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertDauermedikation;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.MedicationStatement;

import util.NullOrEmptyUtil;
import util.fhir.ExtensionUtil;

import wrapper.type.PeriodWrapper;

/**
 * Builds one FHIR MedicationStatement for a Dauermedikation. The description of the prescription
 * is the only extension on the resource.
 */
public class FillDauermedikation extends FillResource<MedicationStatement> {

	private MedicationStatement medicationStatement = new MedicationStatement();
	private ConvertDauermedikation converter;

	public FillDauermedikation(ConvertDauermedikation converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public MedicationStatement convertSpecific() {
		convertStatus();
		convertMedication();
		convertSubject();
		convertEffective();
		convertDateAsserted();
		convertNote();
		convertExtension();
		return medicationStatement;
	}

	/**
	 * A medication no longer taken is written as completed.
	 */
	private void convertStatus() {
		medicationStatement.setStatus(converter.convertIstAktiv()
				? MedicationStatement.MedicationStatementStatus.ACTIVE
				: MedicationStatement.MedicationStatementStatus.COMPLETED);
	}

	private void convertMedication() {
		String id = converter.convertMedikamentId();
		// The medication is a reference to a separate Medikament resource, not an inline code.
		medicationStatement.setMedication(AwsstReference.fromId(AwsstProfile.MEDIKAMENT, id).obtainReference());
	}

	private void convertSubject() {
		String id = converter.convertPatientId();
		medicationStatement.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertEffective() {
		// Seit and Bis are joined through PeriodWrapper into the effective period.
		medicationStatement.setEffective(
				PeriodWrapper.of(converter.convertDauermedikationSeit(), converter.convertDauermedikationBis()).getPeriod());
	}

	private void convertDateAsserted() {
		// The Ausgestellt date of the prescription becomes dateAsserted.
		medicationStatement.setDateAsserted(converter.convertAusgestellt());
	}

	private void convertNote() {
		String text = converter.convertWeitereAngaben();
		if (!NullOrEmptyUtil.isNullOrEmpty(text)) {
			// Null or empty text adds no note, so no Annotation without text appears.
			medicationStatement.addNote(new Annotation().setText(text));
		}
	}

	private void convertExtension() {
		// The description is passed on without an emptiness check here; its handling is left to
		// ExtensionUtil.addStringExtension.
		ExtensionUtil.addStringExtension(medicationStatement,
				AwsstExtensionUrls.AWDauermedikation.BESCHREIBUNG_DER_VERORDNUNG, converter.convertBeschreibung());
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainDauermedikation(converter);
	}
}
