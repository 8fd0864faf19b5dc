package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAuftrag2020;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Einlesen des FHIR Konzeptes 'Krebsfrueherkennung Frauen Auftrag 2020' (ServiceRequest)
 */
public class AwsstKrebsfrueherkennungFrauenAuftrag2020Reader 
       extends AwsstResourceReader<ServiceRequest> 
       implements ConvertKrebsfrueherkennungFrauenAuftrag2020 {

	/**
	 * This enum is null after construction. A switch on a null enum throws NullPointerException,
	 * so check for null first.
	 */
	private constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie alterskategorie;  
	private java.util.Date ausgangsdatum;  
	private java.util.Date eingangsdatum;  
	private java.lang.String gruppeDesLetztenBefundes;  
	private java.lang.Boolean istWiederholungsuntersuchung;  
	/**
	 * A boxed Integer, so a missing year stays null instead of reading as 0. Unboxing a null
	 * throws NullPointerException.
	 */
	private java.lang.Integer jahrDerLetztenUntersuchung;  
	private java.lang.String nummerLetzterZytologischerBefund;  
	private java.lang.String patientId;  
	private java.lang.String untersuchungsnummer;  

	public AwsstKrebsfrueherkennungFrauenAuftrag2020Reader (ServiceRequest sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG_2020);
		// Called after super, so the ServiceRequest and profile are set before fields are
		// assigned. Overriding it would run before subclass fields initialise.
		convertFromFhir ();
	}

	@Override
	public constants.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie convertAlterskategorie () {
		return alterskategorie;
	}

	@Override
	public java.util.Date convertAusgangsdatum () {
		return ausgangsdatum;
	}

	@Override
	public java.util.Date convertEingangsdatum () {
		return eingangsdatum;
	}

	@Override
	public java.lang.String convertGruppeDesLetztenBefundes () {
		return gruppeDesLetztenBefundes;
	}

	@Override
	public java.lang.Boolean convertIstWiederholungsuntersuchung () {
		return istWiederholungsuntersuchung;
	}

	@Override
	public java.lang.Integer convertJahrDerLetztenUntersuchung () {
		return jahrDerLetztenUntersuchung;
	}

	@Override
	public java.lang.String convertNummerLetzterZytologischerBefund () {
		return nummerLetzterZytologischerBefund;
	}

	@Override
	public java.lang.String convertPatientId () {
		return patientId;
	}

	@Override
	public java.lang.String convertUntersuchungsnummer () {
		return untersuchungsnummer;
	}

	/**
	 * Assigns null to all nine fields, so none of the getters, including the two dates, returns a
	 * value after construction.
	 */
	public void convertFromFhir () {
		alterskategorie = null;
		ausgangsdatum = null;
		eingangsdatum = null;
		gruppeDesLetztenBefundes = null;
		istWiederholungsuntersuchung = null;
		jahrDerLetztenUntersuchung = null;
		nummerLetzterZytologischerBefund = null;
		patientId = null;
		untersuchungsnummer = null;
	}

	@Override
	public String toString () {
		// The text is built from the getters, so null fields appear as whatever the encoder makes
		// of null.
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenAuftrag2020 (this);
	}

}
