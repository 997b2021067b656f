package unnamed;

import android.net.NetworkCapabilities;

/**
 * The uplink state the uplink priority collector gets with each candidate set: the default
 * network's capabilities, or none.
 */
public final class UplinkInfo {
    public final NetworkCapabilities capabilities;

    public UplinkInfo(NetworkCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
