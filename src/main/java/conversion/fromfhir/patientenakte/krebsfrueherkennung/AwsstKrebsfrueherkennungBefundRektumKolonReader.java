/*
 * Turns one FHIR Observation for the rectum/colon finding into plain values served through the
 * ConvertKrebsfrueherkennungBefundRektumKolon interface. The constructor passes the resource and
 * its profile to AwsstResourceReader and then calls convertFromFhir once, so all five fields are
 * assigned before any getter can be called. The getters only hand the stored values back. toString
 * feeds this reader to ConvertInterfaceToString, which reads it back through the same interface.
 */
package conversion.fromfhir.patientenakte.krebsfrueherkennung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungBefundRektumKolon;
import constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungBefundRektumKolon;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.CodeableConceptWrapper;

/**
 * Einlesen des FHIR Konzeptes 'Befund Rektum oder Kolon KFE' (Observation)
 */
public class AwsstKrebsfrueherkennungBefundRektumKolonReader 
       extends AwsstResourceReader<Observation> 
       implements ConvertKrebsfrueherkennungBefundRektumKolon {

	private java.util.Date aufnahmezeitpunkt;  
	private constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon beobachtung;  
	private java.lang.Boolean ergebnis;  
	private java.lang.String loinc;  
	private java.lang.String patientId;  

	public AwsstKrebsfrueherkennungBefundRektumKolonReader (Observation sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_BEFUND_REKTUM_KOLON);
		// Must follow the super call because convertFromFhir reads res; until it has run, every
		// getter would return null.
		convertFromFhir ();
	}

	@Override
	public java.util.Date convertAufnahmezeitpunkt () {
		return aufnahmezeitpunkt;
	}

	@Override
	public constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon convertBeobachtung () {
		return beobachtung;
	}

	@Override
	public java.lang.Boolean convertErgebnis () {
		return ergebnis;
	}

	@Override
	public java.lang.String convertLoinc () {
		return loinc;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	/**
	 * Reads issued, the KBV and the LOINC coding, told apart by system, and the boolean value.
	 */
	public void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		// One wrapper serves both lookups, and each lookup picks its coding by its own system URL.
		CodeableConceptWrapper ccw = CodeableConceptWrapper.of(res.getCode());
		beobachtung = KBVVSAWKrebsfrueherkennungBefundRektumKolon.fromCode(
			ccw.findCode(KBVCSAWKrebsfrueherkennungBefundRektumKolon.getSystemUrl()));
		// The LOINC code is kept as a raw string and is not mapped to an enum as beobachtung is.
		loinc = ccw.findCode("http://loinc.org");
		// The HAPI accessor throws a FHIRException if value[x] holds a type other than boolean.
		ergebnis = res.getValueBooleanType().getValue();
		// The subject reference goes through AwsstReference to give the id string that
		// convertPatientId returns.
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
	}

	@Override
	public String toString () {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungBefundRektumKolon (this);
	}

}
