package container.personenname;

import container.FhirContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.CodeType;
import org.hl7.fhir.r4.model.HumanName;
import org.hl7.fhir.r4.model.HumanName.NameUse;
import org.hl7.fhir.r4.model.StringType;

import util.fhir.ExtensionUtil;
import util.stringbuilder.StringBuilderAwsst;

/**
 * Immutable German person name mapped to and from a FHIR R4 HumanName: text (kompletter Name),
 * family (Familienname), given (Vornamen), prefix (Titel, qualified as academic) and suffix.
 */
public class PersonenName extends FhirContainer {
	private static final String QUALIFIER_EXT = "http://hl7.org/fhir/StructureDefinition/iso21090-EN-qualifier";
	private static final String QUALIFIER_AKADEMISCH = "AC";

	private final String kompletterName;
	private final Familienname familienname;
	private final List<String> vornamen;
	private final List<String> titel;
	private final List<String> suffixe;

	private PersonenName(Builder builder) {
		this.familienname = builder.familienname;
		this.vornamen = Collections.unmodifiableList(new ArrayList<>(builder.vornamen));
		this.titel = Collections.unmodifiableList(new ArrayList<>(builder.titel));
		this.suffixe = Collections.unmodifiableList(new ArrayList<>(builder.suffixe));
		// Assigned last, because the derived text reads the other fields. An explicit text always
		// wins; without one the text is "Titel Vornamen Familienname Suffixe", e.g. "Dr. Hans Graf
		// von Berg". The same rule on reading makes a written name read back equal.
		this.kompletterName = !isNullOrEmpty(builder.kompletterName) ? builder.kompletterName : findKompletterName();
	}

	public static class Builder {
		private String kompletterName;
		private Familienname familienname;
		private final List<String> vornamen = new ArrayList<>();
		private final List<String> titel = new ArrayList<>();
		private final List<String> suffixe = new ArrayList<>();

		public Builder kompletterName(String kompletterName) {
			this.kompletterName = kompletterName;
			return this;
		}

		public Builder familienname(Familienname familienname) {
			this.familienname = familienname;
			return this;
		}

		/**
		 * Adds one given name; null or empty is ignored.
		 */
		public Builder vorname(String vorname) {
			if (!isNullOrEmpty(vorname)) {
				vornamen.add(vorname);
			}
			return this;
		}

		/**
		 * Adds one academic title, e.g. "Dr."; null or empty is ignored.
		 */
		public Builder titel(String titel) {
			if (!isNullOrEmpty(titel)) {
				this.titel.add(titel);
			}
			return this;
		}

		/**
		 * Adds one suffix; null or empty is ignored.
		 */
		public Builder suffix(String suffix) {
			if (!isNullOrEmpty(suffix)) {
				suffixe.add(suffix);
			}
			return this;
		}

		public PersonenName build() {
			return new PersonenName(this);
		}
	}

	/**
	 * Reverse of toHumanName(). The use is not read: callers pick the names by their use. Every
	 * prefix counts as a Titel. A null HumanName gives null.
	 */
	@Nullable
	public static PersonenName fromHumanName(HumanName humanName) {
		if (humanName == null) {
			return null;
		}
		Builder builder = new Builder().kompletterName(humanName.getText())
				.familienname(Familienname.fromFhir(humanName.getFamilyElement()));
		humanName.getGiven().forEach(g -> builder.vorname(g.getValue()));
		humanName.getPrefix().forEach(p -> builder.titel(p.getValue()));
		humanName.getSuffix().forEach(s -> builder.suffix(s.getValue()));
		return builder.build();
	}

	/**
	 * The name without a use.
	 */
	public HumanName toHumanName() {
		return toHumanName(null);
	}

	public HumanName toHumanName(NameUse use) {
		HumanName humanName = new HumanName();
		humanName.setUse(use);
		humanName.setText(kompletterName);
		if (familienname != null) {
			humanName.setFamilyElement(familienname.toFhir());
		}
		vornamen.forEach(humanName::addGiven);
		for (String t : titel) {
			StringType prefix = humanName.addPrefixElement();
			prefix.setValue(t);
			ExtensionUtil.addExtension(prefix, QUALIFIER_EXT, new CodeType(QUALIFIER_AKADEMISCH));
		}
		suffixe.forEach(humanName::addSuffix);
		return humanName;
	}

	@Nullable
	private String findKompletterName() {
		String text = String.join(" ", Stream.of(titel.stream(), vornamen.stream(),
				Stream.of(familienname != null ? familienname.getKompletterFamilienname() : null), suffixe.stream())
				.flatMap(s -> s).filter(s -> !isNullOrEmpty(s)).toArray(String[]::new));
		return text.isEmpty() ? null : text;
	}

	public String getKompletterName() {
		return kompletterName;
	}

	public Familienname getFamilienname() {
		return familienname;
	}

	public List<String> getVornamen() {
		return vornamen;
	}

	public List<String> getTitel() {
		return titel;
	}

	public List<String> getSuffixe() {
		return suffixe;
	}

	@Override
	public boolean isEmpty() {
		return isNullOrEmpty(kompletterName) && (familienname == null || familienname.isEmpty()) && vornamen.isEmpty() && titel.isEmpty()
				&& suffixe.isEmpty();
	}

	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("PersonenName");
		sb.add("Kompletter Name", kompletterName);
		sb.add("Titel", titel);
		sb.add("Vornamen", vornamen);
		sb.add("Familienname", familienname != null ? familienname.getKompletterFamilienname() : null);
		sb.add("Suffixe", suffixe);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(kompletterName, familienname, vornamen, titel, suffixe);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PersonenName other = (PersonenName) obj;
		return Objects.equals(kompletterName, other.kompletterName) && Objects.equals(familienname, other.familienname)
				&& vornamen.equals(other.vornamen) && titel.equals(other.titel) && suffixe.equals(other.suffixe);
	}
}
