/*
 * Reads a Procedure of the general ambulant-operation profile into fields during construction, and
 * the getters then return them. convertFromFhir resolves the encounter and subject ids, takes the
 * description from the first note, the date from performed, fee positions from the reason codes,
 * and body sides from the extensions on the first coding of code. It also reads complication
 * texts, the OPS code from that same first coding, and the total cut-to-suture time from a
 * Quantity extension.
 */
package conversion.fromfhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import constants.url.AwsstExtensionUrls;

import container.abrechnung.Gebuehrenordnungsposition;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.ConvertAmbulanteOperationGeneral;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Procedure;

import wrapper.type.CodingWrapper;
import wrapper.type.QuantityWrapper;

public class AwsstAmbulanteOperationGeneralReader extends AwsstResourceReader<Procedure> implements ConvertAmbulanteOperationGeneral{

	private String begegnungRef;
	private String beschreibungDerOp;
	private Date datum;
	private Set<Gebuehrenordnungsposition> gebuehrenordnungspositionen;
	private Set<KBVVSSFHIRICDSEITENLOKALISATION> koerperseiten;
	private Set<String> komplikationen;
	private String opsCode;
	private String patientId;
	/**
	 * Holds the minutes value read from the GESAMTSCHNITTNAHTZEIT extension as a BigDecimal, so
	 * fractional values are kept.
	 */
	private BigDecimal schnittNahtZeitInMinuten;
	
	public AwsstAmbulanteOperationGeneralReader(Procedure procedure) {
		super(procedure, AwsstProfile.AMBULANTE_OPERATION_GENERAL);
		convertFromFhir();
	}

	@Override
	public String convertBegegnungRef() {
		return this.begegnungRef;
	}

	@Override
	public String convertBeschreibungDerOp() {
		return this.beschreibungDerOp;
	}

	@Override
	public Date convertDatum() {
		return this.datum;
	}

	@Override
	public Set<Gebuehrenordnungsposition> convertGebuehrenordnungspositionen() {
		return this.gebuehrenordnungspositionen;
	}

	@Override
	public Set<KBVVSSFHIRICDSEITENLOKALISATION> convertKoerperseiten() {
		return this.koerperseiten;
	}

	@Override
	public Set<String> convertKomplikationen() {
		return this.komplikationen;
	}

	@Override
	public String convertOpsCode() {
		return this.opsCode;
	}

	@Override
	public String convertPatientId() {
		return this.patientId;
	}

	@Override
	public BigDecimal convertSchnittNahtZeitInMinuten() {
		return this.schnittNahtZeitInMinuten;
	}

	public void convertFromFhir() {
		begegnungRef = AwsstReference.fromReference(res.getEncounter()).findId();
		// getNoteFirstRep supplies an empty note when there is none, so a missing note leaves
		// beschreibungDerOp null instead of throwing.
		beschreibungDerOp = res.getNoteFirstRep().getText();
		// performed must be a dateTime; any other choice type makes getPerformedDateTimeType
		// throw.
		datum = res.getPerformedDateTimeType().getValue();
		// Collecting into a Set drops the order of the reason codes, and duplicates collapse
		// according to Gebuehrenordnungsposition equality.
		gebuehrenordnungspositionen = res.getReasonCode().stream()
				.map(Gebuehrenordnungsposition::from).collect(Collectors.toSet());
		// Each extension on the first coding is read as a Coding and its code mapped to a body
		// side; for example, two extensions with the same code yield one set entry.
		koerperseiten = res.getCode().getCodingFirstRep().getExtension().stream()
				.map(ext -> CodingWrapper.from(ext).getCode())
				.map(KBVVSSFHIRICDSEITENLOKALISATION::fromCode)
				.collect(Collectors.toSet());
		// Complications are kept only as their text, and identical texts collapse into a single
		// entry.
		komplikationen = res.getComplication().stream().map(cc -> cc.getText()).collect(Collectors.toSet());
		opsCode = res.getCode().getCodingFirstRep().getCode();
		patientId = AwsstReference.fromReference(res.getSubject()).findId();
		// The extension is looked up by its URL, and only the numeric value of the Quantity is
		// kept, without its unit.
		schnittNahtZeitInMinuten = QuantityWrapper
			.from(res.getExtensionByUrl(AwsstExtensionUrls.AWAmbulanteOperationGeneral.GESAMTSCHNITTNAHTZEIT.getUrl()))
			.getValue();
	}
	
	@Override
	public String toString() {
		return ConvertInterfaceToString.encodeAmbulanteOperationGeneral(this);
	}
}
