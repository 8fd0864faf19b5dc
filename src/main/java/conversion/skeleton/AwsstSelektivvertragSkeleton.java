/*
 * Holds the values of one Selektivvertrag record and hands them out through the
 * ConvertSelektivvertrag getters. Values are gathered on the nested Builder by chained setter
 * calls. build then passes the builder to the private constructor, which copies each of the
 * fourteen field references across once. The finished instance has no setters. Each convert method
 * returns its stored field unchanged, and toString lists every field on its own line.
 */
package conversion.skeleton;

import constants.codesystem.own.Einschreibestatus;
import constants.codesystem.valueset.KBVVSAWGebuehrenordnung;

import conversion.convertinterface.patientenakte.ConvertSelektivvertrag;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;

public class AwsstSelektivvertragSkeleton implements ConvertSelektivvertrag{

private List<NarrativeElement> additional;
private Date datumAntragstellung;
private Einschreibestatus einschreibestatus;
private Date enddatum;
private KBVVSAWGebuehrenordnung gebuehrenordnung;
private String id;
private String inhalt;
private String kostentraegerId;
private String kostentraegerName;
private String patientId;
private String rechnungsempfaenger;
private Date startdatum;
private String typ;
private String vertragskennzeichen;


/**
 * Private, so Builder.build is the only way to create an instance. References are copied, not
 * contents. A List or Date handed to the builder is shared, so later changes to that object show
 * through the matching convert method.
 */
private AwsstSelektivvertragSkeleton(Builder builder) {
additional = builder.additional;
datumAntragstellung = builder.datumAntragstellung;
einschreibestatus = builder.einschreibestatus;
enddatum = builder.enddatum;
gebuehrenordnung = builder.gebuehrenordnung;
id = builder.id;
inhalt = builder.inhalt;
kostentraegerId = builder.kostentraegerId;
kostentraegerName = builder.kostentraegerName;
patientId = builder.patientId;
rechnungsempfaenger = builder.rechnungsempfaenger;
startdatum = builder.startdatum;
typ = builder.typ;
vertragskennzeichen = builder.vertragskennzeichen;
}


/**
 * Mutable collector whose fields all start as null and stay null unless their setter is called.
 * Each setter returns this so calls can be chained. A second call for the same field overwrites
 * the first. Nothing is checked, so an enddatum before startdatum, or a builder with no values at
 * all, still builds.
 */
public static class Builder{

private List<NarrativeElement> additional;
private Date datumAntragstellung;
private Einschreibestatus einschreibestatus;
private Date enddatum;
private KBVVSAWGebuehrenordnung gebuehrenordnung;
private String id;
private String inhalt;
private String kostentraegerId;
private String kostentraegerName;
private String patientId;
private String rechnungsempfaenger;
private Date startdatum;
private String typ;
private String vertragskennzeichen;


public Builder additional(List<NarrativeElement> additional){
this.additional=additional;
return this;
}


public Builder datumAntragstellung(Date datumAntragstellung){
this.datumAntragstellung=datumAntragstellung;
return this;
}


public Builder einschreibestatus(Einschreibestatus einschreibestatus){
this.einschreibestatus=einschreibestatus;
return this;
}


public Builder enddatum(Date enddatum){
this.enddatum=enddatum;
return this;
}


public Builder gebuehrenordnung(KBVVSAWGebuehrenordnung gebuehrenordnung){
this.gebuehrenordnung=gebuehrenordnung;
return this;
}


public Builder id(String id){
this.id=id;
return this;
}


public Builder inhalt(String inhalt){
this.inhalt=inhalt;
return this;
}


public Builder kostentraegerId(String kostentraegerId){
this.kostentraegerId=kostentraegerId;
return this;
}


public Builder kostentraegerName(String kostentraegerName){
this.kostentraegerName=kostentraegerName;
return this;
}


public Builder patientId(String patientId){
this.patientId=patientId;
return this;
}


public Builder rechnungsempfaenger(String rechnungsempfaenger){
this.rechnungsempfaenger=rechnungsempfaenger;
return this;
}


public Builder startdatum(Date startdatum){
this.startdatum=startdatum;
return this;
}


public Builder typ(String typ){
this.typ=typ;
return this;
}


public Builder vertragskennzeichen(String vertragskennzeichen){
this.vertragskennzeichen=vertragskennzeichen;
return this;
}


    
    /**
     * Can be called more than once. Each call makes a new instance from the builder's current
     * values, and changing the builder afterwards does not affect instances already built.
     */
    public AwsstSelektivvertragSkeleton build(){
        return new AwsstSelektivvertragSkeleton(this);
    }


}


/**
 * The convert methods return stored values directly, with no conversion or default, so any field
 * never set on the builder comes back as null.
 */
@Override
public List<NarrativeElement> convertAdditional(){
return this.additional;
}


@Override
public Date convertDatumAntragstellung(){
return this.datumAntragstellung;
}


@Override
public Einschreibestatus convertEinschreibestatus(){
return this.einschreibestatus;
}


@Override
public Date convertEnddatum(){
return this.enddatum;
}


@Override
public KBVVSAWGebuehrenordnung convertGebuehrenordnung(){
return this.gebuehrenordnung;
}


@Override
public String convertId(){
return this.id;
}


@Override
public String convertInhalt(){
return this.inhalt;
}


@Override
public String convertKostentraegerId(){
return this.kostentraegerId;
}


@Override
public String convertKostentraegerName(){
return this.kostentraegerName;
}


@Override
public String convertPatientId(){
return this.patientId;
}


@Override
public String convertRechnungsempfaenger(){
return this.rechnungsempfaenger;
}


@Override
public Date convertStartdatum(){
return this.startdatum;
}


@Override
public String convertTyp(){
return this.typ;
}


@Override
public String convertVertragskennzeichen(){
return this.vertragskennzeichen;
}


    @Override
    public String toString() {
        // Writes one "Name: value" line per field, in the same alphabetical order as the fields,
        // and ends every line with a newline, the last one included. Null fields print as the text
        // null. For example, with only id "V1" set, the sixth line is "Id: V1" and the other
        // thirteen end in null.
        StringBuilder sb = new StringBuilder();
sb.append("Additional: ").append(this.additional).append("\n");
sb.append("DatumAntragstellung: ").append(this.datumAntragstellung).append("\n");
sb.append("Einschreibestatus: ").append(this.einschreibestatus).append("\n");
sb.append("Enddatum: ").append(this.enddatum).append("\n");
sb.append("Gebuehrenordnung: ").append(this.gebuehrenordnung).append("\n");
sb.append("Id: ").append(this.id).append("\n");
sb.append("Inhalt: ").append(this.inhalt).append("\n");
sb.append("KostentraegerId: ").append(this.kostentraegerId).append("\n");
sb.append("KostentraegerName: ").append(this.kostentraegerName).append("\n");
sb.append("PatientId: ").append(this.patientId).append("\n");
sb.append("Rechnungsempfaenger: ").append(this.rechnungsempfaenger).append("\n");
sb.append("Startdatum: ").append(this.startdatum).append("\n");
sb.append("Typ: ").append(this.typ).append("\n");
sb.append("Vertragskennzeichen: ").append(this.vertragskennzeichen).append("\n");
        return sb.toString();
    }


}
