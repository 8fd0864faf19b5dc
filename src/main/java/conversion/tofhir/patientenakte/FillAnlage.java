package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAnlagetyp;
import constants.url.AwsstExtensionUrls;

import container.anlage.AnlageReferenz;
import container.idprofile.AwsstReference;

import conversion.convertinterface.anlage.ConvertAnlage;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.nio.file.Path;
import java.util.List;

import org.hl7.fhir.r4.model.Attachment;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.DocumentReference;
import org.hl7.fhir.r4.model.Enumerations;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

/**
 * Builds the DocumentReference of an attachment (Anlage) from the ConvertAnlage values. The
 * attachment itself is not read: its URL, size, hash and MIME type come from the converter.
 */
public class FillAnlage extends FillResource<DocumentReference> {

	private DocumentReference dr = new DocumentReference();
	private ConvertAnlage converter;

	/**
	 * Target of the attachment file; when set, it replaces the converter's URL.
	 */
	private Path path;

	public FillAnlage(ConvertAnlage converter) {
		super(converter);
		this.converter = converter;
	}

	/**
	 * Builds the DocumentReference for the file at the given target path, which need not be
	 * written yet. The attachment URL is that path.
	 */
	public DocumentReference toFhir(Path path) {
		this.path = path;
		return toFhir();
	}

	@Override
	protected DocumentReference convertSpecific() {
		convertMasterIdentifier();
		convertIdentifier();
		convertStatus();
		convertType();
		convertSubject();
		convertDate();
		convertDescription();
		convertContent();
		convertContext();
		return dr;
	}

	private void convertMasterIdentifier() {
		String masterIdentifier = converter.convertMasterIdentifier();
		if (!NullOrEmptyUtil.isNullOrEmpty(masterIdentifier)) {
			dr.getMasterIdentifier().setValue(masterIdentifier);
		}
	}

	private void convertIdentifier() {
		String identifier = converter.convertIdentifier();
		if (!NullOrEmptyUtil.isNullOrEmpty(identifier)) {
			dr.addIdentifier().setValue(identifier);
		}
	}

	/**
	 * An attachment that is not current has been superseded by a later version.
	 */
	private void convertStatus() {
		dr.setStatus(converter.convertIstAktuell() ? Enumerations.DocumentReferenceStatus.CURRENT
				: Enumerations.DocumentReferenceStatus.SUPERSEDED);
	}

	private void convertType() {
		KBVCSAWAnlagetyp anlagetyp = converter.convertAnlagetyp();
		if (anlagetyp != null) {
			dr.setType(CodeableConceptUtil.prepare(anlagetyp));
		}
	}

	private void convertSubject() {
		dr.setSubject(AwsstReference.fromId(AwsstProfile.PATIENT, converter.convertPatientId()).obtainReference());
	}

	private void convertDate() {
		dr.setDate(converter.convertAktuellesDatum());
	}

	private void convertDescription() {
		dr.setDescription(converter.convertAnmerkung());
	}

	private void convertContent() {
		Attachment attachment = new Attachment();
		attachment.setContentType(converter.convertMimeType());
		attachment.setUrl(path != null ? path.toString() : converter.convertUrl());
		Integer size = converter.convertSize();
		if (size != null) {
			attachment.setSize(size);
		}
		attachment.setHash(converter.convertHash());
		attachment.setTitle(converter.convertTitel());
		attachment.setCreation(converter.convertErstmaligErstelltAm());
		String version = converter.convertVersion();
		if (!NullOrEmptyUtil.isNullOrEmpty(version)) {
			ExtensionUtil.addExtension(attachment, AwsstExtensionUrls.AWAnlage.VERSION_DER_ANLAGE,
					new CodeableConcept(new Coding().setCode(version)));
		}
		dr.addContent().setAttachment(attachment);
	}

	private void convertContext() {
		String begegnungRef = converter.convertBegegnungRef();
		if (!NullOrEmptyUtil.isNullOrEmpty(begegnungRef)) {
			dr.getContext().addEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnungRef).obtainReference());
		}
		AnlageReferenz weitereReferenz = converter.convertWeitereReferenz();
		if (weitereReferenz != null) {
			dr.getContext().addRelated(weitereReferenz.obtainReference());
		}
	}

	/**
	 * When a target path is given, the narrative links the attachment there, as its URL does.
	 */
	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		List<NarrativeElement> list = NarrativeHelper.obtainAnlage(converter);
		if (path != null) {
			list.replaceAll(element -> URL_NAME.equals(element.getName())
					? NarrativeElement.createExternalReference(URL_NAME, path.toString())
					: element);
		}
		return list;
	}

	/** Name of the URL in NarrativeHelper.obtainAnlage. */
	private static final String URL_NAME = "Url";
}
