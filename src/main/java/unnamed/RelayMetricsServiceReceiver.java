/*
 * Dispatches two debug broadcast actions to RelayMetricsService. COLLECT_NOW submits one extra
 * collection tagged REASON_TEST_BROADCAST. DUMP_METRICS runs a task on the controller's scheduler
 * and then, if the controller is enabled, submits another task that carries the optional "id"
 * extra. A null action or any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.perfstats.RelayMetricsService;

import java.util.Optional;
import java.util.concurrent.Executor;

public final class RelayMetricsServiceReceiver extends BroadcastReceiver {
    final RelayMetricsService service;

    public RelayMetricsServiceReceiver(RelayMetricsService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        char c;
        String action = intent.getAction();
        if (action != null) {
            final RelayMetricsService service = this.service;
            // getClass() on the two fields throws NullPointerException if either one is null,
            // before any action runs.
            service.mainExecutor.getClass();
            service.metricsCollector.getClass();
            // Matches the action by its hashCode first and then by equals. The result is 0 for
            // DUMP_METRICS, 1 for COLLECT_NOW and 65535 for no match.
            int hashCode = action.hashCode();
            if (hashCode != -1163336256) {
                if (hashCode == 1998427289 && action.equals("com.google.android.apps.scone.perfstats.RelayMetricsService.action.COLLECT_NOW")) {
                    c = 1;
                } else {
                    c = 65535;
                }
            } else if (action.equals("com.google.android.apps.scone.perfstats.RelayMetricsService.action.DUMP_METRICS")) {
                c = 0;
            } else {
                c = 65535;
            }
            if (c != 0) {
                if (c != 1) {
                    return;
                }
                ((LogRecord) ((LogRecord) RelayMetricsService.LOGGER.atNotice()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsService$1", "onReceive", 79, "RelayMetricsService.java")).log("Triggering extra manual collection");
                ((RelayMetricsTrigger) service.metricsCollector.get()).submitCollection(NetworkStateReason.REASON_TEST_BROADCAST);
                return;
            }
            ((LogRecord) ((LogRecord) RelayMetricsService.LOGGER.atNotice()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsService$1", "onReceive", 71, "RelayMetricsService.java")).log("Pausing regular collection due to debug requests");
            RelayMetricsController scheduler = (RelayMetricsController) service.mainExecutor.get();
            Executor executor = scheduler.scheduler;
            RelayMetricsTrigger trigger = scheduler.kpiRegistry;
            executor.execute(new RunnableTask(trigger, 6));
            // A missing "id" extra and an explicit -1 both become Optional.empty(). For example,
            // id 3 becomes Optional.of(3).
            int intExtra = intent.getIntExtra("id", -1);
            RelayMetricsController scheduler2 = (RelayMetricsController) service.mainExecutor.get();
            Optional optional = intExtra == -1 ? Optional.empty() : Optional.of(Integer.valueOf(intExtra));
            // mainExecutor.get() is called again here. When the controller reports disabled, this
            // second task is skipped, although the first one is already queued.
            if (scheduler2.enabled) {
                scheduler2.scheduler.execute(new TaskRunnable3(scheduler2, optional, 12, null));
            }
        }
    }
}
