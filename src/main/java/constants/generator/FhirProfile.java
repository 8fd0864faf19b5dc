package constants.generator;

/**
 * Custom interface of profile enums.
 */
public interface FhirProfile
{
	String getProfile();
	String getType();
	
	default boolean profileMatches(String profile)
	{
		// This is an exact, case-sensitive match; a null argument yields false.
		return getProfile().equals(profile);
	}
}
