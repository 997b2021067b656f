package unnamed;

import android.telephony.satellite.wrapper.SatelliteModemStateCallbackWrapper;

/**
 * The platform modem state callback that a SatelliteClient registers once for all its modem state
 * listeners; each change is handed to them through ModemStateTask (mode 1).
 */
public final class SatelliteModemStateReceiver implements SatelliteModemStateCallbackWrapper {
    public final SatelliteClient client;

    public SatelliteModemStateReceiver(SatelliteClient satelliteClient) {
        this.client = satelliteClient;
    }

    @Override
    public final void onSatelliteModemStateChanged(int state) {
        SatelliteClient satelliteClient = this.client;
        // A failure of the forwarded task is logged with this message, not thrown.
        satelliteClient.logAndRun(new ModemStateTask(satelliteClient, state, null, 1), "Failed to pass down modem state");
    }
}
