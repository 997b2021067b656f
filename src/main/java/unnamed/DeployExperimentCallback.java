/*
 * Reacts to the outcome of deploying experiment overlays for active subscriptions, using the
 * store, executor, deployer and context held by the shared ExperimentOverlayUpdateHandler. On
 * success it submits a store task and only logs how that task ends. On failure it logs a warning,
 * reads the pending deltas from the store and pushes them through a two-step retry pipeline on the
 * handler's executor. scheduleRetryDeployment arms an alarm carrying the next attempt number, and
 * stops when the count passed in is 3.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

import java.time.Duration;

public final class DeployExperimentCallback implements AsyncCallback {
    public final ExperimentOverlayUpdateHandler handler;
    /**
     * Attempt number supplied at construction; scheduleRetryDeployment takes its own count as an
     * argument instead of reading this field.
     */
    public final int retryCount;

    public DeployExperimentCallback(ExperimentOverlayUpdateHandler handler2, int retryCount2) {
        this.handler = handler2;
        this.retryCount = retryCount2;
    }

    @Override
    public final void onSuccess(Object result) {
        ExperimentOverlayUpdateHandler experimentOverlayUpdateHandler = this.handler;
        ParisRecordRepository deltaStore = experimentOverlayUpdateHandler.store;
        // The store task runs on the store's own executor, while the logging callback is
        // dispatched on the handler's executor.
        WorkerCallable storeTask = new WorkerCallable(deltaStore, 10);
        FutureUtils.addCallback(deltaStore.executor.submit(storeTask), new LoggingFutureCallback(1),
                experimentOverlayUpdateHandler.executor);
    }

    /**
     * A failed deployment reads the pending deltas, redeploys them through the retry function, and
     * reports the outcome to SwitchAsyncCallback kind 6 (the steps of ExperimentOverlayCallback).
     */
    @Override
    public final void onFailure(Throwable t) {
        SupportUtils.logError(ExperimentOverlayUpdateHandler.logger.atWarning(),
                "Failed to deploy PARIS experiment overlays to active subs!",
                "com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback",
                "onFailure", '\u0198', "ExperimentOverlayUpdateHandler.java", t);
        ExperimentOverlayUpdateHandler experimentOverlayUpdateHandler = this.handler;
        FluentFuture pendingDeltas = FluentFuture.from(
                experimentOverlayUpdateHandler.store.queryBlob(Integer.MAX_VALUE, "PENDING_EXPERIMENT_DELTAS"));
        CallbackDispatcher2 retryFunction = new CallbackDispatcher2(this, 11);
        ListeningExecutorService executor = experimentOverlayUpdateHandler.executor;
        // Each stage runs on the handler's executor and starts only after the one before it
        // succeeds; a failure at any stage, the query included, skips the rest and reaches the
        // final callback as a failure.
        ListenableFuture retryResult = Futures.transform(pendingDeltas, retryFunction, executor);
        ModemConfigUpdater overlayManager = experimentOverlayUpdateHandler.deployer;
        FutureUtils.addCallback(Futures.transformAsync(retryResult, new AsyncDispatchFunction(overlayManager, 2), executor),
                new SwitchAsyncCallback(this, 6), executor);
    }

    public final void scheduleRetryDeployment(int retryCount2) {
        // Count 3 is the last attempt: it logs a warning and arms no alarm. Example: a call with 0
        // arms an alarm whose intent carries 1, and a call with 2 arms one carrying 3.
        if (retryCount2 == 3) {
            ((LogRecord) ((LogRecord) ExperimentOverlayUpdateHandler.logger.atWarning())
                    .withInjectedLogSite("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback",
                            "scheduleRetryExperimentOverlayDeploymentIfWithinMaxRetryCount", 448,
                            "ExperimentOverlayUpdateHandler.java"))
                    .log("Failed to deploy PARIS experiment overlays to active subs after all retry attempts!");
            return;
        }
        ((LogRecord) ((LogRecord) ExperimentOverlayUpdateHandler.logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback",
                        "scheduleRetryExperimentOverlayDeploymentIfWithinMaxRetryCount", 451,
                        "ExperimentOverlayUpdateHandler.java"))
                .log("Starting alarm for retrying experiment deployment");
        ExperimentOverlayUpdateHandler experimentOverlayUpdateHandler = this.handler;
        Context context = experimentOverlayUpdateHandler.context;
        ModemConfigUpdater overlayManager = experimentOverlayUpdateHandler.deployer;
        Class cls = experimentOverlayUpdateHandler.serviceClass;
        Duration duration = ExperimentOverlayUpdateHandler.retryDelay;
        // The next attempt number is built into the deploy intent for the handler's service class,
        // and the deployer fires that intent after the fixed retryDelay.
        int i = retryCount2 + 1;
        overlayManager.startAlarm(duration, ExperimentOverlayUtil.createDeployIntent(context, cls, i));
    }
}
