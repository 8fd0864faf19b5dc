/*
 * Offers three vaccination entry types as ICodeSystem constants, each bound to one
 * KBVCSMIOVaccinationTechnicalEntryType constant; unlike the other enums here it has no code
 * lookup.
 */
package constants.codesystem.own;

import constants.codesystem.ICodeSystem;
import constants.codesystem.codesystem.KBVCSMIOVaccinationTechnicalEntryType;

/**
 * Typ des Impfeintrags (KBV_EX_MIO_Vaccination_Entry_Type).
 * 
 * System, Code, Display und Version werden aus dem zugehörigen
 * {@link KBVCSMIOVaccinationTechnicalEntryType} übernommen.
 */
public enum TypImpfeintrag implements ICodeSystem {

	END(KBVCSMIOVaccinationTechnicalEntryType.END),
	EDUAI(KBVCSMIOVaccinationTechnicalEntryType.EDUAI),
	EDUII(KBVCSMIOVaccinationTechnicalEntryType.EDUII),
	;

	/**
	 * Set once per constant; every getter reads from it, so the display, and with it toString,
	 * follows the wrapped type.
	 */
	private final KBVCSMIOVaccinationTechnicalEntryType typ;

	private TypImpfeintrag(KBVCSMIOVaccinationTechnicalEntryType typ) {
		this.typ = typ;
	}

	@Override
	public String getSystem() {
		return typ.getSystem();
	}

	@Override
	public String getCode() {
		return typ.getCode();
	}

	@Override
	public String getDisplay() {
		return typ.getDisplay();
	}

	@Override
	public String getVersion() {
		return typ.getVersion();
	}

	@Override
	public String toString() {
		return this.getDisplay();
	}
}
