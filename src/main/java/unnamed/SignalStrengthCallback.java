/*
 * Forwards each signal-strength update from telephony to the monitor's volatile signalStrength
 * field, replacing the reading the monitor took at construction.
 */
package unnamed;

import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;

final class SignalStrengthCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener {
    final PerSimCallMonitor monitor;

    public SignalStrengthCallback(PerSimCallMonitor perSimCallMonitor) {
        this.monitor = perSimCallMonitor;
    }

    @Override // android.telephony.TelephonyCallback.SignalStrengthsListener
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        this.monitor.signalStrength = signalStrength;
    }
}
