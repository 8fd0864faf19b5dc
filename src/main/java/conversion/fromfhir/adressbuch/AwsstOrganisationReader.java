/*
 * Reads an Organization into the ConvertOrganisation getters. The constructor runs convertFromFhir
 * once: identifiers are mapped by type code, the name and contact points are copied, addresses are
 * sorted into street and postal, and the first extension is resolved into a link to either a
 * treating person or a Betriebsstaette. The getters only return the stored fields. Each of the
 * three link fields stays null unless the extension sets it.
 */
package conversion.fromfhir.adressbuch;

import constants.AwsstProfile;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.idprofile.AwsstReference;

import conversion.convertinterface.adressbuch.ConvertOrganisation;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Address;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Organization;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.CodeableConceptUtil;

import wrapper.type.TypeWrapper;

public class AwsstOrganisationReader extends AwsstResourceReader<Organization> implements
    ConvertOrganisation {

  private String institutionskennzeichen;
  private String betriebsstaettennummer;
  private String vknr;
  private String kzvAbrechnungsnummer;
  private String name;
  private List<KontaktDaten> kontaktDatens = new ArrayList<>();
  /**
   * Both addresses start empty via Adresse.createEmpty(), so without a matching address the
   * getters return that object instead of null.
   */
  private Adresse strassenanschrift = Adresse.createEmpty();
  private Adresse postfach = Adresse.createEmpty();
  private String zuordnungZuBehandelnden;
  /**
   * Set only together with zuordnungZuBehandelnden; it is the identifier value carried inside the
   * Practitioner reference, so it can be null while the id is set.
   */
  private String zuordnungZuBehndelndenMitLanr;
  private String zuordnungZuBetriebsstaette;

  public AwsstOrganisationReader(Organization fhir) {
    super(fhir, AwsstProfile.ORGANISATION);
    convertFromFhir();
  }

  @Override
  public String convertInstitutionskennzeichen() {
    return institutionskennzeichen;
  }

  @Override
  public String convertBetriebsstaettennummer() {
    return this.betriebsstaettennummer;
  }

  @Override
  public String convertVknr() {
    return vknr;
  }

  @Override
  public String convertZanr() {
    return kzvAbrechnungsnummer;
  }

  @Override
  public String convertName() {
    return name;
  }

  @Override
  public List<KontaktDaten> convertKontaktdaten() {
    return kontaktDatens;
  }

  @Override
  public Adresse convertStrassenanschrift() {
    return strassenanschrift;
  }

  @Override
  public Adresse convertPostfach() {
    return postfach;
  }

  @Override
  public String convertZuordbarZuBehandelndenMitId() {
    return zuordnungZuBehandelnden;
  }

  @Override
  public String convertZuordbarZuBehandelndenMitLanr() {
    return zuordnungZuBehndelndenMitLanr;
  }

  @Override
  public String convertZuordbarZuBetriebsstaetteMitId() {
    return zuordnungZuBetriebsstaette;
  }

  public void convertFromFhir() {
    convertIdentifier();
    name = res.getName();
    kontaktDatens = res
        .getTelecom()
        .stream()
        .map(KontaktDaten::from)
        .collect(Collectors.toList());
    convertAdresse();
    convertExtension();
  }

  /**
   * Only the first extension is read, whatever its URL. It is expected to carry a Reference: a
   * Practitioner reference gives the treating person's id, and its identifier value gives the one
   * returned as the LANR; any other reference gives the Betriebsstaette's id.
   */
  private void convertExtension() {
    if (!res.getExtension().isEmpty()) {
      Extension ext = res.getExtension().get(0);
      TypeWrapper type = TypeWrapper.fromExtension(ext);
      // The extension value is cast to Reference through TypeWrapper, and that reference then
      // yields both the resource type and the id.
      Reference reference = type.cast(Reference.class);
      AwsstReference ref = AwsstReference.fromReference(reference);
      // Example: a reference whose resource type equals BEHANDELNDER's type sets the two
      // Behandelnder fields and leaves zuordnungZuBetriebsstaette null; a reference of any other
      // type sets only zuordnungZuBetriebsstaette.
      if (AwsstProfile.BEHANDELNDER.getType().equals(ref.findResourceType())) {
        zuordnungZuBehandelnden = ref.findId();
        zuordnungZuBehndelndenMitLanr = reference.getIdentifier().getValue();
      } else {
        zuordnungZuBetriebsstaette = ref.findId();
      }
    }
  }

  private void convertAdresse() {
    for (Address address : res.getAddress()) {
      Adresse adresse = Adresse.from(address);
      // Only the FHIR type POSTAL selects the postbox; every other or missing type goes to the
      // street address, and a later address of the same kind replaces an earlier one.
      if (address.getType() == Address.AddressType.POSTAL) {
        postfach = adresse;
      } else {
        strassenanschrift = adresse;
      }
    }
  }

  /**
   * Only XX, BSNR, NIIP, ZANR and KZVA are mapped, NIIP to vknr and ZANR or KZVA (as written by
   * FillOrganisation) to the KZV billing number.
   * Other identifiers are ignored, and a repeated code keeps its last value.
   */
  private void convertIdentifier() {
    for (Identifier identifier : res.getIdentifier()) {
      String value = identifier.getValue();
      String code = CodeableConceptUtil.retrieveCode(identifier.getType());
      // A null code becomes the empty string, since a switch on a null String throws a
      // NullPointerException; the empty string matches no case.
      switch (code == null ? "" : code) {
        case "XX":
          institutionskennzeichen = value;
          break;
        case "BSNR":
          betriebsstaettennummer = value;
          break;
        case "NIIP":
          vknr = value;
          break;
        case "ZANR":
        case "KZVA":
          kzvAbrechnungsnummer = value;
          break;
      }
    }
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeOrganisation(this);
  }

}
