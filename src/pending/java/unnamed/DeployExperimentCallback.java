package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.time.Duration;

/**
 * Result handler for deploying experiment overlays to active subscriptions. It carries the retry
 * count of the attempt that produced this result.
 */
public final class DeployExperimentCallback implements ResultListener {
    public final ExperimentOverlayUpdateHandler handler;
    public final int retryCount;

    public DeployExperimentCallback(ExperimentOverlayUpdateHandler handler2, int retryCount2) {
        this.handler = handler2;
        this.retryCount = retryCount2;
    }

    @Override
    public final void onSuccess(Object result) {
        ExperimentOverlayUpdateHandler experimentOverlayUpdateHandler = this.handler;
        ParisStateStore deltaStore = experimentOverlayUpdateHandler.deltaStore;
        StoreTask storeTask = new StoreTask(deltaStore, 11);
        FutureUtils.addCallback(deltaStore.executorService.submit(storeTask), new ResultCallback2(1),
                experimentOverlayUpdateHandler.executor);
    }

    /**
     * A failed deployment reads the pending deltas, redeploys them through the retry function, and
     * reports the outcome to RetryCallback.
     */
    @Override
    public final void onFailure(Throwable t) {
        SupportUtils.logError(ExperimentOverlayUpdateHandler.logger.atWarning(),
                "Failed to deploy PARIS experiment overlays to active subs!",
                "com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback",
                "onFailure", '\u0198', "ExperimentOverlayUpdateHandler.java", t);
        ExperimentOverlayUpdateHandler experimentOverlayUpdateHandler = this.handler;
        FluentResult pendingDeltas = FluentResult.from(
                experimentOverlayUpdateHandler.deltaStore.read(Integer.MAX_VALUE, "PENDING_EXPERIMENT_DELTAS"));
        KeyedFunction retryFunction = new KeyedFunction(this, 5);
        SatelliteExecutor executor = experimentOverlayUpdateHandler.executor;
        ListenableFuture retryResult = Transforms.transformAsync(pendingDeltas, retryFunction, executor);
        ParisBlobStore overlayManager = experimentOverlayUpdateHandler.overlayManager;
        FutureUtils.addCallback(Transforms.transform(retryResult, new OverlayFunction(overlayManager, 2), executor),
                new RetryCallback(this, 3), executor);
    }

    /**
     * Schedules the next attempt as an alarm after retryDelay. The intent carries the count plus
     * one, so a count of 1 schedules attempt 2.
     */
    public final void scheduleRetryDeployment(int retryCount2) {
        if (retryCount2 == 3) {
            ((LogRecord) ((LogRecord) ExperimentOverlayUpdateHandler.logger.atWarning())
                    .withInjectedLogSite("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback",
                            "scheduleRetryExperimentOverlayDeploymentIfWithinMaxRetryCount", 448,
                            "ExperimentOverlayUpdateHandler.java"))
                    .log("Failed to deploy PARIS experiment overlays to active subs after all retry attempts!");
            retryCount2 = 3;
        }
        ((LogRecord) ((LogRecord) ExperimentOverlayUpdateHandler.logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback",
                        "scheduleRetryExperimentOverlayDeploymentIfWithinMaxRetryCount", 451,
                        "ExperimentOverlayUpdateHandler.java"))
                .log("Starting alarm for retrying experiment deployment");
        ExperimentOverlayUpdateHandler experimentOverlayUpdateHandler = this.handler;
        Context context = experimentOverlayUpdateHandler.context;
        ParisBlobStore overlayManager = experimentOverlayUpdateHandler.overlayManager;
        Class cls = experimentOverlayUpdateHandler.receiverClass;
        Duration duration = ExperimentOverlayUpdateHandler.retryDelay;
        int i = retryCount2 + 1;
        overlayManager.scheduleAlarm(duration, AlarmIntents.createRetryIntent(context, cls, i));
    }
}
