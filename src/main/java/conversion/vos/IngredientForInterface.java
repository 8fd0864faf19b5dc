/*
 * Mutable holder for one ingredient entry: an ATC code and name, an active flag, and two
 * value-unit pairs. Producers fill it through the setters and consumers read it through the
 * getters, with no checks or derived values in between.
 */
package conversion.vos;

public class IngredientForInterface {
    private String atcCode;
    private String atcBezeichnung;
    /**
     * Boxed like the numeric fields, so each can be null when a producer never sets it; readers
     * must handle null rather than false or zero.
     */
    private Boolean isActive;
    /**
     * Each value is kept apart from its unit string, so a value may be present while its unit is
     * null or the reverse.
     */
    private Double numeratorValue;
    private String numeratorUnit;
    private Double denominatorValue;
    private String denominatorUnit;

    public String getAtcCode() {
        return atcCode;
    }

    public void setAtcCode(String atcCode) {
        this.atcCode = atcCode;
    }

    public String getAtcBezeichnung() {
        return atcBezeichnung;
    }

    public void setAtcBezeichnung(String atcBezeichnung) {
        this.atcBezeichnung = atcBezeichnung;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Double getNumeratorValue() {
        return numeratorValue;
    }

    public void setNumeratorValue(Double numeratorValue) {
        this.numeratorValue = numeratorValue;
    }

    public String getNumeratorUnit() {
        return numeratorUnit;
    }

    public void setNumeratorUnit(String numeratorUnit) {
        this.numeratorUnit = numeratorUnit;
    }

    public Double getDenominatorValue() {
        return denominatorValue;
    }

    public void setDenominatorValue(Double denominatorValue) {
        this.denominatorValue = denominatorValue;
    }

    public String getDenominatorUnit() {
        return denominatorUnit;
    }

    public void setDenominatorUnit(String denominatorUnit) {
        this.denominatorUnit = denominatorUnit;
    }

}
