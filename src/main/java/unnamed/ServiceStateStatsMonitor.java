/*
 * Links one subscription's telephony callbacks to a ServiceStateAggregator. Start informs the
 * aggregator of the subscription and then registers a ServiceStateCallback2 built around this
 * monitor. Stop reports the subscription removed and then unregisters that same callback object.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;

final class ServiceStateStatsMonitor implements DataCallMonitor {
  public static final kko logger = kko.m("com/google/android/apps/scone/perfstats/ServiceStateMonitor");

  private final Executor executor;
  private final ServiceStateCallback2 callback;
  public final SubscriptionInfo subscription;
  public final TelephonyManager telephonyManager;
  public final ServiceStateAggregator statsRecorder;

  public ServiceStateStatsMonitor(Executor executor,
                              SubscriptionInfo subscription,
                              TelephonyManager telephonyManager,
                              ServiceStateAggregator statsRecorder) {
    this.executor = executor;
    this.subscription = subscription;
    this.telephonyManager = telephonyManager;
    this.statsRecorder = statsRecorder;
    // Created once and kept in a field, so stopMonitoring unregisters the exact object that
    // startMonitoring registered.
    this.callback = new ServiceStateCallback2(this);
  }

  @Override
  public final void startMonitoring() {
    ((kkm) ((kkm) logger.b()).j("com/google/android/apps/scone/perfstats/ServiceStateMonitor", "startMonitoring", 90, "ServiceStateMonitor.java")).t("starting for subId %d", telephonyManager.getSubscriptionId());

    // Runs before registration, so the aggregator has seen the subscription before any callback
    // can run on the executor.
    statsRecorder.onBootstrapDetected(subscription);

    // 0: no location data is included in the callbacks
    telephonyManager.registerTelephonyCallback(0, executor, callback);
  }

  @Override
  public final void stopMonitoring() {
    ((kkm) ((kkm) logger.b()).j("com/google/android/apps/scone/perfstats/ServiceStateMonitor", "stopMonitoring", 98, "ServiceStateMonitor.java")).t("stopping for subId %d", telephonyManager.getSubscriptionId());

    // Passes both the id the TelephonyManager reports and the SubscriptionInfo given at
    // construction; the callback is removed only after this.
    statsRecorder.onSubscriptionRemoved(telephonyManager.getSubscriptionId(),
        subscription);

    telephonyManager.unregisterTelephonyCallback(callback);
  }
}
