/*
 * Builds a preliminary FHIR R4 Claim from ConvertAbrechnungVorlaeufig. It extends FillResource
 * directly and owns its Claim instance. convertSpecific fills the claim in a fixed order. Type,
 * subtype, use, priority and insurance are constants; status comes from the billed flag. The
 * provider is chosen by precedence among three ids with a generated fallback, and at least one
 * billing position is required.
 */
package conversion.tofhir.patientenakte.abrechnung;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWAbrechnungArt;

import container.abrechnung.Abrechnungsposition;
import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.abrechnung.ConvertAbrechnungVorlaeufig;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Reference;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.CodeableConceptUtil;
import util.fhir.UnknownUtil;
import util.group.IterableUtil;

/**
 * Fill a Abrechnung Resource (Vorlaufig) with {@link ConvertAbrechnungVorlaeufig} as data source. <br>
 * Use {@link #convertSpecific()} to get the resulting resource
 
 *
 */
public class FillAbrechnungVorlaeufig extends FillResource<Claim>{
	
	/**
	 * Owned by this filler; insurance and items are appended, so calling convertSpecific twice on
	 * one instance would add them again.
	 */
	private Claim claim = new Claim();

	private ConvertAbrechnungVorlaeufig converter;

	public FillAbrechnungVorlaeufig(ConvertAbrechnungVorlaeufig converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Claim convertSpecific() {
		convertStatus();
		convertType();
		convertSubType();
		convertUse();
		convertPatient();
		convertCreated();
		convertProvider();
		convertPriority();
		convertInsurance();
		convertItem();
		
		return this.claim;
	}
	
	private void convertStatus() {
		// A billed case is ACTIVE; anything else stays DRAFT.
		if(converter.convertIsAbegrechnet()) {
			claim.setStatus(Claim.ClaimStatus.ACTIVE);
		}
		else {
			claim.setStatus(Claim.ClaimStatus.DRAFT);
		}
	}

	private void convertType() {
		claim.setType(
				CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/claim-type", "professional"));
	}

	private void convertSubType() {
		claim.setSubType(
				CodeableConceptUtil.prepare(KBVCSAWAbrechnungArt.ABRECHNUNG_VORLAEUFIG));
	}
	
	private void convertUse() {
		claim.setUse(Claim.Use.PREDETERMINATION);
	}

	private void convertPatient() {
		String id = converter.convertPatientId();
		
		// Only null is rejected, with a NullPointerException carrying the message; an empty id
		// passes through.
		Objects.requireNonNull(id, "Reference to patient is required");
		
		claim.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}
	
	private void convertCreated() {
		Date date = converter.convertErstellungsdatum();
		
		Objects.requireNonNull(date, "Erstelldatum der Abrechnung wird benoetigt");
		
		claim.setCreatedElement(new DateTimeType(date));
	}
	
	private void convertProvider() {
		String behandelnderFunkton = converter.convertBehandelnderFunktionId();
		String behandelnder = converter.convertBehandelnderId();
		String betriebstaette = converter.convertBetriebstaetteId();
		
		// Precedence is BehandelnderFunktion, then Behandelnder, then Betriebstaette. For example,
		// with only the Behandelnder id "b7" set, the provider references "b7" with the
		// BEHANDELNDER profile.
		if(NullOrEmptyUtil.allNullOrEmpty(behandelnderFunkton, behandelnder, betriebstaette)) {
			//no provider is known, so an unknown Betriebsstaette is referenced instead
			betriebstaette = UnknownUtil.generateUnknownBetriebsstaette();
		}
		
		if(!NullOrEmptyUtil.isNullOrEmpty(behandelnderFunkton)) {
			claim.setProvider(AwsstReference.fromId(AwsstProfile.BEHANDELNDERFUNKTION, behandelnderFunkton).obtainReference());
		} else if(!NullOrEmptyUtil.isNullOrEmpty(behandelnder)) {
			claim.setProvider(AwsstReference.fromId(AwsstProfile.BEHANDELNDER, behandelnder).obtainReference());
		} else {
			claim.setProvider(AwsstReference.fromId(AwsstProfile.BETRIEBSSTAETTE, betriebstaette).obtainReference());
		}
	}
	
	private void convertPriority() {
		claim.setPriority(
				CodeableConceptUtil.prepare("http://terminology.hl7.org/CodeSystem/processpriority", "normal"));
	}
	
	//default values
	private void convertInsurance() {
		Claim.InsuranceComponent ic = claim.addInsurance();
		// A single focal insurance entry with sequence 1 is always created.
		ic.setSequence(1);
		ic.setFocal(true);
		//the coverage is unknown, so only a display is given
		ic.setCoverage(new Reference().setDisplay("N.N."));
	}
	
	private void convertItem() {
		List<Abrechnungsposition> list = converter.convertAbrechnungspositionen();
		
		// A null or empty list aborts with an AwsstException whose message includes the list
		// value.
		if(list == null || list.isEmpty()) {
			throw new AwsstException("At least one Abrechnungposition is required vor Abrechnung vorlaeufig: " + list);
		}
		
		// Each position converts itself with toFhir and is appended in list order.
		IterableUtil.doForEachElement(list, abrechnungsposition -> claim.addItem(abrechnungsposition.toFhir()));
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainAbrechnungVorlaeufig(converter);
	}

}
