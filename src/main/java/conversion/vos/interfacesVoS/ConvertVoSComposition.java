package conversion.vos.interfacesVoS;

import java.util.List;

/**
 * Interface für VoS Composition
 * Generics entsprechen dem Typen, der von ConvertIntoVoS genutzt wird. Sollten keine vorhanden sein, dann schreibe 'Object' anstelle des Typen. Vgl. Angewendeter Parameter in ConvertOutOfLdt.
 * @param <Besuch> Typ des Besuchs, das am ConvertVoSComposition angewendet wird
 * @param <Betriebsstaette> Typ der Betriebstatett, das am ConvertVoSComposition angewendet wird
 * @param <Nutzer> Typ des Nutzers, das am ConvertVoSComposition angewendet wird
 * @param <Patient> Typ der Patient, das am ConvertVoSComposition angewendet wird
 *
 */
public interface ConvertVoSComposition<Besuch, Betriebsstaette, Nutzer, Patient> {
    
	/**
	 * Takes both users, the visit, the site and the patient, so an implementation can build the
	 * status from any of them.
	 */
	String convertStatus(Nutzer Nutzer, Nutzer Nutzer2, Besuch Besuch, Betriebsstaette Betriebsstaette, Patient Patient);

	String convertIdAllergy(Patient Patient);

	String convertIdAnwender(Nutzer Nutzer);

	String convertIdBehandelnder(Nutzer Nutzer);

	String convertIdBehandelnderRolle(Nutzer Nutzer);

	String convertIdBetriebsstaette(Betriebsstaette Betriebsstaette);

	/** der andere Name ist irreführend, eigentlich werden die IDs für Condition gebraucht */
	List<String> convertIdDiagnosen(Patient Patient);

	List<String> convertIdRezepte(Patient Patient);

	List<String> convertIdMedikamente(Patient Patient);

	List<String> convertIdDosierung(Patient Patient);

	String convertIdKostentraeger(Patient Patient, Besuch Besuch);

	/** erzeuge Referenz auf Patient.id */
	String convertIdPatient(Patient Patient);

	String convertIdObservations(Patient Patient);

	/**
	 * The observation methods return the Boolean wrapper type, so a result may be null as well as
	 * true or false.
	 */
	Boolean convertObservationGewicht(Patient Patient);

	Boolean convertObservationKoerpergoesse(Patient Patient);

	Boolean convertObservationKreatininwert(Patient Patient);

	Boolean convertObservationSchwanger(Patient Patient);

	Boolean convertObservationStillend(Patient Patient);

	/**
	 * Takes no argument, so the system id cannot depend on a visit or a patient.
	 */
	String convertIdSystem();

}
