/*
 * A mutable holder of a LOINC code, a numeric value, a unit and an extension map, turned into an
 * Observation component by obtainComponent. The fields are public as well as exposed through
 * setters, and obtainComponent does not read the extension map.
 */
package container.karteieintrag;

import java.util.HashMap;
import java.util.Map;

import org.hl7.fhir.r4.model.Observation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.fhir.CodeableConceptUtil;
import util.fhir.QuantityUtil;

public class ObservationComponent {
  
  private static final Logger LOG = LoggerFactory.getLogger(ObservationComponent.class);

  public String loinc;
  public Double value;
  public String einheit;
  public Map<String, Object> extensionMap = new HashMap<>();
  
  
  
  public ObservationComponent(String loinc, Double value, String einheit) {
    this.loinc = loinc;
    this.value = value;
    this.einheit = einheit;
  }
  
  /**
   * The given map replaces the default HashMap and is stored as it is. A null map makes
   * addToExtensionMap throw NullPointerException.
   */
  public ObservationComponent(String loinc, Double value, String einheit, Map<String, Object> extensionMap) {
    this(loinc, value, einheit);
    this.extensionMap = extensionMap;
  }



  public String getLoinc() {
    return loinc;
  }

  public void setLoinc(String loinc) {
    this.loinc = loinc;
  }

  public Double getValue() {
    return value;
  }

  public void setValue(Double value) {
    this.value = value;
  }

  public String getEinheit() {
    return einheit;
  }

  public void setEinheit(String einheit) {
    this.einheit = einheit;
  }

  public Map<String, Object> getExtensionMap() {
    return extensionMap;
  }

  public void setExtensionMap(Map<String, Object> extensionMap) {
    this.extensionMap = extensionMap;
  }

  public void addToExtensionMap(String string, Object object) {
    extensionMap.put(string, object);
    
  }

  public Observation.ObservationComponentComponent obtainComponent() {
    // If any of the three checks fails, all three values are logged at error level and a
    // RuntimeException without a message is thrown. No component is returned in that case.
    if (NullOrEmptyUtil.isNullOrZero(value) || NullOrEmptyUtil.isNullOrEmpty(einheit) || NullOrEmptyUtil.isNullOrEmpty(loinc)) {
      LOG.error("Observation component without value ({}) or unit ({}) or LOINC-Code ({}) does not make sense", value, einheit, loinc);
      throw new RuntimeException();
    }
    Observation.ObservationComponentComponent occ = new Observation.ObservationComponentComponent();
    occ.setCode(CodeableConceptUtil.prepare("http://loinc.org", loinc));
    if (NullOrEmptyUtil.isNullOrEmpty(einheit)) {
      einheit = "1";
    }
    // The unit string is used as both the unit and the code of the quantity. For example, "mm"
    // fills both fields.
    occ.setValue(QuantityUtil.prepare(value, einheit, einheit));
    return occ;
  }
  
}
