/*
 * Forwards NTN signal strength updates to a SatelliteClient by wrapping each value in a
 * SatelliteCallbackContinuation, which the client runs through logAndRun.
 */
package unnamed;

import android.telephony.satellite.wrapper.NtnSignalStrengthCallbackWrapper;
import android.telephony.satellite.wrapper.NtnSignalStrengthWrapper;

public final class NtnSignalStrengthReceiver implements NtnSignalStrengthCallbackWrapper {
    public final SatelliteClient client;

    public NtnSignalStrengthReceiver(SatelliteClient satelliteClient) {
        this.client = satelliteClient;
    }

    public final void onNtnSignalStrengthChanged(NtnSignalStrengthWrapper ntnSignalStrengthWrapper) {
        // A null wrapper throws NullPointerException here, so nothing reaches the client.
        ntnSignalStrengthWrapper.getClass();
        SatelliteClient satelliteClient = this.client;
        satelliteClient.logAndRun(new SatelliteCallbackContinuation(satelliteClient, ntnSignalStrengthWrapper, null, 0), "Failed to pass down signal strength");
    }
}
