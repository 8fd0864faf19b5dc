/*
 * Generic contract for reading one observation of type T for DSTU3 output. Values come mainly as
 * strings, with IsUsed flags telling which value form applies: quantity, boolean or component.
 */
package conversion.vos.interfacesVoS;

import java.util.Date;

public interface ConvertPatientenakteObservationDstu3<T> {

    public String convertId(T observation);

    /**
     * The only method taking no observation, so the profile is the same for every record handled
     * by one implementation.
     */
    public String convertMetaProfile();

    public String convertStatus(T observation);

    /**
     * Two system-code pairs are read separately, numbered 1 and 2.
     */
    public String convertCodingSystem1(T observation);

    public String convertCodingCode1(T observation);

    public String convertCodingSystem2(T observation);

    public String convertCodingCode2(T observation);

    public String convertPatientId(T observation);

    /**
     * These flags choose the value form; the quantity fields and the boolean value are read
     * alongside them.
     */
    public Boolean convertValueQuantityIsUsed(T observation);

    /**
     * The quantity value is returned as a String, not a number, so any parsing is left to the
     * caller.
     */
    public String convertValueQuantityValue(T observation);

    public String convertValueQuantityUnit(T observation);

    public String convertValueQuantitySystem(T observation);

    public String convertValueQuantityCode(T observation);

    public Boolean convertValueBoolean(T observation);

    public Boolean convertValueBooleanIsUsed(T observation);

    public Boolean convertComponentIsUsed(T observation);

    public String convertComponentSystem(T observation);

    public String convertComponentCode(T observation);

    public Date convertComponentDate(T observation);

}
