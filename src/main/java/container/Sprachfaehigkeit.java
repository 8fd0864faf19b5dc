package container;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Patient.PatientCommunicationComponent;

import util.fhir.CodeableConceptUtil;
import util.stringbuilder.StringBuilderAwsst;

/**
 * A language of the patient (BCP 47 code, e.g. "de") and whether it is preferred, mapped to and
 * from Patient.communication.
 */
public final class Sprachfaehigkeit extends FhirContainer {
	private static final String SYSTEM = "urn:ietf:bcp:47";

	private final String sprache;
	private final Boolean bevorzugt;

	private Sprachfaehigkeit(String sprache, Boolean bevorzugt) {
		this.sprache = sprache;
		this.bevorzugt = bevorzugt;
	}

	/**
	 * A null bevorzugt leaves preferred unset.
	 */
	public static Sprachfaehigkeit of(String sprache, Boolean bevorzugt) {
		return new Sprachfaehigkeit(sprache, bevorzugt);
	}

	/**
	 * Reverse of toCommunication(): the code of the language's first coding and the preferred flag
	 * (null when absent). A null component gives null.
	 */
	@Nullable
	public static Sprachfaehigkeit from(PatientCommunicationComponent communication) {
		if (communication == null) {
			return null;
		}
		return new Sprachfaehigkeit(CodeableConceptUtil.retrieveCode(communication.getLanguage()),
				communication.hasPreferred() ? communication.getPreferred() : null);
	}

	/**
	 * Null entries are skipped; a null list gives an empty list.
	 */
	public static List<PatientCommunicationComponent> mapSprachfaehigkeiten(List<Sprachfaehigkeit> sprachfaehigkeiten) {
		List<PatientCommunicationComponent> list = new ArrayList<>();
		if (sprachfaehigkeiten != null) {
			for (Sprachfaehigkeit sf : sprachfaehigkeiten) {
				if (sf != null) {
					list.add(sf.toCommunication());
				}
			}
		}
		return list;
	}

	private PatientCommunicationComponent toCommunication() {
		PatientCommunicationComponent pcc = new PatientCommunicationComponent();
		pcc.setLanguage(CodeableConceptUtil.prepare(SYSTEM, sprache));
		if (bevorzugt != null) {
			pcc.setPreferred(bevorzugt);
		}
		return pcc;
	}

	public String getSprache() {
		return sprache;
	}

	public Boolean getBevorzugt() {
		return bevorzugt;
	}

	@Override
	public boolean isEmpty() {
		return isNullOrEmpty(sprache) && bevorzugt == null;
	}

	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("Sprachfaehigkeit");
		sb.add("Sprache", sprache);
		sb.add("Bevorzugt", bevorzugt);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(sprache, bevorzugt);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Sprachfaehigkeit other = (Sprachfaehigkeit) obj;
		return Objects.equals(sprache, other.sprache) && Objects.equals(bevorzugt, other.bevorzugt);
	}
}
