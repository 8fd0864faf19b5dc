/*
 * Maps a patient encounter onto a FHIR Encounter. It links a referral, the treating party's
 * function, the Betriebsstaette and a parent encounter as reference ids, and the annotations name
 * each target's profile. It also carries the period and a set of special record entries. toFhir
 * hands this object to FillBegegnung, and from wraps an Encounter in AwsstBegegnungReader.
 */
package conversion.convertinterface.patientenakte;

import annotations.FhirHierarchy;
import annotations.IsReference;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWVermittlungsart;

import container.karteieintrag.KarteiEintragSimple;

import conversion.fromfhir.patientenakte.begegnung.AwsstBegegnungReader;
import conversion.tofhir.patientenakte.FillBegegnung;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Encounter;

public interface ConvertBegegnung extends AwsstPatientResource {

    @FhirHierarchy("type")
    KBVVSAWVermittlungsart convertVermittlungsart();

    @IsReference(AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG)
    @FhirHierarchy("basedOn.reference")
    String convertUeberweisungRef();

    @IsReference(AwsstProfile.BEHANDELNDERFUNKTION)
    @FhirHierarchy("participant.individual.reference")
    String convertBehandelnderFunktionId();

    /**
     * The LANR is read from participant.individual.identifier, next to the reference id of
     * convertBehandelnderFunktionId, so one participant can give both.
     */
    @FhirHierarchy("participant.individual.identifier.value")
    String convertBehandelnderLanr();

    @IsReference(AwsstProfile.BETRIEBSSTAETTE)
    @FhirHierarchy("serviceProvider.reference")
    String convertBetriebsstaetteId();

    /**
     * The target profile is BEGEGNUNG itself, so encounters can nest through partOf.
     */
    @IsReference(AwsstProfile.BEGEGNUNG)
    @FhirHierarchy("partOf.reference")
    String convertUebergeordneteBegegnungId();

    @FhirHierarchy("period.start")
    Date convertBeginn();

    @FhirHierarchy("period.end")
    Date convertEnde();

    /**
     * Special encounter entries come from an extension and form a Set, so equal entries are kept
     * once.
     */
    @FhirHierarchy("extension.spezielle_Begegnungsinformation")
    Set<KarteiEintragSimple> convertSpeziellenKarteieintrag();

    @Override
    default AwsstProfile getAwsstProfile() {
        return AwsstProfile.BEGEGNUNG;
    }

    @Override
    default Encounter toFhir() {
        return new FillBegegnung(this).toFhir();
    }

    static ConvertBegegnung from(Encounter encounter){
        return new AwsstBegegnungReader(encounter);
    }
}
