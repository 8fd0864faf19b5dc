/*
 * Extends VoSResource so that a resource supplies a patient id next to its own id.
 */
package conversion.vos.interfacesVoS;

public interface VoSPatientResource extends VoSResource {
    String convertPatientId();
}
