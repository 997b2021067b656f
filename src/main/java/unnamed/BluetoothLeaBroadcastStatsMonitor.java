/*
 * Holds what the broadcast-start path shares: the executor, the unicast monitor whose device map
 * the reporter scans, and a single callback bound to this instance.
 */
package unnamed;

import android.bluetooth.BluetoothLeBroadcast;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;

public final class BluetoothLeaBroadcastStatsMonitor {
    public static final LoggerFactory LOGGER = LoggerFactory.getLogger("com/google/android/apps/scone/bluetooth/BluetoothLeaBroadcastStatsMonitor");
    public static final LoggerFactory logger = LOGGER;
    // Start reasons that count as a successful broadcast start.
    public static final ImmutableSet LOCAL_REASON_CODES = ImmutableSet.of(16, 17);
    public BluetoothLeBroadcast broadcast = null;
    public BluetoothLeBroadcastCallback callback = null;
    public final Executor executor;
    public final LeaUnicastStatsMonitor reporter;

    public BluetoothLeaBroadcastStatsMonitor(Executor executor, LeaUnicastStatsMonitor leaUnicastStatsMonitor) {
        this.executor = executor;
        // The callback keeps this monitor and reads executor and reporter only when a start
        // arrives.
        this.callback = new BluetoothLeBroadcastCallback(this);
        this.reporter = leaUnicastStatsMonitor;
    }
}
