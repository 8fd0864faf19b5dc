/*
 * Builds a FHIR R4 Procedure of category Kur from a ConvertKur source, writing into one Procedure
 * instance held by this object. convertSpecific fills it in order: fixed status, category coding,
 * patient subject, encounter, performed period and two optional extensions. The performed period
 * needs both dates, otherwise the conversion aborts with a RuntimeException. The narrative is
 * produced separately from the same converter.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertKur;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Procedure;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.ExtensionUtil;

public class FillKur extends FillResource<Procedure>{
	
	/**
	 * Single instance filled by every step; the category coding is appended, so a second
	 * convertSpecific call on the same object adds another coding.
	 */
	private Procedure procedure = new Procedure();
	private ConvertKur converter;
	private static final Logger LOG = LoggerFactory.getLogger(FillKur.class);
	
	public FillKur(ConvertKur converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Procedure convertSpecific() {
		convertStatus();
		convertCategory();
		convertSubject();
		convertEncounter();
		convertPerformedPeriod();
		convertExtension();
		
		LOG.debug("Everything unfall related converted!");
		return procedure;
	}

	private void convertStatus() {
		// Fixed to COMPLETED regardless of the source data.
		this.procedure.setStatus(Procedure.ProcedureStatus.COMPLETED);
	}
	
	private void convertCategory(){
		Coding code = new Coding();
		code.setSystem("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp");
		code.setCode("Kur");
		this.procedure.getCategory().addCoding(code);
	}

	private void convertSubject() {
		String id = converter.convertPatientId();
		// Unlike the Coverage beneficiary, no requireNonNull guards the patient id here.
		this.procedure.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());

	}
	
	private void convertEncounter() {
		String begegnung = converter.convertBegegnungId();
		this.procedure.setEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnung).obtainReference());
	}
	
	private void convertPerformedPeriod() {
		Date start = converter.convertStart();
		Date end = converter.convertEnde();
		// Both bounds are required; if either is missing, both values are logged and a plain
		// RuntimeException ends the conversion.
		if(NullOrEmptyUtil.isNullOrEmpty(start) || NullOrEmptyUtil.isNullOrEmpty(end)) {
			LOG.error("A period with start date and end date is required!! Either start {} or end {} is not valid", start, end);
			throw new RuntimeException();
		}
		
		Period period = new Period();
		period.setStart(start).setEnd(end);
		this.procedure.setPerformed(period);
	}

	private void convertExtension() {
		convertZusatzinformationen();
		convertIstAbrechnungsrelevant();
		
	}
	private void convertZusatzinformationen() {
		Date date = converter.convertDatumKurabruch();
		Boolean angeregt = converter.convertIstVerhaltenspraeventitiveMassnahmenAngeregt();
		Boolean durch = converter.convertIstVerhaltenspraeventitiveMassnahmenDurchgefuehrt();
		String antrag = converter.convertAntrag();
		// The Zusatzinfo extension is created only when an Antrag id is given, since its based_on
		// reference targets the KUR_ANTRAG resource; without it the date and both flags are
		// dropped. Inside, each optional part is added only when present.
		if(!NullOrEmptyUtil.isNullOrEmpty(antrag)) {
			Extension ext = ExtensionUtil.addExtensionExtension(procedure, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Kur_Zusatzinfo");
			if (!NullOrEmptyUtil.isNullOrEmpty(date)) {
				ExtensionUtil.addDateExtension(ext, "kurabbruch_am",
						date);
			}
			if (angeregt != null) {
				ExtensionUtil.addBooleanExtension(ext, "verhaltenspraeventive_Massnahmen_angeregt",
						angeregt);
			}
			if (!NullOrEmptyUtil.isNullOrEmpty(durch)) {
				ExtensionUtil.addBooleanExtension(ext, "verhaltenspraeventive_Massnahmen_durchgefuehrt",
						durch);
			}
			ExtensionUtil.addReferenceExtension(ext, "based_on",
					AwsstReference.fromId(AwsstProfile.KUR_ANTRAG, antrag).obtainReference());
		}
	}
	
	private void convertIstAbrechnungsrelevant() {
		Boolean bool= converter.convertIstAbrechnungsrelevant();
		// A null flag writes nothing; false is written as false.
		if (!NullOrEmptyUtil.isNullOrEmpty(bool)) {
			ExtensionUtil.addBooleanExtension(procedure,"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_istAbrechnungsrelevant", bool);
		}
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainKur(converter);

	}
}
