/*
 * Reads a Practitioner into the ConvertBehandelnder getters. The constructor runs convertFromFhir
 * once, which splits identifiers by type code, names by use, addresses by type, and qualifications
 * into separate code and text lists. The getters then return those stored values without further
 * work. Fields for data the resource lacks stay null, except the two Fachrichtungen lists, which
 * start empty.
 */
package conversion.fromfhir.adressbuch;

import constants.AwsstProfile;
import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.Geburtsname;
import container.personenname.PersonenName;

import conversion.convertinterface.adressbuch.ConvertBehandelnder;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Address;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.HumanName;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Practitioner;

import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;

public class AwsstBehandelnderReader extends AwsstResourceReader<Practitioner> implements
    ConvertBehandelnder {

  private String efn;
  private String ergaenzendeAngaben;
  /**
   * Filled by sortQualification, which adds a code and a text independently, so positions in this
   * list and in fachrichtungenText need not match.
   */
  private List<String> fachrichtungenCode = new ArrayList<>();
  private List<String> fachrichtungenText = new ArrayList<>();
  private Geburtsname geburtsname;
  private Geschlecht geschlecht;
  private Boolean istBehandelnderAktiv;
  private Set<KontaktDaten> kontaktdaten;
  private String lanr;
  private PersonenName name;
  private Adresse postfach;
  private Adresse strassenanschrift;

  public AwsstBehandelnderReader(Practitioner fhir) {
    super(fhir, AwsstProfile.BEHANDELNDER);
    convertFromFhir();
  }

  @Override
  public String convertLanr() {
    return lanr;
  }

  @Override
  public String convertEfn() {
    return efn;
  }

  @Override
  public Geschlecht convertGeschlecht() {
    return geschlecht;
  }

  @Override
  public String convertErgaenzendeAngaben() {
    return ergaenzendeAngaben;
  }

  @Override
  public PersonenName convertName() {
    return name;
  }

  @Override
  public Geburtsname convertGeburtsname() {
    return geburtsname;
  }

  @Override
  public Set<KontaktDaten> convertKontaktdaten() {
    return kontaktdaten;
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
  public Boolean convertIstBehandelnderAktiv() {
    return istBehandelnderAktiv;
  }

  @Override
  public List<String> convertFachrichtungenText() {
    return fachrichtungenText;
  }

  @Override
  public List<String> convertFachrichtungenCode() {
    return fachrichtungenCode;
  }

  public void convertFromFhir() {
    findIdentifiers();
    // An absent active element gives null, as FillBehandelnder leaves it unset for null.
    this.istBehandelnderAktiv = res.hasActive() ? res.getActive() : null;
    findNames();
    // Collected into a HashSet, so contact entries that are equal by KontaktDaten's equals
    // collapse into one and the resource's order is not kept.
    this.kontaktdaten = new HashSet<>(KontaktDaten.mapContactPointsToKontaktDaten(res.getTelecom()));
    findAdresse();
    this.geschlecht = Geschlecht.fromGenderElement(res.getGenderElement());
    // Qualifications are visited in resource order, which fixes the order of both Fachrichtungen
    // lists.
    res.getQualification().forEach(quali -> sortQualification(quali.getCode()));
    // The supplementary remarks come from a string extension identified by its URL rather than
    // from a core Practitioner element.
    this.ergaenzendeAngaben = ExtensionUtil.readStringExtension(res, "https://fhir.kbv.de/StructureDefinition/KBV_EX_Base_Additional_Comment");
  }

  private void findIdentifiers() {
    // Only the LANR and DN type codes are kept, DN as the EFN; other identifiers are skipped, and
    // a repeated code keeps its last value.
    for (Identifier identifier : res.getIdentifier()) {
      String type = CodeableConceptUtil.retrieveCode(identifier.getType());
      String value = identifier.getValue();

      if ("LANR".equals(type)) {
        lanr = value;
      } else if ("DN".equals(type)) {
        efn = value;
      }
    }
  }

  private void findNames() {
    for (HumanName humanName : res.getName()) {
      // Each name must be marked maiden or official; any other use stops the whole conversion with
      // an AwsstException. If several names share a use, the last one wins.
      switch (humanName.getUse()) {
        case MAIDEN:
          this.geburtsname = Geburtsname.fromHumanName(humanName);
          break;
        case OFFICIAL:
          this.name = PersonenName.fromHumanName(humanName);
          break;
        default:
          throw new AwsstException(
              "Use may only be maiden or offical, but found: " + humanName.getUse());
      }
    }
  }

  private void findAdresse() {
    // FillBehandelnder writes the street address and the postbox. Each address fills postfach or
    // strassenanschrift by its type; of several with the same type, the last wins.
    for (Address address : res.getAddress()) {
      Adresse adresse = Adresse.from(address);
      if (adresse.getTyp() == Adresse.AdressTyp.POSTFACH) {
        this.postfach = adresse;
      } else {
        this.strassenanschrift = adresse;
      }
    }
  }

  private void sortQualification(CodeableConcept cc) {
    String code = CodeableConceptUtil.retrieveCode(cc);
    // Example: qualification A with code and text and qualification B with text only give codes
    // [a] and texts [A, B], so B's text sits at index 1 with no code beside it.
    if (code != null) {
      fachrichtungenCode.add(code);
    }
    if (cc.getText() != null) {
      fachrichtungenText.add(cc.getText());
    }
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBehandelnder(this);
  }

}
