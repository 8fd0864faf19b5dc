/*
 * Generic contract for reading one medication record of type T field by field. Ingredients come
 * back as a list of IngredientForInterface holders, and the cost and content amount come back as
 * boxed Doubles that may be null.
 */
package conversion.vos.interfacesVoS;

import conversion.vos.IngredientForInterface;

import java.util.Date;
import java.util.List;

public interface ConvertMedikamentVoS<T> {

    String convertId(T medikament);

    String convertPzn(T medikament);

    String convertHandelsname(T medikament);

    Boolean convertVerschreibungpflichtig(T medikament);

    String convertHersteller(T medikament);

    String convertDarreichungsformCode(T medikament);

    String convertDarreichungsformText(T medikament);

    /**
     * Each entry carries its own ATC data and strength values; an implementation may return an
     * empty list.
     */
    List<IngredientForInterface> convertIngredients(T medikament);

    Double convertKostenInEuro(T medikament);

    String convertNormgroesse(T medikament);

    String convertInhaltName(T medikament);

    /**
     * Pairs with convertContentMengeEinheit, which returns the unit for this amount.
     */
    Double convertContentMengeWert(T medikament);

    String convertContentMengeEinheit(T medikament);

    String convertBatchLotNumber(T medikament);

    Date convertBatchAblaufdatum(T medikament);
}
