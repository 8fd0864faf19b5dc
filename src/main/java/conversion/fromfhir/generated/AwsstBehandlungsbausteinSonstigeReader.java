/*
 * Reads an ActivityDefinition of the BEHANDLUNGSBAUSTEIN_SONSTIGE profile into the
 * ConvertBehandlungsbausteinSonstige getters. The constructor passes the resource and the profile
 * to AwsstResourceReader and then runs convertFromFhir. That method fills four fields: the
 * contributor reference id, the code text, the title and the description. The getters return those
 * values, and toString renders them through ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinSonstige;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.ExtensionUtil;

/**
 * Konvertiert das Profil {@link AwsstProfile.BEHANDLUNGSBAUSTEIN_SONSTIGE} in ein
 * Interface {@link ConvertBehandlungsbausteinSonstige}.
 *
 */
public class AwsstBehandlungsbausteinSonstigeReader extends AwsstResourceReader<ActivityDefinition>
    implements ConvertBehandlungsbausteinSonstige {

  private String behandelnderRef;
  private String bezeichnerOderKategory;
  private String bezeichnung;
  private String inhalt;

  public AwsstBehandlungsbausteinSonstigeReader(final ActivityDefinition resource) {
    super(resource, AwsstProfile.BEHANDLUNGSBAUSTEIN_SONSTIGE);
    convertFromFhir();
  }

  @Override
  public String convertBehandelnderRef() {
    return behandelnderRef;
  }

  @Override
  public String convertBezeichnerOderKategory() {
    return bezeichnerOderKategory;
  }

  @Override
  public String convertBezeichnung() {
    return bezeichnung;
  }

  @Override
  public String convertInhalt() {
    return inhalt;
  }

  public void convertFromFhir() {
    behandelnderRef = findBehandelnderRef();
    // The Bezeichner oder Kategorie is written as the text of the code.
    bezeichnerOderKategory = res.hasCode() ? res.getCode().getText() : null;
    bezeichnung = res.getTitle();
    // Inhalt is the resource description taken as it is. When the ActivityDefinition has no
    // description, the HAPI getter returns null, and so does convertInhalt.
    inhalt = res.getDescription();
  }

  /**
   * The Behandelnder is the contributor extension, a reference to a BehandelnderFunktion.
   */
  private String findBehandelnderRef() {
    Reference reference = ExtensionUtil.readExtension(Reference.class, res,
        AwsstExtensionUrls.AWBehandlungsbausteinSonstige.CONTRIBUTOR);
    return reference != null ? AwsstReference.fromReference(reference).findId() : null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBehandlungsbausteinSonstige(this);
  }

}
