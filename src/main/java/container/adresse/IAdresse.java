/*
 * Supplies the ten address parts, already in their target types, that Adresse.fromInterface reads
 * into a new Adresse.
 */
package container.adresse;

import container.Periode;

import org.hl7.fhir.r4.model.Address;

public interface IAdresse {
	String convertAdresseKomplett();

	Address.AddressUse convertUse();

	Adresse.AdressTyp convertTyp();

	AdressZeilen convertAdressZeilen();

	String convertStadt();

	String convertStadtteil();

	String convertBundesland();

	String convertPostleitzahl();

	String convertLand();

	Periode convertPeriode();
}
