/*
 * Relays each satellite supported-state change unchanged to a BooleanCallback, with no filtering
 * or logging of its own.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteSupportedStateCallbackWrapper;

final class SupportedStateAdapter implements SatelliteSupportedStateCallbackWrapper {
    final BooleanCallback callback;

    public SupportedStateAdapter(BooleanCallback booleanCallback) {
        this.callback = booleanCallback;
    }

    public final void onSatelliteSupportedStateChanged(boolean z) {
        this.callback.onBoolUpdate(z);
    }
}
