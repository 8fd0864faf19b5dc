/*
 * Builds a FHIR DSTU3 MedicationStatement from a prescription object (Med) and a patient object
 * (Pat) through a ConvertDosierung converter. convertForVoS first asks the converter whether the
 * two belong together. On a mismatch it logs both ids and returns null without filling anything.
 * Otherwise the private steps fill the shared dosierungDstu3 in a fixed order, ending with
 * convertDosierung. That step adds an optional free-text Dosage and up to four timed Dosage
 * entries, putting unparsable amounts into errors instead of failing.
 */
package conversion.vos.tofhir;

import conversion.vos.interfacesVoS.ConvertDosierung;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.Dosage;
import org.hl7.fhir.dstu3.model.Extension;
import org.hl7.fhir.dstu3.model.MedicationStatement;
import org.hl7.fhir.dstu3.model.Period;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.SimpleQuantity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FillPatientenAkteDosierung<Med, Pat> {

	/**
	 * The single resource every step writes into and convertForVoS returns.
	 */
	private MedicationStatement dosierungDstu3 = new MedicationStatement();
	private ConvertDosierung<Med, Pat> converter;
	private Med informationContainingMed;
	private Pat informationContainingPat;
	private List<String> informations = new ArrayList<String>();
	private List<String> errors = new ArrayList<String>();

	public List<String> getErrors() {
		return errors;
	}

	public List<String> getInformations() {
		return informations;
	}

	private static final Logger LOG = LoggerFactory.getLogger(FillPatientenAkteDosierung.class);

	public FillPatientenAkteDosierung(Med informationContainingMed, Pat informationContainingPat, ConvertDosierung<Med, Pat> converter, int version) {
		this.informationContainingMed = informationContainingMed;
		this.informationContainingPat = informationContainingPat;
		this.converter = converter;
	}

	public MedicationStatement convertForVoS() {
		// Guards every step; callers must handle the null return on a patient mismatch.
		if (converter.richtigerPatient(informationContainingMed, informationContainingPat)) {
			dosierungDstu3.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_Dosierung|1.10.010");
			dosierungDstu3.setId(converter.convertId(informationContainingMed, informationContainingPat));
			convertExtension();
			convertStatus();
			converMedikamentReferenz();
			convertPeriode();
			convertVerordnungsZeitpunkt();
			convertPatient();
			convertTaken();
			convertDosierung();
			return dosierungDstu3;
		} else {
			LOG.error("Die Medikamentenverordnung mit Ident: " + converter
					.convertMedikamentId(informationContainingMed) + " passt nicht zum Patient mit Ident: " + converter
							.convertPatientId(informationContainingPat));
			return null;
		}
	}

	private void convertExtension() {
		// The converter is called twice, here and for the value; a null result adds no extension,
		// while true or false both add one.
		if (converter.convertMPKennzeichen(informationContainingMed) != null) {
			Extension ex = new Extension();
			ex.setUrl("https://fhir.kbv.de/StructureDefinition/74_EX_VoS_MPKennzeichen");
			BooleanType bool = new BooleanType();
			bool.setValue(converter.convertMPKennzeichen(informationContainingMed));
			ex.setValue(bool);
			dosierungDstu3.addExtension(ex);
		}
	}

	private void convertStatus() {
		dosierungDstu3.setStatus(MedicationStatement.MedicationStatementStatus.fromCode("active"));
	}

	private void converMedikamentReferenz() {
		Reference medRef = new Reference();
		// No empty check: the medication reference is always set from the converter's id.
		medRef.setReference("Medication/" + converter.convertMedikamentId(informationContainingMed));
		dosierungDstu3.setMedication(medRef);
	}

	private void convertPeriode() {
		// The period is written only when a start exists; the end may still be null, leaving an
		// open-ended period.
		if (converter.convertEinnahmeStart(informationContainingMed) != null) {
			Period per = new Period();
			per.setStart(converter.convertEinnahmeStart(informationContainingMed))
					.setEnd(converter.convertEinnahmeEnde(informationContainingMed));
			dosierungDstu3.setEffective(per);
		}
	}

	private void convertVerordnungsZeitpunkt() {
		// Set directly, so a null from the converter leaves dateAsserted empty.
		dosierungDstu3.setDateAsserted(converter.convertVerordnungsZeitpunkt(informationContainingMed));
	}

	private void convertPatient() {
		Reference patRef = new Reference();
		patRef.setReference("Patient/" + converter.convertPatientId(informationContainingPat));
		dosierungDstu3.setSubject(patRef);
	}

	private void convertTaken() {
		// taken wird immer mit 'na' angegeben
		dosierungDstu3.setTaken(MedicationStatement.MedicationStatementTaken.fromCode("na"));
	}

	private void convertDosierung() {
		String code = converter.convertContentMengeEinheit(informationContainingMed);
		String unit = converter.convertContentMengeEinheit(informationContainingMed);
		// code = 1 bedeutet Einheit = Stück
		if (code.contentEquals("1")) {
			unit = "Stück";
		}
		// The free-text entry is added before the timed ones, so when present it is always the
		// first Dosage in the list.
		if (notNullOrEmpty(converter.convertDosierungFreitext(informationContainingMed))) {
			dosierungDstu3.addDosage()
					.setText(converter.convertDosierungFreitext(informationContainingMed));
		}
		if (notNullOrEmpty(converter.convertDosierungMorgens(informationContainingMed))) {
			try {
				// The value is parsed before the Dosage is added. A value BigDecimal rejects, such
				// as "1,5" or "1/2", adds no entry and is recorded in errors. "0.5" parses normally.
				BigDecimal morgens = new BigDecimal(converter.convertDosierungMorgens(informationContainingMed));
				Dosage dos = dosierungDstu3.addDosage();
				// HL7 v3 TimingEvent codes are used: CM (breakfast) here, then CD (lunch), CV
				// (dinner) and HS (before sleep) below; each slot yields its own Dosage with the
				// shared unit and code.
				dos.getTiming().getCode().addCoding().setSystem("http://hl7.org/fhir/v3/TimingEvent").setCode("CM");
				SimpleQuantity quant = new SimpleQuantity();
				quant.setValue(morgens);
				quant.setUnit(unit);
				quant.setCode(code);
				quant.setSystem("http://unitsofmeasure.org");
				dos.setDose(quant);
			} catch (Exception e) {
				// The converter is called again only to quote the raw value in the message;
				// conversion continues with the next time slot.
				errors.add("Dosierung morgens ist keine gültige Zahl: " + converter.convertDosierungMorgens(informationContainingMed));
			}
		}
		// Same pattern as the morning slot, with timing code CD.
		if (notNullOrEmpty(converter.convertDosierungMittags(informationContainingMed))) {
			try {
				BigDecimal mittags = new BigDecimal(converter.convertDosierungMittags(informationContainingMed));
				Dosage dos = dosierungDstu3.addDosage();
				dos.getTiming().getCode().addCoding().setSystem("http://hl7.org/fhir/v3/TimingEvent").setCode("CD");
				SimpleQuantity quant = new SimpleQuantity();
				quant.setValue(mittags);
				quant.setUnit(unit);
				quant.setCode(code);
				quant.setSystem("http://unitsofmeasure.org");
				dos.setDose(quant);
			} catch (Exception e) {
				errors.add("Dosierung mittags ist keine gültige Zahl: " + converter.convertDosierungMittags(informationContainingMed));
			}
		}
		// Same pattern, with timing code CV.
		if (notNullOrEmpty(converter.convertDosierungAbends(informationContainingMed))) {
			try {
				BigDecimal abends = new BigDecimal(converter.convertDosierungAbends(informationContainingMed));
				Dosage dos = dosierungDstu3.addDosage();
				dos.getTiming().getCode().addCoding().setSystem("http://hl7.org/fhir/v3/TimingEvent").setCode("CV");
				SimpleQuantity quant = new SimpleQuantity();
				quant.setValue(abends);
				quant.setUnit(unit); // Gegebenenfalls mit ucum Tabelle
				// vergleichen
				quant.setCode(code);
				quant.setSystem("http://unitsofmeasure.org");
				dos.setDose(quant);
			} catch (Exception e) {
				errors.add("Dosierung abends ist keine gültige Zahl: " + converter.convertDosierungAbends(informationContainingMed));
			}
		}
		// Same pattern, with timing code HS.
		if (notNullOrEmpty(converter.convertDosierungNacht(informationContainingMed))) {
			try {
				BigDecimal nachts = new BigDecimal(converter.convertDosierungNacht(informationContainingMed));
				Dosage dos = dosierungDstu3.addDosage();
				dos.getTiming().getCode().addCoding().setSystem("http://hl7.org/fhir/v3/TimingEvent").setCode("HS");
				SimpleQuantity quant = new SimpleQuantity();
				quant.setValue(nachts);
				quant.setUnit(unit); // Gegebenenfalls mit ucum Tabelle
				// vergleichen
				quant.setCode(code);
				quant.setSystem("http://unitsofmeasure.org");
				dos.setDose(quant);
			} catch (Exception e) {
				errors.add("Dosierung nachts ist keine gültige Zahl: " + converter.convertDosierungNacht(informationContainingMed));
			}
		}
	}

	/**
	 * Unlike FillDokument.isNullOrEmpty, "0" counts as present here, so a dose of "0" parses to
	 * zero and still adds a Dosage.
	 */
	public static boolean notNullOrEmpty(String string) {
		return !(string == null || string.isEmpty());
	}

}
