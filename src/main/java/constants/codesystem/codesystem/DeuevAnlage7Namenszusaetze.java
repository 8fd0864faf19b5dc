/*
 * Lists name-suffix words as codes under one code-system URL and maps a code string, or the first
 * coding of a CodeableConcept, back to its constant. Code and display are identical in every
 * entry, capitalised, and may contain umlauts, ß, points or spaces. A static map keyed by the
 * code, filled from values() when the class loads, serves both lookups with exact matching.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum DeuevAnlage7Namenszusaetze implements ICodeSystem {

	BAR("Bar", "Bar"),
	BARON("Baron", "Baron"),
	BARONESS("Baroness", "Baroness"),
	BARONESSE("Baronesse", "Baronesse"),
	BARONIN("Baronin", "Baronin"),
	BRAND("Brand", "Brand"),
	BURGGRAF("Burggraf", "Burggraf"),
	BURGGRFIN("Burggräfin", "Burggräfin"),
	CONDESA("Condesa", "Condesa"),
	EARL("Earl", "Earl"),
	EDLE("Edle", "Edle"),
	EDLER("Edler", "Edler"),
	ERBGRAF("Erbgraf", "Erbgraf"),
	ERBGRFIN("Erbgräfin", "Erbgräfin"),
	ERBPRINZ("Erbprinz", "Erbprinz"),
	ERBPRINZESSIN("Erbprinzessin", "Erbprinzessin"),
	FFR("Ffr", "Ffr"),
	FREIFR("Freifr", "Freifr"),
	FREIFRULEIN("Freifräulein", "Freifräulein"),
	FREIFRAU("Freifrau", "Freifrau"),
	FREIH("Freih", "Freih"),
	FREIHERR("Freiherr", "Freiherr"),
	FREIIN("Freiin", "Freiin"),
	FRF("Frf", "Frf"),
	/**
	 * The trailing point makes a separate key: "Frf" gives FRF and "Frf." gives FRF_POINT_.
	 */
	FRF_POINT_("Frf.", "Frf."),
	FRFR("Frfr", "Frfr"),
	FRFR_POINT_("Frfr.", "Frfr."),
	FRH("Frh", "Frh"),
	FRH_POINT_("Frh.", "Frh."),
	FRHR("Frhr", "Frhr"),
	FRHR_POINT_("Frhr.", "Frhr."),
	FST("Fst", "Fst"),
	FST_POINT_("Fst.", "Fst."),
	FSTN("Fstn", "Fstn"),
	FSTN_POINT_("Fstn.", "Fstn."),
	FRST("Fürst", "Fürst"),
	/**
	 * Two-word codes are single keys, so "Fürstin Graf" resolves while "Fürstin" alone gives null.
	 */
	FRSTIN_GRAF("Fürstin Graf", "Fürstin Graf"),
	GRFIN("Gräfin", "Gräfin"),
	GRF("Grf", "Grf"),
	GRFN("Grfn", "Grfn"),
	GROSSHERZOG("Grossherzog", "Grossherzog"),
	/**
	 * "Grossherzog" and "Großherzog" are two entries, and neither spelling is mapped to the other.
	 */
	GROHERZOG("Großherzog", "Großherzog"),
	GROSSHERZOGIN("Grossherzogin", "Grossherzogin"),
	GROHERZOGIN("Großherzogin", "Großherzogin"),
	GR_MARKGRAF("Gr Markgraf", "Gr Markgraf"),
	HERZOG("Herzog", "Herzog"),
	HERZOGIN("Herzogin", "Herzogin"),
	MARKGRFIN("Markgräfin", "Markgräfin"),
	MARQUES("Marques", "Marques"),
	MARQUIS("Marquis", "Marquis"),
	MARSCHALL("Marschall", "Marschall"),
	OSTOJA("Ostoja", "Ostoja"),
	PRINZ("Prinz", "Prinz"),
	PRINZESSIN("Prinzessin", "Prinzessin"),
	PRZIN("Przin", "Przin"),
	JHR("Jhr", "Jhr"),
	JHR_POINT_("Jhr.", "Jhr."),
	JONKHEER("Jonkheer", "Jonkheer"),
	JUNKER_RABE("Junker Rabe", "Junker Rabe"),
	REICHSGRAF("Reichsgraf", "Reichsgraf"),
	REICHSGRFIN("Reichsgräfin", "Reichsgräfin"),
	RITTER("Ritter", "Ritter"),
	RR("Rr", "Rr"),
	LANDGRAF("Landgraf", "Landgraf"),
	LANDGRFIN_TRUCHSESS("Landgräfin Truchsess", "Landgräfin Truchsess"),
	TRUCHSE("Truchseß", "Truchseß");

	private static final String SYSTEM = "http://fhir.de/CodeSystem/deuev/anlage-7-namenszusaetze";
	private final String code, display;

	DeuevAnlage7Namenszusaetze(String code, String display) {
		this.code = code;
		this.display = display;
	}

	@Override
	public String getSystem() {
		return SYSTEM;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getDisplay() {
		return display;
	}

	@Override
	public String getVersion() {
		return null;
	}

	@Override
	public String toString() {
		return display;
	}

	/**
	 * Collectors.toMap throws on a repeated code, so every new entry needs a code not yet listed
	 * or the enum fails to load.
	 */
	private static final Map<String, DeuevAnlage7Namenszusaetze> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Matching is case-sensitive: "Baron" gives BARON and "baron" gives null.
	 */
	public static DeuevAnlage7Namenszusaetze fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static DeuevAnlage7Namenszusaetze fromCodeableConcept(CodeableConcept cc) {
		// Only the first coding's code is used and its system is not compared.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
