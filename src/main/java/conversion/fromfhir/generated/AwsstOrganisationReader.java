/*
 * Exposes an Organization resource through the getters of ConvertOrganisation: a name, several
 * identifier strings, contact data, a postal address and a street address, and ids or numbers that
 * link it to a practitioner or a facility. The constructor hands the resource and its profile
 * constant to the base reader, then runs convertFromFhir, which sets the eleven fields the getters
 * return. toString formats the reader through the shared encoder.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.adressbuch.ConvertOrganisation;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.List;

import org.hl7.fhir.r4.model.Organization;

public class AwsstOrganisationReader extends AwsstResourceReader<Organization> implements ConvertOrganisation {

	private String betriebsstaettennummer;
	private String institutionskennzeichen;
	/**
	 * Contact entries, held as a List that can be null rather than empty.
	 */
	private List<KontaktDaten> kontaktdaten;
	private String name;
	/**
	 * Both addresses use the same Adresse type, so only the field tells the postbox from the
	 * street address.
	 */
	private Adresse postfach;
	private Adresse strassenanschrift;
	private String vknr;
	private String zanr;
	private String zuordbarZuBehandelndenMitId;
	private String zuordbarZuBehandelndenMitLanr;
	private String zuordbarZuBetriebsstaetteMitId;
	
	public AwsstOrganisationReader(Organization fhirResource) {
		super(fhirResource, AwsstProfile.ORGANISATION);
		convertFromFhir();
	}
	
	@Override
	public String convertBetriebsstaettennummer() {
		return betriebsstaettennummer;
	}
	
	@Override
	public String convertInstitutionskennzeichen() {
		return institutionskennzeichen;
	}
	
	@Override
	public List<KontaktDaten> convertKontaktdaten() {
		// Hands out the stored list object itself, so a caller who changes it changes this
		// reader's data.
		return kontaktdaten;
	}
	
	@Override
	public String convertName() {
		return name;
	}
	
	@Override
	public Adresse convertPostfach() {
		return postfach;
	}
	
	@Override
	public Adresse convertStrassenanschrift() {
		return strassenanschrift;
	}
	
	@Override
	public String convertVknr() {
		return vknr;
	}
	
	@Override
	public String convertZanr() {
		return zanr;
	}
	
	@Override
	public String convertZuordbarZuBehandelndenMitId() {
		return zuordbarZuBehandelndenMitId;
	}
	
	@Override
	public String convertZuordbarZuBehandelndenMitLanr() {
		return zuordbarZuBehandelndenMitLanr;
	}
	
	@Override
	public String convertZuordbarZuBetriebsstaetteMitId() {
		return zuordbarZuBetriebsstaetteMitId;
	}
	
	/**
	 * Assigns null to all eleven fields, so each getter returns null after construction, and
	 * convertKontaktdaten returns null instead of an empty list.
	 */
	public void convertFromFhir() {
		this.betriebsstaettennummer = null;
		this.institutionskennzeichen = null;
		this.kontaktdaten = null;
		this.name = null;
		this.postfach = null;
		this.strassenanschrift = null;
		this.vknr = null;
		this.zanr = null;
		this.zuordbarZuBehandelndenMitId = null;
		this.zuordbarZuBehandelndenMitLanr = null;
		this.zuordbarZuBetriebsstaetteMitId = null;
	}
	
	@Override
	public String toString() {
		// The text is built from the getter results, so the encoder must handle the null list and
		// the null addresses.
		return ConvertInterfaceToString.encodeOrganisation(this);
	}
}
