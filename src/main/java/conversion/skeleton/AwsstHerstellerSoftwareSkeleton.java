/*
 * Supplies the values for ConvertHerstellerSoftware by returning fields fixed at construction.
 * Values are put on the nested Builder in any order, and build() passes the builder to the private
 * constructor, which copies each field. The convert methods return those fields unchanged. Nothing
 * is validated, so unset values are null.
 */
package conversion.skeleton;

import container.KontaktDaten;

import conversion.convertinterface.additional.ConvertHerstellerSoftware;
import conversion.narrative.NarrativeElement;

import java.util.List;

public class AwsstHerstellerSoftwareSkeleton implements ConvertHerstellerSoftware {

	private List<NarrativeElement> additional;
	private String id;
	/**
	 * A single KontaktDaten object, unlike the Set used in the home-visit location skeleton. It is
	 * kept by reference, so changes to that object after building are visible here.
	 */
	private KontaktDaten kontaktdaten;
	private String softwareHersteller;
	private String softwareName;
	private String softwareVersion;

	/**
	 * Private, so build() is the only way to create an instance. Fields are copied once, so later
	 * builder calls do not change this instance.
	 */
	private AwsstHerstellerSoftwareSkeleton(Builder builder) {
		this.additional = builder.additional;
		this.id = builder.id;
		this.kontaktdaten = builder.kontaktdaten;
		this.softwareHersteller = builder.softwareHersteller;
		this.softwareName = builder.softwareName;
		this.softwareVersion = builder.softwareVersion;
	}

	/**
	 * Setters overwrite earlier values, so the last call wins, and return the builder for
	 * chaining.
	 */
	public static class Builder {
		private List<NarrativeElement> additional;
		private String id;
		private KontaktDaten kontaktdaten;
		private String softwareHersteller;
		private String softwareName;
		private String softwareVersion;

		public Builder additional(List<NarrativeElement> additional) {
			this.additional = additional;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder kontaktdaten(KontaktDaten kontaktdaten) {
			this.kontaktdaten = kontaktdaten;
			return this;
		}

		public Builder softwareHersteller(String softwareHersteller) {
			this.softwareHersteller = softwareHersteller;
			return this;
		}

		public Builder softwareName(String softwareName) {
			this.softwareName = softwareName;
			return this;
		}

		public Builder softwareVersion(String softwareVersion) {
			this.softwareVersion = softwareVersion;
			return this;
		}

		/**
		 * Has no required fields and does no checks. Each call produces a new instance with the
		 * builder's current values.
		 */
		public AwsstHerstellerSoftwareSkeleton build() {
			return new AwsstHerstellerSoftwareSkeleton(this);
		}
	}

	
    @Override
    public List<NarrativeElement> convertAdditional() {
        return additional;
    }

    @Override
    public String convertId() {
        return id;
    }

    @Override
    public KontaktDaten convertKontaktdaten() {
        return kontaktdaten;
    }

    @Override
    public String convertSoftwareHersteller() {
        return softwareHersteller;
    }

    @Override
    public String convertSoftwareName() {
        return softwareName;
    }

    @Override
    public String convertSoftwareVersion() {
        return softwareVersion;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Additional: ").append(additional).append("\n");
        sb.append("Id: ").append(id).append("\n");
		sb.append("Kontaktdaten: ").append(kontaktdaten).append("\n");
        sb.append("SoftwareHersteller: ").append(softwareHersteller).append("\n");
        sb.append("SoftwareName: ").append(softwareName).append("\n");
		sb.append("SoftwareVersion: ").append(softwareVersion).append("\n");
		return sb.toString();
	}
}
