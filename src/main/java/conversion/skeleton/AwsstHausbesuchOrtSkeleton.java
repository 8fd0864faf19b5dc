/*
 * Stores the values for ConvertHausbesuchOrt and returns them unchanged. The nested Builder
 * gathers values in any order, build() passes the builder to the private constructor, which copies
 * each field, and the convert methods read those fields back. Nothing is validated, so omitted
 * values are null.
 */
package conversion.skeleton;

import container.KontaktDaten;
import container.adresse.Adresse;

import conversion.convertinterface.patientenakte.ConvertHausbesuchOrt;
import conversion.narrative.NarrativeElement;

import java.util.List;
import java.util.Set;

public class AwsstHausbesuchOrtSkeleton implements ConvertHausbesuchOrt {

	private List<NarrativeElement> additional;
	private Adresse adresse;
	private String besuchsort;
	private String id;
	/**
	 * The caller's Set object is kept as is, so later additions or removals by the caller show up
	 * through convertKontaktdaten.
	 */
	private Set<KontaktDaten> kontaktdaten;

	/**
	 * Reachable only through build(). It copies each builder field once, so builder changes made
	 * afterwards do not affect this instance.
	 */
	private AwsstHausbesuchOrtSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.adresse = builder.adresse;
		this.besuchsort = builder.besuchsort;
		this.id = builder.id;
		this.kontaktdaten = builder.kontaktdaten;
	}

	/**
	 * Each setter overwrites its field, so the last value wins, and returns this for chaining.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;
		private Adresse adresse;
		private String besuchsort;
		private String id;
		private Set<KontaktDaten> kontaktdaten;

		public Builder additional(List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder adresse(Adresse adresse) {
			this.adresse = adresse;
			return this;
		}

		public Builder besuchsort(String besuchsort) {
			this.besuchsort = besuchsort;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder kontaktdaten(Set<KontaktDaten> kontaktdaten) {
			this.kontaktdaten = kontaktdaten;
			return this;
		}

		/**
		 * Performs no checks and may be called repeatedly. Each call yields a new instance that
		 * shares the same list and set objects.
		 */
		public AwsstHausbesuchOrtSkeleton build() {
			return new AwsstHausbesuchOrtSkeleton(this);
		}
	}

	
    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

    @Override
    public Adresse convertAdresse() {
        return adresse;
    }

    @Override
    public String convertBesuchsort() {
        return besuchsort;
    }

    @Override
    public String convertId() {
        return id;
    }

    @Override
    public Set<KontaktDaten> convertKontaktdaten() {
        return kontaktdaten;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(additional).append("\n");
        sb.append("Adresse: ").append(adresse).append("\n");
		sb.append("Besuchsort: ").append(besuchsort).append("\n");
        sb.append("Id: ").append(id).append("\n");
		sb.append("Kontaktdaten: ").append(kontaktdaten).append("\n");
		return sb.toString();
	}
}
