/*
 * Generic contract for reading one attachment record of type T. Almost every method takes the
 * record and returns one field as a string or date, so a single implementation can serve many
 * records.
 */
package conversion.vos.interfacesVoS;

import java.util.Date;

public interface ConvertAnlage<T> extends VoSPatientResource {

    /**
     * Paired with convertMasterVersionSpecificSystem to give an identifier value together with its
     * system.
     */
    String convertMasterVersionSpecificIdentifier(T anlage);

    String convertMasterVersionSpecificSystem(T anlage);


    String convertIdentifier(T anlage);

   String convertAnlagetyp(T anlage);

    String convertBegegnungRef(T anlage);

    String convertWeitereReferenz(T anlage);

    Date convertErstelldatum(T anlage);

    String convertAnmerkung(T anlage);

    String convertUrl(T anlage);

    String convertTitel(T anlage);

    String convertMimeType(T anlage);

    String convertVersion(T anlage);

    String getServeradresse();
    String convertBehandlerId(T anlage);
    String convertSystemId(T anlage);
    String convertBetriebsstaetteId(T anlage);

    String convertContentType(T anlage);

    /**
     * The only per-attachment value taking no record argument, so the content bytes come from the
     * implementation's own state.
     */
    byte[] convertContentData();

    String convertRezeptId(T anlage);
}
