package unnamed;

import java.util.Collections;
import java.util.Map;

/** An ODSA request's application and its parameters, in the order they are sent. */
public final class ServiceEntitlementPayload {
    public final String appId;
    public final Map<String, String> parameters;

    ServiceEntitlementPayload(String appId, Map<String, String> parameters) {
        this.appId = appId;
        this.parameters = Collections.unmodifiableMap(parameters);
    }
}
