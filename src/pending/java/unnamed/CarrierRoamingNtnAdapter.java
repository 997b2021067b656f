package unnamed;

import android.telephony.satellite.wrapper.CarrierRoamingNtnModeListenerWrapper2;

final class CarrierRoamingNtnAdapter implements CarrierRoamingNtnModeListenerWrapper2 {
    final CarrierRoamingNtnMonitor monitor;

    public CarrierRoamingNtnAdapter(CarrierRoamingNtnMonitor carrierRoamingNtnMonitor) {
        this.monitor = carrierRoamingNtnMonitor;
    }

    @Override
    public final void onCarrierRoamingNtnEligibleStateChanged(boolean z) {
        CarrierRoamingNtnMonitor carrierRoamingNtnMonitor = this.monitor;
        // The eligibility change reaches a listener only if one is present; otherwise it is
        // dropped.
        carrierRoamingNtnMonitor.stateHolder.listener.ifPresent(new ModeChangeListener(carrierRoamingNtnMonitor, z, 2));
    }

    /**
     * Mode changes are not forwarded.
     */
    @Override
    public final void onCarrierRoamingNtnModeChanged(boolean z) {
    }
}
