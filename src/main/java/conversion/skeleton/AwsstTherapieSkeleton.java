/*
 * Holds one therapy entry and exposes it through the ConvertTherapie getters. The nested Builder
 * collects the seven values through chained setters, and build copies them once into the instance
 * through the private constructor. The getters return the fields unchanged, and toString lists
 * them line by line.
 */
package conversion.skeleton;

import conversion.convertinterface.patientenakte.ConvertTherapie;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstTherapieSkeleton implements ConvertTherapie{

private List<NarrativeElement> additional;
private String begegnung;
private String id;
/**
 * Boxed Boolean, so this has three states: true, false, or null when the builder never set it. The
 * same holds for istDauertherapie.
 */
private Boolean istAbgeschlossen;
private Boolean istDauertherapie;
private String patientId;
private String therapiebeschreibung;


/**
 * Reached only through Builder.build. The additional list is kept as the same reference the caller
 * supplied.
 */
private AwsstTherapieSkeleton(Builder builder) {
additional = builder.additional;
begegnung = builder.begegnung;
id = builder.id;
istAbgeschlossen = builder.istAbgeschlossen;
istDauertherapie = builder.istDauertherapie;
patientId = builder.patientId;
therapiebeschreibung = builder.therapiebeschreibung;
}


/**
 * Setters store their argument and return the builder. Unset fields stay null, and nothing is
 * validated, so a therapy without patientId still builds.
 */
public static class Builder{

private List<NarrativeElement> additional;
private String begegnung;
private String id;
private Boolean istAbgeschlossen;
private Boolean istDauertherapie;
private String patientId;
private String therapiebeschreibung;


public Builder additional(List<NarrativeElement> additional){
this.additional=additional;
return this;
}


public Builder begegnung(String begegnung){
this.begegnung=begegnung;
return this;
}


public Builder id(String id){
this.id=id;
return this;
}


public Builder istAbgeschlossen(Boolean istAbgeschlossen){
this.istAbgeschlossen=istAbgeschlossen;
return this;
}


public Builder istDauertherapie(Boolean istDauertherapie){
this.istDauertherapie=istDauertherapie;
return this;
}


public Builder patientId(String patientId){
this.patientId=patientId;
return this;
}


public Builder therapiebeschreibung(String therapiebeschreibung){
this.therapiebeschreibung=therapiebeschreibung;
return this;
}


    
    /**
     * Each call returns a fresh instance from the current builder values. Later builder changes
     * leave it untouched.
     */
    public AwsstTherapieSkeleton build(){
        return new AwsstTherapieSkeleton(this);
    }


}


@Override
public List<NarrativeElement> convertAdditional(){
return this.additional;
}


@Override
public String convertBegegnung(){
return this.begegnung;
}


@Override
public String convertId(){
return this.id;
}


/**
 * May return null as well as true or false. A caller that unboxes the result into a primitive
 * boolean gets a NullPointerException when the flag was never set.
 */
@Override
public Boolean convertIstAbgeschlossen(){
return this.istAbgeschlossen;
}


@Override
public Boolean convertIstDauertherapie(){
return this.istDauertherapie;
}


@Override
public String convertPatientId(){
return this.patientId;
}


@Override
public String convertTherapiebeschreibung(){
return this.therapiebeschreibung;
}


    @Override
    public String toString() {
        // Seven lines, one per field in alphabetical order, each ending in a newline. An unset
        // flag prints as null rather than false, for example "IstAbgeschlossen: null".
        StringBuilder sb = new StringBuilder();
sb.append("Additional: ").append(this.additional).append("\n");
sb.append("Begegnung: ").append(this.begegnung).append("\n");
sb.append("Id: ").append(this.id).append("\n");
sb.append("IstAbgeschlossen: ").append(this.istAbgeschlossen).append("\n");
sb.append("IstDauertherapie: ").append(this.istDauertherapie).append("\n");
sb.append("PatientId: ").append(this.patientId).append("\n");
sb.append("Therapiebeschreibung: ").append(this.therapiebeschreibung).append("\n");
        return sb.toString();
    }


}
