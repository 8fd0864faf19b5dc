/*
 * Reads a psychotherapy approval held in a FHIR CoverageEligibilityResponse into plain fields that
 * the convert getters hand out unchanged. The constructor passes the resource and profile to the
 * base reader, which exposes it as res, and then runs convertFromFhir once. convertFromFhir first
 * splits the first insurance entry's items into a before-14.17 and an after-14.17 item. It then
 * derives the count, fee positions and reference-person flag of each period from its own item. The
 * remaining fields come from the created date, the status and the request, patient, insurer and
 * coverage references.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;

import container.abrechnung.Gebuehrenordnungsposition;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertLeistungsgenehmigungPsychotherapie;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

import util.fhir.CodeableConceptUtil;

public class AwsstLeistungsgenehmigungPsychotherapieReader extends AwsstResourceReader<CoverageEligibilityResponse> implements ConvertLeistungsgenehmigungPsychotherapie {

	private Integer anzahlDerBewilligtenLeistungenNach1417;
	private Integer anzahlDerBewilligtenLeistungenVor1417;
	private Date bewilligungsdatum;
	private List<Gebuehrenordnungsposition> gebuehrenordnungNach1417;
	private List<Gebuehrenordnungsposition> gebuehrenordnungVor1417;
	private Boolean istLeistungFuerBezugspersonNach1417;
	private Boolean istLeistungFuerBezugspersonVor1417;
	private Boolean istStatusAktiv;
	private String krankenversicherungsverhaeltnisId;
	private String leistungsanfrageId;
	private String patientId;
	private String versichererId;
	private String versichererIknr;
	private String versichererName;

	/**
	 * Conversion runs eagerly, so every getter is filled once construction returns; calling the
	 * public convertFromFhir again re-reads res and overwrites all fields.
	 */
	public AwsstLeistungsgenehmigungPsychotherapieReader(CoverageEligibilityResponse coverageEligibilityResponse) {
		super(coverageEligibilityResponse, AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE);
		convertFromFhir();
	}

	@Override
	public Integer convertAnzahlDerBewilligtenLeistungenNach1417() {
		return anzahlDerBewilligtenLeistungenNach1417;
	}

	@Override
	public Integer convertAnzahlDerBewilligtenLeistungenVor1417() {
		return anzahlDerBewilligtenLeistungenVor1417;
	}

	@Override
	public Date convertBewilligungsdatum() {
		return bewilligungsdatum;
	}

	@Override
	public List<Gebuehrenordnungsposition> convertGebuehrenordnungNach1417() {
		return gebuehrenordnungNach1417;
	}

	@Override
	public List<Gebuehrenordnungsposition> convertGebuehrenordnungVor1417() {
		return gebuehrenordnungVor1417;
	}

	@Override
	public Boolean convertIstLeistungFuerBezugspersonNach1417() {
		return istLeistungFuerBezugspersonNach1417;
	}

	@Override
	public Boolean convertIstLeistungFuerBezugspersonVor1417() {
		return istLeistungFuerBezugspersonVor1417;
	}

	@Override
	public Boolean convertIstStatusAktiv() {
		return istStatusAktiv;
	}

	@Override
	public String convertKrankenversicherungsverhaeltnisId() {
		return krankenversicherungsverhaeltnisId;
	}

	@Override
	public String convertLeistungsanfrageId() {
		return leistungsanfrageId;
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
		// The split must come first because six of the fields below are read from these two items.
		CoverageEligibilityResponse.ItemsComponent[] items = splitItemsComponent();
		CoverageEligibilityResponse.ItemsComponent vor2017 = items[0];
		CoverageEligibilityResponse.ItemsComponent nach2017 = items[1];
		// The count is the allowed value of the item's first benefit, read as an unsigned int.
		anzahlDerBewilligtenLeistungenNach1417 = obtainIfItemsComponentNotNull(nach2017, ic -> ic.getBenefitFirstRep().getAllowedUnsignedIntType().getValue());
		anzahlDerBewilligtenLeistungenVor1417 = obtainIfItemsComponentNotNull(vor2017, ic -> ic.getBenefitFirstRep().getAllowedUnsignedIntType().getValue());
		bewilligungsdatum = res.getCreated();
		gebuehrenordnungNach1417 = findGopList(nach2017);
		gebuehrenordnungVor1417 = findGopList(vor2017);
		istLeistungFuerBezugspersonNach1417 = findIsLeistungFuerBezugsperson(nach2017);
		istLeistungFuerBezugspersonVor1417 = findIsLeistungFuerBezugsperson(vor2017);
		// Only ACTIVE yields true; every other status, including a missing one, yields false.
		istStatusAktiv = (res.getStatus() == CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE);
		// The coverage reference comes from the same first insurance entry whose items were split
		// above.
		krankenversicherungsverhaeltnisId = AwsstReference.fromReference(res.getInsuranceFirstRep().getCoverage()).findId();
		leistungsanfrageId = AwsstReference.fromReference(res.getRequest()).findId();
		patientId = AwsstReference.fromReference(res.getPatient()).findId();
		versichererId = AwsstReference.fromReference(res.getInsurer()).findId();
		// The IKNR and the name are read from the identifier and display on the insurer reference
		// itself, not from a resolved resource.
		versichererIknr = res.getInsurer().getIdentifier().getValue();
		versichererName = res.getInsurer().getDisplay();
	}

	// Returns the item before 14.17 at index 0 and the item after 14.17 at index 1
	private CoverageEligibilityResponse.ItemsComponent[] splitItemsComponent() {
		// Both slots start as fresh empty components, so the returned array never holds null even
		// when the resource lacks one of the two items.
		CoverageEligibilityResponse.ItemsComponent vor2017 = new CoverageEligibilityResponse.ItemsComponent();
		CoverageEligibilityResponse.ItemsComponent nach2017 = new CoverageEligibilityResponse.ItemsComponent();
		for (CoverageEligibilityResponse.ItemsComponent ic : res.getInsuranceFirstRep().getItem()) {
			String text = ic.getAuthorizationSupportingFirstRep().getText();
			// The period is chosen only by the text of the item's first supportingInfo; if two
			// items carry the same text, the later one wins.
			if ("Leistungsinformation_vor_1417".equals(text)) {
				vor2017 = ic;
			} else if ("Leistungsinformation_nach_1417".equals(text)) {
				nach2017 = ic;
			} else {
				// Any other text, including null, aborts construction; IllegalAccessError is an
				// Error, so a handler that catches only Exception will not stop it.
				throw new IllegalAccessError("Text is: " + text);
			}
		}
		return new CoverageEligibilityResponse.ItemsComponent[] { vor2017, nach2017 };
	}

	/**
	 * Applies the function only to a non-null item and otherwise returns null; the function itself
	 * may still return null.
	 */
	private <R> R obtainIfItemsComponentNotNull(CoverageEligibilityResponse.ItemsComponent ic, Function<CoverageEligibilityResponse.ItemsComponent, R> function) {
		if (ic != null) return function.apply(ic);
		return null;
	}

	/**
	 * Maps the unit code: Leistungen_fuer_Versicherten gives false, Leistungen_fuer_Bezugsperson
	 * gives true, and any other code gives null.
	 */
	private Boolean findIsLeistungFuerBezugsperson(CoverageEligibilityResponse.ItemsComponent ic) {
		return obtainIfItemsComponentNotNull(ic, item -> {
			String code = CodeableConceptUtil.retrieveCode(ic.getUnit());
			if ("Leistungen_fuer_Versicherten".equals(code)) return false;
			if ("Leistungen_fuer_Bezugsperson".equals(code)) return true;
			return null;
		});
	}

	/**
	 * The list holds at most one position, built from the item's first supportingInfo, the same
	 * entry whose text selected the period in splitItemsComponent; it is empty only if no position
	 * is obtained.
	 */
	private List<Gebuehrenordnungsposition> findGopList(CoverageEligibilityResponse.ItemsComponent itemsComponent) {
		List<Gebuehrenordnungsposition> gopList = new ArrayList<>();
		Gebuehrenordnungsposition gop = obtainIfItemsComponentNotNull(itemsComponent, ic -> Gebuehrenordnungsposition.from(ic.getAuthorizationSupportingFirstRep()));
		if (gop != null) gopList.add(gop);
		return gopList;
	}

	/**
	 * Renders the narrative text through this object's convert getters, so it shows the values
	 * stored during construction.
	 */
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeLeistungsgenehmigungPsychotherapie(this);
	}

}
