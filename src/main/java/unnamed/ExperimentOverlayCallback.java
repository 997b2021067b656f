/*
 * Reacts to the outcome of deploying experiment overlays to active subscriptions. On failure it
 * reads the pending-delta record back from the store, converts it with CallbackDispatcher2(this,
 * 11), redeploys through AsyncDispatchFunction kind 2, and reports to SwitchAsyncCallback(this,
 * 6). On success it submits a store task. scheduleRetry sets an alarm that re-sends a deploy
 * intent with a raised attempt number. Chained steps and callbacks are delivered on the handler's
 * executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

import java.time.Duration;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FluentFuture;

public final class ExperimentOverlayCallback implements AsyncCallback {
    public final ExperimentOverlayUpdateHandler handler;
    public final int retryCount;

    public ExperimentOverlayCallback(ExperimentOverlayUpdateHandler handler, int retryCount) {
        this.handler = handler;
        this.retryCount = retryCount;
    }

    @Override
    public final void onFailure(Throwable e) {
        ErrorLogger.log(ExperimentOverlayUpdateHandler.log.warning(), "Failed to deploy PARIS experiment overlays to active subs!", "com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback", "onFailure", 'Ƙ', "ExperimentOverlayUpdateHandler.java", e);
        ExperimentOverlayUpdateHandler handler = this.handler;
        // This is the same id and key that AsyncDispatchFunction kind 1 writes, so a failed deploy
        // is retried from the deltas saved before it.
        FluentFuture pending = FluentFuture.from(handler.store.queryBlob(Integer.MAX_VALUE, "PENDING_EXPERIMENT_DELTAS"));
        CallbackDispatcher2 dispatcher = new CallbackDispatcher2(this, 11);
        ListeningExecutorService executor = handler.executor;
        ListenableFuture future = Futures.transform(pending, dispatcher, executor);
        ModemConfigUpdater deployer = handler.deployer;
        // Throws NullPointerException when the handler has no deployer, before the redeploy chain
        // is built.
        deployer.getClass();
        FutureUtils2.addCallback(Futures.transformAsync(future, new AsyncDispatchFunction(deployer, 2), executor), new SwitchAsyncCallback(this, 6), executor);
    }

    @Override
    public final void onSuccess(Object o) {
        Void ignored = (Void) o;
        ExperimentOverlayUpdateHandler handler = this.handler;
        ParisRecordRepository store;
        // WorkerCallable(store, 10) runs on the store's own executor, and its outcome is only
        // logged by LoggingFutureCallback(1).
        WorkerCallable task = new WorkerCallable(store = handler.store, 10);
        FutureUtils2.addCallback(store.executor.submit(task), new LoggingFutureCallback(1), handler.executor);
    }

    public final void scheduleRetry(int attempt) {
        // Attempt 3 ends retrying. For example, attempt 0 sets an alarm carrying 1, attempt 2 sets
        // one carrying 3, and a call with 3 only logs and returns.
        if (attempt == 3) {
            ((LogRecord) ((LogRecord) ExperimentOverlayUpdateHandler.log.warning())
                    .atSite("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback", "scheduleRetryExperimentOverlayDeploymentIfWithinMaxRetryCount", 448, "ExperimentOverlayUpdateHandler.java"))
                    .info("Failed to deploy PARIS experiment overlays to active subs after all retry attempts!");
            return;
        }
        ((LogRecord) ((LogRecord) ExperimentOverlayUpdateHandler.log.info())
                .atSite("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback", "scheduleRetryExperimentOverlayDeploymentIfWithinMaxRetryCount", 451, "ExperimentOverlayUpdateHandler.java"))
                .info("Starting alarm for retrying experiment deployment");
        ExperimentOverlayUpdateHandler handler = this.handler;
        Context context = handler.context;
        ModemConfigUpdater deployer = handler.deployer;
        Class serviceClass = handler.serviceClass;
        Duration retryDelay = ExperimentOverlayUpdateHandler.retryDelay;
        attempt++;
        // The alarm fires after retryDelay (60 seconds) with a deploy intent built for the
        // incremented attempt.
        deployer.startAlarm(retryDelay, ExperimentOverlayUtil.createDeployIntent(context, serviceClass, attempt));
    }
}
