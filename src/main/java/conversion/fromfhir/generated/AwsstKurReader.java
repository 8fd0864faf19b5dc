/*
 * Reads a Procedure under the KUR profile into the values of its convert interface.
 * convertFromFhir runs once from the constructor. It finds one additional-information extension on
 * the resource by its URL from AwsstExtensionUrls, and reads the request reference, the abort date
 * and the two measure flags from inside it. The billing flag is read from the resource itself.
 * Encounter, subject and the performed period supply the remaining ids and dates, and the getters
 * return the stored values.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertKur;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Procedure;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.ExtensionUtil;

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
		convertFromFhir();
	}
	/* 
	 * convert methods
	 */
	@Override
	public String convertAntrag() {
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
		Extension zusatzinfo = res.getExtensionByUrl(AwsstExtensionUrls.AWKur.ZUSATZINFORMATIONEN.getUrl());
		// The request comes back as a Reference; a null result leaves antrag null instead of
		// passing null to AwsstReference.fromReference.
		Reference antragRef = ExtensionUtil.readExtension(Reference.class, zusatzinfo, AwsstExtensionUrls.AWKur.ZUSATZINFORMATIONEN_BASED_ON.getUrl());
		this.antrag = antragRef == null ? null : AwsstReference.fromReference(antragRef).findId();
		this.begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
		this.datumKurabruch = ExtensionUtil.readDateExtension(zusatzinfo, AwsstExtensionUrls.AWKur.ZUSATZINFORMATIONEN_KURABBRUCH_AM.getUrl());
		// Start and end both come from performedPeriod; when performed is absent, HAPI supplies an
		// empty Period, so both dates are then null.
		this.ende = res.getPerformedPeriod().getEnd();
		// Unlike the other flags, this one is read directly from the Procedure, not from inside
		// zusatzinfo.
		this.istAbrechnungsrelevant = ExtensionUtil.readBooleanExtension(res, AwsstExtensionUrls.AWKur.ISTABRECHNUNGSRELEVANT.getUrl());
		this.istVerhaltenspraeventitiveMassnahmenAngeregt = ExtensionUtil.readBooleanExtension(zusatzinfo,
				AwsstExtensionUrls.AWKur.ZUSATZINFORMATIONEN_VERHALTENSPRAEVENTIVE_MASSNAHMEN_ANGEREGT.getUrl());
		this.istVerhaltenspraeventitiveMassnahmenDurchgefuehrt = ExtensionUtil.readBooleanExtension(zusatzinfo,
				AwsstExtensionUrls.AWKur.ZUSATZINFORMATIONEN_VERHALTENSPRAEVENTIVE_MASSNAHMEN_DURCHGEFUEHRT.getUrl());
		// The patient comes from subject, while begegnungId above comes from encounter; both go
		// through AwsstReference to get the plain id.
		this.patientId = AwsstReference.fromReference(res.getSubject()).findId();
		this.start = res.getPerformedPeriod().getStart();
	}
	/*
	 * output
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeKur(this);
	}
}
