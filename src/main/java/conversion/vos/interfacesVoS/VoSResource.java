/*
 * Smallest converter contract: a resource supplies only its own id.
 */
package conversion.vos.interfacesVoS;

public interface VoSResource {    
    String convertId();
}
