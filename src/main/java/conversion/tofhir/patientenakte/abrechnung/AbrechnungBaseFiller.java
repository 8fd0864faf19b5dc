package conversion.tofhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungIdentifiertyp;
import constants.codesystem.codesystem.KBVCSAWAbrechnungInformationKategorie;

import container.abrechnung.sonstigeKosten.AbrechnungItemComponent;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.AbrechnungBaseInterface;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;
import util.fhir.UnknownUtil;
import util.group.IterableUtil;

/**
 * Shared steps for the final bills. Subclasses call them from their own convertSpecific and fill
 * or extend the protected claim. AwsstAbrechnungReader reads back what these steps write.
 */
public abstract class AbrechnungBaseFiller extends FillResource<Claim> {

	protected Claim claim = new Claim();
	private AbrechnungBaseInterface converter;

	private static final Logger LOG = LoggerFactory.getLogger(AbrechnungBaseFiller.class);

	public AbrechnungBaseFiller(AbrechnungBaseInterface converter) {
		super(converter);
		this.converter = converter;
	}

	/**
	 * A settled bill becomes ACTIVE; anything else, null included, stays DRAFT.
	 */
	protected void convertStatus() {
		if (Boolean.TRUE.equals(converter.convertIstAbgerechnet())) {
			claim.setStatus(Claim.ClaimStatus.ACTIVE);
		} else {
			claim.setStatus(Claim.ClaimStatus.DRAFT);
		}
	}

	protected void convertType() {
		claim.setType(
				CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/claim-type", "professional"));
	}

	/**
	 * A final bill is a claim, unlike the provisional one (predetermination).
	 */
	protected void convertUse() {
		claim.setUse(Claim.Use.CLAIM);
	}

	/**
	 * Only null is rejected, with a NullPointerException; an empty id still reaches the reference.
	 */
	protected void convertPatient() {
		String id = converter.convertPatientId();
		Objects.requireNonNull(id, "Reference to patient is required");
		claim.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	/**
	 * The Rechnungsnummer is required: a null or empty value throws before any identifier is added.
	 */
	protected void convertIdentifier(String rechnungsnummer) {
		if (NullOrEmptyUtil.isNullOrEmpty(rechnungsnummer)) {
			LOG.error("Rechnungnummer is missing");
			throw new RuntimeException();
		}
		Identifier id = claim.addIdentifier();
		id.setType(KBVCSAWAbrechnungIdentifiertyp.RECHNUNGSNUMMER.prepareCodeableConcept());
		id.setValue(rechnungsnummer);
	}

	/**
	 * The Rechnungsdatum is required: a missing date throws.
	 */
	protected void convertCreated(Date rechnungsdatum) {
		if (NullOrEmptyUtil.isNullOrEmpty(rechnungsdatum)) {
			LOG.error("Rechnungsdatum is required");
			throw new RuntimeException();
		}
		claim.setCreated(rechnungsdatum);
	}

	/**
	 * The Rechnungsempfaenger, with its IKNR as identifier.
	 */
	protected void convertInsurer(String rechnungsempfaengerId, String iknr) {
		claim.setInsurer(AwsstReference.fromId(AwsstProfile.ORGANISATION, rechnungsempfaengerId).obtainReferenceIknr(iknr));
	}

	/**
	 * The Betriebsstaette that bills is required, with its IKNR as identifier.
	 */
	protected void convertProvider(String betriebsstaetteId, String iknr) {
		if (NullOrEmptyUtil.isNullOrEmpty(betriebsstaetteId)) {
			LOG.error("Reference to Betriebsstaette is required");
			throw new RuntimeException();
		}
		claim.setProvider(AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE, betriebsstaetteId).obtainReferenceIknr(iknr));
	}

	protected void convertPriority() {
		claim.setPriority(
				CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/processpriority", "normal"));
	}

	/**
	 * The provisional bill this one follows from, if any.
	 */
	protected void convertRelated() {
		String id = converter.convertAbrechnungVorlaeufigId();
		if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
			claim.addRelated().setClaim(AwsstReference.fromId(AwsstProfile.ABRECHNUNG_VORLAEUFIG, id).obtainReference());
		}
	}

	protected void convertReferral() {
		String id = converter.convertWeiterbehandlungDurchId();
		if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
			claim.setReferral(AwsstReference.fromId(AwsstProfile.WEITERBEHANDLUNG_DURCH, id).obtainReference());
		}
	}

	/**
	 * Claim.insurance is required: one focal entry with sequence 1 is always added. Without a
	 * Krankenversicherungsverhaeltnis an unknown one is referenced.
	 */
	protected void convertInsurance() {
		String id = converter.convertKrankenversicherungsverhaeltnisId();
		if (NullOrEmptyUtil.isNullOrEmpty(id)) {
			id = UnknownUtil.generateUnknownKrankenversicherungsverhaeltnisId();
		}
		Claim.InsuranceComponent ic = claim.addInsurance();
		ic.setSequence(1);
		ic.setFocal(true);
		ic.setCoverage(AwsstReference.fromId(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS, id).obtainReference());
	}

	/**
	 * Adds one supporting info per non-empty id, in list order. The sequence is the running
	 * position in Claim.supportingInfo, so it stays unique over several calls. A null list adds
	 * nothing.
	 */
	protected void fillSupportingInformation(List<String> ids, KBVCSAWAbrechnungInformationKategorie kategorie,
			Function<String, Reference> toReference) {
		IterableUtil.doForEachElement(ids, id -> {
			if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
				Claim.SupportingInformationComponent sic = claim.addSupportingInfo();
				sic.setSequence(claim.getSupportingInfo().size());
				sic.setCategory(kategorie.prepareCodeableConcept());
				sic.setValue(toReference.apply(id));
			}
		});
	}

	/**
	 * A required value that is null aborts the conversion with an AwsstException carrying the
	 * message.
	 */
	protected void assertNotNull(String message, Object value) {
		if (value == null) {
			throw new AwsstException(message);
		}
	}

	/**
	 * Each non-null item becomes one claim item, in list order. A null list adds nothing.
	 */
	protected void addItem(List<? extends AbrechnungItemComponent> items) {
		IterableUtil.doForEachElement(items, item -> claim.addItem(item.toItemComponent()));
	}
}
