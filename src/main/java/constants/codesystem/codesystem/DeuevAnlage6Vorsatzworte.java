/*
 * Lists name-prefix words as codes under one code-system URL and turns a code string, or the first
 * coding of a CodeableConcept, back into its constant. In every entry the code and the display are
 * the same lowercase text, which may hold spaces, points or apostrophes. Lookups go through a
 * static map that is keyed by that text and filled once when the enum class loads. No
 * normalisation is applied on the way in, so spacing, case, punctuation and the ß all have to
 * match an entry exactly.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

public enum DeuevAnlage6Vorsatzworte implements ICodeSystem {

	A("a", "a"),
	AAN_DE("aan de", "aan de"),
	AAN_DEN("aan den", "aan den"),
	AL("al", "al"),
	AM("am", "am"),
	AN("an", "an"),
	AN_DER("an der", "an der"),
	AUF("auf", "auf"),
	AUF_DEM("auf dem", "auf dem"),
	AUF_DER("auf der", "auf der"),
	AUF_M("auf m", "auf m"),
	AUFM("aufm", "aufm"),
	AUFF_M("auff m", "auff m"),
	AUS("aus", "aus"),
	AUS_DEM("aus dem", "aus dem"),
	AUS_DEN("aus den", "aus den"),
	AUS_DER("aus der", "aus der"),
	B("b", "b"),
	BE("be", "be"),
	BEI("bei", "bei"),
	BEI_DER("bei der", "bei der"),
	BEIM("beim", "beim"),
	BEN("ben", "ben"),
	BEY("bey", "bey"),
	BEY_DER("bey der", "bey der"),
	CHE("che", "che"),
	CID("cid", "cid"),
	D("d", "d"),
	/**
	 * "d", "d." and "d'" are three separate keys, and the lookup never strips punctuation, so each
	 * form resolves only to its own constant.
	 */
	D_POINT_("d.", "d."),
	D_APOSTROPH_("d'", "d'"),
	DA("da", "da"),
	DA_COSTA("da costa", "da costa"),
	DA_LAS("da las", "da las"),
	DA_SILVA("da silva", "da silva"),
	DAL("dal", "dal"),
	DALL("dall", "dall"),
	DALL_APOSTROPH_("dall'", "dall'"),
	DALLA("dalla", "dalla"),
	DALLE("dalle", "dalle"),
	DALLO("dallo", "dallo"),
	DAS("das", "das"),
	DE("de", "de"),
	DEGLI("degli", "degli"),
	DEI("dei", "dei"),
	DEN("den", "den"),
	/**
	 * This code has a space before the apostrophe, so fromCode("de l '") finds it while "de l'"
	 * gives null.
	 */
	DE_L__APOSTROPH_("de l '", "de l '"),
	DE_LA("de la", "de la"),
	DE_LAS("de las", "de las"),
	DE_LE("de le", "de le"),
	DE_LOS("de los", "de los"),
	DEL("del", "del"),
	DEL_COZ("del coz", "del coz"),
	DELI("deli", "deli"),
	DELL("dell", "dell"),
	DELL_APOSTROPH_("dell'", "dell'"),
	DELLA("della", "della"),
	DELLE("delle", "delle"),
	DELLI("delli", "delli"),
	DELLO("dello", "dello"),
	DER("der", "der"),
	DES("des", "des"),
	DI("di", "di"),
	DIT("dit", "dit"),
	DO("do", "do"),
	DO_CEU("do ceu", "do ceu"),
	DON("don", "don"),
	DON_LE("don le", "don le"),
	DOS("dos", "dos"),
	DOS_SANTOS("dos santos", "dos santos"),
	DU("du", "du"),
	DY("dy", "dy"),
	M("m", "m"),
	MC("mc", "mc"),
	MAC("mac", "mac"),
	N("n", "n"),
	O("o", "o"),
	O_APOSTROPH_("o'", "o'"),
	OP("op", "op"),
	OP_DE("op de", "op de"),
	OP_DEN("op den", "op den"),
	OP_GEN("op gen", "op gen"),
	OP_HET("op het", "op het"),
	OP_TE("op te", "op te"),
	OP_TEN("op ten", "op ten"),
	OUDE("oude", "oude"),
	PLA("pla", "pla"),
	PRO("pro", "pro"),
	S("s", "s"),
	ST_POINT_("st.", "st."),
	EL("el", "el"),
	G("g", "g"),
	GEN("gen", "gen"),
	GIL("gil", "gil"),
	GLI("gli", "gli"),
	GROSSE("grosse", "grosse"),
	/**
	 * "grosse" and "große" are stored as two entries; a lookup with either spelling returns only
	 * its own constant.
	 */
	GROE("große", "große"),
	I("i", "i"),
	IM("im", "im"),
	IN("in", "in"),
	IN_DE("in de", "in de"),
	IN_DEN("in den", "in den"),
	IN_DER("in der", "in der"),
	IN_HET("in het", "in het"),
	IN_APOSTROPH_T("in't", "in't"),
	KL("kl", "kl"),
	KLEINE("kleine", "kleine"),
	L("l", "l"),
	L_POINT_("l.", "l."),
	L_APOSTROPH_("l'", "l'"),
	LA("la", "la"),
	LE("le", "le"),
	LEE("lee", "lee"),
	LI("li", "li"),
	LO("lo", "lo"),
	T("t", "t"),
	TE("te", "te"),
	TEN("ten", "ten"),
	TER("ter", "ter"),
	THI("thi", "thi"),
	THO("tho", "tho"),
	THOM("thom", "thom"),
	THOR("thor", "thor"),
	THUM("thum", "thum"),
	TO("to", "to"),
	TOM("tom", "tom"),
	TOR("tor", "tor"),
	TU("tu", "tu"),
	TUM("tum", "tum"),
	UNTEN("unten", "unten"),
	UNTER("unter", "unter"),
	UNTERM("unterm", "unterm"),
	V_POINT_("v.", "v."),
	/**
	 * Spaced and unspaced abbreviations are distinct keys: fromCode("v. der") gives V_POINT__DER
	 * and fromCode("v.der") gives V_POINT_DER.
	 */
	V_POINT__D_POINT_("v. d.", "v. d."),
	V_POINT__DEM("v. dem", "v. dem"),
	V_POINT__DEN("v. den", "v. den"),
	V_POINT__DER("v. der", "v. der"),
	V_POINT_D_POINT_("v.d.", "v.d."),
	V_POINT_DEM("v.dem", "v.dem"),
	V_POINT_DEN("v.den", "v.den"),
	V_POINT_DER("v.der", "v.der"),
	VAN("van", "van"),
	VAN_DE("van de", "van de"),
	VAN_DEM("van dem", "van dem"),
	VAN_DEN("van den", "van den"),
	VAN_DER("van der", "van der"),
	VANDE("vande", "vande"),
	VANDEM("vandem", "vandem"),
	VANDEN("vanden", "vanden"),
	VANDER("vander", "vander"),
	VAN_GEN("van gen", "van gen"),
	VAN_HET("van het", "van het"),
	VAN_T("van t", "van t"),
	VEN("ven", "ven"),
	VEN_DER("ven der", "ven der"),
	VER("ver", "ver"),
	VO("vo", "vo"),
	VOM("vom", "vom"),
	VOM_UND_ZU("vom und zu", "vom und zu"),
	VON("von", "von"),
	VON_UND_ZU("von und zu", "von und zu"),
	/**
	 * Multi-word prefixes are whole keys and are never split, so "von und zu der" gives
	 * VON_UND_ZU_DER while "von" alone gives VON.
	 */
	VON_UND_ZU_DER("von und zu der", "von und zu der"),
	VON_UND_ZUR("von und zur", "von und zur"),
	VON_DE("von de", "von de"),
	VON_DEM("von dem", "von dem"),
	VON_DEN("von den", "von den"),
	VON_DER("von der", "von der"),
	VON_LA("von la", "von la"),
	VON_ZU("von zu", "von zu"),
	VON_ZUM("von zum", "von zum"),
	VON_ZUR("von zur", "von zur"),
	VONDE("vonde", "vonde"),
	VONDEN("vonden", "vonden"),
	VONDEM("vondem", "vondem"),
	VONDER("vonder", "vonder"),
	VON_EINEM("von einem", "von einem"),
	VON_MAST("von mast", "von mast"),
	VOR("vor", "vor"),
	VOR_DEM("vor dem", "vor dem"),
	VOR_DEN("vor den", "vor den"),
	VOR_DER("vor der", "vor der"),
	VORM("vorm", "vorm"),
	VORN("vorn", "vorn"),
	Y("y", "y"),
	Y_DEL("y del", "y del"),
	ZU("zu", "zu"),
	ZUM("zum", "zum"),
	ZUR("zur", "zur");

	private static final String SYSTEM = "http://fhir.de/CodeSystem/deuev/anlage-6-vorsatzworte";
	private final String code, display;

	DeuevAnlage6Vorsatzworte(String code, String display) {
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
		// No version belongs to these codes; the result is always null.
		return null;
	}

	@Override
	public String toString() {
		// Gives the display, which here equals the code, so printing a constant yields the same
		// text that fromCode accepts.
		return display;
	}

	/**
	 * Filled after all constants are created; Collectors.toMap throws on a repeated code, so a new
	 * entry whose code is already listed stops the enum from loading.
	 */
	private static final Map<String, DeuevAnlage6Vorsatzworte> CODE_TO_ENUM = Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Case-sensitive exact match: "von" gives VON, while "Von" or " von" with a leading space
	 * gives null.
	 */
	public static DeuevAnlage6Vorsatzworte fromCode(final String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static DeuevAnlage6Vorsatzworte fromCodeableConcept(CodeableConcept cc) {
		// Reads only the code of the first coding and ignores its system, so any coding whose code
		// equals a listed text resolves to that constant.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}

}
