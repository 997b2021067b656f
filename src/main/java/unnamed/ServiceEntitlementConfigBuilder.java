/*
 * Collects config values through setters. The two string setters reject null with a
 * NullPointerException that names the field, and setUseHttpPost also records that the flag was
 * set.
 */
package unnamed;

/**
 * Mutable builder for ServiceEntitlementConfig. Primitive properties are tracked as bits in
 * propertiesSet: 1 useHttpPost, 2 timeoutInSec, 4 preflattenCookies.
 */
public final class ServiceEntitlementConfigBuilder {
    public String serverUrl;
    public Object clientTs43;
    public boolean useHttpPost;
    public int timeoutInSec;
    public String eapAkaRealm;
    public byte propertiesSet;

    public final void setServerUrl(String serverUrl) {
        if (serverUrl == null) {
            throw new NullPointerException("Null serverUrl");
        }
        this.serverUrl = serverUrl;
    }

    public final void setUseHttpPost(boolean useHttpPost) {
        this.useHttpPost = useHttpPost;
        // OR-ing in bit 1 keeps the other bits, so even a false value counts as set; for example,
        // propertiesSet 2 becomes 3.
        this.propertiesSet = (byte) (this.propertiesSet | 1);
    }

    public final void setEapAkaRealm(String eapAkaRealm) {
        if (eapAkaRealm == null) {
            throw new NullPointerException("Null eapAkaRealm");
        }
        this.eapAkaRealm = eapAkaRealm;
    }
}
