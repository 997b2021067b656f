/*
 * Adapts framework modem-state callbacks to a SatelliteClient. Modem state changes go straight to
 * the client, terrestrial network availability is launched as a
 * TerrestrialNetworkChangeContinuation with a failure message, and emergency mode and registration
 * failures are ignored.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteModemStateCallbackWrapper2;

public final class ModemStateCallback implements SatelliteModemStateCallbackWrapper2 {
    final SatelliteClient client;
    public ModemStateCallback(SatelliteClient sequentialSatelliteManagerClient) {
        this.client = sequentialSatelliteManagerClient;
    }
    
    @Override
    public final void onEmergencyModeChanged(final boolean b) {
    }
    
    @Override
    public final void onRegistrationFailure(final int n) {
    }
    
    @Override
    public final void onSatelliteModemStateChanged(final int n) {
        // Runs synchronously on the calling thread, unlike the terrestrial update below, which the
        // client launches as a task.
        this.client.onModemStateChanged(n);
    }
    
    @Override
    public final void onTerrestrialNetworkAvailableChanged(final boolean b) {
        final SatelliteClient client = this.client;
        final TerrestrialNetworkChangeContinuation terrestrialNetworkChangeContinuation = new TerrestrialNetworkChangeContinuation(client, b, null, 1, null);
        client.launchLogged(terrestrialNetworkChangeContinuation, "Failed to pass down network availability");
    }
}
