/*
 * Each implementor supplies the values of one billing position through one convert method per
 * field. Amounts are returned as BigDecimal, and most other values are boxed types, lists or
 * references, so they can be null when a value is absent.
 */
package container.abrechnung;

import constants.codesystem.valueset.KBVVSAWTSVGVermittlungsart;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Source for Abrechnungsposition.fromInterface, with one method per Abrechnungsposition field.
 */
public interface IAbrechnungsposition {
	/**
	 * The return type is the primitive int, so unlike the boxed getters every implementor must
	 * return a number here and cannot return null.
	 */
	int convertSequence();

	Gebuehrenordnungsposition convertGebuehrenordnungposition();

	Integer convertAnzahlDerLeistung();

	BigDecimal convertEinzelPreis();

	BigDecimal convertSteigerungsFaktor();

	BigDecimal convertGesamtbetrag();

	String convertBegegnungId();

	String convertHausbesuchId();

	String convertArtDerUntersuchung();

	String convertNameDesArztes();

	Boolean convertIstPoststationaerErbrachteLeistung();

	String convertFreieBergruendung();

	Double convertProzentDerLeistung();

	Boolean convertIstGopFuersBezugsperson();

	Boolean convertIstWiederholungsuntersuchung();

	Integer convertJahrDerLetztenKrebsfrueherkennung();

	List<String> convertBetreffendesOrgan();

	String convertGopZusatz();

	String convertpatientennummerFekBogen();

	String convertAsvTeamnr();

	Integer convertKontrastOderArzneimittelMenge();

	String convertKontrastOderArzneimittelEinheit();

	KBVVSAWTSVGVermittlungsart convertTsvgVermittlungsart();

	Date convertTsvgKontaktaufnahme();

	String convertTsvgBsnrVermittelnderFacharzt();

	List<String> convertReferenzZuGenetischerUntersuchung();

	List<String> convertReferenzZuAmbulanterOp();

	Boolean convertistAbrechnungsrelevant();
}
