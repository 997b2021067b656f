/*
 * Handles two debug broadcast actions sent to RelayMetricsService. DUMP_METRICS pauses regular
 * collection by queueing a task on the controller's scheduler, and on debuggable builds it also
 * queues a task carrying an optional "id" extra. COLLECT_NOW asks the metrics collector for one
 * extra collection with the test-broadcast reason. A null action or any other action does nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.perfstats.RelayMetricsService;

import java.util.Optional;
import java.util.concurrent.Executor;

public final class DebugBroadcastReceiver extends BroadcastReceiver {
    final RelayMetricsService service;

    public DebugBroadcastReceiver(RelayMetricsService service) {
        this.service = service;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            RelayMetricsService service = this.service;
            // These getClass calls throw NullPointerException if either provider is null, before
            // any action is matched.
            service.mainExecutor.getClass();
            service.metricsCollector.getClass();
            // c starts at 65535, meaning no match; the hash switch narrows the candidates and the
            // equals check guards against a hash collision, giving 0 for DUMP_METRICS and 1 for
            // COLLECT_NOW.
            char c = 65535;
            switch (action.hashCode()) {
                case -1163336256:
                    if (action.equals("com.google.android.apps.scone.perfstats.RelayMetricsService.action.DUMP_METRICS")) {
                        c = 0;
                        break;
                    }
                    break;
                case 1998427289:
                    if (action.equals("com.google.android.apps.scone.perfstats.RelayMetricsService.action.COLLECT_NOW")) {
                        c = 1;
                        break;
                    }
                    break;
            }
            if (c != 0) {
                // Collect-now path: gets the trigger from the collector provider and submits one
                // collection tagged as a test broadcast.
                if (c == 1) {
                    ((LogBuilder) ((LogBuilder) RelayMetricsService.logger.atWarning()).at("com/google/android/apps/scone/perfstats/RelayMetricsService$1", "onReceive", 74, "RelayMetricsService.java")).log("Triggering extra manual collection");
                    RelayMetricsTrigger trigger = (RelayMetricsTrigger) service.metricsCollector.get();
                    trigger.submitCollection(NetworkStateReason.REASON_TEST_BROADCAST);
                    return;
                }
                return;
            }
            ((LogBuilder) ((LogBuilder) RelayMetricsService.logger.atWarning()).at("com/google/android/apps/scone/perfstats/RelayMetricsService$1", "onReceive", 66, "RelayMetricsService.java")).log("Pausing regular collection due to debug requests");
            RelayMetricsController controller = (RelayMetricsController) service.mainExecutor.get();
            Executor backgroundExecutor = controller.scheduler;
            RelayMetricsTrigger trigger = controller.kpiRegistry;
            trigger.getClass();
            // The pause runs as RelayMetricsTask code 11 on the controller's scheduler, not on the
            // receiver thread.
            backgroundExecutor.execute(new RelayMetricsTask(trigger, 11));
            // -1 marks a missing extra: an intent with id=5 yields Optional.of(5), and one without
            // the extra yields an empty Optional.
            int intExtra = intent.getIntExtra("id", -1);
            RelayMetricsController controller2 = (RelayMetricsController) service.mainExecutor.get();
            Optional of = Optional.empty();
            if (intExtra != -1) {
                of = Optional.of(Integer.valueOf(intExtra));
            }
            // The id task is queued only on debuggable builds; otherwise only the pause above
            // happens.
            if (controller2.debuggable) {
                controller2.scheduler.execute(new TaskRunnable3(controller2, of, 12, null));
            }
        }
    }
}
