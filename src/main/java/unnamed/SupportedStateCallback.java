/*
 * Adapts platform supported-state callbacks to a SupportedStateListener, passing each flag through
 * unchanged on the thread that delivers the callback.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteSupportedStateCallbackWrapper;

public final class SupportedStateCallback implements SatelliteSupportedStateCallbackWrapper {
    final SupportedStateListener listener;

    public SupportedStateCallback(SupportedStateListener supportedStateListener) {
        this.listener = supportedStateListener;
    }

    public final void onSatelliteSupportedStateChanged(boolean z) {
        this.listener.onSatelliteSupportedStateChanged(z);
    }
}
