/*
 * Reads a ServiceRequest under the profile KREBSFRUEHERKENNUNG_MAENNER_AUFTRAG into six values:
 * the group and number of the last finding, a repeat flag, the year of the last examination, the
 * patient id and the examination number. The constructor passes the resource to the base and then
 * runs convertFromFhir once to fill these fields. The getters return the fields, and toString
 * hands the reader to ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.krebsfrueherkennung.ConvertKrebsfrueherkennungMaennerAuftrag;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.ServiceRequest;

public class AwsstKrebsfrueherkennungMaennerAuftragReader extends AwsstResourceReader<ServiceRequest> implements ConvertKrebsfrueherkennungMaennerAuftrag	{
	private String gruppeDesLetztenBefundes;
	/**
	 * Boxed Boolean, so an absent answer can be null rather than being forced to false.
	 */
	private Boolean istWiederholungsuntersuchung;
	/**
	 * Integer rather than int, so a missing year stays null instead of reading as 0; unboxing
	 * without a null check would throw.
	 */
	private Integer jahrDerLetztenUntersuchung;
	private String nummerLetzterZytologischerBefund;
	private String patientId;
	private String untersuchungsnummer;
	public AwsstKrebsfrueherkennungMaennerAuftragReader(ServiceRequest fhir) {
		super(fhir, AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_AUFTRAG);
		// Comes after super so the base already has the request when the fields are filled.
		convertFromFhir();
	}
	/* 
	 * convert methods
	 */
	@Override
	public String convertGruppeDesLetztenBefundes() {
		return gruppeDesLetztenBefundes;
	}
	@Override
	public Boolean convertIstWiederholungsuntersuchung() {
		return istWiederholungsuntersuchung;
	}
	@Override
	public Integer convertJahrDerLetztenUntersuchung() {
		return jahrDerLetztenUntersuchung;
	}
	@Override
	public String convertNummerLetzterZytologischerBefund() {
		return nummerLetzterZytologischerBefund;
	}
	@Override
	public String convertPatientId() {
		return patientId;
	}
	@Override
	public String convertUntersuchungsnummer() {
		return untersuchungsnummer;
	}
	public void convertFromFhir() {
		this.gruppeDesLetztenBefundes = null; // TODO
		this.istWiederholungsuntersuchung = null; // TODO
		this.jahrDerLetztenUntersuchung = null; // TODO
		this.nummerLetzterZytologischerBefund = null; // TODO
		this.patientId = null; // TODO
		this.untersuchungsnummer = null; // TODO
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKrebsfrueherkennungMaennerAuftrag(this);
	}
}
