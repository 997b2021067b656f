/*
 * Receives service state changes for the monitor's TelephonyManager. It logs the subscription id,
 * carrier name, carrier id and a readable state name at info level, then passes the state, the
 * monitor's subscription and the TelephonyManager to the stats recorder. Carrier name and id
 * follow the same feature flag as ServiceStateProcessor: SIM-specific values when it is on,
 * otherwise the SIM carrier values.
 */
package unnamed;

import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

final class ServiceStateTelephonyCallback extends TelephonyCallback implements
    TelephonyCallback.ServiceStateListener {
  final ServiceStateStatsMonitor monitor;

  public ServiceStateTelephonyCallback(ServiceStateStatsMonitor serviceStateMonitor) {
    this.monitor = serviceStateMonitor;
  }

  @Override
  public final void onServiceStateChanged(ServiceState serviceState) {
    LogBuilder logBuilder = (LogBuilder) ((LogBuilder) ServiceStateStatsMonitor.logger.atInfo()).withSource(
        "com/google/android/apps/scone/perfstats/ServiceStateMonitor$ServiceStateTelephonyCallback",
        "onServiceStateChanged", 26, "ServiceStateMonitor.java");

    ServiceStateStatsMonitor monitor = this.monitor;
    TelephonyManager telephonyManager = monitor.telephonyManager;
    // Boxed so it can be passed as a format argument for the %d placeholders.
    Integer subscriptionId = telephonyManager.getSubscriptionId();

    CharSequence carrierName = ConnectivityFlagsAccessor.isFeatureAf()
        ? telephonyManager.getSimSpecificCarrierIdName()
        : telephonyManager.getSimCarrierIdName();
    Integer carrierId = ConnectivityFlagsAccessor.isFeatureAf()
        ? telephonyManager.getSimSpecificCarrierId()
        : telephonyManager.getSimCarrierId();

    // Unlike mapServiceState, code 2 gets its own label here. Any other code logs as Unknown.
    int stateCode = serviceState.getState();
    String stateName;
    switch (stateCode) {
      case 0:
        stateName = "In Service";
        break;
      case 1:
        stateName = "Out of Service";
        break;
      case 2:
        stateName = "Emergency Voice Call Only";
        break;
      case 3:
        stateName = "Power Off";
        break;
      default:
        stateName = "Unknown";
    }

    logBuilder.log("For subId:%d, carrier:%s and carrier id:%d; The service state changed to:%s",
        subscriptionId, carrierName, carrierId, stateName);

    // Logging always happens before this hand-off, whatever the state.
    monitor.statsRecorder.handleServiceStateChanged(serviceState, monitor.subscription, telephonyManager);
  }
}
