/*
 * Fills a FHIR Procedure directly from the converter, unlike the Observation fillers, which extend
 * a shared base. convertSpecific sets status, category, code, subject and performed date on the
 * procedure field in that order. The category, code, subject and date steps each log and throw a
 * RuntimeException when their input is null or empty, so the first missing item aborts the run
 * with the procedure only partly filled.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenGynaekologischeOperation;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Procedure;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

public class FillKrebsfrueherkennungFrauenGynaekologischeOperation extends FillResource<Procedure>
{
	/**
	 * Created with the filler and returned by convertSpecific, so one instance builds one
	 * Procedure; a second convertSpecific call writes into the same object.
	 */
	private Procedure procedure = new Procedure();
	private ConvertKrebsfrueherkennungFrauenGynaekologischeOperation converter;

	private static final Logger LOG = LoggerFactory.getLogger(FillKrebsfrueherkennungFrauenGynaekologischeOperation.class);

	public FillKrebsfrueherkennungFrauenGynaekologischeOperation(ConvertKrebsfrueherkennungFrauenGynaekologischeOperation converter)
	{
		super(converter);
		this.converter = converter;
	}

	@Override
	public Procedure convertSpecific()
	{
		convertStatus();
		convertCategory();
		convertCode();
		convertSubject();
		convertPerformed();
		return procedure;
	}

	private void convertStatus()
	{
		// The status is fixed to completed for every record; no input decides it.
		this.procedure.setStatus(Procedure.ProcedureStatus.COMPLETED);
	}

	private void convertCategory()
	{
		// Category and code are both built from this same specification text; here it is paired
		// with the GYNAEKOLOGISCHEN_OP_STRAHLEN_ODER_CHEMOTHERAPIE_DES_GENITALS constant, while
		// convertCode uses the text alone.
		String art = converter.convertSpezifizierungDerOp();
		if (NullOrEmptyUtil.isNullOrEmpty(art))
		{
			LOG.error("Art der Gynaekologischen Op wird benötigt");
			throw new RuntimeException();
		}
		this.procedure.setCategory(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.GYNAEKOLOGISCHEN_OP_STRAHLEN_ODER_CHEMOTHERAPIE_DES_GENITALS, art));
	}

	private void convertCode()
	{
		String text = converter.convertSpezifizierungDerOp();
		if (NullOrEmptyUtil.isNullOrEmpty(text))
		{
			LOG.error("Spezifizerung der OP darf nocht null sein");
			throw new RuntimeException();
		}
		this.procedure.setCode(CodeableConceptUtil.prepare(text));
	}

	private void convertSubject()
	{
		String id = converter.convertPatientId();
		if (NullOrEmptyUtil.isNullOrEmpty(id))
		{
			LOG.error("Referenz zum Patienten muss hergestellt sein");
			throw new RuntimeException();
		}
		// The id becomes a reference to the patient profile, linking this procedure to the patient
		// resource.
		this.procedure.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertPerformed()
	{
		Date date = converter.convertOperationsdatum();
		if (NullOrEmptyUtil.isNullOrEmpty(date))
		{
			LOG.error("Datum der OP muss angegeben werden");
			throw new RuntimeException();
		}
		this.procedure.setPerformed(new DateTimeType(date));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative()
	{
		return NarrativeHelper.obtainKrebsfrueherkennungFrauenGynaekologischeOperation(converter);
	}
}
