/*
 * Runs on the platform's callback thread and only posts, so the monitor's caching and
 * listener.onUpdate happen on the monitor handler's looper instead.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/** Forwards signal strength changes to a {@link SignalStrengthMonitor} on its handler. */
public final class SignalStrengthListener extends PhoneStateListener {
    public final SignalStrengthMonitor monitor;

    public SignalStrengthListener(SignalStrengthMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        monitor.handler.post(() -> monitor.onSignalStrengthUpdate(signalStrength));
    }
}
