/*
 * Passes the satellite provisioned flag straight to a BooleanListener. Per-subscription
 * provisioning lists are dropped, so only the overall flag reaches the listener.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteProvisionStateCallbackWrapper;

import java.util.List;

final class ProvisionStateAdapter implements SatelliteProvisionStateCallbackWrapper {
    final BooleanListener listener;

    public ProvisionStateAdapter(BooleanListener booleanListener) {
        this.listener = booleanListener;
    }

    public final void onSatelliteProvisionStateChanged(boolean z) {
        this.listener.onBoolResult(z);
    }

    public final void onSatelliteSubscriptionProvisionStateChanged(List list) {
    }
}
