package conversion.tofhir.patientenakte.muster;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.muster.ConvertKrankenbefoerderungBefoerderungsmittel;
import conversion.narrative.NarrativeElement;
import conversion.narrative.NarrativeHelper;
import conversion.tofhir.FillResource;

import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Device;

import util.fhir.CodeableConceptUtil;

/**
 * Fill a Device (Befoerderungsmittel of a Krankenbefoerderung) with
 * {@link ConvertKrankenbefoerderungBefoerderungsmittel} as data source. <br>
 * Use {@link #convertSpecific()} to get the resulting resource
 */
public class FillKrankenbefoerderungBefoerderungsmittel extends FillResource<Device> {

	private Device device = new Device();
	private ConvertKrankenbefoerderungBefoerderungsmittel converter;

	public FillKrankenbefoerderungBefoerderungsmittel(ConvertKrankenbefoerderungBefoerderungsmittel converter) {
		super(converter);
		this.converter = converter;
	}

	@Override
	public Device convertSpecific() {
		convertType();
		convertPatient();
		return this.device;
	}

	/**
	 * The type is required; a means of type SONSTIGE is described by the text.
	 */
	private void convertType() {
		KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp typ = converter.convertTyp();

		Objects.requireNonNull(typ, "Typ des Befoerderungsmittels is required");

		device.setType(CodeableConceptUtil.prepare(typ, converter.convertSpezifizierungSonstigesBefoerderungsmittel()));
	}

	private void convertPatient() {
		String id = converter.convertPatientId();
		device.setPatient(AwsstReference.fromId(AwsstProfile.PATIENT, id).obtainReference());
	}

	@Override
	protected List<NarrativeElement> obtainStructuredNarrative() {
		return NarrativeHelper.obtainKrankenbefoerderungBefoerderungsmittel(converter);
	}

}
