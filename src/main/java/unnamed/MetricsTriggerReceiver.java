/*
 * Receives the collect-metrics broadcast that AlarmController's alarm sends and moves each
 * delivery onto the executor as a TaskRunnable3 holding this receiver and the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

final class MetricsTriggerReceiver extends BroadcastReceiver {
    public final String action;
    public final Runnable task;
    private final Executor executor;
    public final BooleanSupplier condition;

    public MetricsTriggerReceiver(Runnable newTask, Executor newExecutor, BooleanSupplier condition) {
        this.action = "com.google.android.apps.scone.perfstats.RelayMetricsTrigger.action" +
                ".COLLECT_METRICS";
        this.task = newTask;
        executor = newExecutor;
        this.condition = condition;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // onReceive does no work beyond this hand-off, so it returns right away on the thread that
        // delivers the broadcast.
        executor.execute(new TaskRunnable3(this, intent, 1));
    }
}
