/*
 * Receives telephony callbacks for service state, signal strength and the user mobile data
 * setting. Each one is logged with the subscription id of the monitor's TelephonyManager and then
 * forwarded to the monitor's statsRecorder. All three handlers read telephonyManager, subscription
 * and statsRecorder from the one shared monitor, and the mobile data handler does nothing while
 * its feature flag is off.
 */
package unnamed;

import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;

final class ServiceStateCallback2 extends TelephonyCallback implements TelephonyCallback.ServiceStateListener, TelephonyCallback.SignalStrengthsListener, TelephonyCallback.UserMobileDataStateListener {
  final ServiceStateStatsMonitor monitor;

  public ServiceStateCallback2(ServiceStateStatsMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onServiceStateChanged(ServiceState state) {
    // Read once and used only for the log label: STATE_POWER_OFF prints "Power Off", and any value
    // outside the four named states prints "Unknown". The carrier name and id come from the
    // SIM-specific getters only when useSimSpecificCarrierId() is true.
    int serviceState = state.getState();
    ((kkm) ((kkm) ServiceStateStatsMonitor.logger.b())
            .j("com/google/android/apps/scone/perfstats/ServiceStateMonitor$ServiceStateTelephonyCallback",
            "onServiceStateChanged", 31, "ServiceStateMonitor.java")).M("For subId:%d,"
            + " carrier:%s and carrier id:%d; The service state changed to:%s", this.monitor.telephonyManager.getSubscriptionId(), FeatureFlags6.useSimSpecificCarrierId() ? this.monitor.telephonyManager.getSimSpecificCarrierIdName() : this.monitor.telephonyManager.getSimCarrierIdName(), Integer.valueOf(FeatureFlags6.useSimSpecificCarrierId() ? this.monitor.telephonyManager.getSimSpecificCarrierId() : this.monitor.telephonyManager.getSimCarrierId()),
            serviceState == ServiceState.STATE_IN_SERVICE ? "In Service"
                : serviceState == ServiceState.STATE_OUT_OF_SERVICE ? "Out of Service"
                : serviceState == ServiceState.STATE_EMERGENCY_ONLY ? "Emergency Voice Call Only"
                : serviceState == ServiceState.STATE_POWER_OFF ? "Power Off"
                : "Unknown");
    monitor.statsRecorder.handleServiceStateChanged(state, monitor.subscription,
        monitor.telephonyManager);
  }

  @Override
  public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
    ((kkm) ((kkm) ServiceStateStatsMonitor.logger.b())
            .j("com/google/android/apps/scone/perfstats/ServiceStateMonitor$ServiceStateTelephonyCallback",
            "onSignalStrengthsChanged", 52, "ServiceStateMonitor.java")).x("For subId:%d, The signal strength changed to:%s", this.monitor.telephonyManager.getSubscriptionId(), signalStrength.getLevel());
    // Only the level is logged, but the whole SignalStrength object goes to the recorder.
    monitor.statsRecorder.handleSignalStrengthChanged(signalStrength,
        monitor.telephonyManager);
  }

  @Override
  public final void onUserMobileDataStateChanged(boolean state) {
    // With the flag off, the change is neither logged nor passed to the recorder.
    if (!FeatureFlags6.trackUserMobileDataState()) {
      return;
    }
    ((kkm) ((kkm) ServiceStateStatsMonitor.logger.b())
            .j("com/google/android/apps/scone/perfstats/ServiceStateMonitor$ServiceStateTelephonyCallback",
            "onUserMobileDataStateChanged", 68, "ServiceStateMonitor.java")).A("For subId:%d, user mobile data state changed to: %s", this.monitor.telephonyManager.getSubscriptionId(), state);
    monitor.statsRecorder.handleUserMobileDataStateChanged(state,
        monitor.subscription);
  }
}
