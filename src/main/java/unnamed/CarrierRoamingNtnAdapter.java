/*
 * Adapts carrier roaming non-terrestrial network callbacks onto a ListenerEntry, forwarding only
 * eligibility changes; mode changes are ignored.
 */
package unnamed;

import android.telephony.satellite.wrapper.CarrierRoamingNtnModeListenerWrapper2;

final class CarrierRoamingNtnAdapter implements CarrierRoamingNtnModeListenerWrapper2 {
    final ListenerEntry monitor;

    public CarrierRoamingNtnAdapter(ListenerEntry carrierRoamingNtnMonitor) {
        this.monitor = carrierRoamingNtnMonitor;
    }

    @Override
    public final void onCarrierRoamingNtnEligibleStateChanged(boolean z) {
        ListenerEntry carrierRoamingNtnMonitor = this.monitor;
        // If the listener has no current callback nothing happens; otherwise a ModeChangeListener
        // built from the entry, the new flag and the constant 2 is run on it.
        carrierRoamingNtnMonitor.listener.currentCallback.ifPresent(new ModeChangeListener(carrierRoamingNtnMonitor, z, 2));
    }

    @Override
    public final void onCarrierRoamingNtnModeChanged(boolean z) {
    }
}
