/*
 * Reads an ActivityDefinition of the BEHANDLUNGSBAUSTEIN_VERORDNUNG profile into the
 * ConvertBehandlungsbausteinVerordnung getters. The constructor passes the resource and the
 * profile to AwsstResourceReader and then runs convertFromFhir. That method fills five fields: the
 * contributor reference id, the title, the product reference id, the code text, and the
 * Verordnungstyp read from an extension. The getters return those values, and toString renders
 * them through ConvertInterfaceToString.
 */
package conversion.fromfhir.generated;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWBehandlungsbausteinVerordnungTyp;
import constants.url.AwsstExtensionUrls;

import container.idprofile.AwsstReference;

import conversion.convertinterface.behandlungsbaustein.ConvertBehandlungsbausteinVerordnung;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Reference;

import util.fhir.ExtensionUtil;

/**
 * Konvertiert das Profil {@link AwsstProfile.BEHANDLUNGSBAUSTEIN_VERORDNUNG} in ein
 * Interface {@link ConvertBehandlungsbausteinVerordnung}.
 *
 */
public class AwsstBehandlungsbausteinVerordnungReader extends AwsstResourceReader<ActivityDefinition>
    implements ConvertBehandlungsbausteinVerordnung {

  private String behandelnderRef;
  private String bezeichnung;
  private String medikamentRef;
  private String verordnung;
  private KBVVSAWBehandlungsbausteinVerordnungTyp verordnungstyp;

  public AwsstBehandlungsbausteinVerordnungReader(final ActivityDefinition resource) {
    super(resource, AwsstProfile.BEHANDLUNGSBAUSTEIN_VERORDNUNG);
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
  public String convertMedikamentRef() {
    return medikamentRef;
  }

  @Override
  public String convertVerordnung() {
    return verordnung;
  }

  @Override
  public KBVVSAWBehandlungsbausteinVerordnungTyp convertVerordnungstyp() {
    return verordnungstyp;
  }

  public void convertFromFhir() {
    behandelnderRef = findBehandelnderRef();
    bezeichnung = res.getTitle();
    // The product reference is reduced by findId to the string NarrativeHelper shows as Medikament
    // Ref. Without a product reference the field is null.
    medikamentRef = res.hasProductReference()
        ? AwsstReference.fromReference(res.getProductReference()).findId() : null;
    // The Verordnung is written as the text of the code.
    verordnung = res.hasCode() ? res.getCode().getText() : null;
    // Here the extension is looked up through the URL string of the VERORDNUNGSTYP constant, while
    // findBehandelnderRef passes its CONTRIBUTOR constant directly to readExtension.
    CodeableConcept typ = ExtensionUtil.readCodeableConceptExtension(res,
        AwsstExtensionUrls.AWBehandlungsbausteinVerordnung.VERORDNUNGSTYP.getUrl());
    // A missing extension keeps the type null, so fromCodeableConcept is called only with a
    // concept that is present.
    verordnungstyp = typ != null ? KBVVSAWBehandlungsbausteinVerordnungTyp.fromCodeableConcept(typ) : null;
  }

  /**
   * The Behandelnder is the contributor extension, a reference to a BehandelnderFunktion.
   */
  private String findBehandelnderRef() {
    Reference reference = ExtensionUtil.readExtension(Reference.class, res,
        AwsstExtensionUrls.AWBehandlungsbausteinVerordnung.CONTRIBUTOR);
    return reference != null ? AwsstReference.fromReference(reference).findId() : null;
  }

  @Override
  public String toString() {
    return ConvertInterfaceToString.encodeBehandlungsbausteinVerordnung(this);
  }

}
