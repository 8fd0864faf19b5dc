package constants.codesystem.own;

import constants.codesystem.codesystem.GenderAmtlichDE;
import constants.codesystem.valueset.KBVVSAWPatientVSDMGender;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Enumeration;
import org.hl7.fhir.r4.model.Enumerations;
import org.hl7.fhir.r4.model.Enumerations.AdministrativeGender;
import org.hl7.fhir.r4.model.Extension;

/**
 * Geschlecht einer Person.
 * 
 * DIVERS und UNBESTIMMT werden in FHIR beide als "other" geschrieben; die
 * Unterscheidung trägt die Extension gender-amtlich-de mit D bzw. X.
 */
public enum Geschlecht {

	MAENNLICH(AdministrativeGender.MALE, null, null),
	WEIBLICH(AdministrativeGender.FEMALE, null, null),
	DIVERS(AdministrativeGender.OTHER, GenderAmtlichDE.D, KBVVSAWPatientVSDMGender.D),
	UNBESTIMMT(AdministrativeGender.OTHER, GenderAmtlichDE.X, KBVVSAWPatientVSDMGender.X),
	UNBEKANNT(AdministrativeGender.UNKNOWN, null, null),
	;

	private static final String GENDER_AMTLICH_URL = "http://fhir.de/StructureDefinition/gender-amtlich-de";

	/**
	 * Url of the sub-extension inside KBV_EX_AW_Patient_Vsdm_Zusatzinformationen, beside
	 * "geburtsdatum" and "adresse".
	 */
	private static final String KARTENDATEN_URL = "geschlecht";

	private final AdministrativeGender administrativeGender;
	private final GenderAmtlichDE genderAmtlich;
	private final KBVVSAWPatientVSDMGender vsdmGender;

	private Geschlecht(AdministrativeGender administrativeGender, GenderAmtlichDE genderAmtlich,
			KBVVSAWPatientVSDMGender vsdmGender) {
		this.administrativeGender = administrativeGender;
		this.genderAmtlich = genderAmtlich;
		this.vsdmGender = vsdmGender;
	}

	public AdministrativeGender getAdministrativeGender() {
		return administrativeGender;
	}

	/**
	 * The gender element, with the extension gender-amtlich-de for DIVERS and UNBESTIMMT.
	 */
	public Enumeration<AdministrativeGender> toFhirGenderElement() {
		final Enumeration<AdministrativeGender> element =
				new Enumeration<>(new Enumerations.AdministrativeGenderEnumFactory(), administrativeGender);
		if (genderAmtlich != null) {
			element.addExtension(GENDER_AMTLICH_URL, genderAmtlich.prepareCoding(true));
		}
		return element;
	}

	/**
	 * Sub-extension "geschlecht" of the card data (VSDM). Its value set has no "other": DIVERS and
	 * UNBESTIMMT are coded with D and X of gender-amtlich-de instead.
	 */
	public Extension toKartendatenExtension() {
		final Coding coding;
		if (vsdmGender != null) {
			coding = vsdmGender.prepareCoding(true);
		} else {
			coding = new Coding(administrativeGender.getSystem(), administrativeGender.toCode(),
					administrativeGender.getDisplay());
		}
		return new Extension(KARTENDATEN_URL, coding);
	}

	/**
	 * Reverse of {@link #toFhirGenderElement()}. An element without value gives null, and so does
	 * "other" without a known gender-amtlich-de code.
	 */
	public static Geschlecht fromGenderElement(Enumeration<AdministrativeGender> element) {
		if (element == null || element.getValue() == null) {
			return null;
		}
		switch (element.getValue()) {
			case MALE:
				return MAENNLICH;
			case FEMALE:
				return WEIBLICH;
			case UNKNOWN:
				return UNBEKANNT;
			case OTHER:
				final Extension ext = element.getExtensionByUrl(GENDER_AMTLICH_URL);
				if (ext != null && ext.getValue() instanceof Coding) {
					final GenderAmtlichDE amtlich = GenderAmtlichDE.fromCode(((Coding) ext.getValue()).getCode());
					if (amtlich == GenderAmtlichDE.D) {
						return DIVERS;
					} else if (amtlich == GenderAmtlichDE.X) {
						return UNBESTIMMT;
					}
				}
				return null;
			default:
				return null;
		}
	}
}
