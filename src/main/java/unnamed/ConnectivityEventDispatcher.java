/*
 * Routes a SessionMessage to every listener registered under its event id, through one
 * process-wide instance. The listeners map pairs an Integer id with a HashSet of
 * ConnectivityMonitorEventSourceListener, and dispatchEvent holds the map's lock for the whole
 * pass.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public final class ConnectivityEventDispatcher {
    public static final ConnectivityEventDispatcher INSTANCE = new ConnectivityEventDispatcher();
    public final androidx.collection.ArrayMap listeners = new androidx.collection.ArrayMap();

    private ConnectivityEventDispatcher() {
    }

    public final void dispatchEvent(ConnectivityMonitorEventMetadata metadata, SessionMessage callEvent) {
        synchronized (this.listeners) {
            // The id is read from startTimeMs, which QnsWfcFailureMetrics fills with an IssueType
            // id, and the long is cast to int before the lookup. An id with no entry delivers
            // nothing.
            Integer valueOf = Integer.valueOf((int) callEvent.startTimeMs);
            if (this.listeners.containsKey(valueOf)) {
                for (ConnectivityMonitorEventSourceListener connectivityMonitorEventSourceListener :
                        (HashSet<ConnectivityMonitorEventSourceListener>) this.listeners.get(valueOf)) {
                    int i = (int) callEvent.startTimeMs;
                    if (!ConnectivityEventType2.isSupported(i)) {
                        Log.d(
                                "ConnectivityMonitorEventSourceListener",
                                "Unsupported issue event ignored: " + callEvent.startTimeMs);
                        continue;
                    }
                    connectivityMonitorEventSourceListener.delegate.writeEvent(
                            metadata, ConnectivityEventType2.fromId(i), callEvent, null);
                }
            }
        }
    }
}
