/*
 * Contract supplying the four references of one practitioner role entry, each as a string and each
 * read from the implementation's own bound record.
 */
package conversion.vos.interfacesVoS;

public interface ConvertAdressbuchBehandelnderFunktion extends VoSResource {
    String convertBehandelnder();
    String convertBetriebsstaette();
    String convertOrganisation();
    String convertAsvTeamnummer();
}
