/*
 * Runnable that tries to cancel a collection task without interrupting its thread. If the cancel
 * succeeds, it logs that collection is stuck and stops collection on the controller; on debuggable
 * builds it also filters all threads' stack traces with EventPredicate(1) and passes them to
 * TestHelperTask(8).
 */
package unnamed;

import j$.util.Collection$_EL;
import com.google.common.util.concurrent.FluentFuture;

public final class StuckCollectionChecker implements Runnable {
    public final FluentFuture collectionTask;
    public final RelayMetricsController controller;

    public StuckCollectionChecker(RelayMetricsController controller, FluentFuture collectionTask) {
        this.controller = controller;
        this.collectionTask = collectionTask;
    }

    @Override
    public final void run() {
        // cancel(false) returns false when the task has already completed or been cancelled, so a
        // finished collection leaves the controller untouched.
        if (this.collectionTask.cancel(false)) {
            RelayMetricsController controller2 = this.controller;
            Logger4 logger = RelayMetricsController.logger;
            ((LogBuilder) ((LogBuilder) logger.atWarning()).at("com/google/android/apps/scone/perfstats/RelayMetricsController", "checkAndCancelCollectionTask", 300, "RelayMetricsController.java")).log("collection is stuck");
            controller2.stopCollection();
            if (controller2.debuggable) {
                Collection$_EL.stream(Thread.getAllStackTraces().entrySet()).filter(new EventPredicate(1)).forEach(new TestHelperTask(8));
            }
        }
    }
}
