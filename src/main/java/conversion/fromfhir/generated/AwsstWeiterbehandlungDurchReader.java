/*
 * Reads a FHIR ServiceRequest into the date it was authored, the patient id from its subject and
 * the performer's display text. The constructor fills these fields once through convertFromFhir,
 * and the getters return them.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertWeiterbehandlungDurch;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.ServiceRequest;

public class AwsstWeiterbehandlungDurchReader extends AwsstResourceReader<ServiceRequest>
															implements ConvertWeiterbehandlungDurch{

	private Date authoredOn;
	private String patientId;
	private String performer;

	public AwsstWeiterbehandlungDurchReader(ServiceRequest resource) {
		super(resource, AwsstProfile.WEITERBEHANDLUNG_DURCH);
		convertFromFhir();
	}

	@Override
	public Date convertAuthoredOn() { return authoredOn; }

	@Override
	public String convertPatientId() { return patientId; }

	@Override
	public String convertPerformer() { return performer; }


	/**
	 * Reads the elements that ConvertWeiterbehandlungDurch names: authoredOn, the display of the
	 * performer and the patient id.
	 */
	public void convertFromFhir() {
		authoredOn = res.getAuthoredOn();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		// Only the first performer is read, and only its display text, not its reference. With no
		// performer the field is null.
		performer = res.hasPerformer() ? res.getPerformerFirstRep().getDisplay() : null;
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeWeiterbehandlungDurch(this);
	}
}
