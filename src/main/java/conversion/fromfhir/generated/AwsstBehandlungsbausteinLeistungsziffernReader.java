/*
 * Reads an ActivityDefinition of the BEHANDLUNGSBAUSTEIN_LEISTUNGSZIFFERN profile into the
 * ConvertBehandlungsbausteinLeistungsziffern getters. The constructor passes the resource and the
 * profile to AwsstResourceReader and then runs convertFromFhir, which fills three fields: the
 * contributor reference id, the title and a Gebuehrenordnungsposition built from the code. The
 * getters return these cached values, and toString renders them through ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.abrechnung.Gebuehrenordnungsposition;
import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinLeistungsziffern;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.ExtensionUtil;

/**
 * Konvertiert das Profil {@link AwsstProfile.BEHANDLUNGSBAUSTEIN_LEISTUNGSZIFFERN} in ein
 * Interface {@link ConvertBehandlungsbausteinLeistungsziffern}.
 *
 */
public class AwsstBehandlungsbausteinLeistungsziffernReader extends AwsstResourceReader<ActivityDefinition>
    implements ConvertBehandlungsbausteinLeistungsziffern {

  private String behandelnderRef;
  private String bezeichnung;
  private Gebuehrenordnungsposition gebuehrenordnungsposition;

  public AwsstBehandlungsbausteinLeistungsziffernReader(final ActivityDefinition resource) {
    super(resource, AwsstProfile.BEHANDLUNGSBAUSTEIN_LEISTUNGSZIFFERN);
    convertFromFhir();
  }

  @Override
  public String convertBehandelnderRef() {
    return behandelnderRef;
  }

  @Override
  public String convertBezeichnung() {
    return bezeichnung;
  }

  @Override
  public Gebuehrenordnungsposition convertGebuehrenordnungsposition() {
    return gebuehrenordnungsposition;
  }

  public void convertFromFhir() {
    behandelnderRef = findBehandelnderRef();
    bezeichnung = res.getTitle();
    // Unlike the diagnosis and OMIM readers, this passes the whole code concept to
    // Gebuehrenordnungsposition.from, not just its first coding, so that class decides which
    // codings it uses. Without a code the field stays null.
    gebuehrenordnungsposition = res.hasCode() ? Gebuehrenordnungsposition.from(res.getCode()) : null;
  }

  /**
   * The Behandelnder is the contributor extension, a reference to a BehandelnderFunktion.
   */
  private String findBehandelnderRef() {
    Reference reference = ExtensionUtil.readExtension(Reference.class, res,
        AwsstExtensionUrls.AWBehandlungsbausteinLeistungsziffern.CONTRIBUTOR);
    return reference != null ? AwsstReference.fromReference(reference).findId() : null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBehandlungsbausteinLeistungsziffern(this);
  }

}
