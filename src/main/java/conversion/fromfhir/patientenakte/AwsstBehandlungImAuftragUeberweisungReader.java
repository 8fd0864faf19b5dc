/*
 * Reads one FHIR ServiceRequest into fields in the constructor, and the getters return the stored
 * values. convertFromFhir first sorts the supportingInfo references into four lists by the code of
 * each reference's identifier type. It then copies those lists into HashSets, which drop
 * duplicates and lose order. The remaining fields come from the code text, the first reason code,
 * the reason references, a boolean extension, the first order detail, the subject, the requester
 * and the first performer. toString encodes the filled reader through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWLeistungsart;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertBehandlungImAuftragUeberweisung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;

import util.fhir.ExtensionUtil;
import util.fhir.IdentifierUtil;

public class AwsstBehandlungImAuftragUeberweisungReader
		 extends AwsstResourceReader<ServiceRequest>
		 implements ConvertBehandlungImAuftragUeberweisung {

	private String auftragsbeschreibung;
	private Set<String> ausnahmekennziffern;
	private Date ausstellungsdatum;
	private Set<String> befundOderMedikation;
	private Set<String> befundRef;
	private String begegnungId;
	private String diagnoseInTextform;
	private Set<String> diagnosenRef;
	private Boolean istAbrechnungsrelevant;
	private KBVVSAWLeistungsart leistungsart;
	private Set<String> medikationRef;
	private String patientId;
	private String ueberweiserId;
	private String ueberweiserInfo;
	private String ueberweiserLanr;
	private String ueberweisungAnInfo;
	private String ueberweisungAnRef;

	public AwsstBehandlungImAuftragUeberweisungReader(ServiceRequest serviceRequest) {
		super(serviceRequest, AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG);
		// Fills every field before any getter can be called; without it all getters return null.
		convertFromFhir();
	}

	@Override
	public String convertAuftragsbeschreibung() {
		return auftragsbeschreibung;
	}

	@Override
	public Set<String> convertAusnahmekennziffern() {
		return ausnahmekennziffern;
	}

	@Override
	public Date convertAusstellungsdatum() {
		return ausstellungsdatum;
	}

	@Override
	public Set<String> convertBefundOderMedikation() {
		return befundOderMedikation;
	}

	@Override
	public Set<String> convertBefundRef() {
		return befundRef;
	}

	@Override
	public String convertBegegnungId() {
		return begegnungId;
	}

	@Override
	public String convertDiagnoseInTextform() {
		return diagnoseInTextform;
	}

	@Override
	public Set<String> convertDiagnosenRef() {
		return diagnosenRef;
	}

	@Override
	public Boolean convertIstAbrechnungsrelevant() {
		return istAbrechnungsrelevant;
	}

	@Override
	public KBVVSAWLeistungsart convertLeistungsart() {
		return leistungsart;
	}

	@Override
	public Set<String> convertMedikationRef() {
		return medikationRef;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public String convertUeberweiserId() {
		return ueberweiserId;
	}

	@Override
	public String convertUeberweiserInfo() {
		return ueberweiserInfo;
	}

	@Override
	public String convertUeberweiserLanr() {
		return ueberweiserLanr;
	}

	@Override
	public String convertUeberweisungAnInfo() {
		return ueberweisungAnInfo;
	}

	@Override
	public String convertUeberweisungAnRef() {
		return ueberweisungAnRef;
	}

	public void convertFromFhir() {
		
		// splitSupportingInfo only appends, so these lists must exist before the call; they are
		// turned into sets afterwards, so two supportingInfo entries both pointing to
		// "Medication/1" become one element.
		List<String> befundList = new ArrayList<>();
		List<String> medikationList = new ArrayList<>();
		List<String> ausnahmeIndikationList = new ArrayList<>();
		List<String> befundOderMedikationList = new ArrayList<>();
		splitSupportingInfo(befundList, medikationList, ausnahmeIndikationList, befundOderMedikationList);
		
		auftragsbeschreibung = res.getCode().getText();
		ausnahmekennziffern = new HashSet<String>(ausnahmeIndikationList);
		ausstellungsdatum = res.getAuthoredOn();
		befundOderMedikation = new HashSet<String>(befundOderMedikationList);
		befundRef = new HashSet<String>(befundList);
		begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		diagnoseInTextform = res.getReasonCodeFirstRep().getText();
		// Keeps the raw reference strings rather than ids from findId, unlike encounter, subject
		// and requester; a reason reference without a reference string adds null to the set.
		diagnosenRef = res.getReasonReference().stream().map(r -> r.getReference()).collect(Collectors.toSet());
		istAbrechnungsrelevant = ExtensionUtil.readBooleanExtension(res, AwsstExtensionUrls.AWBehandlungimAuftragUeberweisung.ISTABRECHNUNGSRELEVANT.getUrl());
		leistungsart = KBVVSAWLeistungsart.fromCodeableConcept(res.getOrderDetailFirstRep());
		medikationRef = new HashSet<String>(medikationList);
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		ueberweiserId = AwsstReference.fromReference(res.getRequester()).findId();
		ueberweiserInfo = res.getRequester().getDisplay();
		// The LANR is taken from the requester reference's own identifier, not from a resolved
		// practitioner.
		ueberweiserLanr = res.getRequester().getIdentifier().getValue();
		// Only the first performer is read; further performers are ignored, and with none both
		// performer fields end up null.
		ueberweisungAnInfo = res.getPerformerFirstRep().getDisplay();
		ueberweisungAnRef = res.getPerformerFirstRep().getReference();
	}

	/**
	 * Sorts each supportingInfo reference by the code of its identifier type. The code
	 * "Befund_Medikation" sends the reference string to the medication or finding list and its
	 * display to befundOderMedikationList. Any other non-null code sends the display to the
	 * exception-indication list.
	 */
	private void splitSupportingInfo(List<String> befundList, List<String> medikationList,
			List<String> ausnahmeIndikationList, List<String> befundOderMedikationList) {
		for (Reference reference : res.getSupportingInfo()) {
			String id = IdentifierUtil.retrieveCodeFromIdentiferType(reference.getIdentifier());
			// A reference whose identifier has no type code is dropped entirely and lands in no
			// list.
			if (id != null) {
				if (id.equals("Befund_Medikation")) {			
					String ref = reference.getReference();
					if (ref != null) {
						// A reference string starting with "Medication", such as "Medication/42",
						// goes to medikationList; anything else, such as "Observation/7", goes to
						// befundList.
						if (ref.startsWith("Medication")) {
							medikationList.add(ref);
						} else {
							befundList.add(ref);
						}
					}
					// The display is collected independently of the reference, so one entry can
					// feed both a reference list and befundOderMedikationList.
					if (reference.getDisplay() != null) {
						befundOderMedikationList.add(reference.getDisplay());
					}
				} else {
					// Here the display is added without a null check, so a null display ends up as
					// a null element in ausnahmekennziffern.
					ausnahmeIndikationList.add(reference.getDisplay());
				}
			}
		}
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeBehandlungImAuftragUeberweisung(this);
	}
}
