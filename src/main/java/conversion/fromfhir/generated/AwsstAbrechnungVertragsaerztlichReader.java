/*
 * Presents a FHIR Claim read under the contract-physician billing profile through the
 * ConvertAbrechnungVertragsaerztlich getters. The constructor passes the Claim and
 * ABRECHNUNG_VERTRAGSAERZTLICH to AwsstResourceReader and then runs convertFromFhir, which is the
 * only writer of the twenty private fields. It sets every field to null without consulting the
 * Claim, so each getter returns null after construction. The value set constants, Booleans,
 * Integers, lists and the Date all follow the same path, and toString passes the reader to the
 * narrative encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKostentraegerAbrechnungsbereich;
import constants.codesystem.valueset.KBVVSSFHIRKBVABRECHNUNGSGEBIET;
import constants.codesystem.valueset.KBVVSSFHIRKBVSCHEINART;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVertragsaerztlich;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
* Reader Klasse für Fhir Profil Abrechnung Vertragsärztlich.
*/
public class AwsstAbrechnungVertragsaerztlichReader extends AwsstResourceReader<Claim> implements ConvertAbrechnungVertragsaerztlich {
	private String abrechnungVorlaeufigId;
	/**
	 * Both value set fields, abrechnungsgebiet and scheinuntergruppe, and kostentraegerAbrechnung
	 * are null after construction, so none of them holds a code.
	 */
	private KBVVSSFHIRKBVABRECHNUNGSGEBIET abrechnungsgebiet;
	private String behandelnderFunktionRef;
	/**
	 * The four Boolean flags are boxed and null after construction; a caller writing boolean b =
	 * convertIstUnfallfolge() would get a NullPointerException from the unboxing.
	 */
	private Boolean istAbgerechnet;
	private Boolean istAnerkanntePsychotherapie;
	private Boolean istSomatischeUrsache;
	private Boolean istUnfallfolge;
	/**
	 * Integer rather than int, so it can be null; after construction both jahr and quartal are
	 * null, and int q = convertQuartal() would throw when unboxing.
	 */
	private Integer jahr;
	private String kennzifferSa;
	private KBVVSAWKostentraegerAbrechnungsbereich kostentraegerAbrechnung;
	private String krankenversicherungsverhaeltnisId;
	/**
	 * The three List<String> fields are null after construction rather than empty, so callers must
	 * test for null before looping.
	 */
	private List<String> leistungsgenehmigungHeilmittel;
	private List<String> leistungsgenehmigungPsychotherapie;
	private String patientId;
	private Integer quartal;
	private Date rechnungsdatum;
	private List<String> ringversuchszertifikat;
	private String scheinId;
	private KBVVSSFHIRKBVSCHEINART scheinuntergruppe;
	private String weiterbehandlungDurchId;

	/**
	 * Java runs the super call first, so the base reader holds the resource and profile before
	 * convertFromFhir assigns the fields.
	 */
	public AwsstAbrechnungVertragsaerztlichReader(Claim resource) {
		super(resource, AwsstProfile.ABRECHNUNG_VERTRAGSAERZTLICH);
		convertFromFhir();
	}

	@Override
	public String convertAbrechnungVorlaeufigId() {
		return this.abrechnungVorlaeufigId;
	}

	@Override
	public KBVVSSFHIRKBVABRECHNUNGSGEBIET convertAbrechnungsgebiet() {
		return this.abrechnungsgebiet;
	}

	@Override
	public String convertBehandelnderFunktionRef() {
		// Returns the stored value unchanged, like the other getters, with no lookup.
		return this.behandelnderFunktionRef;
	}

	@Override
	public Boolean convertIstAbgerechnet() {
		return this.istAbgerechnet;
	}

	@Override
	public Boolean convertIstAnerkanntePsychotherapie() {
		return this.istAnerkanntePsychotherapie;
	}

	@Override
	public Boolean convertIstSomatischeUrsache() {
		return this.istSomatischeUrsache;
	}

	@Override
	public Boolean convertIstUnfallfolge() {
		return this.istUnfallfolge;
	}

	@Override
	public Integer convertJahr() {
		return this.jahr;
	}

	@Override
	public String convertKennzifferSa() {
		return this.kennzifferSa;
	}

	@Override
	public KBVVSAWKostentraegerAbrechnungsbereich convertKostentraegerAbrechnung() {
		return this.kostentraegerAbrechnung;
	}

	@Override
	public String convertKrankenversicherungsverhaeltnisId() {
		return this.krankenversicherungsverhaeltnisId;
	}

	@Override
	public List<String> convertLeistungsgenehmigungHeilmittel() {
		// Returns the stored list reference, not a copy; it is null after construction.
		return this.leistungsgenehmigungHeilmittel;
	}

	@Override
	public List<String> convertLeistungsgenehmigungPsychotherapie() {
		return this.leistungsgenehmigungPsychotherapie;
	}

	@Override
	public String convertPatientId() {
		return this.patientId;
	}

	@Override
	public Integer convertQuartal() {
		return this.quartal;
	}

	@Override
	public Date convertRechnungsdatum() {
		// The Date is returned as the stored reference; it is null after construction.
		return this.rechnungsdatum;
	}

	@Override
	public List<String> convertRingversuchszertifikat() {
		return this.ringversuchszertifikat;
	}

	@Override
	public String convertScheinId() {
		return this.scheinId;
	}

	@Override
	public KBVVSSFHIRKBVSCHEINART convertScheinuntergruppe() {
		return this.scheinuntergruppe;
	}

	@Override
	public String convertWeiterbehandlungDurchId() {
		return this.weiterbehandlungDurchId;
	}

	/**
	 * Public and repeatable: every call assigns null to all twenty fields, so values set in
	 * between are lost.
	 */
	public void convertFromFhir() {
		this.abrechnungVorlaeufigId = null;
		this.abrechnungsgebiet = null;
		this.behandelnderFunktionRef = null;
		this.istAbgerechnet = null;
		this.istAnerkanntePsychotherapie = null;
		this.istSomatischeUrsache = null;
		this.istUnfallfolge = null;
		this.jahr = null;
		this.kennzifferSa = null;
		this.kostentraegerAbrechnung = null;
		this.krankenversicherungsverhaeltnisId = null;
		this.leistungsgenehmigungHeilmittel = null;
		this.leistungsgenehmigungPsychotherapie = null;
		this.patientId = null;
		this.quartal = null;
		this.rechnungsdatum = null;
		this.ringversuchszertifikat = null;
		this.scheinId = null;
		this.scheinuntergruppe = null;
		this.weiterbehandlungDurchId = null;
	}

	@Override
	public String toString() {
		// Forwards this reader to ConvertInterfaceToString.encodeAbrechnungVertragsaerztlich; the
		// text format lives there.
		return ConvertInterfaceToString.encodeAbrechnungVertragsaerztlich(this);
	}
}
