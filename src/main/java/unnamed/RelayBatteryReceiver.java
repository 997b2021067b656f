package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.concurrent.Executor;

/**
 * The battery receiver of RelayMetricsApCollectorBatteryPlugin, the other version of the battery
 * plugin (BatteryReceiver hands broadcasts to BatteryMetricsPlugin, which keeps the battery
 * percentage). On the executor it applies the charging state and keeps the broadcast voltage,
 * which the plugin reads for its charge-times-voltage energy.
 */
public final class RelayBatteryReceiver extends BroadcastReceiver {
  public final Context context;
  public final Executor executor;
  /** Empty until the plugin starts; broadcasts received before that are dropped. */
  public Optional<RelayMetricsApCollectorBatteryPlugin> listener = Optional.empty();

  public RelayBatteryReceiver(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }

  @Override
  public final void onReceive(Context c, Intent intent) {
    String action = intent.getAction();
    if (action == null) {
      ((LogBuilder) ((LogBuilder) RelayMetricsApCollectorBatteryPlugin.LOGGER.atInfo())
          .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin$BatteryReceiver", "onReceive", 131, "RelayMetricsApCollectorBatteryPlugin.java")).log("Ignoring broadcast with null action");
      return;
    }
    if (!action.equals(Intent.ACTION_BATTERY_CHANGED)) {
      ((LogBuilder) ((LogBuilder) RelayMetricsApCollectorBatteryPlugin.LOGGER.atInfo())
          .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin$BatteryReceiver", "onReceive", 135, "RelayMetricsApCollectorBatteryPlugin.java")).log("Ignoring broadcast: %s", action);
      return;
    }
    this.listener.ifPresent(plugin -> this.executor.execute(() -> apply(plugin, intent)));
  }

  /** Charging first, then the voltage; an invalid voltage leaves the kept one as it was. */
  static void apply(RelayMetricsApCollectorBatteryPlugin plugin, Intent intent) {
    // A missing status reads as BATTERY_STATUS_UNKNOWN, which counts as charging.
    int status = intent.getIntExtra("status", 1);
    plugin.setCharging(BatteryMetricsPlugin.CHARGING_STATUSES.contains(status));
    int voltage = intent.getIntExtra("voltage", -1);
    if (voltage <= 0) {
      ((LogBuilder) ((LogBuilder) RelayMetricsApCollectorBatteryPlugin.LOGGER.atInfo())
          .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin", "setBatteryVoltageFromBroadcast", 92, "RelayMetricsApCollectorBatteryPlugin.java")).log("Broadcast had invalid voltage");
      return;
    }
    plugin.voltage = OptionalInt.of(voltage);
  }
}
