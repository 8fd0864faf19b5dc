/*
 * Reads a Procedure of the ambulant-operation profile into fields during construction, and the
 * getters then return them. convertFromFhir takes the OPS description from the code text, the date
 * from performed, and the OPS code and side localisations from the first coding of code. It also
 * reads complication texts, the patient id, and the id of the parent operation from the first
 * partOf reference.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;

import container.abrechnung.Gebuehrenordnungsposition;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertAmbulanteOperation;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Procedure;

import wrapper.type.CodingWrapper;

public class AwsstAmbulanteOperationReader extends AwsstResourceReader<Procedure> implements ConvertAmbulanteOperation{

	private String beschreibungOpsCode;
	private Date datum;
	private Set<Gebuehrenordnungsposition> gebuehrenordnungspositionen;
	private Set<String> komplikationen;
	private String opsCode;
	private String patientId;
	private Set<KBVVSSFHIRICDSEITENLOKALISATION> seitenlokalisation;
	/**
	 * Holds the id of the operation this one belongs to, resolved from a partOf reference.
	 */
	private String uebergeordneteAmbulanteOperation;
	
	public AwsstAmbulanteOperationReader(Procedure procedure) {
		super(procedure, AwsstProfile.AMBULANTE_OPERATION);
		convertFromFhir();
	}

	@Override
	public String convertBeschreibungOpsCode() {
		return this.beschreibungOpsCode;
	}

	@Override
	public Date convertDatum() {
		return this.datum;
	}

	@Override
	public Set<Gebuehrenordnungsposition> convertGebuehrenordnungspositionen() {
		return this.gebuehrenordnungspositionen;
	}

	@Override
	public Set<String> convertKomplikationen() {
		return this.komplikationen;
	}

	@Override
	public String convertOpsCode() {
		return this.opsCode;
	}

	@Override
	public String convertPatientId() {
		return this.patientId;
	}

	@Override
	public Set<KBVVSSFHIRICDSEITENLOKALISATION> convertSeitenlokalisation() {
		return this.seitenlokalisation;
	}

	@Override
	public String convertUebergeordneteAmbulanteOperation() {
		return this.uebergeordneteAmbulanteOperation;
	}

	public void convertFromFhir() {
		beschreibungOpsCode = res.getCode().getText();
		// performed must be a dateTime; any other choice type makes getPerformedDateTimeType
		// throw.
		datum = res.getPerformedDateTimeType().getValue();
		gebuehrenordnungspositionen = null;
		// Only the text of each complication is kept, and identical texts collapse into one set
		// entry.
		komplikationen = res.getComplication().stream().map(cc -> cc.getText()).collect(Collectors.toSet());
		opsCode = res.getCode().getCodingFirstRep().getCode();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		// Side localisations come from the extensions on the first coding of code, each read as a
		// Coding; repeated codes collapse into one entry.
		seitenlokalisation = res.getCode().getCodingFirstRep().getExtension().stream()
				.map(ext -> CodingWrapper.from(ext).getCode())
				.map(KBVVSSFHIRICDSEITENLOKALISATION::fromCode)
				.collect(Collectors.toSet());
		// Only the first partOf entry is read; any further parent references are ignored.
		uebergeordneteAmbulanteOperation = AwsstReference.fromReference(res.getPartOfFirstRep()).findId();
	}
	
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeAmbulanteOperation(this);
	}
}
