package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;
import annotations.IsReference;
import annotations.Required;

import constants.AwsstProfile;
import constants.codesystem.valueset.ConditionClinicalStatusCodes;
import constants.codesystem.valueset.ConditionVerificationStatus;

import conversion.fromfhir.generated.AwsstUnfallReader;
import conversion.tofhir.patientenakte.FillUnfall;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Condition;

/**
 * Accident as a FHIR Condition. The accident details are sub-extensions of the one extension
 * KBV_EX_AW_Unfall_Zusatzinfo.
 */
public interface ConvertUnfall extends AwsstPatientResource {

	/**
	 * Klinischer Status des Unfalls.
	 */
	@FhirHierarchy("Condition.clinicalStatus")
	ConditionClinicalStatusCodes convertKlinischerStatus();

	/**
	 * Gesicherter Status des Unfalls.
	 */
	@FhirHierarchy("Condition.verificationStatus")
	ConditionVerificationStatus convertVerificationStatus();

	/**
	 * Zeitpunkt des Unfalls.
	 */
	@FhirHierarchy("Condition.onset[x]:onsetDateTime")
	Date convertZeitstempel();

	/**
	 * Betrieb, in dem der Unfall geschehen ist.
	 */
	@IsReference(AwsstProfile.ORGANISATION)
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:unfallbetrieb.valueReference")
	String convertUnfallbetriebRef();

	/**
	 * Arzt, der den Unfall erstmalig behandelt hat.
	 */
	@IsReference(AwsstProfile.BEHANDELNDER)
	@FhirHierarchy("Condition.recorder.reference")
	String convertErstmaligBehandeltVonId();

	/**
	 * Name des erstmalig behandelnden Arztes (SAC-BG).
	 */
	@FhirHierarchy("Condition.recorder.display")
	String convertErstmaligBehandeltVonName();

	/**
	 * Erstes Erkennungsdatum.
	 */
	@FhirHierarchy("Condition.recordedDate")
	Date convertErstmaligBehandeltAm();

	/**
	 * Ort, an dem der Unfall geschehen ist.
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:unfallort.valueReference.display")
	String convertUnfallort();

	/**
	 * Beginn der Arbeitszeit zum Unfallzeitpunkt.
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:beginn_der_Arbeitszeit.valueDateTime")
	Date convertBeginnDerArbeitszeit();

	/**
	 * Ende der Arbeitszeit zum Unfallzeitpunkt.
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:ende_der_Arbeitszeit.valueDateTime")
	Date convertEndeDerArbeitszeit();

	/**
	 * Unfallhergang des diagnostizierten Unfalls.
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:angaben_zum_Unfallhergang_und_zur_Taetigkeit.valueString")
	String convertUnfallhergang();

	/**
	 * Verhalten des Betroffenen nach dem Unfall.
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:verhalten_der_versicherten_Person_nach_dem_Unfall.valueString")
	String convertVerhaltenNachDemUnfall();

	/**
	 * Frühere, unmittelbar mit dem Unfall in Zusammenhang stehende Behandlung.
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:art_der_ersten_nicht_zu_der_Fachgruppe_des_behandelnden_Arztes_spezifizierte_Versorgung.valueString")
	String convertVorherigeBehandlung();

	/**
	 * Besondere Behandlung nach Bestätigung der BG.
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:allgemeine_besondere_Behandlung.valueBoolean")
	Boolean convertIstBesondereBehandlung();

	/**
	 * Wurde der Fall stationär behandelt?
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:ambulant_stationaer.valueBoolean")
	Boolean convertIstStationaer();

	/**
	 * Weiterbehandelnder Arzt nach Erstbehandlung.
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:weiterbehandlung_erfolgt_durch.valueReference.display")
	String convertWeiterbehandlungDurch();

	/**
	 * Beurteilung der Arbeitsfähigkeit nach dem Unfall.
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:beurteilung_der_arbeitsfaehigkeit.valueString")
	String convertBeurteilungDerArbeitsfaehigkeit();

	/**
	 * Sind Zweifel am Arbeitsunfall vorhanden?
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:ergeben_sich_Zweifel_an_einem_Arbeitsunfall_aus_Hergang_und_Befund.valueBoolean")
	Boolean convertSindZweifelAmArbeitsunfall();

	/**
	 * Weiteres referenziertes med. Fachpersonal, one sub-extension per entry.
	 */
	@FhirHierarchy("Condition.extension:zusatzinfo.extension:folgende_Aerzte_sind_zur_Klaerung_der_Diagnose_oder_Weiterbehandlung_notwendig.valueReference.display")
	List<String> convertListeWeitererAerzte();

	/**
	 * Begegnung, bei dem der Unfall diagnostiziert wurde.
	 */
	@Required
	@IsReference(AwsstProfile.BEGEGNUNG)
	@FhirHierarchy("Condition.encounter.reference")
	String convertBegegnungId();

	/**
	 * Freitext zum Unfall, one note per entry.
	 */
	@FhirHierarchy("Condition.note.text")
	List<String> convertText();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.UNFALL;
	}

	@Override
	default Condition toFhir() {
		return new FillUnfall(this).toFhir();
	}

	static ConvertUnfall from(final Condition res) {
		return new AwsstUnfallReader(res);
	}
}
