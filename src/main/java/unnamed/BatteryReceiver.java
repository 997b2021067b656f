/*
 * Filters broadcasts down to ACTION_BATTERY_CHANGED and hands each one, with its intent, to the
 * battery plugin as a TaskRunnable3 with opcode 0 on the supplied executor. Broadcasts with a null
 * or different action are logged and dropped.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Optional;

import java.util.concurrent.Executor;

/** Receives battery broadcasts and hands them to the battery plugin on its executor. */
public final class BatteryReceiver extends BroadcastReceiver {
  public final Context context;
  public final Executor executor;
  /**
   * Set by BatteryMetricsPlugin.register. While it is empty, matching broadcasts are dropped
   * without logging.
   */
  public Optional<BatteryMetricsPlugin> listener = Optional.empty();

  public BatteryReceiver(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }

  @Override
  public final void onReceive(Context c, Intent intent) {
    Optional<String> action = Optional.ofNullable(intent.getAction());
    if (action.isEmpty()) {
      ((kkm) ((kkm) BatteryMetricsPlugin.LOGGER.b()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin$BatteryReceiver", "onReceive", 131, "RelayMetricsApCollectorBatteryPlugin.java")).s("Ignoring broadcast with null action");
      return;
    }
    if (!action.get().equals(Intent.ACTION_BATTERY_CHANGED)) {
      ((kkm) ((kkm) BatteryMetricsPlugin.LOGGER.b()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin$BatteryReceiver", "onReceive", 135, "RelayMetricsApCollectorBatteryPlugin.java")).v("Ignoring broadcast: %s", action);
      return;
    }

    // The intent is parsed on the executor, not in onReceive. The plugin becomes the task's target
    // and the intent its payload.
    this.listener.ifPresent(plugin -> this.executor.execute(new TaskRunnable3(plugin, intent, 0)));
  }
}
