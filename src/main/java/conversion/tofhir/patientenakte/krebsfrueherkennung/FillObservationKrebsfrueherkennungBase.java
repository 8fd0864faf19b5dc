/*
 * Shared base for the screening Observation fillers. It creates one Observation per filler, and
 * subclasses fill it through the protected steps and return it from their convertSpecific. The
 * type parameter T is the code system a subclass returns from obtainKbvCode, which convertCode
 * turns into the observation code. Status is fixed, the patient subject is required, the issued
 * time is optional, and components are added only when both their code and value are present.
 */
package conversion.tofhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.CodeSystemLoincMapper;
import constants.codesystem.ICodeSystem;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ObservationKrebsfrueherkennungInterface;
import conversion.tofhir.FillResource;

import java.util.Date;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.hl7.fhir.r4.model.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;

public abstract class FillObservationKrebsfrueherkennungBase<T extends ICodeSystem> extends FillResource<Observation> {

	/**
	 * Created once with the filler and shared with subclasses, which fill it and return it as the
	 * result.
	 */
	protected final Observation observation = new Observation();
	private final ObservationKrebsfrueherkennungInterface converter;
	private static final Logger LOG = LoggerFactory.getLogger(FillObservationKrebsfrueherkennungBase.class);

	public FillObservationKrebsfrueherkennungBase(ObservationKrebsfrueherkennungInterface converter) {
		super(converter);
		this.converter = converter;
	}

	protected abstract T obtainKbvCode();

	protected void convertStatus() {
		this.observation.setStatus(Observation.ObservationStatus.FINAL);
	}

	protected void convertCode() {
		T code = obtainKbvCode();
		CodeableConcept cc = code.prepareCodeableConcept();
		String loinc = CodeSystemLoincMapper.codeSystemToLoinc(code);
		if (loinc != null) {
			cc.addCoding()
					.setSystem("http://loinc.org")
					.setCode(loinc);
		}
		this.observation.setCode(cc);
	}

	/**
	 * A missing or empty patient id is logged and aborts with a RuntimeException. Otherwise the id
	 * becomes a reference built for the PATIENT profile.
	 */
	protected void convertSubject() {
		String id = converter.convertPatientId();
		if (NullOrEmptyUtil.isNullOrEmpty(id)) {
			LOG.error("Referenz zu Patient darf nicht null sein");
			throw new RuntimeException();
		}
		this.observation.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}
	
	/**
	 * Optional: a null or empty date leaves issued unset, with no error.
	 */
	protected void convertIssued() {
		Date date = converter.convertAufnahmezeitpunkt();
		if (!NullOrEmptyUtil.isNullOrEmpty(date)) {
			this.observation.setIssued(date);		
		}
	}
	
	/**
	 * Adds a component only when NullOrEmptyUtil finds neither the code nor the value null or
	 * empty; otherwise the call does nothing.
	 */
	protected void addToComponent(ICodeSystem system, Type value) {
		if (!NullOrEmptyUtil.oneOrMoreVariablesAreNullOrEmpty(system, value)) {
			Observation.ObservationComponentComponent occ = observation.addComponent();
			occ.setCode(CodeableConceptUtil.prepare(system));
			occ.setValue(value);
		}
	}
	/**
	 * The string is wrapped before the check, so addToComponent tests the StringType wrapper, not
	 * the raw string.
	 */
	protected void addStringToComponent(ICodeSystem system, String value) {
		addToComponent(system, new StringType(value));
	}
	
}
