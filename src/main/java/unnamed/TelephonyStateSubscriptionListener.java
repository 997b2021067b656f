/*
 * Logs each subscription change for a TelephonyStateMonitor, then sets up the monitor's telephony
 * callbacks again. With the satellite config's re-registration flag on, a re-registration task
 * runs on the monitor's sequential executor; with it off, the monitor's active subscriptions are
 * fetched and registration follows on its callback scheduler. Either path's failure is only
 * logged, with its own message.
 */
package unnamed;

import android.telephony.SubscriptionManager;
import com.google.common.util.concurrent.FluentFuture;

public final class TelephonyStateSubscriptionListener
    extends SubscriptionManager.OnSubscriptionsChangedListener {

  final TelephonyStateMonitor monitor;

  public TelephonyStateSubscriptionListener(TelephonyStateMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public void onSubscriptionsChanged() {
    TelephonyStateMonitor.logger
        .atInfo()
        .withMetadata(LogMetadataKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
        .withLogSite(
            "com/google/android/apps/scone/satellite/pointingui/data/telephony/TelephonyStateMonitor$SubscriptionsChangedListener",
            "onSubscriptionsChanged",
            279,
            "TelephonyStateMonitor.java")
        .log("subscription changed");

    // With re-registration enabled the callbacks are re-registered on the sequential executor;
    // otherwise they are registered for the active subscriptions.
    if (SatelliteConfigHolder.get().enableCallbackReRegistration()) {
      Checks.logOnFailure(FutureUtils2.submitRunnable(
            new MultiTaskRunnable2(monitor, 7),
                monitor.sequentialExecutor),
              "failed to reRegister telephony callbacks");
    } else {
      // The registration step is a MultiTaskFunction over this listener (kind 2), chained after
      // the active-subscription fetch.
      Checks.logOnFailure(FutureTransforms.transformAsync(
          FluentFuture.from(monitor.fetchActiveSubscriptions()),
          new MultiTaskFunction(this, 2), monitor.callbackScheduler),
              "failed to register telephony callbacks");
    }
  }
}
