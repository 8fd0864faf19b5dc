/*
 * Lists observation kinds, each with a descriptive name, a unit string and a LOINC code string,
 * read through three getters. Nothing here converts them into FHIR objects.
 */
package container.karteieintrag;

public enum EigeneObservationTyp {

  TAILLEUMFANG("Taillenumfang", "cm", "56117-5"),
  HAUTFALTENDICKERUECKENFALTE("HautfaltendickeRueckenfalte", "mm", "TODO"),
  HAUTFALTENDICKETRIZEPSFALTE("HautfaltendickeTrizepsfalte", "mm", "8354-3"),
  HAUTFALTENDICKESUMME("HautfaltendickeSumme", "mm", "TODO"),
  KOERPERFETTANTEIL("Koerperfettanteil", "%", "41982-0"),
  KNOCHENALTER("Knochenalter", "a", "85150-1"),
  GESTATIONSALTER("Gestationsalter", "wk", "61132-7"),                      //wochen, aber http://unitsofmeasure.org ohne umlaut? und wann in Code und wann in Unit?
  ELKG("ElternKoerpergroesse", "cm", "TODO"); 
  
  private final String bezeichnung;
  /**
   * A unit symbol as it would appear on a quantity, such as "cm", "mm", "%", "a" or "wk".
   */
  private final String einheit;
  private final String loinc;

  
  /**
   * The values are stored as given, without checks.
   */
  EigeneObservationTyp(String bezeichnung, String einheit, String loinc) {
    this.bezeichnung = bezeichnung;
    this.einheit = einheit;
    this.loinc = loinc;
  }
  
  public String getBezeichnung() {
    return bezeichnung;
  }
  
  public String getEinheit() {
    return einheit;
  }
  
  public String getLoinc() {
    return loinc;
  }


}
