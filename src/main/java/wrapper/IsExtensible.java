/*
 * Defines how wrapped values become FHIR extensions, with static helpers that either build a
 * standalone Extension or attach one to an element that has extensions, each skipping null or
 * empty values.
 */
package wrapper;

import java.util.Objects;

import org.hl7.fhir.instance.model.api.IBaseDatatype;
import org.hl7.fhir.instance.model.api.IBaseExtension;
import org.hl7.fhir.instance.model.api.IBaseHasExtensions;
import org.hl7.fhir.r4.model.Extension;

public interface IsExtensible {

  Extension toExtension(String url);

  void addAsExtension(IBaseHasExtensions theBase, String url);

  static Extension obtainExtension(String url, IBaseDatatype value) {
    Objects.requireNonNull(url);
    Extension ext = new Extension();
    // With a null or empty value, the returned Extension stays blank and does not even carry the
    // url.
    if (value != null && !value.isEmpty()) {
      ext.setUrl(url).setValue(value);
    }
    return ext;
  }

  static void addExtensionToBase(IBaseHasExtensions theBase, String url, IBaseDatatype value) {
    Objects.requireNonNull(url);
    Objects.requireNonNull(theBase);
    // With a null or empty value, theBase gets no new extension at all.
    if (value != null && !value.isEmpty()) {
      IBaseExtension<?, ?> ext = theBase.addExtension();
      ext.setUrl(url);
      ext.setValue(value);
    }
  }

}
