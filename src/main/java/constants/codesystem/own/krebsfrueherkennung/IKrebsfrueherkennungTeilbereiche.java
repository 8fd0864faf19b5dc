/*
 * Lets an implementing type satisfy ICodeSystem by supplying only a
 * KBVCSAWKrebsfrueherkennungTeilbereiche value and a FHIR resource class. System, code, display
 * and version are each read from that value on every call.
 */
package constants.codesystem.own.krebsfrueherkennung;

import constants.codesystem.ICodeSystem;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;

import org.hl7.fhir.r4.model.DomainResource;

/**
 * Bereiche der Krebsfrüherkennung.
 * 
 * System, Code, Display und Version werden aus dem zugehörigen
 * {@link KBVCSAWKrebsfrueherkennungTeilbereiche} übernommen.
 */
public interface IKrebsfrueherkennungTeilbereiche extends ICodeSystem {
	
	/**
	 * Must not return null, since each default accessor below dereferences it.
	 */
	public KBVCSAWKrebsfrueherkennungTeilbereiche getBereich();
	public Class<? extends DomainResource> getClazz();

	@Override
	public default String getSystem() {
		return getBereich().getSystem();
	}
	
	@Override
	public default String getCode() {
		return getBereich().getCode();
	}
	
	@Override
	public default String getDisplay() {
		return getBereich().getDisplay();
	}
	
	@Override
	public default String getVersion() {
		return getBereich().getVersion();
	}
	
	/**
	 * @return {@link KBVCSAWKrebsfrueherkennungTeilbereiche#getSystemUrl()}
	 */
	public static String getSystemUrl() {
		// Static interface methods are not inherited, so implementing enums do not expose this
		// under their own name; callers go through the interface.
		return KBVCSAWKrebsfrueherkennungTeilbereiche.getSystemUrl();
	}
}
