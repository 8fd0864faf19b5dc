package container;

import constants.codesystem.valueset.KBVVSAWHausbesuchBesuchszonen;
import constants.url.AwsstExtensionUrls.AWHausbesuch;

import java.math.BigDecimal;
import java.util.Objects;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Quantity;

import util.exception.AwsstException;
import util.fhir.ExtensionUtil;
import util.fhir.QuantityUtil;
import util.stringbuilder.StringBuilderAwsst;

/**
 * One KBV_EX_AW_Hausbesuch_Entfernungsinformationen extension of a home visit: the one-way distance
 * in km and the zone of the visited place. Either may be null.
 */
public final class Entfernungsinformation extends FhirContainer {
	private static final String UNIT = "km";

	private final BigDecimal einfacheEntfernungInKm;
	private final KBVVSAWHausbesuchBesuchszonen zone;

	private Entfernungsinformation(BigDecimal einfacheEntfernungInKm, KBVVSAWHausbesuchBesuchszonen zone) {
		this.einfacheEntfernungInKm = einfacheEntfernungInKm;
		this.zone = zone;
	}

	public static Entfernungsinformation of(BigDecimal einfacheEntfernungInKm, KBVVSAWHausbesuchBesuchszonen zone) {
		return new Entfernungsinformation(einfacheEntfernungInKm, zone);
	}

	/**
	 * Reverse of toExtension(). The outer URL must be ENTFERNUNGSINFORMATIONEN, or an AwsstException
	 * is thrown. A missing sub-extension leaves its field null.
	 */
	public static Entfernungsinformation from(Extension extension) {
		Objects.requireNonNull(extension);
		if (!AWHausbesuch.ENTFERNUNGSINFORMATIONEN.getUrl().equals(extension.getUrl())) {
			throw new AwsstException("Wrong url: " + extension.getUrl());
		}
		Quantity entfernung = ExtensionUtil.readQuantityExtension(extension,
				AWHausbesuch.ENTFERNUNGSINFORMATIONEN_EINFACHE_ENTFERNUNG.getUrl());
		Coding zone = ExtensionUtil.readCodingExtension(extension, AWHausbesuch.ENTFERNUNGSINFORMATIONEN_ZONE_DES_BESUCHSORTES.getUrl());
		return new Entfernungsinformation(entfernung != null ? entfernung.getValue() : null,
				zone != null ? KBVVSAWHausbesuchBesuchszonen.fromCode(zone.getCode()) : null);
	}

	/**
	 * The distance is written as a UCUM quantity in km, the zone as a Coding. A null or zero
	 * distance and a null zone are left out.
	 */
	public Extension toExtension() {
		Extension ext = new Extension(AWHausbesuch.ENTFERNUNGSINFORMATIONEN.getUrl());
		ExtensionUtil.addExtension(ext, AWHausbesuch.ENTFERNUNGSINFORMATIONEN_EINFACHE_ENTFERNUNG,
				QuantityUtil.prepare(einfacheEntfernungInKm, UNIT, UNIT));
		if (zone != null) {
			ExtensionUtil.addCodingExtension(ext, AWHausbesuch.ENTFERNUNGSINFORMATIONEN_ZONE_DES_BESUCHSORTES, zone);
		}
		return ext;
	}

	public BigDecimal getEinfacheEntfernungInKm() {
		return einfacheEntfernungInKm;
	}

	public KBVVSAWHausbesuchBesuchszonen getZone() {
		return zone;
	}

	@Override
	public boolean isEmpty() {
		return einfacheEntfernungInKm == null && zone == null;
	}

	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("Entfernungsinformation");
		sb.add("Einfache Entfernung in km", einfacheEntfernungInKm);
		sb.add("Zone des Besuchsortes", zone);
		return sb.toString();
	}

	/**
	 * The distance is compared by value, so 2.0 and 2.00 km are equal.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(einfacheEntfernungInKm != null ? einfacheEntfernungInKm.stripTrailingZeros() : null, zone);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Entfernungsinformation other = (Entfernungsinformation) obj;
		boolean sameEntfernung = einfacheEntfernungInKm == null ? other.einfacheEntfernungInKm == null
				: other.einfacheEntfernungInKm != null && einfacheEntfernungInKm.compareTo(other.einfacheEntfernungInKm) == 0;
		return sameEntfernung && zone == other.zone;
	}
}
