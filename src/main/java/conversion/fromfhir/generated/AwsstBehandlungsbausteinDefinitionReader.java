/*
 * Reads a FHIR PlanDefinition into the ConvertBehandlungsbausteinDefinition getters. The
 * constructor passes the resource and the BEHANDLUNGSBAUSTEIN_DEFINITION profile to
 * AwsstResourceReader and then runs convertFromFhir. That method stores two values in fields: the
 * contributor reference id and the title. The getters only return these stored values, and
 * toString renders them through ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinDefinition;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.PlanDefinition;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.ExtensionUtil;

/**
 * Konvertiert das Profil {@link AwsstProfile.BEHANDLUNGSBAUSTEIN_DEFINITION} in ein
 * Interface {@link ConvertBehandlungsbausteinDefinition}.
 *
 */
public class AwsstBehandlungsbausteinDefinitionReader extends AwsstResourceReader<PlanDefinition>
    implements ConvertBehandlungsbausteinDefinition {

  private String behandelnderRef;
  private String bezeichnung;

  /**
   * The fields are filled once, at construction. Later changes to the PlanDefinition reach the
   * getters only if convertFromFhir is called again.
   */
  public AwsstBehandlungsbausteinDefinitionReader(final PlanDefinition resource) {
    super(resource, AwsstProfile.BEHANDLUNGSBAUSTEIN_DEFINITION);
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

  public void convertFromFhir() {
    behandelnderRef = findBehandelnderRef();
    bezeichnung = res.getTitle();
  }

  /**
   * The Behandelnder is the contributor extension, a reference to a BehandelnderFunktion.
   */
  private String findBehandelnderRef() {
    Reference reference = ExtensionUtil.readExtension(Reference.class, res,
        AwsstExtensionUrls.AWBehandlungsbausteinDefinition.CONTRIBUTOR);
    // A missing contributor extension gives null here without calling AwsstReference.
    // NarrativeHelper then shows the string that findId produced as plain text under Behandelnder
    // Ref.
    return reference != null ? AwsstReference.fromReference(reference).findId() : null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBehandlungsbausteinDefinition(this);
  }

}
