/*
 * Groups two enums of URI strings behind the NamingSystem interface, so callers can accept either
 * an identifier type or a code system type and read its URI through getUniqueId. Each constant
 * stores its URI in a final field set by the enum constructor.
 */
package constants;

public class AwsstNamingSystem
{
    public interface NamingSystem
    {
        public String getUniqueId();
    }

    /**
     * Identifier namespaces; the constant list must come before the constructor and field, as Java
     * requires for enums.
     */
    public enum IdentifierType implements NamingSystem
    {

        KBV_NS_BASE_EBM("https://fhir.kbv.de/NamingSystem/KBV_NS_Base_EBM"),
        KBV_NS_BASE_ANR("https://fhir.kbv.de/NamingSystem/KBV_NS_Base_ANR"),
        KBV_NS_BASE_BSNR("https://fhir.kbv.de/NamingSystem/KBV_NS_Base_BSNR"),
        KBV_NS_AW_POLICY("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_Policy"),
        ARGEIKIKNR("http://fhir.de/NamingSystem/arge-ik/iknr");

        IdentifierType(String uniqueId)
        {
            this.uniqueId = uniqueId;
        }

        @Override
        public String getUniqueId()
        {
            return uniqueId;
        }

        private final String uniqueId;

    }

    /**
     * Code-system URIs; most contain a NamingSystem path, but BMAE's contains a CodeSystem path,
     * so callers must not assume one common URI prefix.
     */
    public enum CodeSystemType implements NamingSystem
    {
        GOAE("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_GOAE"),
        BMAE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_BMAE"),
        EBM("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_EBM"),
        OMIMG("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_G"),
        OMIMP("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_P"),
        EGO("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_E-GO"),
        HZV_SELEKTIV("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_HZV_Selektiv"),
        UV_GOAE("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_UV_GOAE");

        CodeSystemType(String uniqueId)
        {
            this.uniqueId = uniqueId;
        }

        @Override
        public String getUniqueId()
        {
            return uniqueId;
        }

        private final String uniqueId;

    }
}
