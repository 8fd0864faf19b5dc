package constants.codesystem.own;

/**
 * Einschreibestatus eines Patienten in einen Selektivvertrag. FillSelektivvertrag maps each
 * constant to a Contract status, so a new constant needs its own branch there.
 */
public enum Einschreibestatus {
	EINGESCHRIEBEN,
	NICHTEINGESCHRIEBEN,
	BEANTRAGT,
	;
}
