/*
 * Reads one FHIR MedicationStatement into fields in the constructor, and the
 * ConvertDauermedikation getters only return those values. The start and end dates come from the
 * effective period, the active flag from the status, and the medication and patient ids from their
 * references through AwsstReference. The description comes from the resource's first extension and
 * the further details from the first note. toString encodes the filled reader through
 * ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertDauermedikation;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.MedicationStatement;

import wrapper.type.ExtensionWrapper;

public class AwsstDauermedikationReader
		 extends AwsstResourceReader<MedicationStatement>
		 implements ConvertDauermedikation {
	
	private Date ausgestellt;
	private String beschreibung;
	private Date dauermedikationBis;
	private Date dauermedikationSeit;
	private boolean istAktiv;
	private String medikamentId;
	private String patientId;
	private String weitereAngaben;

	public AwsstDauermedikationReader(MedicationStatement medicationStatement) {
		super(medicationStatement, AwsstProfile.DAUERMEDIKATION);
		// Fills the fields before any getter is used; the getters do no conversion of their own.
		convertFromFhir();
	}

	@Override
	public Date convertAusgestellt() {
		return ausgestellt;
	}

	@Override
	public String convertBeschreibung() {
		return beschreibung;
	}

	@Override
	public Date convertDauermedikationBis() {
		return dauermedikationBis;
	}

	@Override
	public Date convertDauermedikationSeit() {
		return dauermedikationSeit;
	}

	@Override
	public boolean convertIstAktiv() {
		return istAktiv;
	}

	@Override
	public String convertMedikamentId() {
		return medikamentId;
	}

	@Override
	public String convertPatientId() {
		return patientId;
	}

	@Override
	public String convertWeitereAngaben() {
		return weitereAngaben;
	}

	public void convertFromFhir() {
		ausgestellt = res.getDateAsserted();
		// The string is taken from whatever extension ExtensionWrapper.findFirst returns from the
		// resource's list; no extension URL is checked here.
		beschreibung = ExtensionWrapper.findFirst(res.getExtension()).getTypeWrapper().obtainString();
		// Both dates come from the period form of effective; HAPI's typed getter throws
		// FHIRException if effective holds a dateTime instead.
		dauermedikationBis = res.getEffectivePeriod().getEnd();
		dauermedikationSeit = res.getEffectivePeriod().getStart();
		// True only for ACTIVE; every other status, or none, gives false, and the primitive
		// boolean is never null.
		istAktiv = (res.getStatus() == MedicationStatement.MedicationStatementStatus.ACTIVE);
		medikamentId = AwsstReference.fromReference(res.getMedicationReference()).findId();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		// Only the first note is read; further notes are ignored, and with no note the text is
		// null.
		weitereAngaben = res.getNoteFirstRep().getText();
		
	}

	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeDauermedikation(this);
	}
}
