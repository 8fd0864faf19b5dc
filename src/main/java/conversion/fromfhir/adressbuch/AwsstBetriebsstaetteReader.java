/*
 * Reads an Organization into the ConvertBetriebsstaette getters. The constructor runs
 * convertFromFhir once, which maps identifiers by type code, copies the name and contact points,
 * and sorts addresses into street and postal. It also reads the hierarchy extension to decide
 * whether this is a secondary site. The getters then return the stored values.
 */
package conversion.fromfhir.adressbuch;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.adressbuch.ConvertBetriebsstaette;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Address;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Organization;

import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

public class AwsstBetriebsstaetteReader extends AwsstResourceReader<Organization> implements
    ConvertBetriebsstaette {

  private String institutionskennzeichen;
  private String betriebsstaettennummer;
  private String name;
  private List<KontaktDaten> kontaktDatens = new ArrayList<>();
  /**
   * Both addresses start as Adresse.createEmpty(), so their getters return that object instead of
   * null when the resource has no address of the matching type.
   */
  private Adresse strassenanschrift = Adresse.createEmpty();
  private Adresse postfach = Adresse.createEmpty();
  /**
   * Stays false unless the hierarchy extension holds NBSNR; an absent extension or any other code
   * reads as a main site.
   */
  private boolean isNebenbetriebsstaette;

  public AwsstBetriebsstaetteReader(Organization fhir) {
    super(fhir, AwsstProfile.BETRIEBSSTAETTE);
    convertFromFhir();
  }

  @Override
  public String convertInstitutionskennzeichen() {
    return institutionskennzeichen;
  }

  @Override
  public String convertBetriebsstaettennummer() {
    return betriebsstaettennummer;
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
  public boolean convertIstNebenbetriebstaette() {
    return isNebenbetriebsstaette;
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

  private void convertExtension() {
    String value = ExtensionUtil
        .readCodeExtension(res, AwsstExtensionUrls.AWBetriebsstaette.BETRIEBSSTAETTENHIERARCHIE.getUrl());
    if (value != null && value.equals("BSNR")) {
      isNebenbetriebsstaette = false;
    } else if (value != null && value.equals("NBSNR")) {
      isNebenbetriebsstaette = true;
    } 
  }

  private void convertAdresse() {
    for (Address address : res.getAddress()) {
      Adresse adresse = Adresse.from(address);
      // Only the FHIR type POSTAL selects the postbox; any other or missing type goes to the
      // street address, and a later address of the same kind replaces an earlier one.
      if (address.getType() == Address.AddressType.POSTAL) {
        postfach = adresse;
      } else {
        strassenanschrift = adresse;
      }
    }
  }

  private void convertIdentifier() {
    for (Identifier identifier : res.getIdentifier()) {
      String value = identifier.getValue();
      String code = CodeableConceptUtil.retrieveCode(identifier.getType());
      // A null code is swapped for the empty string because switching on a null String throws a
      // NullPointerException; codes other than XX and BSNR match no case and are ignored.
      switch (code == null ? "" : code) {
        case "XX":
          institutionskennzeichen = value;
          break;
        case "BSNR":
          betriebsstaettennummer = value;
          break;
      }
    }
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBetriebsstaette(this);
  }

}
