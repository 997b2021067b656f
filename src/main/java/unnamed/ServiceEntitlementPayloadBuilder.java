package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One ODSA operation (CheckEligibility, ManageService) and its parameters: the entitlement version
 * it asks for and the addresses a boost is for. Unset values are left out of the request.
 */
public final class ServiceEntitlementPayloadBuilder {
    private final String appId;
    public String operationName;
    private int entitlementVersion;
    private String ipv6Address;
    private String ipv4Address;

    ServiceEntitlementPayloadBuilder(String appId) {
        this.appId = appId;
    }

    public void setEntitlementVersion(int entitlementVersion) {
        this.entitlementVersion = entitlementVersion;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public void setIpv4Address(String ipv4Address) {
        this.ipv4Address = ipv4Address;
    }

    public ServiceEntitlementPayload build() {
        if (operationName == null) {
            throw new IllegalStateException("Missing required properties: operationName");
        }
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("operation", operationName);
        if (entitlementVersion > 0) {
            parameters.put("entitlement_version", entitlementVersion + ".0");
        }
        if (ipv6Address != null) {
            parameters.put("ipv6_address", ipv6Address);
        }
        if (ipv4Address != null) {
            parameters.put("ipv4_address", ipv4Address);
        }
        return new ServiceEntitlementPayload(appId, parameters);
    }
}
