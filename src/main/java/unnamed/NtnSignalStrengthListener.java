/*
 * Passes each non-terrestrial signal strength update to the owning SatelliteClient by launching a
 * SignalStrengthUpdate through launchLogged, with a message for the case where passing it down
 * fails.
 */
package unnamed;

import android.telephony.satellite.wrapper.NtnSignalStrengthCallbackWrapper;
import android.telephony.satellite.wrapper.NtnSignalStrengthWrapper;

public final class NtnSignalStrengthListener implements NtnSignalStrengthCallbackWrapper {
    public final SatelliteClient owner;

    public NtnSignalStrengthListener(SatelliteClient sequentialSatelliteManagerClient) {
        this.owner = sequentialSatelliteManagerClient;
    }

    /**
     * A null wrapper fails the getClass check with NullPointerException, so no update is launched.
     */
    public final void onNtnSignalStrengthChanged(NtnSignalStrengthWrapper ntnSignalStrengthWrapper) {
        ((Object) ntnSignalStrengthWrapper).getClass();
        SatelliteClient sequentialSatelliteManagerClient = this.owner;
        sequentialSatelliteManagerClient.launchLogged(new SignalStrengthUpdate(sequentialSatelliteManagerClient, ntnSignalStrengthWrapper, null, 1), "Failed to pass down signal strength");
    }
}
