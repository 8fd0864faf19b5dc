/*
 * Turns one ConvertImpfung into a FHIR Immunization. convertSpecific runs its steps on the
 * Immunization held in the field and returns it. The vaccine code collects up to three codings,
 * SNOMED CT, ATC and PZN, plus the name as text and a data-absent reason. Dose number and target
 * diseases go into a single protocolApplied entry that exists only when a dose number is given.
 * Manufacturer and note are added only for non-empty text. The narrative comes from
 * NarrativeHelper using the same converter.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.own.DataAbsentReason;
import constants.codesystem.own.TypImpfeintrag;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;
import container.snomed.ISnomedCtCode;

import conversion.convertinterface.patientenakte.ConvertImpfung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Immunization;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.StringType;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

/**
 * Builds one FHIR Immunization for an Impfung. The status is always completed. The date of the
 * follow-up vaccination, the basic immunisation flag and the entry type are MIO extensions on the
 * resource.
 */
public class FillImpfung extends FillResource<Immunization> {

	/**
	 * Code systems for the ATC and PZN codings of the vaccine code; the SNOMED CT system comes
	 * from ISnomedCtCode.
	 */
	private static final String SYSTEM_ATC = "http://fhir.de/CodeSystem/dimdi/atc";
	private static final String SYSTEM_PZN = "http://fhir.de/CodeSystem/ifa/pzn";

	private Immunization immunization = new Immunization();
	private ConvertImpfung converter;

	public FillImpfung(ConvertImpfung converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Immunization convertSpecific() {
		convertStatus();
		convertVaccineCode();
		convertPatient();
		convertOccurrence();
		convertReportOrigin();
		convertManufacturer();
		convertLotNumber();
		convertNote();
		convertProtocolApplied();
		convertExtension();
		return immunization;
	}

	private void convertStatus() {
		immunization.setStatus(Immunization.ImmunizationStatus.COMPLETED);
	}

	/**
	 * Each code is added only when given. The data-absent-reason goes on the vaccine code itself.
	 */
	private void convertVaccineCode() {
		CodeableConcept vaccineCode = new CodeableConcept();
		// Codings are added in the order SNOMED CT, ATC, PZN; with only ATC and PZN given, the
		// vaccine code holds two codings, ATC first.
		addCoding(vaccineCode, ISnomedCtCode.SYSTEM, converter.convertSnomedCt());
		addCoding(vaccineCode, SYSTEM_ATC, converter.convertAtc());
		addCoding(vaccineCode, SYSTEM_PZN, converter.convertPzn());
		// The name is set as text whether or not any coding was added.
		vaccineCode.setText(converter.convertName());
		DataAbsentReason reason = converter.convertDataAbsentReson();
		if (reason != null) {
			// The extension sits on the CodeableConcept, not on the Immunization, and carries only
			// the reason's code.
			ExtensionUtil.addCodeExtension(vaccineCode, AwsstExtensionUrls.AWImpfung.DATAABSENTREASON.getUrl(), reason.getCode());
		}
		immunization.setVaccineCode(vaccineCode);
	}

	/**
	 * A null or empty code is skipped, so no coding without a code is added.
	 */
	private static void addCoding(CodeableConcept cc, String system, String code) {
		if (!NullOrEmptyUtil.isNullOrEmpty(code)) {
			cc.addCoding().setSystem(system).setCode(code);
		}
	}

	private void convertPatient() {
		String id = converter.convertPatientId();
		immunization.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertOccurrence() {
		// The administration date is wrapped in a DateTimeType as the occurrence.
		immunization.setOccurrence(new DateTimeType(converter.convertVerabreichungsdatum()));
	}

	private void convertReportOrigin() {
		// The source of the information is prepared without a null check here.
		immunization.setReportOrigin(CodeableConceptUtil.prepare(converter.convertHerkunftInformation()));
	}

	private void convertManufacturer() {
		String hersteller = converter.convertHersteller();
		if (!NullOrEmptyUtil.isNullOrEmpty(hersteller)) {
			// The manufacturer is a display-only reference, with no resource id.
			immunization.setManufacturer(new Reference().setDisplay(hersteller));
		}
	}

	private void convertLotNumber() {
		immunization.setLotNumber(converter.convertChargenbezeichnung());
	}

	private void convertNote() {
		String freitext = converter.convertFreitext();
		if (!NullOrEmptyUtil.isNullOrEmpty(freitext)) {
			immunization.addNote(new Annotation().setText(freitext));
		}
	}

	/**
	 * doseNumber is required inside protocolApplied, so the element is only added when the dose
	 * number is given.
	 */
	private void convertProtocolApplied() {
		List<ISnomedCtCode> impfungGegen = converter.convertImpfungGegen();
		String nummer = converter.convertNummerDerImpfung();
		// Without a dose number, no protocolApplied entry is written, and any target diseases are
		// left out as well.
		if (NullOrEmptyUtil.isNullOrEmpty(nummer)) {
			return;
		}
		Immunization.ImmunizationProtocolAppliedComponent protocol = immunization.addProtocolApplied();
		if (impfungGegen != null) {
			for (ISnomedCtCode code : impfungGegen) {
				// Each SNOMED CT code becomes one target disease with a single coding; two codes
				// give two entries.
				protocol.addTargetDisease(new CodeableConcept(code.toCoding()));
			}
		}
		// The dose number is stored in its string form, so a value such as "2" is kept as text.
		protocol.setDoseNumber(nummer == null ? null : new StringType(nummer));
	}

	private void convertExtension() {
		// The follow-up date and the basic immunisation flag are passed on as given, while the
		// entry type is checked for null here first.
		ExtensionUtil.addDateTimeExtension(immunization, AwsstExtensionUrls.AWImpfung.DATUM_DER_FOLGEIMPFUNG,
				converter.convertDatumDerFolgeImpfung());
		ExtensionUtil.addBooleanExtension(immunization, AwsstExtensionUrls.AWImpfung.GRUNDIMMUNISIERUNG_ABGESCHLOSSEN,
				converter.convertIstGrundimmunisierungAbgeschlossen());
		TypImpfeintrag typ = converter.convertTypDesImpfeintrags();
		if (typ != null) {
			ExtensionUtil.addCodingExtension(immunization, AwsstExtensionUrls.AWImpfung.TYP_DES_EINTRAGES, typ);
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainImpfung(converter);
	}
}
