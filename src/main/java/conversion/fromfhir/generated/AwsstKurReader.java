package conversion.fromfhir.generated;

import constants.AwsstProfile;

import conversion.convertinterface.patientenakte.ConvertKur;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Reads a Procedure. Start, end and abort date are separate Dates, and nothing here checks their
 * order.
 */
public class AwsstKurReader extends AwsstResourceReader<Procedure> implements ConvertKur	{
	private String antrag;
	private String begegnungId;
	private Date datumKurabruch;
	private Date ende;
	private Boolean istAbrechnungsrelevant;
	private Boolean istVerhaltenspraeventitiveMassnahmenAngeregt;
	private Boolean istVerhaltenspraeventitiveMassnahmenDurchgefuehrt;
	private String patientId;
	private Date start;
	public AwsstKurReader(Procedure fhir) {
		super(fhir, AwsstProfile.KUR);
		// Conversion runs last in the constructor.
		convertFromFhir();
	}
	/* 
	 * convert methods
	 */
	@Override
	public String convertAntrag() {
		// The application is kept as a plain string, not as a resolved resource.
		return antrag;
	}
	@Override
	public String convertBegegnungId() {
		return begegnungId;
	}
	@Override
	public Date convertDatumKurabruch() {
		return datumKurabruch;
	}
	@Override
	public Date convertEnde() {
		return ende;
	}
	/**
	 * The three Boolean getters return boxed values that may be null, so callers must check them
	 * before branching on them.
	 */
	@Override
	public Boolean convertIstAbrechnungsrelevant() {
		return istAbrechnungsrelevant;
	}
	@Override
	public Boolean convertIstVerhaltenspraeventitiveMassnahmenAngeregt() {
		return istVerhaltenspraeventitiveMassnahmenAngeregt;
	}
	@Override
	public Boolean convertIstVerhaltenspraeventitiveMassnahmenDurchgefuehrt() {
		return istVerhaltenspraeventitiveMassnahmenDurchgefuehrt;
	}
	@Override
	public String convertPatientId() {
		return patientId;
	}
	@Override
	public Date convertStart() {
		return start;
	}
	public void convertFromFhir() {
		this.antrag = null; // TODO
		this.begegnungId = null; // TODO
		this.datumKurabruch = null; // TODO
		this.ende = null; // TODO
		this.istAbrechnungsrelevant = null; // TODO
		this.istVerhaltenspraeventitiveMassnahmenAngeregt = null; // TODO
		this.istVerhaltenspraeventitiveMassnahmenDurchgefuehrt = null; // TODO
		this.patientId = null; // TODO
		this.start = null; // TODO
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKur(this);
	}
}
