package conversion.tofhir.patientenakte.muster;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWRessourcentyp;
import constants.codesystem.codesystem.KBVCSAWUeberweisungKHEinweisungKategorien;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertBehandlungImAuftragUeberweisung;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;

import java.util.Collection;
import java.util.List;

import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

/**
 * Builds the ServiceRequest of a treatment on referral (Behandlung im Auftrag / Ueberweisung).
 * Status, intent, subject and encounter are set by inherited methods. The "Ref" values are
 * written as the reference strings they are given.
 */
public class FillBehandlungImAuftragUeberweisung extends ServiceRequestBaseFiller {

	private ConvertBehandlungImAuftragUeberweisung converter;

	public FillBehandlungImAuftragUeberweisung(ConvertBehandlungImAuftragUeberweisung converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public ServiceRequest convertSpecific() {
		convertStatus();
		convertIntent();
		convertCode();
		convertOrderDetail();
		convertSubject();
		convertEncounter();
		convertAuthoredOn();
		convertRequester();
		convertPerformer();
		convertReasonCode();
		convertReasonReference();
		convertSupportingInfo();
		convertExtension();
		return serviceRequest;
	}

	/**
	 * The Auftragsbeschreibung is the text of the code.
	 */
	private void convertCode() {
		String text = converter.convertAuftragsbeschreibung();
		serviceRequest.setCode(CodeableConceptUtil.prepare(KBVCSAWRessourcentyp.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG, text));
	}

	private void convertOrderDetail() {
		serviceRequest.addOrderDetail(CodeableConceptUtil.prepare(converter.convertLeistungsart()));
	}

	private void convertAuthoredOn() {
		serviceRequest.setAuthoredOn(converter.convertAusstellungsdatum());
	}

	/**
	 * The referrer as a Behandelnder-Funktion, with the LANR as identifier and the info as
	 * display. Set when any of the three is present.
	 */
	private void convertRequester() {
		String id = converter.convertUeberweiserId();
		String info = converter.convertUeberweiserInfo();
		String lanr = converter.convertUeberweiserLanr();
		if (!NullOrEmptyUtil.allNullOrEmpty(id, info, lanr)) {
			serviceRequest.setRequester(
					AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, id).obtainReferenceLanr(lanr, info));
		}
	}

	/**
	 * One performer, added when its reference or its info is present.
	 */
	private void convertPerformer() {
		String ref = converter.convertUeberweisungAnRef();
		String info = converter.convertUeberweisungAnInfo();
		if (!NullOrEmptyUtil.allNullOrEmpty(ref, info)) {
			serviceRequest.addPerformer(new Reference().setReference(ref).setDisplay(info));
		}
	}

	private void convertReasonCode() {
		serviceRequest.addReasonCode(CodeableConceptUtil.prepare(converter.convertDiagnoseInTextform()));
	}

	private void convertReasonReference() {
		Collection<String> refs = converter.convertDiagnosenRef();
		if (!NullOrEmptyUtil.isNullOrEmpty(refs)) {
			for (String ref : refs) {
				serviceRequest.addReasonReference(new Reference(ref));
			}
		}
	}

	/**
	 * Befund and Medikation references carry their reference, Befund-oder-Medikation texts and
	 * Ausnahmekennziffern only a display. The kind is told by identifier.type.
	 */
	private void convertSupportingInfo() {
		addSupportingInfoReferences(converter.convertBefundRef());
		addSupportingInfoReferences(converter.convertMedikationRef());
		addSupportingInfoDisplays(KBVCSAWUeberweisungKHEinweisungKategorien.BEFUND_MEDIKATION,
				converter.convertBefundOderMedikation());
		addSupportingInfoDisplays(KBVCSAWUeberweisungKHEinweisungKategorien.AUSNAHMEINDIKATION,
				converter.convertAusnahmekennziffern());
	}

	private void addSupportingInfoReferences(Collection<String> refs) {
		if (!NullOrEmptyUtil.isNullOrEmpty(refs)) {
			for (String ref : refs) {
				obtainSupportingInfo(KBVCSAWUeberweisungKHEinweisungKategorien.BEFUND_MEDIKATION).setReference(ref);
			}
		}
	}

	private void addSupportingInfoDisplays(KBVCSAWUeberweisungKHEinweisungKategorien kategorie,
			Collection<String> displays) {
		if (!NullOrEmptyUtil.isNullOrEmpty(displays)) {
			for (String display : displays) {
				obtainSupportingInfo(kategorie).setDisplay(display);
			}
		}
	}

	private Reference obtainSupportingInfo(KBVCSAWUeberweisungKHEinweisungKategorien kategorie) {
		Reference reference = serviceRequest.addSupportingInfo();
		reference.setIdentifier(new Identifier().setType(CodeableConceptUtil.prepare(kategorie)));
		return reference;
	}

	private void convertExtension() {
		ExtensionUtil.addBooleanExtension(serviceRequest,
				AwsstExtensionUrls.AWBehandlungimAuftragUeberweisung.ISTABRECHNUNGSRELEVANT,
				converter.convertIstAbrechnungsrelevant());
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainBehandlungImAuftragUeberweisung(converter);
	}
}
