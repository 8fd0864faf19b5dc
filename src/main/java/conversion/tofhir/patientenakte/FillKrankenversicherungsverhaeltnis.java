/*
 * Builds a FHIR R4 Coverage resource for a patient's insurance relationship by reading each value
 * from a ConvertKrankenversicherungsverhaeltnis source and writing it into one Coverage instance
 * held by this object. convertSpecific runs the steps in a fixed order: identifiers, status, type,
 * subscriber, beneficiary, period, payor, then the extensions. The order matters because the
 * subscriber identifier copies its system from the first coverage identifier, so identifiers must
 * exist before the subscriber is built. Missing mandatory data (patient id, insurer name) or more
 * than one identifier stops the conversion with an exception.
 */
package conversion.tofhir.patientenakte;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSSFHIRKBVDMP;
import constants.codesystem.valueset.KBVVSSFHIRKBVPERSONENGRUPPE;
import constants.codesystem.valueset.KBVVSSFHIRKBVVERSICHERTENSTATUS;
import constants.codesystem.valueset.VersicherungsartDeBasis;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertKrankenversicherungsverhaeltnis;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Coverage;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.fhir.IdentifierUtil;
import util.fhir.UnknownUtil;

import wrapper.type.PeriodWrapper;

/**
 * converts Informations to the Patientenakte-Resource
 * Krankenversicherungsverhaeltnis
 *
 */
public class FillKrankenversicherungsverhaeltnis extends FillResource<Coverage> {

	/**
	 * The resource being filled; every step writes into this one instance, and identifiers and
	 * payors are appended, so calling convertSpecific twice on the same object adds a second set
	 * of them.
	 */
	private Coverage coverage = new Coverage();
	/**
	 * Kept with its specific type so the Krankenversicherung getters can be called; the same
	 * object is also handed to the superclass.
	 */
	private ConvertKrankenversicherungsverhaeltnis converter;
	private static final Logger LOG = LoggerFactory.getLogger(FillKrankenversicherungsverhaeltnis.class);

	/**
	 * main constructor
	 * 
	 * @param converter
	 *            implementation of inputdataadapter to extract data from source
	 *            system
	 */
	public FillKrankenversicherungsverhaeltnis(ConvertKrankenversicherungsverhaeltnis converter) {
		super(converter);
		this.converter = converter;
	}

	// ************convert****************
	@Override
	protected Coverage convertSpecific() {

		// Must run before convertSubscriber, which reads the system of the first identifier
		// through findIdSystem.
		convertIdentifier();
		convertStatus();
		convertType();
		convertSubscriber();
		convertBeneficiary();
		convertPeriod();
		convertPayor();
		convertExtension();
		return coverage;
	}

	/**
	 * Each of the four helpers adds an Identifier only when its source value is non-empty, so zero
	 * identifiers is accepted. Example: a KVID plus a PKV number gives a list size of 2, which
	 * logs the count and throws AwsstException.
	 */
	private void convertIdentifier() {
		// Eintragsmöglichkeiten werden in dieser Reihenfolge ausgelesen;
		// höchstens eine davon ist erlaubt

		// Krankenversichertennummer
		this.convertKrankenversichertenID();

		// kvkVersichertennummer
		this.convertKvkVersichertennummer();

		// PKV-Versichertennummer
		this.convertVersichertennummerPkv();

		// Pseudoversichertennummer
		this.convertPseudoKrankenversichertennummer();

		// one element from 0..1
		if (coverage.getIdentifier().size() > 1) {
			LOG.error("Zero or only one Identifier is allowed, but {} are found", coverage.getIdentifier().size());
			throw new AwsstException();
		}
	}

	/**
	 * Official GKV identifier using the KVID-10 naming system; nothing is added when the converter
	 * returns null or an empty string.
	 */
	private void convertKrankenversichertenID() {
		String id = converter.convertKrankenversichertenID();
		if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
			// 1..1

			Identifier identifier = coverage.addIdentifier();
			identifier.setUse(Identifier.IdentifierUse.OFFICIAL);

			identifier.setType(CodeableConceptUtil.prepare("http://fhir.de/CodeSystem/identifier-type-de-basis",
					"GKV"));

			identifier.setSystem("http://fhir.de/NamingSystem/gkv/kvid-10");

			identifier.setValue(id);
		}
	}

	/**
	 * Card-based insurance number; unlike the KVID it sets no use, only type, system and value.
	 */
	private void convertKvkVersichertennummer() {
		String id = converter.convertKvkVersichertennummer();
		if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
			// 1..1
			Identifier identifier = coverage.addIdentifier();

			identifier.setType(CodeableConceptUtil.prepare(
					"https://fhir.kbv.de/CodeSystem/KBV_CS_Base_identifier_type", "kvk"));

			identifier.setSystem("http://fhir.de/NamingSystem/gkv/kvk-versichertennummer");

			identifier.setValue(id);
		}
	}

	/**
	 * The PKV identifier sets use and type but no system, so a subscriber identifier derived from
	 * it through findIdSystem gets a null system. Name, IK and Kostentraeger id are read even when
	 * no PKV number exists.
	 */
	private void convertVersichertennummerPkv() {
		String id = converter.convertVersichertennummerPkv();
		String name = converter.convertKostentraegerName();
		String iknr = converter.convertKostentraegerIknr();
		String reference = converter.convertKostentraegerId();

		if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
			// 1..1
			Identifier identifier = coverage.addIdentifier();

			identifier.setUse(Identifier.IdentifierUse.SECONDARY);
			identifier.setType(CodeableConceptUtil
					.prepare("http://fhir.de/CodeSystem/identifier-type-de-basis", "PKV"));

			identifier.setValue(id);

			// is only allowed, when this is an PKV identifier
			Objects.requireNonNull(name, "Name der Privatkrankenversicherung wird benoetigt");
			// The assigner references the insurer organisation by the Kostentraeger id and carries
			// its IK number and name.
			identifier.setAssigner(
					AwsstReference.fromId(AwsstProfile.ORGANISATION, reference).obtainReferenceIknr(iknr, name));
		}
	}

	/**
	 * Pseudo-KVID identifier; like the card number it has no use set.
	 */
	private void convertPseudoKrankenversichertennummer() {
		String id = converter.convertPseudoKrankenversichertennummer();
		if (!NullOrEmptyUtil.isNullOrEmpty(id)) {
			// 1..1
			Identifier identifier = coverage.addIdentifier();

			identifier.setType(CodeableConceptUtil.prepare(
					"https://fhir.kbv.de/CodeSystem/KBV_CS_Base_identifier_type", "PseudoversichertenID"));

			identifier.setSystem("http://fhir.de/NamingSystem/gkv/pseudo-kvid");

			identifier.setValue(id);
		}
	}

	private void convertStatus() {
		// 1..1
		boolean status = converter.convertIstStatusAktiv();
		// Only two states are produced: true gives ACTIVE, false gives CANCELLED.
		if (status) {
			this.coverage.setStatus(Coverage.CoverageStatus.ACTIVE);
		} else {
			this.coverage.setStatus(Coverage.CoverageStatus.CANCELLED);
		}
	}

	private void convertType() {
		VersicherungsartDeBasis art = converter.convertVersicherungsart();
		this.coverage.setType(CodeableConceptUtil.prepare(art, false));
	}

	/**
	 * Komplexeres Feld mit variierbaren Referenzen zurGesundheitskarte
	 */
	private void convertSubscriber() {
		// The reference is set on the coverage even when neither helper fills anything, which
		// leaves an empty subscriber.
		Reference ref = new Reference();

		addSubscriberReference(ref);
		addSubscriberIdentifierAndName(ref);

		this.coverage.setSubscriber(ref);
	}

	/**
	 * Referenz auf den Hauptversicherten setzen: auf den Patienten, wenn dieser
	 * selbst der Hauptversicherte ist, sonst auf die Bezugsperson
	 * 
	 * @param ref Reference
	 */
	private void addSubscriberReference(Reference ref) {
		String id = converter.convertHauptversicherterId();
		Boolean bool = converter.convertHauptversicherterIstPatient();
		// A null Boolean or an empty id leaves the reference unset instead of picking a profile.
		// The same id serves here as a resource id and below as the HauptversichertenID value.
		if (!NullOrEmptyUtil.isNullOrEmpty(id) && !NullOrEmptyUtil.isNullOrEmpty(bool)) {
			// 1..1

			if (bool) {
				// is Patient
				ref.setReference(AwsstReference.fromId(AwsstProfile.PATIENT, id).getRef());
			} else {
				// is not patient, but relative
				ref.setReference(AwsstReference.fromId(AwsstProfile.BEZUGSPERSON, id).getRef());
			}
		}
	}

	private void addSubscriberIdentifierAndName(Reference ref) {
		String name = converter.convertHauptversicherterName();
		String versichertenId = converter.convertHauptversicherterId();
		// Identifier and display are written only when both name and id are known; this is
		// independent of whether addSubscriberReference set a reference.
		if (!NullOrEmptyUtil.isNullOrEmpty(name) && !NullOrEmptyUtil.isNullOrEmpty(versichertenId)) {

			Identifier identifier = new Identifier();

			identifier.setType(CodeableConceptUtil.prepare(
					"https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenversicherung_ID_Typ",
					"HauptversichertenID"

			));

			// Without any coverage identifier, or with a PKV identifier that has no system, the
			// system stays null.
			identifier.setSystem(findIdSystem());

			identifier.setValue(versichertenId);
			ref.setIdentifier(identifier);

			ref.setDisplay(name);
		}
	}

	private void convertBeneficiary() {
		// 1..1

		String id = converter.convertPatientId();
		// The beneficiary is mandatory: a null patient id throws NullPointerException and ends the
		// conversion, while an empty string passes this check.
		Objects.requireNonNull(id, "Reference to Patient is required!");
		this.coverage.setBeneficiary(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	private void convertPeriod() {
		// Datum zur Gültigkeit der Leistungspflicht
		Date start = converter.convertStart();
		Date end = converter.convertEnd();

		// No check is made here, so a missing start or end is passed on to PeriodWrapper as it is.
		this.coverage.setPeriod(PeriodWrapper.of(start, end).getPeriod());

	}

	private void convertPayor() {
		// One payor is added per call: display is the insurer name, identifier is the IK number,
		// reference points at the organisation with the Kostentraeger id.
		Reference ref = coverage.addPayor();
		// Name der Versicherung
		String name = converter.convertKostentraegerName();
		// A null name throws NullPointerException, so every coverage needs an insurer name.
		Objects.requireNonNull(name, "Name der Versicherung wird benoetigt");
		ref.setDisplay(name);

		setPayorIknr(ref);

		String id = converter.convertKostentraegerId();
		ref.setReference(AwsstReference.fromId(AwsstProfile.ORGANISATION, id).getRef());
	}

	/**
	 * retrieves the IK of the Versicherung and sets it as identifier of the
	 * reference; if it doesn't exist, an unknown IK is generated. An alternative
	 * IK is added as extension of that identifier.
	 * 
	 * @param ref Reference
	 */
	private void setPayorIknr(Reference ref) {
		String iknr = converter.convertKostentraegerIknr();
		String alternative = converter.convertKostentraegerIknrAlternative();

		// Neither IK is known, so a generated unknown IK number becomes the primary value.
		if (NullOrEmptyUtil.isNullOrEmpty(iknr) && NullOrEmptyUtil.isNullOrEmpty(alternative)) {
			iknr = UnknownUtil.generateUnknownIkNr();
		}
		// Covers an empty primary IK with a known alternative: the primary still gets a generated
		// unknown IK, and the alternative goes into the extension below.
		if (NullOrEmptyUtil.isNullOrEmpty(iknr)) {
			iknr = UnknownUtil.generateUnknownIkNr();
		}

		// Type XX from the HL7 v2-0203 code system together with the IK naming system.
		Identifier identifier = IdentifierUtil.prepare(
				CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/v2-0203",
						"XX"),
				"http://fhir.de/NamingSystem/arge-ik/iknr", iknr);

		ref.setIdentifier(identifier);

		if (!NullOrEmptyUtil.isNullOrEmpty(alternative)) {
			var idTmp = ref.getIdentifier();
			// The copy is taken before the extension is added, so it keeps type and system,
			// changes only the value and does not contain itself.
			var idAlt = identifier.copy().setValue(alternative);

			ExtensionUtil.addExtension(idTmp,
					AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.ALTERNATIVE_IK, idAlt);
		}

	}

	// ********************extensions***************

	private void convertExtension() {
		// Each step hands its value to ExtensionUtil, and whether a null value still produces an
		// extension depends on those helpers; only WOP, ruhender Leistungsanspruch and
		// Zuzahlungsstatus check their input here.
		convertEinlesedatumKarte();
		convertOnlinepruefung();
		convertVersionEgk();
		convertGenerationEgk();
		convertVersichertenart();
		convertKostenerstattung();
		convertWop();
		convertBesonderePersonengruppe();
		convertDmpKennzeichen();
		convertRuhenderLeistungsanspruch();
		convertZuzahlungsstatus();
		convertSktZusatzangabe();
	}

	private void convertEinlesedatumKarte() {
		Date date = converter.convertEinlesedatumKarte();
		ExtensionUtil.addDateTimeExtension(coverage, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.EINLESEDATUMKARTE, date);
	}

	private void convertOnlinepruefung() {
		// The parent extension is added in every case; timestamp, result, error code and
		// Fachdienst check digit become its sub-extensions.
		Extension ext = ExtensionUtil.addExtensionExtension(coverage, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.ONLINEPRUEFUNG);

		Date date = converter.convertOnlinepruefungZeitstempel();
		ExtensionUtil.addDateTimeExtension(ext, "timestamp", date);
		String ergebnis = converter.convertOnlinepruefungErgebnis();
		ExtensionUtil.addCodeExtension(ext, "ergebnis", ergebnis);
		byte[] errorCode = converter.convertOnlinepruefungErrorCode();
		// With a timestamp and a result but no error code, a single zero byte is written as
		// errorCode; an empty array from the source is not replaced, only null is.
		if (!NullOrEmptyUtil.isNullOrEmpty(date) && !NullOrEmptyUtil.isNullOrEmpty(ergebnis) && errorCode == null) {
			errorCode = new byte[] { 0x0 };
		}
		ExtensionUtil.addBase64Extension(ext, "errorCode", errorCode);
		String pruefziffer = converter.convertOnlinePruefungPruefzifferFachdienst();
		ExtensionUtil.addStringExtension(ext, "pruefzifferFachdienst", pruefziffer);
	}

	private void convertVersionEgk() {
		String version = converter.convertVersionEgk();
		ExtensionUtil.addStringExtension(coverage, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.VERSIONEGK, version);
	}

	private void convertGenerationEgk() {
		String generation = converter.convertGenerationEgk();
		ExtensionUtil.addStringExtension(coverage, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.GENERATIONEGK, generation);
	}

	private void convertVersichertenart() {
		KBVVSSFHIRKBVVERSICHERTENSTATUS status = converter.convertVersichertenart();
		ExtensionUtil.addCodingExtension(coverage, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.VERSICHERTENART,
				status);

	}

	private void convertKostenerstattung() {
		// Parent for four boolean sub-extensions, one per care area; it is added even when all
		// four flags are null.
		Extension ext = ExtensionUtil.addExtensionExtension(coverage, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.KOSTENERSTATTUNG);

		convertAerztlicheVersorgnung(ext);
		convertZahnaerztlicheVersorgnung(ext);
		convertIstStationaererBereich(ext);
		convertIstVeranlassteLeistungen(ext);
	}

	private void convertAerztlicheVersorgnung(Extension ext) {
		Boolean bool = converter.convertIstKostenerstattungAerztlicheVersorgnung();
		ExtensionUtil.addBooleanExtension(ext, "aerztlicheVersorgung", bool);

	}

	private void convertZahnaerztlicheVersorgnung(Extension ext) {
		Boolean bool = converter.convertIstKostenerstattungZahnaerztlicheVersorgnung();
		ExtensionUtil.addBooleanExtension(ext, "zahnaerztlicheVersorgung", bool
		);

	}

	private void convertIstStationaererBereich(Extension ext) {
		Boolean bool = converter.convertIstKostenerstattungStationaererBereich();
		ExtensionUtil.addBooleanExtension(ext, "stationaererBereich", bool
				);

	}

	private void convertIstVeranlassteLeistungen(Extension ext) {
		Boolean bool = converter.convertIstKostenerstattungVeranlassteLeistungen();
		ExtensionUtil.addBooleanExtension(ext, "veranlassteLeistungen", bool
				);

	}

	private void convertWop() {
		String wop = converter.convertWop();
		// Only a two-character code is written; null, shorter or longer values are dropped.
		// Example: a code of length 2 is written, one of length 3 gives no extension.
		if (wop != null && wop.length() == 2) {
			ExtensionUtil.addCodingExtension(coverage, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.WOP,
					"https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP", wop);
		}

	}

	private void convertBesonderePersonengruppe() {
		KBVVSSFHIRKBVPERSONENGRUPPE bpg = converter.convertBesonderePersonengruppe();
		ExtensionUtil.addCodingExtension(coverage, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.BESONDEREPERSONENGRUPPE,
				bpg);
	}

	private void convertDmpKennzeichen() {
		KBVVSSFHIRKBVDMP dmp = converter.convertDmp();
		ExtensionUtil.addCodingExtension(coverage, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.DMPKENNZEICHEN, dmp);
	}

	private void convertRuhenderLeistungsanspruch() {
		String rl = converter.convertRuhenderLeistungsanspruchArt();
		Date beginn = converter.convertRuhenderLeistungsanspruchBeginn();
		if (!NullOrEmptyUtil.isNullOrEmpty(rl) && !NullOrEmptyUtil.isNullOrEmpty(beginn)) {
			// only fill when both is given
			Extension ext = ExtensionUtil.addExtensionExtension(coverage, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.RUHENDERLEISTUNGSANSPRUCH);

			// The coding has a null system and carries only the code.
			ExtensionUtil.addCodingExtension(ext, "art", null, rl);
			// Read only inside this branch; a null end is passed together with the start into the
			// dauer period.
			Date ende = converter.convertRuhenderLeistungsanspruchEnde();
			PeriodWrapper.of(beginn, ende).addAsExtension(ext, "dauer");
		}

	}

	private void convertZuzahlungsstatus() {
		Boolean status = converter.convertIstVonZuzahlungspflichtBefreit();
		// A null flag adds no Zuzahlungsstatus extension at all, while false still writes one with
		// status false.
		if (!NullOrEmptyUtil.isNullOrEmpty(status)) {
			// fill only when not empty
			Extension ext = ExtensionUtil.addExtensionExtension(coverage,
					AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.ZUZAHLUNGSSTATUS);

			ExtensionUtil.addBooleanExtension(ext, "status", status
					);

			Date date = converter.convertBefreiungZuzahlungspflichtBis();
			// Date-only sub-extension; the end of the exemption may be null.
			ExtensionUtil.addDateExtension(ext, "gueltigBis", date);

		}

	}

	private void convertSktZusatzangabe() {
		String string = converter.convertSktZusatzangabe();
		ExtensionUtil.addStringExtension(coverage, AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.SKTZUSATZANGABE, string);

	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		// The narrative is built from the converter values directly, not from the filled Coverage.
		return NarrativeHelper.obtainKrankenversicherungsverhaeltnis(converter);
	}

	/**
	 * Since convertIdentifier allows at most one identifier, index 0 is the only one; a PKV
	 * identifier has no system, so null is returned for it.
	 */
	private String findIdSystem() {
		if (coverage.getIdentifier().isEmpty()) {
			return null;
		}
		return coverage.getIdentifier().get(0).getSystem();
	}

}
