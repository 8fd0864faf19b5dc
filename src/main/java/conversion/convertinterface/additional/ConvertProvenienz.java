package conversion.convertinterface.additional;

import annotations.FhirHierarchy;
import annotations.Required;

import constants.AwsstProfile;
import constants.codesystem.valueset.ProvenanceActivityType;

import container.idprofile.AwsstReference;
import container.unterschrift.Unterschrift;

import conversion.convertinterface.AwsstResource;
import conversion.fromfhir.additional.AwsstProvenienzReader;
import conversion.tofhir.additional.FillProvenienz;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Provenance;

/**
 * Origin of resources, mapped to a Provenance. The creator is a BehandelnderFunktion or a
 * Mitarbeiter, and it may act on behalf of a Betriebsstaette or a BehandelnderFunktion.
 */
public interface ConvertProvenienz extends AwsstResource {

	@FhirHierarchy("Provenance.target")
	List<AwsstReference> convertReferenzen();

	@Required
	@FhirHierarchy("Provenance.activity")
	ProvenanceActivityType convertActivity();

	/**
	 * True: the creator is a BehandelnderFunktion; false: a Mitarbeiter.
	 */
	@FhirHierarchy("Provenance.agent.who")
	boolean convertErstelltVonArzt();

	@Required
	@FhirHierarchy("Provenance.agent.who.reference")
	String convertErstelltVonRef();

	/**
	 * True: on behalf of a Betriebsstaette; false: of a BehandelnderFunktion; null: not known.
	 */
	@FhirHierarchy("Provenance.agent.onBehalfOf")
	Boolean convertImAuftragVonBetriebsstaette();

	@FhirHierarchy("Provenance.agent.onBehalfOf.reference")
	String convertImAuftragVonRef();

	@FhirHierarchy("Provenance.signature")
	List<Unterschrift> convertUnterschriften();

	@Required
	@FhirHierarchy("Provenance.recorded")
	Date convertZeitstempel();

	@Override
	default AwsstProfile getAwsstProfile() {
		return AwsstProfile.PROVENIENZ;
	}

	@Override
	default Provenance toFhir() {
		return new FillProvenienz(this).toFhir();
	}

	static ConvertProvenienz from(Provenance provenance) {
		return new AwsstProvenienzReader(provenance);
	}
}
