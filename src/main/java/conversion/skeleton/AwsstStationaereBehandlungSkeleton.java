/*
 * Carries the data of one inpatient stay and exposes it through the ConvertStationaereBehandlung
 * getters. A caller sets values on the nested Builder, and build hands the builder to the private
 * constructor, which copies all ten fields once. After that, each convert method returns its field
 * unchanged and toString dumps them line by line.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.ConvertStationaereBehandlung;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstStationaereBehandlungSkeleton implements ConvertStationaereBehandlung{

private List<NarrativeElement> additional;
private Date beginn;
private String behandelnder;
private String behandelnderLanr;
private Date ende;
private String id;
private String organisationRef;
private String patientId;
private String uebergeordneteBegegnung;
private String vermittlungsart;


/**
 * Only reachable through Builder.build. Field references are taken over as they are, so the
 * additional list and the beginn and ende dates are shared with whoever passed them in.
 */
private AwsstStationaereBehandlungSkeleton(Builder builder) {
additional = builder.additional;
beginn = builder.beginn;
behandelnder = builder.behandelnder;
behandelnderLanr = builder.behandelnderLanr;
ende = builder.ende;
id = builder.id;
organisationRef = builder.organisationRef;
patientId = builder.patientId;
uebergeordneteBegegnung = builder.uebergeordneteBegegnung;
vermittlungsart = builder.vermittlungsart;
}


/**
 * Every setter stores its argument and returns the builder for chaining. Unset fields remain null,
 * and no check ties ende to beginn or requires any field, so an empty builder yields an instance
 * whose getters all return null.
 */
public static class Builder{

private List<NarrativeElement> additional;
private Date beginn;
private String behandelnder;
private String behandelnderLanr;
private Date ende;
private String id;
private String organisationRef;
private String patientId;
private String uebergeordneteBegegnung;
private String vermittlungsart;


public Builder additional(List<NarrativeElement> additional){
this.additional=additional;
return this;
}


public Builder beginn(Date beginn){
this.beginn=beginn;
return this;
}


public Builder behandelnder(String behandelnder){
this.behandelnder=behandelnder;
return this;
}


public Builder behandelnderLanr(String behandelnderLanr){
this.behandelnderLanr=behandelnderLanr;
return this;
}


public Builder ende(Date ende){
this.ende=ende;
return this;
}


public Builder id(String id){
this.id=id;
return this;
}


public Builder organisationRef(String organisationRef){
this.organisationRef=organisationRef;
return this;
}


public Builder patientId(String patientId){
this.patientId=patientId;
return this;
}


public Builder uebergeordneteBegegnung(String uebergeordneteBegegnung){
this.uebergeordneteBegegnung=uebergeordneteBegegnung;
return this;
}


public Builder vermittlungsart(String vermittlungsart){
this.vermittlungsart=vermittlungsart;
return this;
}


    
    /**
     * Each call creates a separate instance from the values set so far. The builder can be reused
     * or changed afterwards without affecting earlier results.
     */
    public AwsstStationaereBehandlungSkeleton build(){
        return new AwsstStationaereBehandlungSkeleton(this);
    }


}


/**
 * Like the other getters below, this returns the stored reference without copying or substituting
 * a default.
 */
@Override
public List<NarrativeElement> convertAdditional(){
return this.additional;
}


@Override
public Date convertBeginn(){
return this.beginn;
}


@Override
public String convertBehandelnder(){
return this.behandelnder;
}


@Override
public String convertBehandelnderLanr(){
return this.behandelnderLanr;
}


@Override
public Date convertEnde(){
return this.ende;
}


@Override
public String convertId(){
return this.id;
}


@Override
public String convertOrganisationRef(){
return this.organisationRef;
}


@Override
public String convertPatientId(){
return this.patientId;
}


@Override
public String convertUebergeordneteBegegnung(){
return this.uebergeordneteBegegnung;
}


@Override
public String convertVermittlungsart(){
return this.vermittlungsart;
}


    @Override
    public String toString() {
        // Fields print in alphabetical order, one per line, each followed by a newline. A missing
        // value prints as null. For example, an instance built with only beginn set has nine of
        // its ten lines ending in null.
        StringBuilder sb = new StringBuilder();
sb.append("Additional: ").append(this.additional).append("\n");
sb.append("Beginn: ").append(this.beginn).append("\n");
sb.append("Behandelnder: ").append(this.behandelnder).append("\n");
sb.append("BehandelnderLanr: ").append(this.behandelnderLanr).append("\n");
sb.append("Ende: ").append(this.ende).append("\n");
sb.append("Id: ").append(this.id).append("\n");
sb.append("OrganisationRef: ").append(this.organisationRef).append("\n");
sb.append("PatientId: ").append(this.patientId).append("\n");
sb.append("UebergeordneteBegegnung: ").append(this.uebergeordneteBegegnung).append("\n");
sb.append("Vermittlungsart: ").append(this.vermittlungsart).append("\n");
        return sb.toString();
    }


}
