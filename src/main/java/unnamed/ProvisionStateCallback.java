/*
 * Connects platform provision-state callbacks to a ProvisionStateListener, forwarding only the
 * overall provisioned flag.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteProvisionStateCallbackWrapper;

import java.util.List;

public final class ProvisionStateCallback implements SatelliteProvisionStateCallbackWrapper {
    final ProvisionStateListener listener;

    public ProvisionStateCallback(ProvisionStateListener provisionStateListener) {
        this.listener = provisionStateListener;
    }

    public final void onSatelliteProvisionStateChanged(boolean z) {
        this.listener.onSatelliteProvisionStateChanged(z);
    }

    /**
     * Changes in per-subscription provisioning are dropped, so listeners learn only of the overall
     * flag.
     */
    public final void onSatelliteSubscriptionProvisionStateChanged(List list) {
    }
}
