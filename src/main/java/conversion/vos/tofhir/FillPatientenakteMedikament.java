/*
 * Builds a KBV VoS Medikament profile as a DSTU3 Medication from a source object of type T,
 * reading every value through a ConvertMedikamentVoS converter that is handed that same object.
 * convertForVoS sets the profile and id, then fills code, prescription status, manufacturer, form,
 * ingredients and package in that order on the shared medikamentDstu3 field, and returns it. The
 * step methods are public but all append to the same resource, so running one again adds further
 * codings or ingredients.
 */
package conversion.vos.tofhir;

import conversion.vos.IngredientForInterface;
import conversion.vos.interfacesVoS.ConvertMedikamentVoS;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.Extension;
import org.hl7.fhir.dstu3.model.Medication;
import org.hl7.fhir.dstu3.model.Money;

public class FillPatientenakteMedikament <T>{
  private Medication medikamentDstu3 = new Medication();
  private ConvertMedikamentVoS<T> converter;
  
  private List<String> informations = new ArrayList<String>();
  private List<String> errors = new ArrayList<String>();
  /**
   * Passed unchanged to every converter call, so the converter alone decides how each field is
   * taken from it.
   */
  private T informationContainingObject;
  
  public List<String> getErrors() {
    return errors;
  }
  
  public List<String> getInformations() {
    return informations;
  }
  
  public FillPatientenakteMedikament(T informationContainingObject, ConvertMedikamentVoS<T> converter, int version) {
    this.informationContainingObject = informationContainingObject;
    this.converter = converter;
  }
  
  /**
   * Konvertierung zum FHIR Medikament
   * @return FHIR Medikament
   */
  public Medication convertForVoS() {
    medikamentDstu3.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_Medikament|1.10.010");
    medikamentDstu3.setId(converter.convertId(informationContainingObject));
    convertCode();
    convertVerschreibungspflichtig();
    convertHersteller();
    convertForm();
    convertIngredient();
    convertPackage();
    return medikamentDstu3;
  }
  
  public void convertCode() {
    // The PZN coding is optional, but the text is set from the trade name in every case.
    if (converter.convertPzn(informationContainingObject) != null) {
      Coding pzn = new Coding();
      pzn.setSystem("http://fhir.de/CodeSystem/ifa/pzn");
      pzn.setCode(converter.convertPzn(informationContainingObject));
      medikamentDstu3.getCode().addCoding(pzn);
    }
    
    medikamentDstu3.getCode().setText(converter.convertHandelsname(informationContainingObject));
  }
  
  /**
   * Inverts the flag: a prescription-only value of true gives isOverTheCounter false, and null
   * leaves the field unset.
   */
  public void convertVerschreibungspflichtig() {
    if (converter.convertVerschreibungpflichtig(informationContainingObject) != null) {
      medikamentDstu3.setIsOverTheCounter(!converter.convertVerschreibungpflichtig(informationContainingObject));
    }
  }
  
  public void convertHersteller() {
    medikamentDstu3.getManufacturer().setDisplay(converter.convertHersteller(informationContainingObject));
  }
  
  public void convertForm() {
    
    String formCode = converter.convertDarreichungsformCode(informationContainingObject);
    // The display text is written only together with a form code, so a text without a code is
    // dropped.
    if (formCode != null) {
      Coding bmp = new Coding();
      bmp.setSystem("http://fhir.de/CodeSystem/kbv/s-bmp-darreichungsform");
      bmp.setCode(formCode);
      medikamentDstu3.getForm().addCoding(bmp);
      medikamentDstu3.getForm().setText(converter.convertDarreichungsformText(informationContainingObject));
    }
    
    
  }
  
  public void convertIngredient() {
    if (converter.convertIngredients(informationContainingObject) != null) {
      // Each ingredient becomes one entry with an ATC coding. Numerator and denominator are filled
      // only when their value is present, and the unit string serves as both the UCUM unit and the
      // code.
      for (IngredientForInterface ing : converter.convertIngredients(informationContainingObject)) {
        Coding atc = new Coding();
        atc.setSystem("http://www.whocc.no/atc");
        atc.setCode(ing.getAtcCode());
        Medication.MedicationIngredientComponent comp = medikamentDstu3.addIngredient();
        CodeableConcept cc = new CodeableConcept();
        cc.addCoding(atc);
        comp.setItem(cc);
        if (ing.getIsActive() != null) {
          comp.setIsActive(ing.getIsActive());
        }
        if (ing.getNumeratorValue() != null) {
          comp.getAmount().getNumerator().
          setValue(ing.getNumeratorValue()).
          setUnit(ing.getNumeratorUnit()).
          setSystem("http://unitsofmeasure.org").
          setCode(ing.getNumeratorUnit());
        }
        if (ing.getDenominatorValue() != null) {
          comp.getAmount().getDenominator().
          setValue(ing.getDenominatorValue()).
          setUnit(ing.getDenominatorUnit()).
          setSystem("http://unitsofmeasure.org").
          setCode(ing.getDenominatorUnit());
        }
      }
    }
    
  }
  
  public void convertPackage() {
    
    // Abgabepreis als AVP-Extension, Waehrung nach ISO 4217 in EUR
    if (converter.convertKostenInEuro(informationContainingObject) != null) {
      Extension avp = new Extension();
      avp.setUrl("https://fhir.kbv.de/StructureDefinition/74_EX_VoS_AVP");
      Money money = new Money();
      money.setValue(converter.convertKostenInEuro(informationContainingObject));
      money.setUnit("EUR");
      money.setSystem("urn:iso:std:iso:4217");
      money.setCode("EUR");
      avp.setValue(money);
      medikamentDstu3.getPackage().addExtension(avp);
    }
    // The container coding is created even when the Normgroesse is null; it then carries the
    // system but no code.
    medikamentDstu3.getPackage().getContainer().getCodingFirstRep().setSystem("https://fhir.kbv.de/CodeSystem/74_CS_VoS_NormGroesse").
      setCode(converter.convertNormgroesse(informationContainingObject));
    
    CodeableConcept cc = new CodeableConcept();
    cc.setText(converter.convertInhaltName(informationContainingObject));
    medikamentDstu3.getPackage().getContentFirstRep().setItem(cc);
    
    if (converter.convertContentMengeWert(informationContainingObject) != null) {
      String unit = converter.convertContentMengeEinheit(informationContainingObject);
      // Only the display unit changes: a UCUM unit of 1 is shown as Stück while the code keeps 1,
      // so 20 tablets become value 20.0, unit Stück, code 1.
      if (unit.equals("1")) {
        unit = "Stück";
      }
      
      medikamentDstu3.getPackage().getContentFirstRep().getAmount().
        setValue(converter.convertContentMengeWert(informationContainingObject).doubleValue()).
        setUnit(unit).
        setSystem("http://unitsofmeasure.org").
        setCode(converter.convertContentMengeEinheit(informationContainingObject));
    }

    // The batch entry is always created, with the lot number and expiry date as the converter
    // returns them.
    medikamentDstu3.getPackage().getBatchFirstRep().
        setLotNumber(converter.convertBatchLotNumber(informationContainingObject)).
        setExpirationDate(converter.convertBatchAblaufdatum(informationContainingObject));
  }
  

}
