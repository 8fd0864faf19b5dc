/*
 * Holds a FHIR reference string such as "Type/id" with any history suffix cut off, or null, and
 * turns it into Reference objects. Factories accept a raw string, an existing Reference, a profile
 * plus id, or a resource class plus id. The obtainReference overloads add version "1" back and can
 * attach an identifier and a display text. The LANR, IKNR and BSNR variants differ only in which
 * naming system id they use as the identifier system.
 */
package container.idprofile.old;

import constants.AwsstNamingSystem;
import constants.AwsstProfile;

import container.idprofile.AwsstId;

import java.util.Objects;

import javax.annotation.Nullable;

import org.hl7.fhir.exceptions.FHIRException;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.Resource;

public class AwsstReferenceWithoutHistory {

  private final String ref;
  
  /**
   * Null passes through as an absent reference. A non-null string without '/' throws
   * FHIRException, and the check runs before the cut. Everything from "/_history" on is removed,
   * so "Patient/7/_history/3" is stored as "Patient/7".
   */
  private AwsstReferenceWithoutHistory(String ref) {
    if (ref != null && !ref.contains("/")) {
      throw new FHIRException("The String of a reference in FHIR has to include '/'; here " + ref);
    }
    if (ref != null && ref.contains("/_history")) {
      this.ref = ref.split("/_history")[0];
    } else {
      this.ref = ref;
    }
  }
  
  public static AwsstReferenceWithoutHistory of(String ref) {
    return new AwsstReferenceWithoutHistory(ref);
  }
  
  public static AwsstReferenceWithoutHistory fromReference(Reference reference) {
    return new AwsstReferenceWithoutHistory(reference.getReference());
  }
  
  /**
   * A null or empty id reaches the constructor unchanged; null gives an absent reference, while ""
   * has no '/' and throws. Any other id is first given the profile prefix by AwsstId.from and then
   * preceded by the profile's type and '/'.
   */
  public static AwsstReferenceWithoutHistory fromId(AwsstProfile profile, String id) {
    Objects.requireNonNull(profile, "Profile may not be null");
    String ref = id;
    if (!isNullOrEmpty(ref)) {
      ref = profile.getType() + "/" + AwsstId.from(profile, ref).getId();
    }
    return new AwsstReferenceWithoutHistory(ref);
  }
  
  /**
   * Unlike fromId, no prefix is added. For example, Patient.class with "7" gives "Patient/7".
   */
  public static <T extends Resource> AwsstReferenceWithoutHistory fromClass(Class<T> clazz, String id) {
    Objects.requireNonNull(clazz, "Clazz may not be null");
    String ref = id;
    if (!isNullOrEmpty(ref)) {
      ref = clazz.getSimpleName() + "/" + id;
    }
    return new AwsstReferenceWithoutHistory(ref);
  }
  
  @Nullable
  public String getRef() {
    return ref;
  }
  
  /**
   * Returns the second '/'-separated part, so "Patient/7" gives "7". Any later parts are ignored.
   */
  @Nullable
  public String findId() {
    if (ref == null) {
      return null;
    }
    String[] parts = ref.split("/");
    return parts[1];
  }
  
  /**
   * With no stored ref the result is an empty Reference, and the overloads below still add an
   * identifier or display to it.
   */
  public Reference obtainReference() {
    if (getRef() != null) {
      // default history version: 1
      return new Reference().setReference(getRef() + "/_history/" + 1);      
    }
    return new Reference();
  }

  public Reference obtainReference(Identifier identifier) {
    Reference reference = obtainReference();
    return reference.setIdentifier(identifier);
  }
  
  /**
   * The identifier is only set when both system and value are non-null. Otherwise the plain
   * reference is returned.
   */
  public Reference obtainReference(String system, String value) {
    Reference reference = obtainReference();
    if ((system != null) && (value != null)) {
      reference.setIdentifier(new Identifier().setSystem(system).setValue(value));
    }
    return reference;
  }
  
  public Reference obtainReference(String display) {
    Reference reference = obtainReference();
    return reference.setDisplay(display);
  }
  
  public Reference obtainReference(String system, String value, String display) {
    Reference reference = obtainReference(system, value);
    return reference.setDisplay(display);
  }

  public Reference obtainReferenceLanr(String lanr) {
    return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_ANR.getUniqueId(), lanr);
  }

  public Reference obtainReferenceLanr(String lanr, String display) {
    return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_ANR.getUniqueId(), lanr)
        .setDisplay(display);
  }

  public Reference obtainReferenceIknr(String iknr) {
    return obtainReference(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId(), iknr);
  }

  public Reference obtainReferenceIknr(String iknr, String display) {
    return obtainReference(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId(), iknr)
        .setDisplay(display);
  }

  public Reference obtainReferenceBsnr(String bsnr) {
    return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_BSNR.getUniqueId(), bsnr);
  }

  public Reference obtainReferenceBsnr(String bsnr, String display) {
    return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_BSNR.getUniqueId(), bsnr)
        .setDisplay(display);
  }
  
  @Override
  public String toString() {
    return ref;
  }  

  private static boolean isNullOrEmpty(String string) {
    return (string == null) || (string.isEmpty());
  }
  
}
