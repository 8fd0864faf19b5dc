/*
 * Wraps a non-null FHIR id string and builds it in four ways: as given, prefixed with a kind taken
 * from the profile, read from a resource's id, or prefixed and followed by "/_history/" and a
 * version. The static helpers extractResourceId and generateIdFromProfile do the string work that
 * the factories call. Equality and hashing depend only on the stored string.
 */
package container.idprofile.old;

import constants.AwsstProfile;

import container.idprofile.AwsstProfileWrapper;

import java.util.Objects;

import org.hl7.fhir.r4.model.Resource;

public class AwsstIdWithoutHistory {

  private final String id;
  
  private AwsstIdWithoutHistory(String id) {
    this.id = Objects.requireNonNull(id, "Id may not be null");
  }

  public static AwsstIdWithoutHistory of(String id) {
    return new AwsstIdWithoutHistory(id);
  }
  
  public static AwsstIdWithoutHistory from(AwsstProfile profile, String id) {
    return new AwsstIdWithoutHistory(generateIdFromProfile(profile, id));
  }
  
  public static AwsstIdWithoutHistory fromResource(Resource res) {
    return new AwsstIdWithoutHistory(extractResourceId(res));
  }
  
  public static AwsstIdWithoutHistory usingHistory(AwsstProfile profile,
      String id, String history) {
    return new AwsstIdWithoutHistory(generateIdFromProfile(profile, id) + "/_history/" + history);
  }
  
  public String getId() {
    return id;
  }
  
  public boolean equalsId(String string) {
    return id.equals(string);
  }
  
  @Override
  public String toString() {
    return id;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((id == null) ? 0 : id.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    AwsstIdWithoutHistory other = (AwsstIdWithoutHistory) obj;
    if (id == null) {
      if (other.id != null)
        return false;
    } else if (!id.equals(other.id))
      return false;
    return true;
  }
  
  /**
   * Everything from "/_history/" on is dropped first, then an id starting with "http" keeps only
   * the part after "/fhir/". For example, an id starting with "http" and ending in
   * "/fhir/Patient/7/_history/2" becomes "Patient/7". An id without either marker is returned
   * unchanged.
   */
  public static String extractResourceId(Resource resource) {
    String id = resource.getId();
    if (id.contains("/_history/")) {
      id = id.split("/_history/")[0];
    }
    if (id.startsWith("http")) {
          return id.split("/fhir/")[1];     
    }
    return id;
  }
  
  /**
   * With a kind prefix "K", the id "42" becomes "K_42" while "K_42" stays as it is, so applying
   * this twice does not double the prefix. Any id that merely starts with "K" is also left alone.
   */
  public static String generateIdFromProfile(AwsstProfile profile, String id) {
    String prefix = AwsstProfileWrapper.of(profile).findKindCamelCase();
    if (!(id.startsWith(prefix))) {
      return prefix + "_" + id;
    }
    return id;
  }

}
