/*
 * Tracks whether the device is charging and its battery percentage, fed by battery-changed
 * broadcasts. register makes the plugin the listener of its BatteryReceiver, which hands each
 * broadcast to a TaskRunnable3 with opcode 0 on the executor; that task calls setCharging and
 * writes batteryPercent. reset reseeds the charging state from BatteryManager and flushes the
 * collector. fillMetrics drains the collector into the metrics message, and unregister detaches
 * the receiver and clears the percentage.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.Optional;
import java.util.OptionalInt;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;

/** Plugin for tracking battery related statistics. */
public final class BatteryMetricsPlugin implements MetricsPlugin {
  public static final kko LOGGER = kko.m("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin");
  /**
   * BATTERY_STATUS_UNKNOWN is included, so a broadcast whose status is unknown counts as charging.
   */
  public static final ImmutableSet CHARGING_STATUSES =
      ImmutableSet.of(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL,
          BatteryManager.BATTERY_STATUS_UNKNOWN);
  private final BatteryManager batteryManager;
  private final BatteryReceiver receiver;
  private final AtomicBooleanConditionStats collector = new AtomicBooleanConditionStats();
  /**
   * Stays empty until a broadcast with a valid level and scale arrives. It is written on the
   * executor by TaskRunnable3 and emptied by unregister.
   */
  public OptionalInt batteryPercent = OptionalInt.empty();

  /** Create a new metric watcher. */
  public BatteryMetricsPlugin(Context context, Executor executor) {
    this.batteryManager = context.getSystemService(BatteryManager.class);
    this.receiver = new BatteryReceiver(context, executor);
  }

  @Override
  public void register() {
    BatteryReceiver receiver = this.receiver;
    // The listener is set before registering because the sticky battery broadcast can be delivered
    // right after registration, and the receiver drops broadcasts while it has no listener.
    receiver.listener = Optional.of(this);
    try {
      receiver.context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    } catch (RuntimeException e) {
      // A failed registration is logged and not rethrown, so the plugin carries on with no
      // broadcasts.
      ErrorLogger.logWithCause(LOGGER.b(), "Failed to register receiver", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin$BatteryReceiver", "register", '\u0096', "RelayMetricsApCollectorBatteryPlugin.java", e);
    }
  }

  @Override
  public void reset() {
    // The charging state is read straight from BatteryManager, so it is current without waiting
    // for the next broadcast.
    setCharging(batteryManager.isCharging());
    collector.flush();
  }

  @Override
  public void unregister() {
    BatteryReceiver receiver = this.receiver;
    try {
      receiver.context.unregisterReceiver(receiver);
    } catch (RuntimeException e) {
      ErrorLogger.logWithCause(LOGGER.b(), "Failed to unregister receiver", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin$BatteryReceiver", "unregister", '\u009e', "RelayMetricsApCollectorBatteryPlugin.java", e);
    }
    batteryPercent = OptionalInt.empty();
    collector.flush();
  }

  @Override
  public void fillMetrics(MessageBuilder metrics) {
    MetricFieldSetter primarySetter = new MetricFieldSetter(metrics, 1);
    MetricFieldSetter secondarySetter = new MetricFieldSetter(metrics, 0);
    collector.drain(primarySetter, secondarySetter);
    // The percentage field is written only when a broadcast has set it since the last unregister.
    batteryPercent.ifPresent(new IntFieldSetter(metrics, 1));
  }

  void setCharging(boolean charging) {
    collector.updateState(charging);
  }
}
