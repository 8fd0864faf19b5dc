package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungFrauenAuftrag;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Einlesen des FHIR Konzeptes 'Krebsfrueherkennung Frauen Auftrag' (ServiceRequest)
 */
public class AwsstKrebsfrueherkennungFrauenAuftragReader 
       extends AwsstResourceReader<ServiceRequest> 
       implements ConvertKrebsfrueherkennungFrauenAuftrag {

	private java.util.Date ausgangsdatum;  
	private java.util.Date eingangsdatum;  
	private java.lang.String gruppeDesLetztenBefundes;  
	private java.lang.Boolean istWiederholungsuntersuchung;  
	/**
	 * A boxed Integer: null means no year given, not 0. Unboxing it directly throws
	 * NullPointerException when null.
	 */
	private java.lang.Integer jahrDerLetztenUntersuchung;  
	private java.lang.String nummerLetzterZytologischerBefund;  
	private java.lang.String patientId;  
	private java.lang.String untersuchungsnummer;  

	public AwsstKrebsfrueherkennungFrauenAuftragReader (ServiceRequest sourceResource) {
		super (sourceResource, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG);
		// Runs after super so the base class holds the ServiceRequest and profile first. The
		// reader is fully assigned once the constructor returns.
		convertFromFhir ();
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
	 * Sets all eight fields to null, so each getter returns null after construction and after any
	 * later call.
	 */
	public void convertFromFhir () {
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
		return ConvertInterfaceToString.encodeKrebsfrueherkennungFrauenAuftrag (this);
	}

}
