package unnamed;

/** The entitlement server a TS.43 request goes to and how it is sent. */
public final class ServiceEntitlementConfig {
    public final String serverUrl;
    public final String clientTs43;
    public final boolean useHttpPost;
    public final int timeoutInSec;
    public final String eapAkaRealm;

    public ServiceEntitlementConfig(String serverUrl, String clientTs43, boolean useHttpPost, int timeoutInSec, String eapAkaRealm) {
        this.serverUrl = serverUrl;
        this.clientTs43 = clientTs43;
        this.useHttpPost = useHttpPost;
        this.timeoutInSec = timeoutInSec;
        this.eapAkaRealm = eapAkaRealm;
    }
}
