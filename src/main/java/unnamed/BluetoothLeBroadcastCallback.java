/*
 * Receives LE Audio broadcast callbacks for one BluetoothLeaBroadcastStatsMonitor. Only
 * onBroadcastStarted does any work. It translates the platform reason code into a
 * LeaBroadcastReason, logs both, and queues a BluetoothLeaBroadcastStartReporter on the monitor's
 * executor, which writes the stats record. Every other callback is empty.
 */
package unnamed;

import android.bluetooth.BluetoothLeBroadcast;
import android.bluetooth.BluetoothLeBroadcastMetadata;

public final class BluetoothLeBroadcastCallback implements BluetoothLeBroadcast.Callback {
    /**
     * Supplies the executor and, through its reporter field, the device map that is read when a
     * start is written.
     */
    final BluetoothLeaBroadcastStatsMonitor monitor;

    public BluetoothLeBroadcastCallback(BluetoothLeaBroadcastStatsMonitor bluetoothLeaBroadcastStatsMonitor) {
        this.monitor = bluetoothLeaBroadcastStatsMonitor;
    }

    @Override
    public final void onBroadcastMetadataChanged(int broadcastId, BluetoothLeBroadcastMetadata bluetoothLeBroadcastMetadata) {
    }

    @Override
    public final void onBroadcastStartFailed(int reason) {
    }

    /**
     * The raw reason is passed on along with the translated one, because the reporter decides
     * success from the raw value.
     */
    @Override
    public final void onBroadcastStarted(int reason, int broadcastId) {
        LeaBroadcastReason leaBroadcastReason;
        ((LogBuilder) BluetoothLeaBroadcastStatsMonitor.LOGGER.atInfo().at("com/google/android/apps/scone/bluetooth/BluetoothLeaBroadcastStatsMonitor$BluetoothLeBroadcastCallback", "onBroadcastStarted", 75, "BluetoothLeaBroadcastStatsMonitor.java")).log("onBroadcastStarted: %d, reason: %d", broadcastId, reason);
        // Example: 16 and 17 map to local app and local stack requests, and 1200 and 1201 map to
        // invalid broadcast id and invalid code. 19 to 22 and 1204 to 1206 each map to their own
        // reason. Any other value, such as 18 or 1203, becomes LEA_BROADCAST_REASON_UNKNOWN.
        switch (reason) {
            case 16:
                leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_LOCAL_APP_REQUEST;
                break;
            case 17:
                leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_LOCAL_STACK_REQUEST;
                break;
            default:
                if (reason != 1200) {
                    if (reason != 1201) {
                        switch (reason) {
                            case 19:
                                leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_SYSTEM_POLICY;
                                break;
                            case 20:
                                leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_HARDWARE_GENERIC;
                                break;
                            case 21:
                                leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_BAD_PARAMETERS;
                                break;
                            case 22:
                                leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_LOCAL_NOT_ENOUGH_RESOURCES;
                                break;
                            default:
                                switch (reason) {
                                    case 1204:
                                        leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_LE_CONTENT_METADATA_INVALID_PROGRAM_INFO;
                                        break;
                                    case 1205:
                                        leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_LE_CONTENT_METADATA_INVALID_LANGUAGE;
                                        break;
                                    case 1206:
                                        leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_LE_CONTENT_METADATA_INVALID_OTHER;
                                        break;
                                    default:
                                        leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_UNKNOWN;
                                        break;
                                }
                        }
                    } else {
                        leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_LE_BROADCAST_INVALID_CODE;
                    }
                } else {
                    leaBroadcastReason = LeaBroadcastReason.LEA_BROADCAST_REASON_LE_BROADCAST_INVALID_BROADCAST_ID;
                }
        }
        ((LogBuilder) BluetoothLeaBroadcastStatsMonitor.LOGGER.atInfo().at("com/google/android/apps/scone/bluetooth/BluetoothLeaBroadcastStatsMonitor", "broadcastReasonTranslate", 212, "BluetoothLeaBroadcastStatsMonitor.java")).log("broadcastReasonTranslate: reason: %d, sconeReason: %s", reason, leaBroadcastReason);
        BluetoothLeaBroadcastStartReporter bluetoothLeaBroadcastStartReporter = new BluetoothLeaBroadcastStartReporter(this, broadcastId, reason, leaBroadcastReason);
        // Running the report on the executor keeps the stats write and the device-map scan out of
        // this callback.
        this.monitor.executor.execute(bluetoothLeaBroadcastStartReporter);
    }

    /**
     * Stop, update and playback events are not reported.
     */
    @Override
    public final void onBroadcastStopFailed(int reason) {
    }

    @Override
    public final void onBroadcastStopped(int reason, int broadcastId) {
    }

    @Override
    public final void onBroadcastUpdateFailed(int reason, int broadcastId) {
    }

    @Override
    public final void onBroadcastUpdated(int reason, int broadcastId) {
    }

    @Override
    public final void onPlaybackStarted(int reason, int broadcastId) {
    }

    @Override
    public final void onPlaybackStopped(int reason, int broadcastId) {
    }
}
