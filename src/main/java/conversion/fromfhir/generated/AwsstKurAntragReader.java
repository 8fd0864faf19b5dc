/*
 * Reads a CoverageEligibilityRequest under the KUR_ANTRAG profile into plain values.
 * convertFromFhir is run once by the constructor, after the base holds the resource in res. It
 * takes the creation date and two flags from one extension found by URL. It takes the kind from
 * the first item's product or service, the patient id from the patient reference, and three views
 * of the single insurer reference. The getters return these stored values, and toString renders
 * the reader through ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.ICodeSystem;
import constants.codesystem.valueset.KBVVSAWVerordnungKurKurart;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertKurAntrag;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;
import org.hl7.fhir.r4.model.Extension;

import util.fhir.ExtensionUtil;

public class AwsstKurAntragReader extends AwsstResourceReader<CoverageEligibilityRequest> implements ConvertKurAntrag	{
	private Date ausstellungsdatum;
	private Boolean istKompaktur;
	private Boolean kompakturNichtMoeglich;
	private KBVVSAWVerordnungKurKurart kurArt;
	private String patientId;
	private String versichererId;
	private String versichererIknr;
	private String versichererName;
	public AwsstKurAntragReader(CoverageEligibilityRequest fhir) {
		super(fhir, AwsstProfile.KUR_ANTRAG);
		convertFromFhir();
	}
	/* 
	 * convert methods
	 */
	@Override
	public Date convertAusstellungsdatum() {
		return ausstellungsdatum;
	}
	@Override
	public Boolean convertIstKompaktur() {
		return istKompaktur;
	}
	@Override
	public Boolean convertKompakturNichtMoeglich() {
		return kompakturNichtMoeglich;
	}
	@Override
	public KBVVSAWVerordnungKurKurart convertKurArt() {
		return kurArt;
	}
	@Override
	public String convertPatientId() {
		return patientId;
	}
	@Override
	public String convertVersichererId() {
		return versichererId;
	}
	@Override
	public String convertVersichererIknr() {
		return versichererIknr;
	}
	@Override
	public String convertVersichererName() {
		return versichererName;
	}
	public void convertFromFhir() {
		this.ausstellungsdatum = res.getCreated();
		Extension zusatzinfo = res.getExtensionByUrl("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Kur_Antrag_Zusatzinfo");
		// Both flags come from the same zusatzinfo extension, under the keys kompaktkur and
		// kompaktkur_nicht_moeglich.
		this.istKompaktur = ExtensionUtil.readBooleanExtension(zusatzinfo, "kompaktkur");
		this.kompakturNichtMoeglich = ExtensionUtil.readBooleanExtension(zusatzinfo, "kompaktkur_nicht_moeglich");
		// Only the first item is read; findEnumFromCodeableConcept maps its productOrService
		// concept onto a KBVVSAWVerordnungKurKurart constant.
		this.kurArt = ICodeSystem.findEnumFromCodeableConcept(KBVVSAWVerordnungKurKurart.class,
				res.getItemFirstRep().getProductOrService());
		this.patientId = AwsstReference.fromReference(res.getPatient()).findId();
		// A null reference gives a null id. The anchored pattern removes the prefix only at the
		// very start, so "Krankenversicherung42" gives "42", while
		// "Coverage/Krankenversicherung42" is kept as it is.
		String insurer = res.getInsurer().getReference();
		// The insurer is written as the literal "Krankenversicherung" followed by the id.
		this.versichererId = insurer == null ? null : insurer.replaceFirst("^Krankenversicherung", "");
		// IKNR and name come from the identifier and display of the same insurer reference,
		// regardless of its literal reference string.
		this.versichererIknr = res.getInsurer().getIdentifier().getValue();
		this.versichererName = res.getInsurer().getDisplay();
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKurAntrag(this);
	}
}
