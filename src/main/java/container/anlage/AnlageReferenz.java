/*
 * Wraps a reference string that points to the resource an attachment belongs to, and turns it into
 * a FHIR R4 Reference. It is built either from a ready-made string via of, or from an ID and a
 * profile via fromProfile. fromProfile accepts only profiles in a fixed allow-list and leaves the
 * string format to AwsstReference. Both factories reject null input, so the stored string is never
 * null.
 */
package container.anlage;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import java.util.EnumSet;
import java.util.Objects;

import org.hl7.fhir.r4.model.Reference;

public class AnlageReferenz {

	/**
	 * Set once by a factory and returned unchanged by toString.
	 */
	private final String ref;
	/**
	 * Profiles that fromProfile accepts; any other profile is rejected with a RuntimeException.
	 */
	private static EnumSet<AwsstProfile> allowedProfiles = EnumSet.of(
			AwsstProfile.BETRIEBSSTAETTE,
			AwsstProfile.ABRECHNUNG_BG,
			AwsstProfile.ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV,
			AwsstProfile.ABRECHNUNG_PRIVAT,
			AwsstProfile.ABRECHNUNG_VERTRAGSAERZTLICH,
			AwsstProfile.BEHANDLUNGSBAUSTEIN_TEXTVORLAGE,
			AwsstProfile.OBSERVATION_ANAMNESE,
			AwsstProfile.OBSERVATION_BAUCHUMFANG,
			AwsstProfile.OBSERVATION_BEFUND,
			AwsstProfile.OBSERVATION_BLUTDRUCK,
			AwsstProfile.OBSERVATION_HUEFTUMFANG,
			AwsstProfile.OBSERVATION_BODY_WEIGHT,
			AwsstProfile.OBSERVATION_BODY_HEIGHT,
			AwsstProfile.OBSERVATION_HEAD_CIRCUMFERENCE,
			AwsstProfile.OBSERVATION_APGAR_SCORE,
			AwsstProfile.OBSERVATION_KOERPERTEMPERATUR,
			AwsstProfile.OBSERVATION_PULS,
			AwsstProfile.OBSERVATION_RAUCHERSTATUS,
			AwsstProfile.OBSERVATION_SCHWANGERSCHAFT,
			AwsstProfile.DIAGNOSE,
			AwsstProfile.ALLERGIE,
			AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG,
			AwsstProfile.UNFALL,
			AwsstProfile.UEBERWEISUNG_KH_EINWEISUNG,
			AwsstProfile.NOTFALL,
			AwsstProfile.THERAPIE,
			AwsstProfile.UNTERSUCHUNG,
			AwsstProfile.VERORDNUNG_ARBEITSUNFAEHIGKEIT,
			AwsstProfile.VERORDNUNG_ARZNEIMITTEL,
			AwsstProfile.VERORDNUNG_HEILMITTEL,
			AwsstProfile.VERORDNUNG_HILFSMITTEL,
			AwsstProfile.KUR,
			AwsstProfile.KRANKENBEFOERDERUNG,
			AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN,
			AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER,
			AwsstProfile.HAUSBESUCH,
			AwsstProfile.GENETISCHE_UNTERSUCHUNG,
			AwsstProfile.AMBULANTE_OPERATION_GENERAL,
			AwsstProfile.RINGVERSUCHSZERTIFIKAT,
			AwsstProfile.GESUNDHEITSPASS,
			AwsstProfile.KRANKENBEFOERDERUNG_42019,
			AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS,
			AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_2020,
			AwsstProfile.SELEKTIVVERTRAG,
			AwsstProfile.WEITERBEHANDLUNG_DURCH
	);

	private AnlageReferenz(String reference) {
		this.ref = reference;
	}

	/**
	 * Takes the string as given, without checking its format or profile; only null is rejected,
	 * with a NullPointerException.
	 */
	public static AnlageReferenz of(String reference) {
		Objects.requireNonNull(reference, "reference is requried");
		return new AnlageReferenz(reference);
	}

	public static AnlageReferenz fromProfile(String id, AwsstProfile profile) {
		Objects.requireNonNull(id, "ID is requried");
		Objects.requireNonNull(profile, "Profile is required");

		// Checked before the reference is built, so a profile outside the list fails even when the
		// ID is well formed.
		if (!allowedProfiles.contains(profile)) {
			throw new RuntimeException("Profile " + profile.getProfile() + " is not allowed here");
		}
		return new AnlageReferenz(AwsstReference.fromId(profile, id).getRef());
	}

	/**
	 * Returns a new Reference on each call, holding only the reference string.
	 */
	public Reference obtainReference() {
		return new Reference().setReference(ref);
	}

	@Override
	public String toString() {
		return ref;
	}
}
