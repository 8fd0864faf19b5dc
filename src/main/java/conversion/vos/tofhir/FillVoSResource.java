/*
 * Base for fillers of a DSTU3 domain resource held in res, with a VoSResource converter; addText
 * writes a fixed narrative with status extensions.
 */
package conversion.vos.tofhir;

import conversion.vos.interfacesVoS.VoSResource;

import org.hl7.fhir.dstu3.model.DomainResource;
import org.hl7.fhir.dstu3.model.Narrative;

public abstract class FillVoSResource<T extends DomainResource> {
	protected T res;
	protected VoSResource converter;

	public FillVoSResource(VoSResource converter) {
		this.converter = converter;
	}
	
	public void addText() {
		res.getText().setStatus(Narrative.NarrativeStatus.EXTENSIONS);
		res.getText().setDivAsString("Left ouf on purpose");
	}


}
