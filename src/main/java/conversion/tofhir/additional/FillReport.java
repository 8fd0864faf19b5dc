/*
 * Shared base for the export and import AuditEvent fillers. Subclasses call its protected steps
 * from their own convertSpecific, and every step writes into the common auditEvent. The
 * manufacturer software is embedded as a contained Device, the software agent refers to it locally
 * by the same id, and the user who starts the export is added as a second agent.
 */
package conversion.tofhir.additional;

import constants.AwsstProfile;

import container.idprofile.AwsstId;
import container.idprofile.AwsstProfileWrapper;

import conversion.convertinterface.additional.AwsstReport;
import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.tofhir.FillResource;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.AuditEvent;
import org.hl7.fhir.r4.model.Device;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.fhir.IdentifierUtil;

/**
 * 
 * class to convert an Filler class to the fhir equivalent (object of fhir equivalent is created in the given method)
 * 
 *
 */
public abstract class FillReport extends FillResource<AuditEvent> {

	/**
	 * The field is protected so that subclasses can add the type, entities and extensions to the
	 * same object.
	 */
	protected AuditEvent auditEvent = new AuditEvent();
	private AwsstReport converter;

	private static final AwsstProfile HERSTELLER_PROFILE = AwsstProfile.HERSTELLER_SOFTWARE;
	private static final Logger LOG = LoggerFactory.getLogger(FillReport.class);

	public FillReport(AwsstReport converter) {
		super(converter);
		this.converter = converter;
		LOG.debug("here");
	}

	protected void convertContained() {
		ConvertHerstellerSoftware herstellerSoftware = converter.convertHerstellerSoftware();
		// convertSpecific is called directly here, so the contained Device gets no id, meta or
		// narrative from toFhir, and the next two lines add the id and meta.
		Device device = new FillHerstellerSoftware(herstellerSoftware).convertSpecific();

		// The device id combines the software profile with the report's own id.
		// convertExportSoftware builds the same value, and its "#" reference resolves only while
		// the two match.
		device.setId(AwsstId.from(HERSTELLER_PROFILE, converter.convertId()).getId());
		AwsstProfileWrapper.of(HERSTELLER_PROFILE).addMeta(device);

		auditEvent.addContained(device);
	}

	protected void convertRecorded() {
		Date date = converter.convertZeitstempel();
		Objects.requireNonNull(date, "Zeitstemple zum Export/Import wird verlangt");
		auditEvent.setRecorded(date);
	}

	protected void convertAgent() {
		convertExportSoftware();
		convertExportBenutzer();
	}

	private void convertExportSoftware() {
		auditEvent.addAgent()
				.setWho(new Reference().setReference("#" + AwsstId.from(HERSTELLER_PROFILE, converter.convertId()).getId()))
				.setRequestor(true);
	}

	private void convertExportBenutzer() {
		String name = converter.convertNameBenutzer();
		Objects.requireNonNull(name, "Name des Benutzers, welcher den Export veranlasst, wird ben\u00f6tigt");
		// Both agents, the software and the user, are marked as requestors.
		auditEvent.addAgent().setName(name).setRequestor(true);
	}
	
	
	protected void convertSource() {
		String pruefnummer = "Y/71/2107/36/457";
		Objects.requireNonNull(pruefnummer, "Pruefnummer wird benoetigt");
		
		AuditEvent.AuditEventSourceComponent aesc = new AuditEvent.AuditEventSourceComponent();
		aesc.setObserver(
				IdentifierUtil.prepareReference("https://fhir.kbv.de/NamingSystem/KBV_NS_FOR_Pruefnummer", pruefnummer));

		auditEvent.setSource(aesc);
	}
	
	
	

}
