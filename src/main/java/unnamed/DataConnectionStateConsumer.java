/*
 * Filters each ApnSetting given by a precise data connection state callback. APNs whose type bits
 * lack the default pattern are skipped. Otherwise the subscription id is read from the metadata
 * supplier and, for subscriptions the plugin tracks, a DataConnectionStateTask is queued on the
 * plugin's executor. The task carries the state and an arrival timestamp, so the stats update
 * happens off the calling thread.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.PreciseDataConnectionState;
import android.telephony.data.ApnSetting;

import java.util.function.Consumer;

/**
 * {@code Consumer<ApnSetting>} that skips non-default APNs and hands the precise data connection
 * state to the plugin's executor for asynchronous processing.
 */
public final class DataConnectionStateConsumer
    implements Consumer<ApnSetting> {

  public final RelayMetricsApCollectorDataPlugin plugin;
  public final ConnectivityMonitorEventMetadata subIdSupplier;
  public final PreciseDataConnectionState connectionState;

  public DataConnectionStateConsumer(
      RelayMetricsApCollectorDataPlugin plugin,
      ConnectivityMonitorEventMetadata subIdSupplier,
      PreciseDataConnectionState connectionState) {
    this.plugin = plugin;
    this.subIdSupplier = subIdSupplier;
    this.connectionState = connectionState;
  }

  @Override
  public void accept(ApnSetting apnSetting) {
    // 0x11 is the mask of the default APN type.
    if ((apnSetting.getApnTypeBitmask() & 0x11) != 17) {
      final String msg =
          FeatureFlags6.useDataStatsV3()
              ? "Data : Not default apn type. Skip."
              : "Not default apn type. Skip.";
      RelayMetricsApCollectorDataPlugin.logger.b().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin",
              "onPreciseDataConnectionStateChanged",
              475,
              "RelayMetricsApCollectorDataPlugin.java")
          .s(msg);
      return;
    }
    // The supplied value is unboxed, so a null subscription id throws NullPointerException here.
    int subId = (Integer) this.subIdSupplier.subscriptionId.get();
    // The time is taken now, before queuing, so the task records when the callback arrived rather
    // than when the executor runs it.
    long timestamp = SystemClock.elapsedRealtime();
    if (FeatureFlags6.useDataStatsV3()) {
      RelayMetricsApCollectorDataPlugin.logger.f().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin",
              "onPreciseDataConnectionStateChanged",
              485,
              "RelayMetricsApCollectorDataPlugin.java")
          .L(
              "onPreciseDataConnectionStateChanged for subId %d, state=%d, cause=%d",
              subId, this.connectionState.getState(), this.connectionState.getLastCauseCode());
    }
    // Untracked subscriptions are dropped only after the V3 log call, so they still reach it.
    if (!this.plugin.isTrackedSubscription(subId)) {
      return;
    }
    this.plugin.executor.execute(
        new DataConnectionStateTask(this.plugin, subId, this.connectionState, timestamp));
  }
}
