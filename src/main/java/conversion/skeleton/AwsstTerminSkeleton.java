/*
 * Stores one appointment and serves it through the ConvertTermin getters, including its
 * participants as a Set and its recurrence series as a list of FHIR Timing objects. Values are set
 * on the nested Builder and copied once into the instance by build through the private
 * constructor. The convert methods then return the stored fields as they are, and toString prints
 * them one per line.
 */
package conversion.skeleton;

import container.termin.TerminTeilnehmer;

import conversion.convertinterface.termin.ConvertTermin;
import conversion.narrative.NarrativeElement;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Timing;

public class AwsstTerminSkeleton implements ConvertTermin{

private List<NarrativeElement> additional;
private Date ende;
private String id;
/**
 * Primitive, unlike the other fields, so it can never be null. It is false unless the builder
 * setter was called with true.
 */
private boolean istAbgesagt;
private String kurzbeschreibung;
private Date start;
private Set<TerminTeilnehmer> terminTeilnehmer;
private List<String> terminkategorien;
private String terminnotiz;
private List<Timing> terminserien;


/**
 * Only Builder.build calls this. The participant set and the category and series lists are stored
 * by reference, so edits to those collections made by the caller after building are visible
 * through the getters.
 */
private AwsstTerminSkeleton(Builder builder) {
additional = builder.additional;
ende = builder.ende;
id = builder.id;
istAbgesagt = builder.istAbgesagt;
kurzbeschreibung = builder.kurzbeschreibung;
start = builder.start;
terminTeilnehmer = builder.terminTeilnehmer;
terminkategorien = builder.terminkategorien;
terminnotiz = builder.terminnotiz;
terminserien = builder.terminserien;
}


/**
 * Chained setters, each returning this. The object fields default to null, and istAbgesagt
 * defaults to false. No check is made that start comes before ende or that any participant is
 * given.
 */
public static class Builder{

private List<NarrativeElement> additional;
private Date ende;
private String id;
private boolean istAbgesagt;
private String kurzbeschreibung;
private Date start;
private Set<TerminTeilnehmer> terminTeilnehmer;
private List<String> terminkategorien;
private String terminnotiz;
private List<Timing> terminserien;


public Builder additional(List<NarrativeElement> additional){
this.additional=additional;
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


public Builder istAbgesagt(boolean istAbgesagt){
this.istAbgesagt=istAbgesagt;
return this;
}


public Builder kurzbeschreibung(String kurzbeschreibung){
this.kurzbeschreibung=kurzbeschreibung;
return this;
}


public Builder start(Date start){
this.start=start;
return this;
}


public Builder terminTeilnehmer(Set<TerminTeilnehmer> terminTeilnehmer){
this.terminTeilnehmer=terminTeilnehmer;
return this;
}


public Builder terminkategorien(List<String> terminkategorien){
this.terminkategorien=terminkategorien;
return this;
}


public Builder terminnotiz(String terminnotiz){
this.terminnotiz=terminnotiz;
return this;
}


public Builder terminserien(List<Timing> terminserien){
this.terminserien=terminserien;
return this;
}


    
    /**
     * Repeated calls produce independent instances built from whatever values the builder holds at
     * that moment.
     */
    public AwsstTerminSkeleton build(){
        return new AwsstTerminSkeleton(this);
    }


}


@Override
public List<NarrativeElement> convertAdditional(){
return this.additional;
}


@Override
public Date convertEnde(){
return this.ende;
}


@Override
public String convertId(){
return this.id;
}


/**
 * Returns false for any appointment whose builder never set the flag, so an unset value cannot be
 * told apart from an explicit false.
 */
@Override
public boolean convertIstAbgesagt(){
return this.istAbgesagt;
}


@Override
public String convertKurzbeschreibung(){
return this.kurzbeschreibung;
}


@Override
public Date convertStart(){
return this.start;
}


@Override
public Set<TerminTeilnehmer> convertTerminTeilnehmer(){
return this.terminTeilnehmer;
}


@Override
public List<String> convertTerminkategorien(){
return this.terminkategorien;
}


@Override
public String convertTerminnotiz(){
return this.terminnotiz;
}


@Override
public List<Timing> convertTerminserien(){
return this.terminserien;
}


    @Override
    public String toString() {
        // One line per field, in alphabetical order, each ending in a newline. Unset object fields
        // print as null, while the flag always prints true or false. For example, an empty builder
        // gives "IstAbgesagt: false" and null on the other nine lines.
        StringBuilder sb = new StringBuilder();
sb.append("Additional: ").append(this.additional).append("\n");
sb.append("Ende: ").append(this.ende).append("\n");
sb.append("Id: ").append(this.id).append("\n");
sb.append("IstAbgesagt: ").append(this.istAbgesagt).append("\n");
sb.append("Kurzbeschreibung: ").append(this.kurzbeschreibung).append("\n");
sb.append("Start: ").append(this.start).append("\n");
sb.append("TerminTeilnehmer: ").append(this.terminTeilnehmer).append("\n");
sb.append("Terminkategorien: ").append(this.terminkategorien).append("\n");
sb.append("Terminnotiz: ").append(this.terminnotiz).append("\n");
sb.append("Terminserien: ").append(this.terminserien).append("\n");
        return sb.toString();
    }


}
