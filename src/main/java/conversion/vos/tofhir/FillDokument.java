/*
 * Builds a FHIR DSTU3 DocumentReference for an object of type T, reading each field through a
 * ConvertAnlage converter. convertForVoS adds the profile and then runs the private steps in a
 * fixed order. Each step writes into the single shared dr instance, which is also the return
 * value. A missing document type is added to errors, and conversion carries on. A second call on
 * the same instance appends a second profile, identifier and author entries to the same resource.
 */
package conversion.vos.tofhir;

import conversion.vos.interfacesVoS.ConvertAnlage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.dstu3.model.DocumentReference;
import org.hl7.fhir.dstu3.model.Enumerations;
import org.hl7.fhir.dstu3.model.Identifier;
import org.hl7.fhir.dstu3.model.Reference;

public class FillDokument<T> {

	/**
	 * Created once per instance; every convert step mutates this object, and convertForVoS returns
	 * it, not a copy.
	 */
	private DocumentReference dr = new DocumentReference();
	private ConvertAnlage<T> converter;
	private T t;
	
	/**
	 * No method here adds to this list; the getter hands out the live list.
	 */
	private List<String> informations = new ArrayList<String>();
	private List<String> errors = new ArrayList<String>();
	
	public List<String> getErrors() {
		return errors;
	}
	
	public List<String> getInformations() {
		return informations;
	}
	
	public FillDokument(T t, ConvertAnlage<T> converter) {
		this.t = t;
		this.converter = converter;
	}
	
	public DocumentReference convertForVoS(){
		dr.getMeta().addProfile("https://fhir.kbv.de/StructureDefinition/74_PR_VoS_DokuRef|1.10.010");
		convertId();
		convertMasterIdentifier();
		convertIdentifier();
		convertStatus();
		convertType();
		convertSubject();
		convertDate();
		convertAuthor();
		convertCustodian();
		convertRelatesTo();		
		convertContent();
		convertContext();
		return dr;
	}
	
	/**
	 * convertId takes no T, so the id depends only on the converter's own state; convertIdentifier
	 * calls it again for the identifier value.
	 */
	private void convertId(){
		dr.setId(converter.convertId());
	}
	
	private void convertMasterIdentifier(){
		String id = converter.convertMasterVersionSpecificIdentifier(t);
		String system = converter.convertMasterVersionSpecificSystem(t);
		// The master identifier is set only for an id that passes isNullOrEmpty, so "0" or ""
		// leaves it unset; the system is not checked and may be null.
		if(!isNullOrEmpty(id)){
			Identifier identifer = new Identifier();
			identifer.setSystem(system);
			identifer.setValue(id);
			dr.setMasterIdentifier(identifer);
		}
	}
	
	private void convertIdentifier(){
		String id = converter.convertId();
		Identifier identifier = new Identifier();
		identifier.setSystem("http://"+ converter.getServeradresse()+ "DocumentReference");
		identifier.setValue(id);
		dr.addIdentifier(identifier);
	}
	
	private void convertStatus(){
		dr.setStatus(Enumerations.DocumentReferenceStatus.CURRENT);
	}
	
	private void convertType(){
		String type;
		type = converter.convertAnlagetyp(t);
		if(!isNullOrEmpty(type)){
			dr.getType().getCodingFirstRep().setSystem("https://fhir.kbv.de/CodeSystem/74_CS_VoS_DokumentTyp").setCode(type);
		}
		else{
			// The type stays unset and the remaining steps still run; the caller must inspect
			// errors to notice.
			errors.add("Kein Dokumenttyp bekannt");
		}
	}
	
	private void convertSubject() {
		String id = converter.convertPatientId();
		Reference ref = new Reference();
		// Unlike author and custodian, the subject is set unconditionally, with no empty check on
		// the patient id.
		ref.setReference("Patient/" + String.valueOf(id));
		dr.setSubject(ref);
	}
	
	private void convertDate(){
		Date date = converter.convertErstelldatum(t);
		// A missing creation date falls back to the moment of conversion.
		if(date == null){
			date = new Date();
		}
		dr.setCreated(date);
		dr.setIndexed(new Date()); //evtl. gesetzter Wert aus der DB geht hier verloren -- evtl. generieren aus UpdatedOn?
	}
	
	/**
	 * Adds up to two authors, the practitioner first and then the device, each tagged with an
	 * author type code so they can be told apart.
	 */
	private void convertAuthor(){
		String behId = converter.convertBehandlerId(t);
		if(!isNullOrEmpty(behId)){
			Reference ref = new Reference();
			ref.setReference("Practitioner/" + String.valueOf(behId));
			ref.getIdentifier().getType().getCodingFirstRep().setSystem("https://fhir.kbv.de/CodeSystem/74_CS_VoS_AuthorTyp").setCode("Behandelnder");
			dr.addAuthor(ref);
		}
		String sysId = converter.convertSystemId(t);
		if(!isNullOrEmpty(sysId)){
			Reference ref = new Reference();
			ref.setReference("Device/" + String.valueOf(sysId));
			ref.getIdentifier().getType().getCodingFirstRep().setSystem("https://fhir.kbv.de/CodeSystem/74_CS_VoS_AuthorTyp").setCode("System");
			dr.addAuthor(ref);
		}
	}
	
	private void convertCustodian(){
		String betId = converter.convertBetriebsstaetteId(t);
		//custodian vllt besser immer setzen? einfaches setzen bei get dann sinnvoll?
		if(!isNullOrEmpty(betId)){
			Reference ref = new Reference();
			ref.setReference("Organization/" + String.valueOf(betId));
			dr.setCustodian(ref);
		}
	}
	
	private void convertRelatesTo(){
	}
	
	private void convertContent(){
		// Fills the single first content entry; the content type depends on t, while the data
		// comes from the converter without t.
		dr.getContentFirstRep().getAttachment().setContentType(converter.convertContentType(t)).setData(converter.convertContentData());
	}
	
	private void convertContext(){
		// The context link is added only when the prescription id passes isNullOrEmpty, e.g. "0"
		// adds nothing.
		String rezId = converter.convertRezeptId(t);
		if(!isNullOrEmpty(rezId)){
			Reference ref = new Reference();
			ref.setReference("MedicationRequest/" + String.valueOf(rezId));
			dr.getContext().getRelatedFirstRep().setRef(ref);
		}
	}
	
	/**
	 * "0" counts as empty so that a numeric id of zero is treated as absent; "00" or " " count as
	 * present.
	 */
	public static boolean isNullOrEmpty(String string){
		return string == null || string.isEmpty() || string.contentEquals("0");
	}
	
}
