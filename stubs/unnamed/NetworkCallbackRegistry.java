/*
 * Stand-in for WorkManager 2.10's shared default-network callback (SharedNetworkCallback, a
 * package-private class of a later work-runtime than the one in the build), under the names
 * ConnectivityCoroutine 1 reads: one default-network callback registered for every tracked
 * network request; each change of the default network's capabilities tells every tracked callback
 * whether its request is met, and losing the network tells each it is not.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import androidx.work.impl.constraints.ConstraintsState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class NetworkCallbackRegistry extends ConnectivityManager.NetworkCallback {
    /** The stop reason WorkManager gives for an unmet connectivity constraint. */
    private static final int STOP_REASON_CONSTRAINT_CONNECTIVITY = 7;

    public static final NetworkCallbackRegistry sharedCallback = new NetworkCallbackRegistry();
    public static final Object lock = new Object();
    /** Each tracked callback and the network request it waits for; guarded by lock. */
    public static final Map requestMap = new LinkedHashMap();
    /** Whether the default network's capabilities have been received since registration. */
    public static boolean hasInitial;
    /** The capabilities last received; null until the first change and after a loss. */
    public static NetworkCapabilities initialCapabilities;
    /** The capabilities sent to a callback added after the first change. */
    public static NetworkCapabilities capabilities;

    private NetworkCallbackRegistry() {}

    public boolean matches(NetworkRequest request, NetworkCapabilities networkCapabilities) {
        return request.canBeSatisfiedBy(networkCapabilities);
    }

    /**
     * Stops tracking the callback; the shared callback is unregistered when it was the last one.
     */
    public static void removeCallback(Function1 callback, ConnectivityManager manager) {
        synchronized (lock) {
            requestMap.remove(callback);
            if (requestMap.isEmpty()) {
                WorkManagerLogger.getInstance().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                manager.unregisterNetworkCallback(sharedCallback);
                hasInitial = false;
                initialCapabilities = null;
                capabilities = null;
            }
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        WorkManagerLogger.getInstance().debug(ConstraintTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");
        List<Map.Entry> entries;
        synchronized (lock) {
            hasInitial = true;
            initialCapabilities = networkCapabilities;
            capabilities = networkCapabilities;
            entries = new ArrayList<>(requestMap.entrySet());
        }
        for (Map.Entry entry : entries) {
            ((Function1) entry.getKey()).invoke(matches((NetworkRequest) entry.getValue(), networkCapabilities)
                    ? ConstraintsState.ConstraintsMet.INSTANCE
                    : new ConstraintsState.ConstraintsNotMet(STOP_REASON_CONSTRAINT_CONNECTIVITY));
        }
    }

    @Override
    public void onLost(Network network) {
        WorkManagerLogger.getInstance().debug(ConstraintTags.TAG, "NetworkRequestConstraintController onLost callback");
        List callbacks;
        synchronized (lock) {
            initialCapabilities = null;
            capabilities = null;
            callbacks = new ArrayList(requestMap.keySet());
        }
        for (Object callback : callbacks) {
            ((Function1) callback).invoke(new ConstraintsState.ConstraintsNotMet(STOP_REASON_CONSTRAINT_CONNECTIVITY));
        }
    }
}
