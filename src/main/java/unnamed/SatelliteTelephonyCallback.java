/*
 * Receives telephony service state and radio power changes and forwards them to the monitor's
 * satelliteHandler when one is set. Each service change is mapped to a SatelliteServiceState and
 * stored on this callback. Every callback held by the monitor is then scanned, so the handler
 * hears only the highest-priority state. A radio power change asks the handler to recheck its
 * enabled state. Each handler call yields a future whose failure is logged; with no handler, a
 * completed null future is logged instead.
 */
package unnamed;

import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;
import com.google.common.util.concurrent.ListenableFuture;

/** Reports service state and radio power state changes to the {@link TelephonyStateMonitor}. */
public final class SatelliteTelephonyCallback extends TelephonyCallback
    implements TelephonyCallback.ServiceStateListener, TelephonyCallback.RadioPowerStateListener {

  /**
   * Last state seen by this callback; the priority scan reads it, including scans started from
   * other callbacks.
   */
  public SatelliteServiceState serviceState = SatelliteServiceState.STATE_UNSPECIFIED;

  final TelephonyStateMonitor monitor;

  public SatelliteTelephonyCallback(TelephonyStateMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public void onServiceStateChanged(ServiceState serviceState) {
    // When the config turns monitoring off, both the stored state and the handler are left
    // untouched.
    if (!SatelliteConfigHolder.get().enableServiceStateMonitoring()) {
      return;
    }
    switch (serviceState.getState()) {
      case ServiceState.STATE_EMERGENCY_ONLY:
        this.serviceState = SatelliteServiceState.STATE_EMERGENCY_ONLY;
        break;
      case ServiceState.STATE_IN_SERVICE:
        this.serviceState = SatelliteServiceState.STATE_IN_SERVICE;
        break;
      case ServiceState.STATE_OUT_OF_SERVICE:
        this.serviceState = SatelliteServiceState.STATE_OUT_OF_SERVICE;
        break;
      case ServiceState.STATE_POWER_OFF:
        this.serviceState = SatelliteServiceState.STATE_POWER_OFF;
        break;
      // Any other platform state code maps to STATE_UNSPECIFIED, whose priority is -1.
      default:
        this.serviceState = SatelliteServiceState.STATE_UNSPECIFIED;
        break;
    }

    TelephonyStateMonitor.logger
        .atInfo()
        .withMetadata(LogMetadataKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
        .withLogSite(
            "com/google/android/apps/scone/satellite/pointingui/data/telephony/TelephonyStateMonitor$SatelliteTelephonyCallback",
            "onServiceStateChanged",
            263,
            "TelephonyStateMonitor.java")
        .log("service state changed: %s", serviceState.getState());

    // Notifies the handler with the highest-priority service state among all registered
    // callbacks.
    Checks.logOnFailure(
        monitor.satelliteHandler.<ListenableFuture>map(
            x -> {
              // Starting from STATE_POWER_OFF at priority 0 means STATE_UNSPECIFIED at -1 never
              // wins, and an empty map yields STATE_POWER_OFF. For example, OUT_OF_SERVICE and
              // IN_SERVICE have priorities 1 and 3, so IN_SERVICE is sent. The test is strictly
              // greater, so a tie keeps the state found first.
              SatelliteServiceState highestPriorityState = SatelliteServiceState.STATE_POWER_OFF;
              for (SatelliteTelephonyCallback callback : monitor.callbacks.values()) {
                SatelliteServiceState state = callback.serviceState;
                if (TelephonyStateMonitor.servicePriority(state)
                    > TelephonyStateMonitor.servicePriority(highestPriorityState)) {
                  highestPriorityState = state;
                }
              }
              TelephonyStateMonitor.logger
                  .atInfo()
                  .withMetadata(LogMetadataKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
                  .withLogSite(
                      "com/google/android/apps/scone/satellite/pointingui/data/telephony/TelephonyStateMonitor",
                      "findServiceStateWithHighestPriority",
                      303,
                      "TelephonyStateMonitor.java")
                  .log("highestPriorityState: %s", highestPriorityState.getNumber());
              return x.notifyStateAsync(highestPriorityState);
            }).orElse(CompletedFuture.NULL),
        "failed to notify service state changes");
  }

  @Override
  public void onRadioPowerStateChanged(int state) {
    TelephonyStateMonitor.logger
        .atInfo()
        .withMetadata(LogMetadataKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
        .withLogSite(
            "com/google/android/apps/scone/satellite/pointingui/data/telephony/TelephonyStateMonitor$SatelliteTelephonyCallback",
            "onRadioPowerStateChanged",
            269,
            "TelephonyStateMonitor.java")
        .log("radio power state changed: %s", state);
    // Only logs and delegates; the power state value is not passed on to the handler.
    Checks.logOnFailure(
        monitor.satelliteHandler.<ListenableFuture>map(
            x -> x.checkEnabledState()
            ).orElse(CompletedFuture.NULL),
        "failed to notify radio power state changes");
  }
}
