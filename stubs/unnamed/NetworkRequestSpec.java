/*
 * Stand-in for the network part of WorkManager 2.10's work constraints (of a later work-runtime
 * than the one in the build): the network request a worker needs, when one was set, and the
 * required network type as its ordinal plus one (1 not required, 2 connected, 3 unmetered,
 * 4 not roaming, 5 metered, 6 temporarily unmetered), from which ConnectivityCoroutine 1 builds a
 * request when none was set.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestSpec {
    private final NetworkRequest request;
    public final int kind;

    public NetworkRequestSpec(NetworkRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    /** The network request that was set; null when only a network type was. */
    public NetworkRequest build() {
        return request;
    }
}
