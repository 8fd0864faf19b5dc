/*
 * Declares the one method through which a converter supplies the KBV test number.
 */
package conversion.vos.interfacesVoS;

public interface ConvertVoSSystem {
    String convertkbvPruefnummer();
}
