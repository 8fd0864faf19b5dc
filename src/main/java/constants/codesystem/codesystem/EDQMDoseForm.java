/*
 * Maps a fixed list of dose-form codes, each paired with an English display text, onto enum
 * constants that report them through the ICodeSystem accessors under one shared system URL. Each
 * constant receives its code and display in the constructor. getCode and getDisplay return them,
 * getSystem returns the shared URL, and toString returns the display. After every constant exists,
 * a static map keyed by the code string is built from values(). fromCode and fromCodeableConcept
 * resolve incoming codes through that map and return null when no constant carries the code.
 */
package constants.codesystem.codesystem;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Codes are held as strings rather than numbers, so a lookup matches only the exact characters,
 * including their length. The declaration order below fixes ordinal(), the order of values() and
 * the order used by compareTo, but it has no effect on code lookup, which goes through the map.
 */
public enum EDQMDoseForm implements ICodeSystem {
	/**
	 * Constant names follow a visible pattern: the display text is upper-cased, commas, hyphens
	 * and slashes are dropped, spaces become underscores, and the code is appended. For example,
	 * "Oral drops, solution" with code 10101000 becomes ORAL_DROPS_SOLUTION10101000. Keeping this
	 * pattern when adding entries keeps names predictable, and the code suffix keeps them distinct
	 * when two displays are equal.
	 */
	ORAL_DROPS_SOLUTION10101000("10101000", "Oral drops, solution"),
	ORAL_DROPS_SUSPENSION10102000("10102000", "Oral drops, suspension"),
	ORAL_DROPS_EMULSION10103000("10103000", "Oral drops, emulsion"),
	/**
	 * The display "Oral liquid" also belongs to ORAL_LIQUID11050 further down. Only the code
	 * suffix in the constant name and the code value tell the two apart, so toString cannot be
	 * used to recover which one it was.
	 */
	ORAL_LIQUID10104000("10104000", "Oral liquid"),
	ORAL_SOLUTION10105000("10105000", "Oral solution"),
	ORAL_SUSPENSION10106000("10106000", "Oral suspension"),
	ORAL_EMULSION10107000("10107000", "Oral emulsion"),
	ORAL_GEL10108000("10108000", "Oral gel"),
	ORAL_PASTE10109000("10109000", "Oral paste"),
	POWDER_FOR_ORAL_SOLUTION10110000("10110000", "Powder for oral solution"),
	POWDER_FOR_ORAL_SUSPENSION10111000("10111000", "Powder for oral suspension"),
	GRANULES_FOR_ORAL_SOLUTION10112000("10112000", "Granules for oral solution"),
	GRANULES_FOR_ORAL_SUSPENSION10113000("10113000", "Granules for oral suspension"),
	POWDER_AND_SOLVENT_FOR_ORAL_SOLUTION10114000("10114000", "Powder and solvent for oral solution"),
	POWDER_AND_SOLVENT_FOR_ORAL_SUSPENSION10115000("10115000", "Powder and solvent for oral suspension"),
	LYOPHILISATE_FOR_SUSPENSION10116000("10116000", "Lyophilisate for suspension"),
	SYRUP10117000("10117000", "Syrup"),
	POWDER_FOR_SYRUP10118000("10118000", "Powder for syrup"),
	GRANULES_FOR_SYRUP10119000("10119000", "Granules for syrup"),
	SOLUBLE_TABLET10120000("10120000", "Soluble tablet"),
	DISPERSIBLE_TABLET10121000("10121000", "Dispersible tablet"),
	HERBAL_TEA10122000("10122000", "Herbal tea"),
	ORAL_POWDER10201000("10201000", "Oral powder"),
	INSTANT_HERBAL_TEA10202000("10202000", "Instant herbal tea"),
	EFFERVESCENT_POWDER10203000("10203000", "Effervescent powder"),
	GRANULES10204000("10204000", "Granules"),
	EFFERVESCENT_GRANULES10205000("10205000", "Effervescent granules"),
	/**
	 * The hyphen in "Gastro-resistant" is dropped from the name, giving GASTRORESISTANT rather
	 * than GASTRO_RESISTANT. Searching for a constant by its display wording needs to allow for
	 * this.
	 */
	GASTRORESISTANT_GRANULES10206000("10206000", "Gastro-resistant granules"),
	PROLONGEDRELEASE_GRANULES10207000("10207000", "Prolonged-release granules"),
	MODIFIEDRELEASE_GRANULES10208000("10208000", "Modified-release granules"),
	CACHET10209000("10209000", "Cachet"),
	CAPSULE_HARD10210000("10210000", "Capsule, hard"),
	CAPSULE_SOFT10211000("10211000", "Capsule, soft"),
	GASTRORESISTANT_CAPSULE_HARD10212000("10212000", "Gastro-resistant capsule, hard"),
	GASTRORESISTANT_CAPSULE_SOFT10213000("10213000", "Gastro-resistant capsule, soft"),
	CHEWABLE_CAPSULE_SOFT10214000("10214000", "Chewable capsule, soft"),
	PROLONGEDRELEASE_CAPSULE_HARD10215000("10215000", "Prolonged-release capsule, hard"),
	PROLONGEDRELEASE_CAPSULE_SOFT10216000("10216000", "Prolonged-release capsule, soft"),
	MODIFIEDRELEASE_CAPSULE_HARD10217000("10217000", "Modified-release capsule, hard"),
	MODIFIEDRELEASE_CAPSULE_SOFT10218000("10218000", "Modified-release capsule, soft"),
	/**
	 * TABLET12200 further down has the same display "Tablet" but a five-digit code.
	 * fromCode("10219000") returns this constant and fromCode("12200") returns the other one,
	 * because the map is keyed by the exact code string.
	 */
	TABLET10219000("10219000", "Tablet"),
	COATED_TABLET10220000("10220000", "Coated tablet"),
	FILMCOATED_TABLET10221000("10221000", "Film-coated tablet"),
	EFFERVESCENT_TABLET10222000("10222000", "Effervescent tablet"),
	ORODISPERSIBLE_TABLET10223000("10223000", "Orodispersible tablet"),
	ORAL_LYOPHILISATE10224000("10224000", "Oral lyophilisate"),
	GASTRORESISTANT_TABLET10225000("10225000", "Gastro-resistant tablet"),
	PROLONGEDRELEASE_TABLET10226000("10226000", "Prolonged-release tablet"),
	MODIFIEDRELEASE_TABLET10227000("10227000", "Modified-release tablet"),
	CHEWABLE_TABLET10228000("10228000", "Chewable tablet"),
	MEDICATED_CHEWINGGUM10229000("10229000", "Medicated chewing-gum"),
	ORAL_GUM10230000("10230000", "Oral gum"),
	PILLULES10231000("10231000", "Pillules"),
	/**
	 * The codes are not contiguous: this one follows 10231000 and is not a multiple of 1000. Any
	 * code that is absent from this list, for example one between two listed values, finds no map
	 * entry, and fromCode returns null.
	 */
	ORODISPERSIBLE_FILM10236100("10236100", "Orodispersible film"),
	GARGLE10301000("10301000", "Gargle"),
	CONCENTRATE_FOR_GARGLE10302000("10302000", "Concentrate for gargle"),
	GARGLE_POWDER_FOR_SOLUTION10303000("10303000", "Gargle, powder for solution"),
	GARGLE_TABLET_FOR_SOLUTION10304000("10304000", "Gargle, tablet for solution"),
	OROMUCOSAL_SOLUTION10305000("10305000", "Oromucosal solution"),
	OROMUCOSAL_SUSPENSION10306000("10306000", "Oromucosal suspension"),
	OROMUCOSAL_DROPS10307000("10307000", "Oromucosal drops"),
	OROMUCOSAL_SPRAY10308000("10308000", "Oromucosal spray"),
	SUBLINGUAL_SPRAY10309000("10309000", "Sublingual spray"),
	MOUTHWASH10310000("10310000", "Mouthwash"),
	MOUTHWASH_TABLET_FOR_SOLUTION10311000("10311000", "Mouthwash, tablet for solution"),
	GINGIVAL_SOLUTION10312000("10312000", "Gingival solution"),
	OROMUCOSAL_GEL10313000("10313000", "Oromucosal gel"),
	OROMUCOSAL_PASTE10314000("10314000", "Oromucosal paste"),
	/**
	 * The code ends in 005, not 000. Trailing digits are part of the string key, so this constant
	 * is reached only through "10314005" and never through "10314000", which belongs to
	 * OROMUCOSAL_PASTE10314000.
	 */
	OROMUCOSAL_OINTMENT10314005("10314005", "Oromucosal ointment"),
	OROMUCOSAL_CREAM10314010("10314010", "Oromucosal cream"),
	BUCCAL_FILM10314011("10314011", "Buccal film"),
	GINGIVAL_GEL10315000("10315000", "Gingival gel"),
	GINGIVAL_PASTE10316000("10316000", "Gingival paste"),
	OROMUCOSAL_CAPSULE10317000("10317000", "Oromucosal capsule"),
	SUBLINGUAL_TABLET10318000("10318000", "Sublingual tablet"),
	MUCOADHESIVE_BUCCAL_TABLET10319000("10319000", "Muco-adhesive buccal tablet"),
	BUCCAL_TABLET10320000("10320000", "Buccal tablet"),
	LOZENGE10321000("10321000", "Lozenge"),
	COMPRESSED_LOZENGE10322000("10322000", "Compressed lozenge"),
	PASTILLE10323000("10323000", "Pastille"),
	PERIODONTAL_POWDER10401000("10401000", "Periodontal powder"),
	DENTAL_GEL10402000("10402000", "Dental gel"),
	DENTAL_STICK10403000("10403000", "Dental stick"),
	DENTAL_INSERT10404000("10404000", "Dental insert"),
	DENTAL_POWDER10405000("10405000", "Dental powder"),
	DENTAL_SOLUTION10406000("10406000", "Dental solution"),
	DENTAL_SUSPENSION10407000("10407000", "Dental suspension"),
	DENTAL_EMULSION10408000("10408000", "Dental emulsion"),
	TOOTHPASTE10409000("10409000", "Toothpaste"),
	PERIODONTAL_GEL10410000("10410000", "Periodontal gel"),
	PERIODONTAL_INSERT10411000("10411000", "Periodontal insert"),
	BATH_ADDITIVE10501000("10501000", "Bath additive"),
	CREAM10502000("10502000", "Cream"),
	GEL10503000("10503000", "Gel"),
	OINTMENT10504000("10504000", "Ointment"),
	CUTANEOUS_PASTE10505000("10505000", "Cutaneous paste"),
	MEDICATED_PLASTER10506000("10506000", "Medicated plaster"),
	CUTANEOUS_FOAM10507000("10507000", "Cutaneous foam"),
	SHAMPOO10508000("10508000", "Shampoo"),
	CUTANEOUS_SPRAY_SOLUTION10509000("10509000", "Cutaneous spray, solution"),
	CUTANEOUS_SPRAY_SUSPENSION10510000("10510000", "Cutaneous spray, suspension"),
	CUTANEOUS_SPRAY_POWDER10511000("10511000", "Cutaneous spray, powder"),
	CUTANEOUS_LIQUID10512000("10512000", "Cutaneous liquid"),
	CUTANEOUS_SOLUTION10513000("10513000", "Cutaneous solution"),
	CONCENTRATE_FOR_CUTANEOUS_SOLUTION10514000("10514000", "Concentrate for cutaneous solution"),
	CUTANEOUS_SUSPENSION10515000("10515000", "Cutaneous suspension"),
	CUTANEOUS_EMULSION10516000("10516000", "Cutaneous emulsion"),
	CUTANEOUS_POWDER10517000("10517000", "Cutaneous powder"),
	/**
	 * A code such as 10517500 sorts between 10517000 and 10518000, and the constants are placed in
	 * that numeric order. The position matters only for ordinal and values(); the map lookup would
	 * work from any position.
	 */
	CUTANEOUS_PATCH10517500("10517500", "Cutaneous patch"),
	SOLUTION_FOR_IONTOPHORESIS10518000("10518000", "Solution for iontophoresis"),
	TRANSDERMAL_PATCH10519000("10519000", "Transdermal patch"),
	COLLODION10520000("10520000", "Collodion"),
	MEDICATED_NAIL_LACQUER10521000("10521000", "Medicated nail lacquer"),
	NAIL_SOLUTION10521500("10521500", "Nail solution"),
	POULTICE10522000("10522000", "Poultice"),
	CUTANEOUS_STICK10523000("10523000", "Cutaneous stick"),
	CUTANEOUS_SPONGE10524000("10524000", "Cutaneous sponge"),
	IMPREGNATED_DRESSING10525000("10525000", "Impregnated dressing"),
	SCRUB10539500("10539500", "Scrub"),
	TRANSDERMAL_SPRAY_SOLUTION10546500("10546500", "Transdermal spray, solution"),
	TRANSDERMAL_SYSTEM10547000("10547000", "Transdermal system"),
	SOLUTION_FOR_SKINPRICK_TEST10548000("10548000", "Solution for skin-prick test"),
	SOLUTION_FOR_SKINSCRATCH_TEST10549000("10549000", "Solution for skin-scratch test"),
	PLASTER_FOR_PROVOCATION_TEST10550000("10550000", "Plaster for provocation test"),
	EYE_CREAM10601000("10601000", "Eye cream"),
	EYE_GEL10602000("10602000", "Eye gel"),
	EYE_OINTMENT10603000("10603000", "Eye ointment"),
	EYE_DROPS_SOLUTION10604000("10604000", "Eye drops, solution"),
	EYE_DROPS_EMULSION10604500("10604500", "Eye drops, emulsion"),
	EYE_DROPS_SUSPENSION10605000("10605000", "Eye drops, suspension"),
	EYE_DROPS_POWDER_AND_SOLVENT_FOR_SOLUTION10606000("10606000", "Eye drops, powder and solvent for solution"),
	EYE_DROPS_POWDER_AND_SOLVENT_FOR_SUSPENSION10607000("10607000", "Eye drops, powder and solvent for suspension"),
	EYE_DROPS_SOLVENT_FOR_RECONSTITUTION10608000("10608000", "Eye drops, solvent for reconstitution"),
	EYE_DROPS_PROLONGEDRELEASE10609000("10609000", "Eye drops, prolonged-release"),
	EYE_LOTION10610000("10610000", "Eye lotion"),
	EYE_LOTION_SOLVENT_FOR_RECONSTITUTION10611000("10611000", "Eye lotion, solvent for reconstitution"),
	OPHTHALMIC_INSERT10612000("10612000", "Ophthalmic insert"),
	OPHTHALMIC_STRIP10613000("10613000", "Ophthalmic strip"),
	EAR_CREAM10701000("10701000", "Ear cream"),
	EAR_GEL10702000("10702000", "Ear gel"),
	EAR_OINTMENT10703000("10703000", "Ear ointment"),
	EAR_DROPS_SOLUTION10704000("10704000", "Ear drops, solution"),
	EAR_DROPS_SUSPENSION10705000("10705000", "Ear drops, suspension"),
	EAR_DROPS_EMULSION10706000("10706000", "Ear drops, emulsion"),
	EAR_DROPS_POWDER_AND_SOLVENT_FOR_SUSPENSION10707000("10707000", "Ear drops, powder and solvent for suspension"),
	EAR_POWDER10708000("10708000", "Ear powder"),
	EAR_SPRAY_SOLUTION10709000("10709000", "Ear spray, solution"),
	EAR_SPRAY_SUSPENSION10710000("10710000", "Ear spray, suspension"),
	EAR_SPRAY_EMULSION10711000("10711000", "Ear spray, emulsion"),
	EAR_WASH_SOLUTION10712000("10712000", "Ear wash, solution"),
	EAR_WASH_EMULSION10713000("10713000", "Ear wash, emulsion"),
	EAR_TAMPON10714000("10714000", "Ear tampon"),
	EAR_STICK10715000("10715000", "Ear stick"),
	NASAL_CREAM10801000("10801000", "Nasal cream"),
	NASAL_GEL10802000("10802000", "Nasal gel"),
	NASAL_OINTMENT10803000("10803000", "Nasal ointment"),
	NASAL_DROPS_SOLUTION10804000("10804000", "Nasal drops, solution"),
	NASAL_DROPS_SUSPENSION10805000("10805000", "Nasal drops, suspension"),
	NASAL_DROPS_EMULSION10806000("10806000", "Nasal drops, emulsion"),
	NASAL_POWDER10807000("10807000", "Nasal powder"),
	NASAL_SPRAY_SOLUTION10808000("10808000", "Nasal spray, solution"),
	NASAL_SPRAY_SUSPENSION10809000("10809000", "Nasal spray, suspension"),
	NASAL_SPRAY_EMULSION10810000("10810000", "Nasal spray, emulsion"),
	NASAL_WASH10811000("10811000", "Nasal wash"),
	NASAL_STICK10812000("10812000", "Nasal stick"),
	INTRAVAGINAL_RING10900500("10900500", "Intravaginal ring"),
	VAGINAL_CREAM10901000("10901000", "Vaginal cream"),
	VAGINAL_GEL10902000("10902000", "Vaginal gel"),
	VAGINAL_OINTMENT10903000("10903000", "Vaginal ointment"),
	VAGINAL_FOAM10904000("10904000", "Vaginal foam"),
	VAGINAL_SOLUTION10905000("10905000", "Vaginal solution"),
	VAGINAL_SUSPENSION10906000("10906000", "Vaginal suspension"),
	VAGINAL_EMULSION10907000("10907000", "Vaginal emulsion"),
	TABLET_FOR_VAGINAL_SOLUTION10908000("10908000", "Tablet for vaginal solution"),
	PESSARY10909000("10909000", "Pessary"),
	VAGINAL_CAPSULE_HARD10910000("10910000", "Vaginal capsule, hard"),
	VAGINAL_CAPSULE_SOFT10911000("10911000", "Vaginal capsule, soft"),
	VAGINAL_TABLET10912000("10912000", "Vaginal tablet"),
	EFFERVESCENT_VAGINAL_TABLET10913000("10913000", "Effervescent vaginal tablet"),
	MEDICATED_VAGINAL_TAMPON10914000("10914000", "Medicated vaginal tampon"),
	VAGINAL_DELIVERY_SYSTEM10915000("10915000", "Vaginal delivery system"),
	VAGINAL_SPONGE10916000("10916000", "Vaginal sponge"),
	RECTAL_CREAM11001000("11001000", "Rectal cream"),
	RECTAL_GEL11002000("11002000", "Rectal gel"),
	RECTAL_OINTMENT11003000("11003000", "Rectal ointment"),
	RECTAL_FOAM11004000("11004000", "Rectal foam"),
	RECTAL_SOLUTION11005000("11005000", "Rectal solution"),
	RECTAL_SUSPENSION11006000("11006000", "Rectal suspension"),
	RECTAL_EMULSION11007000("11007000", "Rectal emulsion"),
	CONCENTRATE_FOR_RECTAL_SOLUTION11008000("11008000", "Concentrate for rectal solution"),
	POWDER_FOR_RECTAL_SOLUTION11009000("11009000", "Powder for rectal solution"),
	/**
	 * This is a five-digit code placed among eight-digit ones.
	 * POWDER_FOR_RECTAL_SUSPENSION11010000 on the next line has a code that begins with the same
	 * five digits, but no padding or prefix matching takes place. fromCode("11010") returns
	 * ORAL_DROPS11010, while fromCode("11010000") returns POWDER_FOR_RECTAL_SUSPENSION11010000.
	 */
	ORAL_DROPS11010("11010", "Oral drops"),
	POWDER_FOR_RECTAL_SUSPENSION11010000("11010000", "Powder for rectal suspension"),
	TABLET_FOR_RECTAL_SOLUTION11011000("11011000", "Tablet for rectal solution"),
	TABLET_FOR_RECTAL_SUSPENSION11012000("11012000", "Tablet for rectal suspension"),
	SUPPOSITORY11013000("11013000", "Suppository"),
	RECTAL_CAPSULE11014000("11014000", "Rectal capsule"),
	RECTAL_TAMPON11015000("11015000", "Rectal tampon"),
	/**
	 * This five-digit code repeats the display of ORAL_LIQUID10104000. As a result, a lookup by
	 * display text would be ambiguous, while a lookup by code through fromCode stays unambiguous.
	 */
	ORAL_LIQUID11050("11050", "Oral liquid"),
	NEBULISER_SOLUTION11101000("11101000", "Nebuliser solution"),
	NEBULISER_SUSPENSION11102000("11102000", "Nebuliser suspension"),
	POWDER_FOR_NEBULISER_SUSPENSION11103000("11103000", "Powder for nebuliser suspension"),
	POWDER_FOR_NEBULISER_SOLUTION11104000("11104000", "Powder for nebuliser solution"),
	NEBULISER_EMULSION11105000("11105000", "Nebuliser emulsion"),
	PRESSURISED_INHALATION_SOLUTION11106000("11106000", "Pressurised inhalation, solution"),
	PRESSURISED_INHALATION_SUSPENSION11107000("11107000", "Pressurised inhalation, suspension"),
	PRESSURISED_INHALATION_EMULSION11108000("11108000", "Pressurised inhalation, emulsion"),
	INHALATION_POWDER11109000("11109000", "Inhalation powder"),
	INHALATION_POWDER_HARD_CAPSULE11110000("11110000", "Inhalation powder, hard capsule"),
	INHALATION_POWDER_PREDISPENSED11111000("11111000", "Inhalation powder, pre-dispensed"),
	INHALATION_VAPOUR_POWDER11112000("11112000", "Inhalation vapour, powder"),
	INHALATION_VAPOUR_CAPSULE11113000("11113000", "Inhalation vapour, capsule"),
	INHALATION_VAPOUR_SOLUTION11114000("11114000", "Inhalation vapour, solution"),
	INHALATION_VAPOUR_TABLET11115000("11115000", "Inhalation vapour, tablet"),
	INHALATION_VAPOUR_OINTMENT11116000("11116000", "Inhalation vapour, ointment"),
	INHALATION_VAPOUR_LIQUID11117000("11117000", "Inhalation vapour, liquid"),
	INHALATION_GAS11118000("11118000", "Inhalation gas"),
	SOLUTION_FOR_INJECTION11201000("11201000", "Solution for injection"),
	SUSPENSION_FOR_INJECTION11202000("11202000", "Suspension for injection"),
	EMULSION_FOR_INJECTION11203000("11203000", "Emulsion for injection"),
	GEL_FOR_INJECTION11204000("11204000", "Gel for injection"),
	POWDER_FOR_SOLUTION_FOR_INJECTION11205000("11205000", "Powder for solution for injection"),
	POWDER_FOR_SUSPENSION_FOR_INJECTION11206000("11206000", "Powder for suspension for injection"),
	POWDER_AND_SOLVENT_FOR_SOLUTION_FOR_INJECTION11207000("11207000", "Powder and solvent for solution for injection"),
	POWDER_AND_SOLVENT_FOR_SUSPENSION_FOR_INJECTION11208000("11208000", "Powder and solvent for suspension for injection"),
	CONCENTRATE_FOR_SOLUTION_FOR_INJECTION11209000("11209000", "Concentrate for solution for injection"),
	SOLUTION_FOR_INFUSION11210000("11210000", "Solution for infusion"),
	SOLUTION_FOR_INFUSION_IN_ADMINISTRATION_SYSTEM11210500("11210500", "Solution for infusion in administration system"),
	EMULSION_FOR_INFUSION11211000("11211000", "Emulsion for infusion"),
	POWDER_FOR_SOLUTION_FOR_INFUSION11212000("11212000", "Powder for solution for infusion"),
	CONCENTRATE_FOR_SOLUTION_FOR_INFUSION11213000("11213000", "Concentrate for solution for infusion"),
	POWDER_AND_SOLVENT_FOR_SOLUTION_FOR_INFUSION11214000("11214000", "Powder and solvent for solution for infusion"),
	LYOPHILISATE_AND_SOLVENT_FOR_SOLUTION_FOR_INJECTION11214500("11214500", "Lyophilisate and solvent for solution for injection"),
	LYOPHILISATE_FOR_SOLUTION_FOR_INFUSION11215000("11215000", "Lyophilisate for solution for infusion"),
	SOLVENT_FOR_PARENTERAL_USE11216000("11216000", "Solvent for parenteral use"),
	LYOPHILISATE_FOR_SOLUTION_FOR_INJECTION11217000("11217000", "Lyophilisate for solution for injection"),
	LYOPHILISATE_FOR_SUSPENSION_FOR_INJECTION11218000("11218000", "Lyophilisate for suspension for injection"),
	IMPLANT11301000("11301000", "Implant"),
	IMPLANTATION_TABLET11302000("11302000", "Implantation tablet"),
	IMPLANTATION_CHAIN11303000("11303000", "Implantation chain"),
	IMPLANTATION_SUSPENSION11303500("11303500", "Implantation suspension"),
	POWDER_AND_SOLVENT_FOR_IMPLANTATION_PASTE11304000("11304000", "Powder and solvent for implantation paste"),
	SOLUTION_FOR_PERITONEAL_DIALYSIS11401000("11401000", "Solution for peritoneal dialysis"),
	SOLUTION_FOR_HAEMOFILTRATION11402000("11402000", "Solution for haemofiltration"),
	SOLUTION_FOR_HAEMODIAFILTRATION11403000("11403000", "Solution for haemodiafiltration"),
	SOLUTION_FOR_HAEMODIALYSIS11404000("11404000", "Solution for haemodialysis"),
	CONCENTRATE_FOR_HAEMODIALYSIS_SOLUTION11405000("11405000", "Concentrate for haemodialysis solution"),
	SOLUTION_FOR_INTRAVESICAL_USE11501000("11501000", "Solution for intravesical use"),
	BLADDER_IRRIGATION11502000("11502000", "Bladder irrigation"),
	POWDER_FOR_BLADDER_IRRIGATION11503000("11503000", "Powder for bladder irrigation"),
	URETHRAL_GEL11504000("11504000", "Urethral gel"),
	URETHRAL_STICK11505000("11505000", "Urethral stick"),
	ENDOTRACHEOPULMONARY_INSTILLATION_SOLUTION11601000("11601000", "Endotracheopulmonary instillation, solution"),
	ENDOTRACHEOPULMONARY_INSTILLATION_POWDER_FOR_SOLUTION11602000("11602000", "Endotracheopulmonary instillation, powder for solution"),
	ENDOTRACHEOPULMONARY_INSTILLATION_SUSPENSION11603000("11603000", "Endotracheopulmonary instillation, suspension"),
	ENDOTRACHEOPULMONARY_INSTILLATION_POWDER_AND_SOLVENT_FOR_SOLUTION11604000("11604000", "Endotracheopulmonary instillation, powder and solvent for solution"),
	ENDOCERVICAL_GEL11701000("11701000", "Endocervical gel"),
	POWDER_AND_SOLVENT_FOR_ENDOCERVICAL_GEL11702000("11702000", "Powder and solvent for endocervical gel"),
	INTRAUTERINE_DELIVERY_SYSTEM11901000("11901000", "Intrauterine delivery system"),
	INTRAUTERINE_SOLUTION11902000("11902000", "Intrauterine solution"),
	INTRAUTERINE_SUSPENSION11903000("11903000", "Intrauterine suspension"),
	INTRAUTERINE_EMULSION11904000("11904000", "Intrauterine emulsion"),
	INTRAUTERINE_TABLET11905000("11905000", "Intrauterine tablet"),
	INTRAUTERINE_CAPSULE11906000("11906000", "Intrauterine capsule"),
	NEBULISATION_SOLUTION12004000("12004000", "Nebulisation solution"),
	/**
	 * "12100" and "12100500" are different keys. Only the exact string "12100" resolves to this
	 * constant; "12100500" resolves to ABSORBABLE_COATED_SPONGE12100500 on the next line.
	 */
	CAPSULE12100("12100", "Capsule"),
	ABSORBABLE_COATED_SPONGE12100500("12100500", "Absorbable coated sponge"),
	DENTURE_LACQUER12101000("12101000", "Denture lacquer"),
	ANTICOAGULANT_AND_PRESERVATIVE_SOLUTION_FOR_BLOOD12102000("12102000", "Anticoagulant and preservative solution for blood"),
	SOLUTION_FOR_BLOOD_FRACTION_MODIFICATION12103000("12103000", "Solution for blood fraction modification"),
	WOUND_STICK12104000("12104000", "Wound stick"),
	RADIOPHARMACEUTICAL_PRECURSOR12105000("12105000", "Radiopharmaceutical precursor"),
	RADIONUCLIDE_GENERATOR12106000("12106000", "Radionuclide generator"),
	KIT_FOR_RADIOPHARMACEUTICAL_PREPARATION12107000("12107000", "Kit for radiopharmaceutical preparation"),
	GASTROENTERAL_SOLUTION12108000("12108000", "Gastroenteral solution"),
	DISPERSION12109000("12109000", "Dispersion"),
	/**
	 * The hyphen inside "sealant-powder" is dropped without an underscore, so the name reads
	 * SEALANTPOWDER. This follows the same pattern as GASTRORESISTANT.
	 */
	FIBRIN_SEALANTPOWDER_AND_SOLVENT_FOR_FIBRIN_SEALANT12109500("12109500", "Fibrin sealant-powder and solvent for fibrin sealant"),
	GASTROENTERAL_SUSPENSION12110000("12110000", "Gastroenteral suspension"),
	GASTROENTERAL_EMULSION12111000("12111000", "Gastroenteral emulsion"),
	SOLUTION_FOR_ORGAN_PRESERVATION12112000("12112000", "Solution for organ preservation"),
	IRRIGATION_SOLUTION12113000("12113000", "Irrigation solution"),
	STOMACH_IRRIGATION12114000("12114000", "Stomach irrigation"),
	SEALANT12115000("12115000", "Sealant"),
	SOLUTION_OF_PERFUSION_OF_ORGANS12115500("12115500", "Solution of perfusion of organs"),
	POWDER_AND_SOLVENT_FOR_SEALANT12116000("12116000", "Powder and solvent for sealant"),
	IMPREGNATED_PAD12117000("12117000", "Impregnated pad"),
	LIVING_TISSUE_EQUIVALENT12118000("12118000", "Living tissue equivalent"),
	MEDICATED_SPONGE12119000("12119000", "Medicated sponge"),
	/**
	 * This five-digit code shares its first five digits with INTESTINAL_GEL12120000 on the next
	 * line. fromCode("12120") and fromCode("12120000") therefore return two unrelated constants.
	 */
	GASTRORESISTANT_CAPSULE12120("12120", "Gastro-resistant capsule"),
	INTESTINAL_GEL12120000("12120000", "Intestinal gel"),
	MEDICATED_THREAD12130000("12130000", "Medicated thread"),
	SOLUTION_FOR_PROVOCATION_TEST12131000("12131000", "Solution for provocation test"),
	PROLONGEDRELEASE_CAPSULE12150("12150", "Prolonged-release capsule"),
	/**
	 * This is the second constant displayed as "Tablet"; the first is TABLET10219000. Both print
	 * "Tablet" through toString.
	 */
	TABLET12200("12200", "Tablet"),
	MEDICINAL_GAS_COMPRESSED12301000("12301000", "Medicinal gas, compressed"),
	MEDICINAL_GAS_CRYOGENIC12302000("12302000", "Medicinal gas, cryogenic"),
	MEDICINAL_GAS_LIQUEFIED12303000("12303000", "Medicinal gas, liquefied"),
	OROMUCOSAL_LIQUID13050("13050", "Oromucosal liquid"),
	/**
	 * This repeats the display "Lozenge" of LOZENGE10321000. Code lookups keep them apart: "13220"
	 * returns this constant and "10321000" returns the other.
	 */
	LOZENGE13220("13220", "Lozenge"),
	DENTAL_LIQUID14050("14050", "Dental liquid"),
	CUTANEOUS_SPRAY15090("15090", "Cutaneous spray"),
	/**
	 * This shares the display "Cutaneous liquid" with CUTANEOUS_LIQUID10512000. Each one is still
	 * reached only through its own code string.
	 */
	CUTANEOUS_LIQUID15130("15130", "Cutaneous liquid"),
	EYE_DROPS16040("16040", "Eye drops"),
	EAR_DROPS17040("17040", "Ear drops"),
	EAR_SPRAY17090("17090", "Ear spray"),
	EAR_WASH17120("17120", "Ear wash"),
	NASAL_DROPS18040("18040", "Nasal drops"),
	NASAL_SPRAY18080("18080", "Nasal spray"),
	VAGINAL_LIQUID19050("19050", "Vaginal liquid"),
	VAGINAL_CAPSULE19100("19100", "Vaginal capsule"),
	ENEMA20050("20050", "Enema"),
	NEBULISER_LIQUID21010("21010", "Nebuliser liquid"),
	PRESSURISED_INHALATION21060("21060", "Pressurised inhalation"),
	/**
	 * This shares the display "Inhalation powder" with INHALATION_POWDER11109000. That constant's
	 * code is eight digits long; this one's is five.
	 */
	INHALATION_POWDER21100("21100", "Inhalation powder"),
	INHALATION_VAPOUR21140("21140", "Inhalation vapour"),
	INJECTION22010("22010", "Injection"),
	POWDER_FOR_INJECTION22050("22050", "Powder for injection"),
	STERILE_CONCENTRATE22090("22090", "Sterile concentrate"),
	INFUSION22100("22100", "Infusion"),
	POWDER_FOR_INFUSION22120("22120", "Powder for infusion"),
	ENDOTRACHEOPULMONARY_INSTILLATION26010("26010", "Endotracheopulmonary instillation"),
	INTRAUTERINE_LIQUID29020("29020", "Intrauterine liquid"),
	POUCH30047500("30047500", "Pouch"),
	BLOOD_FRACTION_MODIFIER31030("31030", "Blood fraction modifier"),
	GASTROENTERAL_LIQUID31080("31080", "Gastroenteral liquid"),
	/**
	 * The slash in "Chewable/dispersible" is removed with no separator, which yields
	 * CHEWABLEDISPERSIBLE in the name.
	 */
	CHEWABLEDISPERSIBLE_TABLET50001000("50001000", "Chewable/dispersible tablet"),
	COATED_GRANULES_IN_SACHET50001250("50001250", "Coated granules in sachet"),
	CONCENTRATE_AND_DILUENT_FOR_SOLUTION_FOR_INFUSION50001500("50001500", "Concentrate and diluent for solution for infusion"),
	CONCENTRATE_AND_SOLVENT_FOR_CONCENTRATE_FOR_SOLUTION_FOR_INFUSION50002000("50002000", "Concentrate and solvent for concentrate for solution for infusion"),
	CONCENTRATE_AND_SOLVENT_FOR_CUTANEOUS_SOLUTION50003000("50003000", "Concentrate and solvent for cutaneous solution"),
	CONCENTRATE_AND_SOLVENT_FOR_CUTANEOUS_USE50004000("50004000", "Concentrate and solvent for cutaneous use"),
	CONCENTRATE_AND_SOLVENT_FOR_INJECTION50005000("50005000", "Concentrate and solvent for injection"),
	CONCENTRATE_AND_SOLVENT_FOR_SOLUTION_FOR_INFUSION50006000("50006000", "Concentrate and solvent for solution for infusion"),
	CONCENTRATE_AND_SOLVENT_FOR_SOLUTION_FOR_INJECTION50007000("50007000", "Concentrate and solvent for solution for injection"),
	CONCENTRATE_AND_SOLVENT_FOR_SUSPENSION_FOR_INJECTION50008000("50008000", "Concentrate and solvent for suspension for injection"),
	CONCENTRATE_FOR_CUTANEOUS_SPRAY_EMULSION50009000("50009000", "Concentrate for cutaneous spray, emulsion"),
	CONCENTRATE_FOR_DISPERSION_FOR_INFUSION50009300("50009300", "Concentrate for dispersion for infusion"),
	CONCENTRATE_FOR_EMULSION_FOR_INFUSION50009500("50009500", "Concentrate for emulsion for infusion"),
	CONCENTRATE_FOR_ORAL_SOLUTION50010000("50010000", "Concentrate for oral solution"),
	CONCENTRATE_FOR_ORALRECTAL_SOLUTION50011000("50011000", "Concentrate for oral/rectal solution"),
	CONCENTRATE_FOR_PERITONEAL_DIALYSIS_SOLUTION50012000("50012000", "Concentrate for peritoneal dialysis solution"),
	CONCENTRATE_FOR_SOLUTION_FOR_INTRAVESICAL_USE50013000("50013000", "Concentrate for solution for intravesical use"),
	CONCENTRATE_FOR_SPRAY_EMULSION50013500("50013500", "Concentrate for spray emulsion"),
	CONCENTRATE_FOR_SUSPENSION_FOR_INFUSION50014000("50014000", "Concentrate for suspension for infusion"),
	CUTANEOUS_AND_NASAL_OINTMENT50015000("50015000", "Cutaneous and nasal ointment"),
	CUTANEOUSOROMUCOSALORAL_SOLUTION50015300("50015300", "Cutaneous/oromucosal/oral solution"),
	CUTANEOUSOROMUCOSAL_SPRAY50015400("50015400", "Cutaneous/oromucosal spray"),
	CUTANEOUS_SPRAY_EMULSION50015500("50015500", "Cutaneous spray, emulsion"),
	CUTANEOUS_SPRAY_OINTMENT50016000("50016000", "Cutaneous spray, ointment"),
	DENTAL_PASTE50017000("50017000", "Dental paste"),
	EAREYE_DROPS_SOLUTION50018000("50018000", "Ear/eye drops, solution"),
	EAREYE_OINMENT50019000("50019000", "Ear/eye oinment"),
	EAREYENOSE_DROPS_SOLUTION50020000("50020000", "Ear/eye/nose drops, solution"),
	EFFERVESCENT_BUCCAL_TABLET50020500("50020500", "Effervescent buccal tablet"),
	EMULSION_FOR_INJECTIONINFUSION50021000("50021000", "Emulsion for injection/infusion"),
	EMULSION_AND_SUSPENSION_FOR_EMULSION_FOR_INJECTION50021500("50021500", "Emulsion and suspension for emulsion for injection"),
	ENDOSINUSIAL_WASH_SUSPENSION50022000("50022000", "Endosinusial wash, suspension"),
	EYE_DROPS_SOLUTION_IN_SINGLEDOSE_CONTAINER50023000("50023000", "Eye drops, solution in single-dose container"),
	FILM_COATED_GASTRORESISTANT_TABLET50023500("50023500", "Film coated gastro-resistant tablet"),
	GARGLEMOUTHWASH50024000("50024000", "Gargle/mouthwash"),
	GASTRORESISTANT_COATED_TABLET50025000("50025000", "Gastro-resistant coated tablet"),
	GASTRORESISTANT_GRANULES_FOR_ORAL_SUSPENSION50026000("50026000", "Gastro-resistant granules for oral suspension"),
	GASTRORESISTANT_PROLONGEDRELEASE_TABLET50026250("50026250", "Gastro-resistant prolonged-release tablet"),
	GRANULES_AND_SOLVENT_FOR_ORAL_SUSPENSION50026500("50026500", "Granules and solvent for oral suspension"),
	GRANULES_AND_SOLVENT_FOR_SUSPENSION_FOR_INJECTION50027000("50027000", "Granules and solvent for suspension for injection"),
	GRANULES_FOR_ORAL_AND_RECTAL_SUSPENSION50028000("50028000", "Granules for oral and rectal suspension"),
	GRANULES_FOR_ORAL_DROPS_SOLUTION50029000("50029000", "Granules for oral drops, solution"),
	GRANULES_FOR_USE_IN_DRINKING_WATER50029250("50029250", "Granules for use in drinking water"),
	GRANULES_FOR_VAGINAL_SOLUTION50029500("50029500", "Granules for vaginal solution"),
	HARD_CAPSULE_WITH_GASTRORESISTANT_PELLETS50029600("50029600", "Hard capsule with gastro-resistant pellets"),
	HERBAL_TEA_IN_BAG50029700("50029700", "Herbal tea in bag"),
	INHALATION_POWDER_TABLET50030000("50030000", "Inhalation powder, tablet"),
	INHALATION_VAPOUR_EFFERVESCENT_TABLET50031000("50031000", "Inhalation vapour, effervescent tablet"),
	INHALATION_VAPOUR_EMULSION50032000("50032000", "Inhalation vapour, emulsion"),
	INHALATION_VAPOUR_IMPREGNATED_PAD50033000("50033000", "Inhalation vapour, impregnated pad"),
	INTRAUTERINE_FOAM50033300("50033300", "Intrauterine foam"),
	INTRAVITREAL_IMPLANT_IN_APPLICATOR50033500("50033500", "Intravitreal implant in applicator"),
	LIQUEFIED_GAS_FOR_DENTAL_USE50034000("50034000", "Liquefied gas for dental use"),
	MODIFIEDRELEASE_FILMCOATED_TABLET50035000("50035000", "Modified-release film-coated tablet"),
	MODIFIEDRELEASE_GRANULES_FOR_ORAL_SUSPENSION50036000("50036000", "Modified-release granules for oral suspension"),
	MUCOADHESIVE_BUCCAL_PROLONGEDRELEASE_TABLET50036100("50036100", "Muco-adhesive buccal prolonged-release tablet"),
	NASALOROMUCOSAL_SOLUTION50036500("50036500", "Nasal/oromucosal solution"),
	NASAL_SPRAY_AND_OROMUCOSAL_SOLUTION50037000("50037000", "Nasal spray and oromucosal solution"),
	NASAL_SPRAY_SOLUTION_IN_SINGLEDOSE_CONTAINER50037250("50037250", "Nasal spray, solution in single-dose container"),
	ORAL_DROPS_LIQUID50037750("50037750", "Oral drops, liquid"),
	ORALRECTAL_SUSPENSION50038000("50038000", "Oral/rectal suspension"),
	ORAL_SOLUTIONCONCENTRATE_FOR_NEBULISER_SOLUTION50038500("50038500", "Oral solution/concentrate for nebuliser solution"),
	OROMUCOSAL_PATCH50039000("50039000", "Oromucosal patch"),
	OROMUCOSAL_POWDER_IN_POUCH50039300("50039300", "Oromucosal powder in pouch"),
	OROMUCOSALLARYNGOPHARYNGEAL_SOLUTION50039500("50039500", "Oromucosal/laryngopharyngeal solution"),
	OROMUCOSALLARYNGOPHARYNGEAL_SOLUTIONSPRAY50040000("50040000", "Oromucosal/laryngopharyngeal solution/spray"),
	PILLULES_IN_SINGLEDOSE_CONTAINER50041000("50041000", "Pillules in single-dose container"),
	POWDER_AND_SOLUTION_FOR_SOLUTION_FOR_INJECTION50041500("50041500", "Powder and solution for solution for injection"),
	POWDER_AND_SOLVENT_FOR_CONCENTRATE_FOR_SOLUTION_FOR_INFUSION50042000("50042000", "Powder and solvent for concentrate for solution for infusion"),
	POWDER_FOR_CONCENTRATE_FOR_SOLUTION_FOR_INFUSION50043000("50043000", "Powder for concentrate for solution for infusion"),
	POWDER_AND_SOLVENT_FOR_CUTANEOUS_SOLUTION50044000("50044000", "Powder and solvent for cutaneous solution"),
	POWDER_AND_SOLVENT_FOR_DISPERSION_FOR_INJECTION50044500("50044500", "Powder and solvent for dispersion for injection"),
	POWDER_AND_SOLVENT_FOR_ENDOSINUSIAL_SOLUTION50045000("50045000", "Powder and solvent for endosinusial solution"),
	POWDER_AND_SOLVENT_FOR_EPILESIONAL_SOLUTION50045500("50045500", "Powder and solvent for epilesional solution"),
	POWDER_AND_SOLVENT_FOR_GINGIVAL_GEL50046000("50046000", "Powder and solvent for gingival gel"),
	POWDER_AND_SOLVENT_FOR_INSTILLATION_SOLUTION_FOR_INTRAOCULAR_USE50047000("50047000", "Powder and solvent for instillation solution for intraocular use"),
	POWDER_AND_SOLVENT_FOR_INTRAVESICAL_SOLUTION50047500("50047500", "Powder and solvent for intravesical solution"),
	POWDER_AND_SOLVENT_FOR_NEBULISER_SOLUTION50047700("50047700", "Powder and solvent for nebuliser solution"),
	POWDER_AND_SOLVENT_FOR_PROLONGEDRELEASE_SUSPENSION_FOR_INJECTION50048000("50048000", "Powder and solvent for prolonged-release suspension for injection"),
	POWDER_AND_SOLVENT_FOR_SOLUTION_FOR_INJECTION_IN_PREFILLED_SYRINGE50048250("50048250", "Powder and solvent for solution for injection in pre-filled syringe"),
	POWDER_AND_SOLVENT_FOR_SUSPENSION_FOR_INJECTION_IN_PREFILLED_SYRINGE50048300("50048300", "Powder and solvent for suspension for injection in pre-filled syringe"),
	POWDER_AND_SUSPENSION_FOR_SUSPENSION_FOR_INJECTION50048500("50048500", "Powder and suspension for suspension for injection"),
	POWDER_DISPERSION_AND_SOLVENT_FOR_CONCENTRATE_FOR_DISPERSION_FOR_INJECTION50048600("50048600", "Powder, dispersion and solvent for concentrate for dispersion for injection"),
	POWDER_FOR_CONCENTRATE_FOR_DISPERSION_FOR_INFUSION50048750("50048750", "Powder for concentrate for dispersion for infusion"),
	POWDER_FOR_CONCENTRATE_FOR_HAEMODIALYSIS_SOLUTION50049000("50049000", "Powder for concentrate for haemodialysis solution,"),
	POWDER_FOR_CONCENTRATE_FOR_INTRAVESICAL_SUSPENSION50049100("50049100", "Powder for concentrate for intravesical suspension"),
	POWDER_FOR_CONCENTRATE_FOR_SOLUTION_FOR_INJECTIONINFUSION50049250("50049250", "Powder for concentrate for solution for injection/infusion"),
	POWDER_FOR_DENTAL_SOLUTION50049270("50049270", "Powder for dental solution"),
	POWDER_FOR_EPILESIONAL_SOLUTION50049300("50049300", "Powder for epilesional solution"),
	POWDER_FOR_IMPLANTATION_SUSPENSION50049500("50049500", "Powder for implantation suspension"),
	POWDER_FOR_INTRAVESICAL_SOLUTION50050000("50050000", "Powder for intravesical solution"),
	POWDER_FOR_INTRAVESICAL_SUSPENSION50051000("50051000", "Powder for intravesical suspension"),
	POWDER_FOR_MOUTH_WASH50051100("50051100", "Powder for mouth wash"),
	POWDER_FOR_ORALRECTAL_SUSPENSION50052000("50052000", "Powder for oral/rectal suspension"),
	POWDER_FOR_SOLUTION_FOR_INJECTION_OR_INFUSION50053000("50053000", "Powder for solution for injection or infusion"),
	POWDER_FOR_SOLUTION_FOR_INJECTIONINFUSION50053500("50053500", "Powder for solution for injection/infusion"),
	POWDER_FOR_SOLUTION_FOR_INTRAVESICAL_USE50054000("50054000", "Powder for solution for intravesical use"),
	POWDER_FOR_SOLUTION_FOR_NASAL_SPRAY50055000("50055000", "Powder for solution for nasal spray"),
	PROLONGEDRELEASE_FILMCOATED_TABLET50055500("50055500", "Prolonged-release film-coated tablet"),
	PROLONGEDRELEASE_GRANULES_FOR_ORAL_SUSPENSION50056000("50056000", "Prolonged-release granules for oral suspension"),
	RADIOPHARMACEUTICAL_PRECURSOR_SOLUTION50056500("50056500", "Radiopharmaceutical precursor, solution"),
	SOLUTION_FOR_HAEMODIALYSISHAEMOFILTRATION50057000("50057000", "Solution for haemodialysis/haemofiltration"),
	SOLUTION_FOR_INFUSION_AND_ORAL_SOLUTION50058000("50058000", "Solution for infusion and oral solution"),
	SOLUTION_FOR_INJECTIONCONCENTRATE_FOR_SOLUTION_FOR_INFUSION50059000("50059000", "Solution for injection/concentrate for solution for infusion"),
	SOLUTION_FOR_INJECTIONINFUSION50060000("50060000", "Solution for injection/infusion"),
	SOLUTION_FOR_INJECTION_IN_CARTRIDGE50060100("50060100", "Solution for injection in cartridge"),
	SOLUTION_FOR_INJECTION_IN_PREFILLED_PEN50060200("50060200", "Solution for injection in pre-filled pen"),
	SOLUTION_FOR_INJECTION_IN_PREFILLED_SYRINGE50060300("50060300", "Solution for injection in pre-filled syringe"),
	SOLUTION_FOR_INJECTION_IN_PREFILLED_SYRINGE_WITH_AUTOMATIC_NEEDLE_GUARD50060400("50060400", "Solution for injection in pre-filled syringe with automatic needle guard"),
	SOLUTION_FOR_INJECTIONINFUSION_IN_PREFILLED_SYRINGE50060500("50060500", "Solution for injection/infusion in pre-filled syringe"),
	SOLUTION_FOR_INTRAPERITONEAL_USE50061000("50061000", "Solution for intraperitoneal use"),
	SOLUTION_FOR_USE_IN_DRINKING_WATER50061300("50061300", "Solution for use in drinking water"),
	SOLUTION_FOR_SEALANT50061500("50061500", "Solution for sealant"),
	SOLVENT_FOR_NASAL_USE50061600("50061600", "Solvent for nasal use"),
	SUSPENSION_AND_EFFERVESCENT_GRANULES_FOR_ORAL_SUSPENSION50062000("50062000", "Suspension and effervescent granules for oral suspension"),
	SUSPENSION_AND_SOLUTION_FOR_SPRAY50062500("50062500", "Suspension and solution for spray"),
	SUSPENSION_FOR_INFUSION50063000("50063000", "Suspension for infusion"),
	SUSPENSION_FOR_INJECTION_IN_CARTRIDGE50063100("50063100", "Suspension for injection in cartridge"),
	SUSPENSION_FOR_INJECTION_IN_PREFILLED_PEN50063200("50063200", "Suspension for injection in pre-filled pen"),
	SUSPENSION_FOR_INJECTION_IN_PREFILLED_SYRINGE50063300("50063300", "Suspension for injection in pre-filled syringe"),
	SUSPENSION_FOR_USE_IN_DRINKING_WATER50063500("50063500", "Suspension for use in drinking water"),
	TABLET_AND_SOLVENT_FOR_RECTAL_SUSPENSION50064000("50064000", "Tablet and solvent for rectal suspension"),
	TABLET_AND_POWDER_FOR_ORAL_SOLUTION50065000("50065000", "Tablet and powder for oral solution"),
	TABLET_FOR_ORAL_SUSPENSION50066000("50066000", "Tablet for oral suspension"),
	ORAL_SUSPENSION_FOR_USE_IN_DRINKING_WATER50070000("50070000", "Oral suspension for use in drinking water"),
	POWDER_AND_SOLVENT_FOR_DENTAL_GEL50071000("50071000", "Powder and solvent for dental gel"),
	POWDER_FOR_USE_IN_DRINKING_WATER50072000("50072000", "Powder for use in drinking water"),
	POWDER_FOR_SOLUTION_FOR_INTRAOCULAR_IRRIGATION50073000("50073000", "Powder for solution for intraocular irrigation"),
	SOLVENT_FOR_SOLUTION_FOR_INTRAOCULAR_IRRIGATION50074000("50074000", "Solvent for solution for intraocular irrigation"),
	SOLVENT_FOR_SOLUTION_FOR_INFUSION50076000("50076000", "Solvent for solution for infusion"),
	DISPERSION_FOR_INJECTION50077000("50077000", "Dispersion for injection"),
	GAS_AND_SOLVENT_FOR_DISPERSION_FOR_INJECTIONINFUSION50078000("50078000", "Gas and solvent for dispersion for injection/infusion"),
	CONCENTRATE_FOR_SOLUTION_FOR_INJECTIONINFUSION50079000("50079000", "Concentrate for solution for injection/infusion"),
	POWDER_AND_SOLVENT_FOR_SOLUTION_FOR_INJECTIONINFUSION50080000("50080000", "Powder and solvent for solution for injection/infusion"),
	INHALATION_SOLUTION50081000("50081000", "Inhalation solution"),
	/**
	 * The semicolon ends the constant list. Java requires every constant to be declared before the
	 * fields, constructor and methods that follow, and all constants are constructed before any
	 * static field below is initialized.
	 */
	ORAL_DROPS_POWDER_FOR_SUSPENSION50082000("50082000", "Oral drops, powder for suspension");

	/**
	 * This one URL serves as the system for every constant. Both getSystem and getSystemUrl return
	 * it. Because it is a compile-time constant, it may be read even while the enum constants are
	 * being constructed.
	 */
	private static final String SYSTEM = "http://fhir.de/CodeSystem/edqm/dose-form";
	/**
	 * This is the code exactly as given in the constant's declaration. It is also the key under
	 * which the constant is stored in CODE_TO_ENUM.
	 */
	private final String code;
	/**
	 * This is the human-readable text. getDisplay and toString both return it, and it is not
	 * required to be unique across constants.
	 */
	private final String display;

	/**
	 * Runs once per constant during class initialization, before CODE_TO_ENUM has been assigned.
	 * Java rejects references to non-constant static fields such as CODE_TO_ENUM from an enum
	 * constructor, so a constant cannot register itself here. The map is instead built afterwards
	 * from values().
	 */
	private EDQMDoseForm(final String code, final String display) {
		this.code = code;
		this.display = display;
	}

	/**
	 * Returns the same URL for every constant, so a code from this enum can be paired with its
	 * system without any per-constant data.
	 */
	@Override
	public String getSystem() {
		return SYSTEM;
	}

	/**
	 * Returns the raw code string, for example "10219000" for TABLET10219000. This is the same
	 * value fromCode expects in order to return that constant.
	 */
	@Override
	public String getCode() {
		return code;
	}

	/**
	 * Returns the display text stored for this constant. Callers should expect it to be shared
	 * with other constants in cases such as "Tablet" or "Oral liquid".
	 */
	@Override
	public String getDisplay() {
		return display;
	}

	/**
	 * No version is recorded for any constant. Any caller that copies this value into a coding
	 * receives null and must handle that.
	 */
	@Override
	public String getVersion() {
		return null;
	}

	/**
	 * Returns the display rather than the constant name. As a result, Enum.valueOf cannot reverse
	 * it: TABLET10219000.toString() gives "Tablet", and valueOf("Tablet") throws
	 * IllegalArgumentException because no constant has that name. Since displays repeat, the
	 * printed text also cannot identify the constant.
	 */
	@Override
	public String toString() {
		return display;
	}

	/**
	 * Static fields are initialized after all constants, so values() already holds every constant
	 * when this runs. Collectors.toMap throws IllegalStateException if two constants return the
	 * same code. That would fail class initialization and make the enum unusable, so a new
	 * constant must not reuse an existing code string. The map is private and only read
	 * afterwards.
	 */
	private static final Map<String, EDQMDoseForm> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	/**
	 * Looks up the string exactly as given, with no trimming, padding or case change. For example,
	 * "10219000" returns TABLET10219000, while " 10219000" or "10219" return null. Callers must
	 * treat a null result as an unknown code.
	 */
	public static EDQMDoseForm fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Only the first coding of the concept is examined, and its system is not compared with
	 * SYSTEM. A first coding from another system with a matching code string therefore still
	 * resolves, while a matching coding in second place is ignored. In the FHIR library,
	 * getCodingFirstRep appends an empty coding when the list is empty, so this call can change
	 * the concept passed in.
	 */
	public static EDQMDoseForm fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	/**
	 * Returns the same value as getSystem but needs no constant. This lets callers build a search
	 * or coding for this system before they have resolved any code.
	 */
	public static String getSystemUrl() {
		return SYSTEM;
	}
}
