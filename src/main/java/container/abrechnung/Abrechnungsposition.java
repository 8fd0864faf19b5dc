/*
 * Holds one billing position and converts it to and from a HAPI FHIR R4 Claim item. Instances come
 * from the Builder: filled directly, taken from an IAbrechnungsposition by fromInterface, or read
 * from an existing ItemComponent by fromItemComponent, which walks the item's extensions and sends
 * nested values to Builder setters by URL. toFhir goes the other way. It fills the core item
 * fields, one encounter reference and the material detail entries, then adds a nested
 * special-justification extension, a context extension of links and the billing-relevance flag.
 * The string URLs of the nested extensions are written in fillSpezielleAbrechnungsbegruendung and
 * fillKontext and matched again in the convert methods, so both sides must change together.
 */
package container.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import constants.codesystem.valueset.KBVVSAWTSVGVermittlungsart;
import constants.url.AwsstExtensionUrls;

import container.FhirContainer;
import container.idprofile.AwsstReference;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.BaseDateTimeType;
import org.hl7.fhir.r4.model.Claim.ItemComponent;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Quantity;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;
import util.fhir.ExtensionUtil;
import util.fhir.HapiTimeUtil;
import util.fhir.HapiUtil;
import util.fhir.QuantityUtil;
import util.group.IterableUtil;
import util.mapper.TimeUtil;
import util.stringbuilder.TabStringBuilder;

import wrapper.type.TypeWrapper;

/**
 * Bei Herstellung immer mit {@link Builder} erzeugen.<br>
 * Neue Instanz zurückgeben: toFhir<br>
 * <br>
 * 1 direkt mandatory<br>
 * 1..1 mandatory, direkt oder indirekt (mit 1..1 Kinder) mindestens eines mandatory<br>
 * 0..1 oder 0..*, wobei man bei Extension mit 1..1 Kinder jeweils ein 0..1 als Attribut hat<br>
 */
public class Abrechnungsposition extends FhirContainer {

	/**
	 * Used only in fillEncounter, to log an error before throwing when neither encounter id is
	 * present.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(Abrechnungsposition.class);

	/**
	 * Kept at 1 or above by the Builder constructor; written as the item's sequence and compared
	 * directly in equals and hashCode.
	 */
	private int sequence; // 1
	private Gebuehrenordnungsposition gop; // 1 + direkt
	private Integer anzahl; // 1 + direkt
	private BigDecimal einzelPreisEuro; // 1 + direkt
	private BigDecimal steigerungsFaktor; // 0..1
	private BigDecimal gesamtbetrag; // 1 + direkt
	private String begegnungId; // 1 + direkt
	private String hausbesuchId; // 0..1
	private List<MaterialSachkosten> materialSachkosten = new ArrayList<>(); // 0..*

	private String artDerUntersuchung; // 0..1
	private String nameDesArztes; // 0..1
	/**
	 * A boxed Boolean like the other flags here, so null (not given) stays distinct from false.
	 */
	private Boolean istPoststationaerErbrachteLeistung; // 0..1
	private String freieBergruendung; // 0..1
	private Double prozentDerLeistung; // 0..1
	private Boolean istGopFuersBezugsperson; // 0..1
	private Boolean istWiederholungsuntersuchung; // 0..1
	private Integer jahrDerLetztenKrebsfrueherkennung; // 0..1
	private List<String> betreffendeOrgane = new ArrayList<>(); // 0..*
	private String gopZusatz; // 0..1
	private String patientennummerFekBogen; // 0..1
	private String asvTeamnr; // 0..1
	private Integer kontrastOderArzneimittelMenge; // 0..1
	/**
	 * Written to FHIR only together with a non-null kontrastOderArzneimittelMenge; on reading,
	 * both come from one Quantity, the amount truncated to int and this field taken from the unit.
	 */
	private String kontrastOderArzneimittelEinheit; // 0..1, mit menge
	private KBVVSAWTSVGVermittlungsart tsvgVermittlungsart; // 0..1
	private Date tsvgKontaktaufnahme; // 0..1
	private String tsvgVermittelnderFacharztBsnr; // 0..1
	/**
	 * Read together with the BSNR from a single Reference; on writing, both go back into one
	 * BETRIEBSSTAETTE reference.
	 */
	private String tsvgVermittelnderFacharztId; // 0..1, mit bsnr

	private List<String> genetischeUntersuchungenIds = new ArrayList<>(); // 0..*
	private List<String> ambulanteOperationIds = new ArrayList<>(); // 0..*

	/**
	 * Required: the constructor rejects null here, so every build path must set it.
	 */
	private Boolean istAbrechnungsrelevant; // 1

	/**
	 * Copies every builder field. The four lists are taken over by reference, not copied, so addTo
	 * calls made on the same builder after build also change this instance. istAbrechnungsrelevant
	 * is the only field checked here; if it is missing, requireNonNull throws a
	 * NullPointerException.
	 */
	private Abrechnungsposition(Builder builder) {
		this.sequence = builder.sequence;
		this.gop = builder.gop;
		this.anzahl = builder.anzahl;
		this.einzelPreisEuro = builder.einzelPreisEuro;
		this.steigerungsFaktor = builder.steigerungsFaktor;
		this.gesamtbetrag = builder.gesamtbetrag;
		this.begegnungId = builder.begegnungId;
		this.hausbesuchId = builder.hausbesuchId;
		this.materialSachkosten = builder.materialSachkosten;
		this.artDerUntersuchung = builder.artDerUntersuchung;
		this.nameDesArztes = builder.nameDesArztes;
		this.istPoststationaerErbrachteLeistung = builder.istPoststationaerErbrachteLeistung;
		this.freieBergruendung = builder.freieBergruendung;
		this.prozentDerLeistung = builder.prozentDerLeistung;
		this.istGopFuersBezugsperson = builder.istGopFuersBezugsperson;
		this.istWiederholungsuntersuchung = builder.istWiederholungsuntersuchung;
		this.jahrDerLetztenKrebsfrueherkennung = builder.jahrDerLetztenKrebsfrueherkennung;
		this.betreffendeOrgane = builder.betreffendeOrgane;
		this.gopZusatz = builder.gopZusatz;
		this.patientennummerFekBogen = builder.patientennummerFekBogen;
		this.asvTeamnr = builder.asvTeamnr;
		this.kontrastOderArzneimittelMenge = builder.kontrastOderArzneimittelMenge;
		this.kontrastOderArzneimittelEinheit = builder.kontrastOderArzneimittelEinheit;
		this.tsvgVermittlungsart = builder.tsvgVermittlungsart;
		this.tsvgKontaktaufnahme = builder.tsvgKontaktaufnahme;
		this.tsvgVermittelnderFacharztBsnr = builder.tsvgVermittelnderFacharztBsnr;
		this.tsvgVermittelnderFacharztId = builder.tsvgVermittelnderFacharztId;
		this.genetischeUntersuchungenIds = builder.genetischeUntersuchungenIds;
		this.ambulanteOperationIds = builder.ambulanteOperationIds;
		this.istAbrechnungsrelevant = Objects.requireNonNull(builder.istAbrechnungsrelevant);
	}

	/**
	 * Maps each convert method of the interface to the matching Builder setter. The sequence goes
	 * to the Builder constructor, so a value below 1 throws before any other convert method is
	 * called. A null pos is rejected at once, and build fails if convertistAbrechnungsrelevant
	 * returns null.
	 */
	public static Abrechnungsposition fromInterface(IAbrechnungsposition pos) {
		Objects.requireNonNull(pos);
		return new Builder(pos.convertSequence()) //
				.gop(pos.convertGebuehrenordnungposition()) //
				.anzahl(pos.convertAnzahlDerLeistung()) //
				.einzelPreisEuro(pos.convertEinzelPreis()) //
				.steigerungsFaktor(pos.convertSteigerungsFaktor()) //
				.gesamtbetrag(pos.convertGesamtbetrag()) //
				.begegnungId(pos.convertBegegnungId()) //
				.hausbesuchId(pos.convertHausbesuchId()) //
				.artDerUntersuchung(pos.convertArtDerUntersuchung()) //
				.nameDesArztes(pos.convertNameDesArztes()) //
				.istPoststationaerErbrachteLeistung(pos.convertIstPoststationaerErbrachteLeistung()) //
				.freieBergruendung(pos.convertFreieBergruendung()) //
				.prozentDerLeistung(pos.convertProzentDerLeistung()) //
				.istGopFuersBezugsperson(pos.convertIstGopFuersBezugsperson()) //
				.istWiederholungsuntersuchung(pos.convertIstWiederholungsuntersuchung()) //
				.jahrDerLetztenKrebsfrueherkennung(pos.convertJahrDerLetztenKrebsfrueherkennung()) //
				.betreffendeOrgane(pos.convertBetreffendesOrgan()) //
				.gopZusatz(pos.convertGopZusatz()) //
				.patientennummerFekBogen(pos.convertpatientennummerFekBogen()) //
				.asvTeamnr(pos.convertAsvTeamnr()) //
				.kontrastOderArzneimittelMenge(pos.convertKontrastOderArzneimittelMenge()) //
				.kontrastOderArzneimittelEinheit(pos.convertKontrastOderArzneimittelEinheit()) //
				.tsvgVermittlungsart(pos.convertTsvgVermittlungsart()) //
				.tsvgKontaktaufnahme(pos.convertTsvgKontaktaufnahme()) //
				.tsvgVermittelnderFacharztBsnr(pos.convertTsvgBsnrVermittelnderFacharzt()) //
				.genetischeUntersuchungenIds(pos.convertReferenzZuGenetischerUntersuchung()) //
				.ambulanteOperationIds(pos.convertReferenzZuAmbulanterOp())//
				.istAbrechnungsrelevant(pos.convertistAbrechnungsrelevant()) //
				.build();
	}
	
	/**
	 * Reads the core fields straight from the item: quantity as an Integer, unit price and net as
	 * their Money values, the factor unchanged, the first encounter's id as begegnungId, and the
	 * detail entries as material costs. hausbesuchId is never set on this path, so the encounter
	 * id always lands in begegnungId. Extensions are applied last; without a
	 * GOP_ABRECHNUNGSRELEVANT extension the final build throws.
	 */
	public static Abrechnungsposition fromItemComponent(ItemComponent ic) {
		Builder builder = new Builder(ic.getSequence()) //
				.gop(Gebuehrenordnungsposition.from(ic.getProductOrService())) //
				.anzahl(QuantityUtil.retrieveValueAsIntegerFromQuantity(ic.getQuantity()))//
				.einzelPreisEuro(ic.getUnitPrice().getValue()) //
				.steigerungsFaktor(ic.getFactor()) //
				.gesamtbetrag(ic.getNet().getValue()) //
				.begegnungId(AwsstReference.fromReference(ic.getEncounterFirstRep()).findId()) //
				.materialSachkosten(MaterialSachkosten.fromDetailComponents(ic.getDetail()));
		addExtensions(builder,ic);
		return builder.build();
	}
	
	/**
	 * Dispatches each top-level extension by its enum URL. A URL that maps to a constant other
	 * than the three handled here ends with an AwsstException. A repeated extension calls the
	 * setters again: single-valued fields keep the last value and lists grow.
	 */
	private static void addExtensions(Builder builder, ItemComponent ic) {
		for(Extension ext : ic.getExtension()) {
			AwsstExtensionUrls.AWAbrechnungVorlaeufig url = AwsstExtensionUrls.AWAbrechnungVorlaeufig.fromUrl(ext.getUrl());
			// The wrapper is read only in the GOP_ABRECHNUNGSRELEVANT branch; the other two
			// branches take their data from the nested extensions.
			TypeWrapper type = TypeWrapper.fromExtension(ext);			
			switch(url) {
			case GOP_ABRECHNUNGSRELEVANT:
				// On this path, this is the only source of the required relevance flag.
				builder.istAbrechnungsrelevant(type.obtainBoolean());
				break;
			case KONTEXT:
				convertKontext(builder,ext);
				break;
			case SPEZIELLE_ABRECHNUNGSBEGRUENDUNG:
				convertSpezielleAbrechnungsbegruendung(builder,ext);
				break;
			default:
				throw new AwsstException("Unknown url :" + ext.getUrl());					
			}
		}
	}
	
	/**
	 * Reads each nested extension of the special justification by its plain string URL. These
	 * strings are exactly the ones written in fillSpezielleAbrechnungsbegruendung. Any other
	 * nested URL throws, so a new field needs both a writer entry there and a case here.
	 * Single-valued cases overwrite on repeat, while betreffendes_Organ adds one organ per
	 * occurrence.
	 */
	private static void convertSpezielleAbrechnungsbegruendung(Builder builder, Extension extension) {
		for(Extension ext : extension.getExtension()) {
			TypeWrapper type = TypeWrapper.fromExtension(ext);
			switch(ext.getUrl()) {
			case "art_der_Untersuchung":
				builder.artDerUntersuchung(type.obtainString());
				break;
			case "name_des_Arztes":
				builder.nameDesArztes(type.obtainString());
				break;
			case "poststationaer_erbrachte_Leistung":
				builder.istPoststationaerErbrachteLeistung(type.obtainBoolean());
				break;
			case "freie_Begruendung":
				builder.freieBergruendung(type.obtainString());
				break;
			case "prozent_der_Leistung":
				// Only the Quantity's numeric value is kept, as a double; its unit and code are
				// not read, so a stored 12.5 yields 12.5.
				builder.prozentDerLeistung(type.castAndDo(Quantity.class,q -> q.getValue().doubleValue()));
				break;
			case "gop_fuer_bezugsperson":
				builder.istGopFuersBezugsperson(type.obtainBoolean());
				break;
			case "wiederholungsuntersuchung":
				builder.istWiederholungsuntersuchung(type.obtainBoolean());
				break;
			case "jahr_der_letzten_Krebsfrueherkennung":
				// Only the year part of the stored date-time is kept, as an Integer; toFhir writes
				// it back as a year value built by TimeUtil.createDateFromYear.
				builder.jahrDerLetztenKrebsfrueherkennung(HapiTimeUtil.retrieveYearFromBaseDateTime(type.cast(BaseDateTimeType.class)));
				break;
			case "betreffendes_Organ":
				// Repeatable: each occurrence adds one entry, in document order, to the builder's
				// organ list.
				builder.addToBetreffendeOrgane(type.obtainString());
				break;
			case "gop_Zusatz":
				builder.gopZusatz(type.obtainString());
				break;
			case "patientennummer_EDV_des_FEK-Bogens":
				builder.patientennummerFekBogen(type.obtainString());
				break;
			case "asv-Teamnr":
				// Written as an Identifier (system asv/teamnummer); only its value is kept.
				builder.asvTeamnr(type.castAndDo(Identifier.class, Identifier::getValue));
				break;
			case "kontrast_Arzneimittel":
				// Amount and unit share one Quantity. intValue drops any fraction, so 2.7 becomes
				// 2. The unit string comes from the Quantity's unit.
				Quantity qu = type.cast(Quantity.class);
				builder.kontrastOderArzneimittelMenge(qu.getValue().intValue()).kontrastOderArzneimittelEinheit(qu.getUnit());
				break;
			case "tsvg_Vermittlungsart":
				KBVVSAWTSVGVermittlungsart tsvgVermittlungsart = KBVVSAWTSVGVermittlungsart.fromCodeableConcept(type.cast(CodeableConcept.class));
				builder.tsvgVermittlungsart(tsvgVermittlungsart);
				break;
			case "tsvg_Kontaktaufnahme":
				builder.tsvgKontaktaufnahme(type.obtainDate());
				break;
			case "tsvg_Vermittler_FA":
				// One Reference carries both values: its identifier value becomes the BSNR, and
				// the id resolved by AwsstReference becomes the referring specialist's id. This
				// mirrors the single reference written at the end of
				// fillSpezielleAbrechnungsbegruendung.
				Reference reference = type.cast(Reference.class);
				String bsnr = reference.getIdentifier().getValue();
				builder.tsvgVermittelnderFacharztBsnr(bsnr)
						.tsvgVermittelnderFacharztId(AwsstReference.fromReference(reference).findId());
				break;
			default:
				throw new AwsstException("Unknown URL " + ext.getUrl());			
			}
		}
	}
	
	/**
	 * Sorts link extensions into the two id lists by URL. Within each kind, link order is kept and
	 * duplicate ids are added again. Unlike the other converters, an unknown nested URL does not
	 * throw.
	 */
	private static void convertKontext(Builder builder, Extension extension) {
		for(Extension ext : extension.getExtension()) {
			TypeWrapper type = TypeWrapper.fromExtension(ext);
			// obtainReferenceId runs for every nested extension before the URL is checked,
			// including ones the default branch then drops.
			String value = type.obtainReferenceId();
			switch(ext.getUrl()) {
			case "link_zu_genetische_Untersuchung":
				builder.addToGenetischeUntersuchungenIds(value);
				break;
			case "link_zu_ambulante_Operation":
				builder.addToAmbulanteOperationIds(value);
				break;
			default:
				// unknown links are ignored
				break;
			}
		}
	}
	
	/**
	 * Converts items in list order and skips null entries. A null list throws NullPointerException
	 * from stream(), and an exception from any single item stops the whole conversion.
	 */
	public static List<Abrechnungsposition> fromItemComponents(List<ItemComponent> ics){
		return ics.stream() //
				.filter(ic -> ic != null) //
				.map(Abrechnungsposition::fromItemComponent) //
				.collect(Collectors.toList());
	}

	/**
	 * Collects the values for one position. The setters accept null and do no checks, so required
	 * fields are enforced only in three places: sequence in the constructor,
	 * istAbrechnungsrelevant in build, and the encounter ids and gop when toFhir dereferences
	 * them.
	 */
	public static class Builder {

		/**
		 * Mirrors the outer fields. The four lists start empty, so the addTo methods work without
		 * calling a list setter first.
		 */
		private int sequence; // 1
		private Gebuehrenordnungsposition gop; // 1 + direkt
		private Integer anzahl; // 1 + direkt
		private BigDecimal einzelPreisEuro; // 1 + direkt
		private BigDecimal steigerungsFaktor; // 0..1
		private BigDecimal gesamtbetrag; // 1 + direkt
		private String begegnungId; // 1 + direkt
		private String hausbesuchId; // 0..1
		private List<MaterialSachkosten> materialSachkosten = new ArrayList<>(); // 0..*

		private String artDerUntersuchung; // 0..1
		private String nameDesArztes; // 0..1
		private Boolean istPoststationaerErbrachteLeistung; // 0..1
		private String freieBergruendung; // 0..1
		private Double prozentDerLeistung; // 0..1
		private Boolean istGopFuersBezugsperson; // 0..1
		private Boolean istWiederholungsuntersuchung; // 0..1
		private Integer jahrDerLetztenKrebsfrueherkennung; // 0..1
		private List<String> betreffendeOrgane = new ArrayList<>(); // 0..*
		private String gopZusatz; // 0..1
		private String patientennummerFekBogen; // 0..1
		private String asvTeamnr; // 0..1
		private Integer kontrastOderArzneimittelMenge; // 0..1
		private String kontrastOderArzneimittelEinheit; // 0..1, mit menge
		private KBVVSAWTSVGVermittlungsart tsvgVermittlungsart; // 0..1
		private Date tsvgKontaktaufnahme; // 0..1
		private String tsvgVermittelnderFacharztBsnr; // 0..1
		private String tsvgVermittelnderFacharztId; // 0..1, mit bsnr

		private List<String> genetischeUntersuchungenIds = new ArrayList<>(); // 0..*
		private List<String> ambulanteOperationIds = new ArrayList<>(); // 0..*

		private Boolean istAbrechnungsrelevant; // 1

		/**
		 * Rejects a sequence below 1 at once: 0 or -3 throw an AwsstException, and 1 is the
		 * smallest accepted value.
		 */
		public Builder(int sequence) {
			if (sequence < 1) {
				throw new AwsstException("Sequence has to be a positive integer, but was " + sequence);
			}
			this.sequence = sequence;
		}

		public Builder gop(Gebuehrenordnungsposition gop) {
			this.gop = gop;
			return this;
		}

		public Builder anzahl(Integer anzahl) {
			this.anzahl = anzahl;
			return this;
		}

		public Builder einzelPreisEuro(BigDecimal einzelPreis) {
			this.einzelPreisEuro = einzelPreis;
			return this;
		}

		public Builder steigerungsFaktor(BigDecimal steigerungsFaktor) {
			this.steigerungsFaktor = steigerungsFaktor;
			return this;
		}

		public Builder gesamtbetrag(BigDecimal gesamtbetrag) {
			this.gesamtbetrag = gesamtbetrag;
			return this;
		}

		public Builder begegnungId(String begegnungId) {
			this.begegnungId = begegnungId;
			return this;
		}

		public Builder hausbesuchId(String hausbesuchId) {
			this.hausbesuchId = hausbesuchId;
			return this;
		}

		/**
		 * Replaces the default list with the given one, which is then shared: later
		 * addToMaterialSachkosten calls add to that same list object.
		 */
		public Builder materialSachkosten(List<MaterialSachkosten> materialSachkosten) {
			this.materialSachkosten = materialSachkosten;
			return this;
		}
		
		public Builder addToMaterialSachkosten(MaterialSachkosten materialSachkosten) {
			this.materialSachkosten.add(materialSachkosten);
			return this;
		}

		public Builder artDerUntersuchung(String artDerUntersuchung) {
			this.artDerUntersuchung = artDerUntersuchung;
			return this;
		}

		public Builder nameDesArztes(String nameDesArztes) {
			this.nameDesArztes = nameDesArztes;
			return this;
		}

		public Builder istPoststationaerErbrachteLeistung(Boolean istPoststationaerErbrachteLeistung) {
			this.istPoststationaerErbrachteLeistung = istPoststationaerErbrachteLeistung;
			return this;
		}

		public Builder freieBergruendung(String freieBergruendung) {
			this.freieBergruendung = freieBergruendung;
			return this;
		}

		public Builder prozentDerLeistung(Double prozentDerLeistung) {
			this.prozentDerLeistung = prozentDerLeistung;
			return this;
		}

		public Builder istGopFuersBezugsperson(Boolean istGopFuersBezugsperson) {
			this.istGopFuersBezugsperson = istGopFuersBezugsperson;
			return this;
		}

		public Builder istWiederholungsuntersuchung(Boolean istWiederholungsuntersuchung) {
			this.istWiederholungsuntersuchung = istWiederholungsuntersuchung;
			return this;
		}

		public Builder jahrDerLetztenKrebsfrueherkennung(Integer jahrDerLetztenKrebsfrueherkennung) {
			this.jahrDerLetztenKrebsfrueherkennung = jahrDerLetztenKrebsfrueherkennung;
			return this;
		}

		/**
		 * As with the material list, the given list replaces the default and receives later
		 * addToBetreffendeOrgane calls.
		 */
		public Builder betreffendeOrgane(List<String> betreffendeOrgane) {
			this.betreffendeOrgane = betreffendeOrgane;
			return this;
		}

		public Builder addToBetreffendeOrgane(String betreffendesOrgan) {
			this.betreffendeOrgane.add(betreffendesOrgan);
			return this;
		}

		public Builder gopZusatz(String gopZusatz) {
			this.gopZusatz = gopZusatz;
			return this;
		}

		public Builder patientennummerFekBogen(String patientennummerFekBogen) {
			this.patientennummerFekBogen = patientennummerFekBogen;
			return this;
		}

		public Builder asvTeamnr(String asvTeamnr) {
			this.asvTeamnr = asvTeamnr;
			return this;
		}

		/**
		 * toFhir writes the amount only when kontrastOderArzneimittelEinheit is also set and
		 * non-empty; otherwise the amount is not written.
		 */
		public Builder kontrastOderArzneimittelMenge(Integer kontrastOderArzneimittelMenge) {
			this.kontrastOderArzneimittelMenge = kontrastOderArzneimittelMenge;
			return this;
		}

		public Builder kontrastOderArzneimittelEinheit(String kontrastOderArzneimittelEinheit) {
			this.kontrastOderArzneimittelEinheit = kontrastOderArzneimittelEinheit;
			return this;
		}

		public Builder tsvgVermittlungsart(KBVVSAWTSVGVermittlungsart tsvgVermittlungsart) {
			this.tsvgVermittlungsart = tsvgVermittlungsart;
			return this;
		}

		public Builder tsvgKontaktaufnahme(Date tsvgKontaktaufnahme) {
			this.tsvgKontaktaufnahme = tsvgKontaktaufnahme;
			return this;
		}

		/**
		 * toFhir uses this together with tsvgVermittelnderFacharztId to build one reference.
		 */
		public Builder tsvgVermittelnderFacharztBsnr(String tsvgVermittelnderFacharztBsnr) {
			this.tsvgVermittelnderFacharztBsnr = tsvgVermittelnderFacharztBsnr;
			return this;
		}
		
		public Builder tsvgVermittelnderFacharztId(String tsvgVermittelnderFacharztId) {
			this.tsvgVermittelnderFacharztId = tsvgVermittelnderFacharztId;
			return this;
		}

		/**
		 * The given list replaces the default and receives later addToGenetischeUntersuchungenIds
		 * calls, such as those from convertKontext.
		 */
		public Builder genetischeUntersuchungenIds(List<String> genetischeUntersuchungenIds) {
			this.genetischeUntersuchungenIds = genetischeUntersuchungenIds;
			return this;
		}

		public Builder addToGenetischeUntersuchungenIds(String genetischeUntersuchungenId) {
			this.genetischeUntersuchungenIds.add(genetischeUntersuchungenId);
			return this;
		}

		/**
		 * Same sharing as the other list setters; convertKontext adds to this list through
		 * addToAmbulanteOperationIds.
		 */
		public Builder ambulanteOperationIds(List<String> ambulanteOperationIds) {
			this.ambulanteOperationIds = ambulanteOperationIds;
			return this;
		}

		public Builder addToAmbulanteOperationIds(String ambulanteOperationId) {
			this.ambulanteOperationIds.add(ambulanteOperationId);
			return this;
		}

		/**
		 * Must be non-null before build, because the constructor applies requireNonNull to it.
		 */
		public Builder istAbrechnungsrelevant(Boolean istAbrechnungsrelevant) {
			this.istAbrechnungsrelevant = istAbrechnungsrelevant;
			return this;
		}

		/**
		 * Passes the builder to the private constructor. The builder keeps its lists, so reusing
		 * it after build shares those lists with the new instance.
		 */
		public Abrechnungsposition build() {
			return new Abrechnungsposition(this);
		}
	}

	public int getSequence() {
		return sequence;
	}

	public Gebuehrenordnungsposition getGop() {
		return gop;
	}

	public Integer getAnzahl() {
		return anzahl;
	}

	public BigDecimal getEinzelPreisEuro() {
		return einzelPreisEuro;
	}

	public BigDecimal getSteigerungsFaktor() {
		return steigerungsFaktor;
	}

	public BigDecimal getGesamtbetrag() {
		return gesamtbetrag;
	}

	public String getBegegnungId() {
		return begegnungId;
	}

	public String getHausbesuchId() {
		return hausbesuchId;
	}

	/**
	 * Returns a new ArrayList on each call, so callers cannot change this position's list, though
	 * the elements are the same objects.
	 */
	public List<MaterialSachkosten> getMaterialSachkosten() {
		return new ArrayList<>(materialSachkosten);
	}

	public String getArtDerUntersuchung() {
		return artDerUntersuchung;
	}

	public String getNameDesArztes() {
		return nameDesArztes;
	}

	public Boolean getIstPoststationaerErbrachteLeistung() {
		return istPoststationaerErbrachteLeistung;
	}

	public String getFreieBergruendung() {
		return freieBergruendung;
	}

	public Double getProzentDerLeistung() {
		return prozentDerLeistung;
	}

	public Boolean getIstGopFuersBezugsperson() {
		return istGopFuersBezugsperson;
	}

	public Boolean getIstWiederholungsuntersuchung() {
		return istWiederholungsuntersuchung;
	}

	public Integer getJahrDerLetztenKrebsfrueherkennung() {
		return jahrDerLetztenKrebsfrueherkennung;
	}

	/**
	 * A copy, as with getMaterialSachkosten; changing it leaves this position unchanged.
	 */
	public List<String> getBetreffendeOrgane() {
		return new ArrayList<>(betreffendeOrgane);
	}

	public String getGopZusatz() {
		return gopZusatz;
	}

	public String getPatientennummerFekBogen() {
		return patientennummerFekBogen;
	}

	public String getAsvTeamnr() {
		return asvTeamnr;
	}

	public Integer getKontrastOderArzneimittelMenge() {
		return kontrastOderArzneimittelMenge;
	}

	public String getKontrastOderArzneimittelEinheit() {
		return kontrastOderArzneimittelEinheit;
	}

	public KBVVSAWTSVGVermittlungsart getTsvgVermittlungsart() {
		return tsvgVermittlungsart;
	}

	public Date getTsvgKontaktaufnahme() {
		return tsvgKontaktaufnahme;
	}

	public String getTsvgVermittelnderFacharztBsnr() {
		return tsvgVermittelnderFacharztBsnr;
	}

	public String getTsvgVermittelnderFacharztId() {
		return tsvgVermittelnderFacharztId;
	}

	/**
	 * A copy of the id list; toFhir and equals still use the internal list.
	 */
	public List<String> getGenetischeUntersuchungenIds() {
		return new ArrayList<>(genetischeUntersuchungenIds);
	}

	/**
	 * A copy of the id list, as with the other list getters.
	 */
	public List<String> getAmbulanteOperationIds() {
		return new ArrayList<>(ambulanteOperationIds);
	}

	public Boolean getIstAbrechnungsrelevant() {
		return istAbrechnungsrelevant;
	}

	/**
	 * Builds a new ItemComponent on every call. The category is fixed to GOP, and unit price and
	 * net are wrapped as Money. gop is dereferenced directly, so a position without gop throws
	 * here. The steps run in a fixed order: core fields, encounter, details, special
	 * justification, context and finally the relevance flag, so the extensions are added in that
	 * order.
	 */
	public ItemComponent toFhir() {
		ItemComponent ic = new ItemComponent();
		ic.setSequence(sequence);
		ic.setCategory(CodeableConceptUtil.prepare(KBVCSAWAbrechnungItemKategorie.GOP));
		ic.setProductOrService(gop.toFhir());
		// anzahl goes in with the two "1" strings; fromItemComponent reads it back as an Integer
		// through QuantityUtil.retrieveValueAsIntegerFromQuantity.
		ic.setQuantity(QuantityUtil.prepare(anzahl,"1","1"));
		ic.setUnitPrice(HapiUtil.prepareMoney(einzelPreisEuro));
		ic.setFactor(steigerungsFaktor);
		ic.setNet(HapiUtil.prepareMoney(gesamtbetrag));
		// Throws before any detail or extension is added if neither encounter id is present.
		fillEncounter(ic);
		// Each material cost becomes one detail entry, in list order; fromItemComponent reads them
		// back with MaterialSachkosten.fromDetailComponents.
		for(MaterialSachkosten materialSachkosten : this.materialSachkosten) {
			ic.addDetail(materialSachkosten.toFhir());
		}
		fillSpezielleAbrechnungsbegruendung(ic);
		fillKontext(ic);
		ExtensionUtil.addBooleanExtension(ic, AwsstExtensionUrls.AWAbrechnungVorlaeufig.GOP_ABRECHNUNGSRELEVANT,
				istAbrechnungsrelevant);
		return ic;
	}

	/**
	 * Adds exactly one encounter reference. When both ids are null or empty, the error is logged
	 * and an AwsstException is thrown. A set hausbesuchId takes precedence: with begegnungId b1
	 * and hausbesuchId h1, only a HAUSBESUCH reference to h1 is written and b1 is not used.
	 */
	private void fillEncounter(ItemComponent ic) {
		if(isNullOrEmpty(begegnungId) && isNullOrEmpty(hausbesuchId)) {
			LOG.error("A reference to either a begegnung or a hausbesuch is required");
			throw new AwsstException();
		}
		if(isNullOrEmpty(hausbesuchId)) {
			ic.addEncounter(AwsstReference.fromId(AwsstProfile.BEGEGNUNG, begegnungId).obtainReference());
		} else {
			ic.addEncounter(AwsstReference.fromId(AwsstProfile.HAUSBESUCH, hausbesuchId).obtainReference());
		}
	}

	/**
	 * Always adds the SPEZIELLE_ABRECHNUNGSBEGRUENDUNG container, then passes each field to
	 * ExtensionUtil under the same string URL that convertSpezielleAbrechnungsbegruendung matches.
	 * The percent goes out as a Quantity with Prozent and %, and the year goes through
	 * TimeUtil.createDateFromYear. The ASV team number becomes an Identifier under the fixed
	 * naming system, and each organ becomes its own repeated child.
	 */
	private void fillSpezielleAbrechnungsbegruendung(ItemComponent ic) {
		Extension ext = ExtensionUtil.addExtensionExtension(ic,
				AwsstExtensionUrls.AWAbrechnungVorlaeufig.SPEZIELLE_ABRECHNUNGSBEGRUENDUNG);
		ExtensionUtil.addStringExtension(ext, "art_der_Untersuchung", artDerUntersuchung);
		ExtensionUtil.addStringExtension(ext, "name_des_Arztes", nameDesArztes);
		ExtensionUtil.addBooleanExtension(ext, "poststationaer_erbrachte_Leistung", istPoststationaerErbrachteLeistung);
		ExtensionUtil.addStringExtension(ext, "freie_Begruendung", freieBergruendung);
		ExtensionUtil.addQuantityExtension(ext, "prozent_der_Leistung", prozentDerLeistung, "Prozent", "%");
		ExtensionUtil.addBooleanExtension(ext, "gop_fuer_bezugsperson", istGopFuersBezugsperson);
		ExtensionUtil.addBooleanExtension(ext, "wiederholungsuntersuchung", istWiederholungsuntersuchung);
		ExtensionUtil.addYearExtension(ext, "jahr_der_letzten_Krebsfrueherkennung",
				TimeUtil.createDateFromYear(jahrDerLetztenKrebsfrueherkennung));
		IterableUtil.doForEachElement(betreffendeOrgane,
				string -> ExtensionUtil.addStringExtension(ext, "betreffendes_Organ", string));
		ExtensionUtil.addStringExtension(ext, "gop_Zusatz", gopZusatz);
		ExtensionUtil.addStringExtension(ext, "patientennummer_EDV_des_FEK-Bogens", patientennummerFekBogen);
		ExtensionUtil.addIdentifierExtension(ext, "asv-Teamnr", "http://fhir.de/NamingSystem/asv/teamnummer",
				asvTeamnr);
		// The contrast-agent Quantity needs both parts. With amount 5 and unit ml, it is written
		// with ml passed as both unit arguments. With amount 5 and a null or empty unit, nothing
		// is written.
		if (kontrastOderArzneimittelMenge != null && !isNullOrEmpty(kontrastOderArzneimittelEinheit)) {
			ExtensionUtil.addQuantityExtension(ext, "kontrast_Arzneimittel", kontrastOderArzneimittelMenge,
					kontrastOderArzneimittelEinheit, kontrastOderArzneimittelEinheit);
		}
		ExtensionUtil.addCodeableConceptExtension(ext, "tsvg_Vermittlungsart", tsvgVermittlungsart);
		ExtensionUtil.addDateExtension(ext, "tsvg_Kontaktaufnahme", tsvgKontaktaufnahme);
		// The specialist reference is built from the BETRIEBSSTAETTE id with the BSNR added; on
		// reading, the tsvg_Vermittler_FA case takes the BSNR from this reference's identifier.
		ExtensionUtil.addReferenceExtension(ext, "tsvg_Vermittler_FA", AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE, tsvgVermittelnderFacharztId) //
				.obtainReferenceBsnr(tsvgVermittelnderFacharztBsnr));
	}

	/**
	 * Always adds the KONTEXT container and one reference child per stored id, ambulatory
	 * operations first and genetic examinations second. The reader sorts them back by URL, so this
	 * order does not change the lists it produces.
	 */
	private void fillKontext(ItemComponent ic) {
		Extension ext = ExtensionUtil.addExtensionExtension(ic, AwsstExtensionUrls.AWAbrechnungVorlaeufig.KONTEXT);
		IterableUtil.doForEachElement(ambulanteOperationIds,
				ref -> ExtensionUtil.addReferenceExtension(ext, "link_zu_ambulante_Operation",
						AwsstReference.fromId(AwsstProfile.AMBULANTE_OPERATION, ref).obtainReference()));
		IterableUtil.doForEachElement(genetischeUntersuchungenIds,
				ref -> ExtensionUtil.addReferenceExtension(ext, "link_zu_genetische_Untersuchung",
						AwsstReference.fromId(AwsstProfile.GENETISCHE_UNTERSUCHUNG, ref).obtainReference()));
	}

	/**
	 * Returns false whatever the fields hold, even when every optional value is null.
	 */
	@Override
	public boolean isEmpty() {
		return false; // Can't be empty
	}

	@Override
	public String toString() {
		// Writes one labelled line per field through TabStringBuilder, in declaration order.
		TabStringBuilder sb = new TabStringBuilder("Abrechnungsposition");
		sb.add("Sequence", sequence);
		sb.add("Gop", gop);
		sb.add("Anzahl", anzahl);
		sb.add("Einzel Preis", einzelPreisEuro);
		sb.add("Steigerungs Faktor", steigerungsFaktor);
		sb.add("Gesamtbetrag", gesamtbetrag);
		sb.add("Begegnung Id", begegnungId);
		sb.add("Hausbesuch Id", hausbesuchId);
		sb.add("Material Sachkosten", materialSachkosten);
		sb.add("Art Der Untersuchung", artDerUntersuchung);
		sb.add("Name Des Arztes", nameDesArztes);
		sb.add("Ist Poststationaer Erbrachte Leistung", istPoststationaerErbrachteLeistung);
		sb.add("Freie Bergruendung", freieBergruendung);
		// Percent and the cancer-screening year are left out when NullOrEmptyUtil.isNullOrZero
		// reports them as null or zero; every other field is added even when null.
		if(!NullOrEmptyUtil.isNullOrZero(prozentDerLeistung)) {
			sb.add("Prozent Der Leistung", prozentDerLeistung);
		}
		sb.add("Ist Gop Fuers Bezugsperson", istGopFuersBezugsperson);
		sb.add("Ist Wiederholungsuntersuchung", istWiederholungsuntersuchung);
		if(!NullOrEmptyUtil.isNullOrZero(jahrDerLetztenKrebsfrueherkennung)) {
			sb.add("Jahr Der Letzten Krebsfrueherkennung", jahrDerLetztenKrebsfrueherkennung);
		}
		sb.add("Betreffende Organe", betreffendeOrgane);
		sb.add("Gop Zusatz", gopZusatz);
		sb.add("Patientennummer Fek Bogen", patientennummerFekBogen);
		sb.add("Asv Teamnr", asvTeamnr);
		sb.add("Kontrast Oder Arzneimittel Menge", kontrastOderArzneimittelMenge);
		sb.add("Kontrast Oder Arzneimittel Einheit", kontrastOderArzneimittelEinheit);
		sb.add("Tsvg Vermittlungsart", tsvgVermittlungsart);
		sb.add("Tsvg Kontaktaufnahme", tsvgKontaktaufnahme);
		sb.add("Tsvg Vermittelnder Facharzt Bsnr", tsvgVermittelnderFacharztBsnr);
		sb.add("Tsvg Vermittelnder Facharzt Id", tsvgVermittelnderFacharztId);
		sb.add("Genetische Untersuchungen Ids", genetischeUntersuchungenIds);
		sb.add("Ambulante Operation Ids", ambulanteOperationIds);
		sb.add("Ist Abrechnungsrelevant", istAbrechnungsrelevant);
		return sb.toString();
	}

	/**
	 * Combines the same fields that equals compares. Each step multiplies by 31 and adds the
	 * field's hash, or 0 for null; sequence adds its int value. Lists hash by content: the first
	 * step on an empty ambulanteOperationIds gives 31 * 1 + 1 = 32, since an empty list hashes to
	 * 1.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ambulanteOperationIds == null) ? 0 : ambulanteOperationIds.hashCode());
		result = prime * result + ((anzahl == null) ? 0 : anzahl.hashCode());
		result = prime * result + ((artDerUntersuchung == null) ? 0 : artDerUntersuchung.hashCode());
		result = prime * result + ((asvTeamnr == null) ? 0 : asvTeamnr.hashCode());
		result = prime * result + ((begegnungId == null) ? 0 : begegnungId.hashCode());
		result = prime * result + ((betreffendeOrgane == null) ? 0 : betreffendeOrgane.hashCode());
		result = prime * result + ((einzelPreisEuro == null) ? 0 : einzelPreisEuro.hashCode());
		result = prime * result + ((freieBergruendung == null) ? 0 : freieBergruendung.hashCode());
		result = prime * result + ((genetischeUntersuchungenIds == null) ? 0 : genetischeUntersuchungenIds.hashCode());
		result = prime * result + ((gesamtbetrag == null) ? 0 : gesamtbetrag.hashCode());
		result = prime * result + ((gop == null) ? 0 : gop.hashCode());
		result = prime * result + ((gopZusatz == null) ? 0 : gopZusatz.hashCode());
		result = prime * result + ((hausbesuchId == null) ? 0 : hausbesuchId.hashCode());
		result = prime * result + ((istAbrechnungsrelevant == null) ? 0 : istAbrechnungsrelevant.hashCode());
		result = prime * result + ((istGopFuersBezugsperson == null) ? 0 : istGopFuersBezugsperson.hashCode());
		result = prime * result
				+ ((istPoststationaerErbrachteLeistung == null) ? 0 : istPoststationaerErbrachteLeistung.hashCode());
		result = prime * result
				+ ((istWiederholungsuntersuchung == null) ? 0 : istWiederholungsuntersuchung.hashCode());
		result = prime * result + ((jahrDerLetztenKrebsfrueherkennung == null) ? 0
				: jahrDerLetztenKrebsfrueherkennung.hashCode());
		result = prime * result
				+ ((kontrastOderArzneimittelEinheit == null) ? 0 : kontrastOderArzneimittelEinheit.hashCode());
		result = prime * result
				+ ((kontrastOderArzneimittelMenge == null) ? 0 : kontrastOderArzneimittelMenge.hashCode());
		result = prime * result + ((materialSachkosten == null) ? 0 : materialSachkosten.hashCode());
		result = prime * result + ((nameDesArztes == null) ? 0 : nameDesArztes.hashCode());
		result = prime * result + ((patientennummerFekBogen == null) ? 0 : patientennummerFekBogen.hashCode());
		result = prime * result + ((prozentDerLeistung == null) ? 0 : prozentDerLeistung.hashCode());
		result = prime * result + sequence;
		result = prime * result + ((steigerungsFaktor == null) ? 0 : steigerungsFaktor.hashCode());
		result = prime * result + ((tsvgKontaktaufnahme == null) ? 0 : tsvgKontaktaufnahme.hashCode());
		result = prime * result
				+ ((tsvgVermittelnderFacharztBsnr == null) ? 0 : tsvgVermittelnderFacharztBsnr.hashCode());
		result = prime * result
				+ ((tsvgVermittelnderFacharztId == null) ? 0 : tsvgVermittelnderFacharztId.hashCode());
		result = prime * result + ((tsvgVermittlungsart == null) ? 0 : tsvgVermittlungsart.hashCode());
		return result;
	}

	/**
	 * Compares field by field, matching hashCode. Only the exact same class matches, so a subclass
	 * instance never equals this class. BigDecimal fields compare including scale, so
	 * einzelPreisEuro values of 10.0 and 10.00 make two positions unequal. Lists compare element
	 * by element in order.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Abrechnungsposition other = (Abrechnungsposition) obj;
		if (ambulanteOperationIds == null) {
			if (other.ambulanteOperationIds != null)
				return false;
		} else if (!ambulanteOperationIds.equals(other.ambulanteOperationIds))
			return false;
		if (anzahl == null) {
			if (other.anzahl != null)
				return false;
		} else if (!anzahl.equals(other.anzahl))
			return false;
		if (artDerUntersuchung == null) {
			if (other.artDerUntersuchung != null)
				return false;
		} else if (!artDerUntersuchung.equals(other.artDerUntersuchung))
			return false;
		if (asvTeamnr == null) {
			if (other.asvTeamnr != null)
				return false;
		} else if (!asvTeamnr.equals(other.asvTeamnr))
			return false;
		if (begegnungId == null) {
			if (other.begegnungId != null)
				return false;
		} else if (!begegnungId.equals(other.begegnungId))
			return false;
		if (betreffendeOrgane == null) {
			if (other.betreffendeOrgane != null)
				return false;
		} else if (!betreffendeOrgane.equals(other.betreffendeOrgane))
			return false;
		if (einzelPreisEuro == null) {
			if (other.einzelPreisEuro != null)
				return false;
		} else if (!einzelPreisEuro.equals(other.einzelPreisEuro))
			return false;
		if (freieBergruendung == null) {
			if (other.freieBergruendung != null)
				return false;
		} else if (!freieBergruendung.equals(other.freieBergruendung))
			return false;
		if (genetischeUntersuchungenIds == null) {
			if (other.genetischeUntersuchungenIds != null)
				return false;
		} else if (!genetischeUntersuchungenIds.equals(other.genetischeUntersuchungenIds))
			return false;
		if (gesamtbetrag == null) {
			if (other.gesamtbetrag != null)
				return false;
		} else if (!gesamtbetrag.equals(other.gesamtbetrag))
			return false;
		if (gop == null) {
			if (other.gop != null)
				return false;
		} else if (!gop.equals(other.gop))
			return false;
		if (gopZusatz == null) {
			if (other.gopZusatz != null)
				return false;
		} else if (!gopZusatz.equals(other.gopZusatz))
			return false;
		if (hausbesuchId == null) {
			if (other.hausbesuchId != null)
				return false;
		} else if (!hausbesuchId.equals(other.hausbesuchId))
			return false;
		if (istAbrechnungsrelevant == null) {
			if (other.istAbrechnungsrelevant != null)
				return false;
		} else if (!istAbrechnungsrelevant.equals(other.istAbrechnungsrelevant))
			return false;
		if (istGopFuersBezugsperson == null) {
			if (other.istGopFuersBezugsperson != null)
				return false;
		} else if (!istGopFuersBezugsperson.equals(other.istGopFuersBezugsperson))
			return false;
		if (istPoststationaerErbrachteLeistung == null) {
			if (other.istPoststationaerErbrachteLeistung != null)
				return false;
		} else if (!istPoststationaerErbrachteLeistung.equals(other.istPoststationaerErbrachteLeistung))
			return false;
		if (istWiederholungsuntersuchung == null) {
			if (other.istWiederholungsuntersuchung != null)
				return false;
		} else if (!istWiederholungsuntersuchung.equals(other.istWiederholungsuntersuchung))
			return false;
		if (jahrDerLetztenKrebsfrueherkennung == null) {
			if (other.jahrDerLetztenKrebsfrueherkennung != null)
				return false;
		} else if (!jahrDerLetztenKrebsfrueherkennung.equals(other.jahrDerLetztenKrebsfrueherkennung))
			return false;
		if (kontrastOderArzneimittelEinheit == null) {
			if (other.kontrastOderArzneimittelEinheit != null)
				return false;
		} else if (!kontrastOderArzneimittelEinheit.equals(other.kontrastOderArzneimittelEinheit))
			return false;
		if (kontrastOderArzneimittelMenge == null) {
			if (other.kontrastOderArzneimittelMenge != null)
				return false;
		} else if (!kontrastOderArzneimittelMenge.equals(other.kontrastOderArzneimittelMenge))
			return false;
		if (materialSachkosten == null) {
			if (other.materialSachkosten != null)
				return false;
		} else if (!materialSachkosten.equals(other.materialSachkosten))
			return false;
		if (nameDesArztes == null) {
			if (other.nameDesArztes != null)
				return false;
		} else if (!nameDesArztes.equals(other.nameDesArztes))
			return false;
		if (patientennummerFekBogen == null) {
			if (other.patientennummerFekBogen != null)
				return false;
		} else if (!patientennummerFekBogen.equals(other.patientennummerFekBogen))
			return false;
		if (prozentDerLeistung == null) {
			if (other.prozentDerLeistung != null)
				return false;
		} else if (!prozentDerLeistung.equals(other.prozentDerLeistung))
			return false;
		// sequence is a primitive int, so it is compared with != instead of going through null
		// checks.
		if (sequence != other.sequence)
			return false;
		if (steigerungsFaktor == null) {
			if (other.steigerungsFaktor != null)
				return false;
		} else if (!steigerungsFaktor.equals(other.steigerungsFaktor))
			return false;
		if (tsvgKontaktaufnahme == null) {
			if (other.tsvgKontaktaufnahme != null)
				return false;
		} else if (!tsvgKontaktaufnahme.equals(other.tsvgKontaktaufnahme))
			return false;
		if (tsvgVermittelnderFacharztBsnr == null) {
			if (other.tsvgVermittelnderFacharztBsnr != null)
				return false;
		} else if (!tsvgVermittelnderFacharztBsnr.equals(other.tsvgVermittelnderFacharztBsnr))
			return false;
		if (tsvgVermittelnderFacharztId == null) {
			if (other.tsvgVermittelnderFacharztId != null)
				return false;
		} else if (!tsvgVermittelnderFacharztId.equals(other.tsvgVermittelnderFacharztId))
			return false;
		// tsvgVermittlungsart is an enum, so reference comparison covers both null and equal
		// constants.
		if (tsvgVermittlungsart != other.tsvgVermittlungsart)
			return false;
		return true;
	}
}
