/*
 * Common base for the Behandlungsbaustein fillers, fixing FillResource to a DomainResource subtype
 * and handing the converter straight to it.
 */
package conversion.tofhir.behandlungsbaustein;

import conversion.convertinterface.AwsstResource;
import conversion.tofhir.FillResource;

import org.hl7.fhir.r4.model.DomainResource;

public abstract class FillBehandlungsbausteinElement<T extends DomainResource>
extends FillResource<T>{

  public FillBehandlungsbausteinElement(AwsstResource converter) {
    super(converter);
  }
  
}
