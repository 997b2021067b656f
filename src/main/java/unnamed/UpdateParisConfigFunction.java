/*
 * Continues a modem config update once a delta entry has been written, choosing the next step from
 * the entry's active flag and from the upgrade and recovery flags fixed at construction. An active
 * entry either queues an expedited job carrying a post-update intent or, on recovery, switches the
 * subscription through the record repository. An inactive non-upgrade entry is rolled back, with
 * backoff retries, while retryCount is under 3, and otherwise versions are saved. An inactive
 * upgrade is handed back to the handler to write the delta and update. Every branch returns a
 * future, so callers can chain on its completion.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Holds all arguments of one update attempt as final fields so that apply can run as a stage in a
 * future pipeline.
 */
public final class UpdateParisConfigFunction implements AsyncFunction
{
    public final ParisUpdateHandler handler;
    public final boolean isUpgrade;
    public final int subId;
    public final String currentVersion;
    public final String targetVersion;
    public final boolean isRecovery;
    /**
     * Compared against 3 on the inactive non-upgrade path, and passed unchanged to the retry
     * stage.
     */
    public final int retryCount;
    public final SubscriptionInfo subscriptionInfo;

    public UpdateParisConfigFunction(ParisUpdateHandler parisUpdateHandler, boolean isUpgrade, int subId, String currentVersion, String targetVersion, boolean isRecovery, int retryCount, SubscriptionInfo subscriptionInfo)
    {
        this.handler = parisUpdateHandler;
        this.isUpgrade = isUpgrade;
        this.subId = subId;
        this.currentVersion = currentVersion;
        this.targetVersion = targetVersion;
        this.isRecovery = isRecovery;
        this.retryCount = retryCount;
        this.subscriptionInfo = subscriptionInfo;
    }

    @Override
    public final ListenableFuture apply(Object input)
    {
        // The input must be a ParisDeltaEntry; any other type throws ClassCastException before
        // anything is logged.
        ParisDeltaEntry entry = (ParisDeltaEntry) input;
        ((LogBuilder) ((LogBuilder) ParisUpdateHandler.logger.atFine()).withSource("com/google/android/apps/scone/modem/ParisUpdateHandler", "onHandleUpdateParisModemConfigs", 636, "ParisUpdateHandler.java")).logObject("PARIS update delta written: %s", entry.delta);
        ParisDataHeader parisDataHeader = entry.key;
        boolean isActive = entry.active;
        // Only the plain active branch uses this action; the upgrade branch repeats the same
        // lookup.
        ConfigActionBase action = ModemConfigDeltas.findActionPair(parisDataHeader).legacyAction;
        if (isActive)
        {
            if (isUpgrade)
            {
                ConfigActionBase configActionBase1 = ModemConfigDeltas.findActionPair(parisDataHeader).legacyAction;
                LoggerFactory loggerFactory = ParisUpdateHandler.logger;
                ((LogBuilder) ((LogBuilder) loggerFactory.atInfo()).withSource("com/google/android/apps/scone/modem/ParisUpdateHandler", "startDbUpdateForUpgradeTask", 783, "ParisUpdateHandler.java")).log("Modem config upgrade succeeded, attempting to update db records.");
                // The intent is built with true here and false in the plain active branch;
                // otherwise both take the same kinds of arguments.
                Intent setExtra = handler.createPostUpdateIntent(true, subId, subscriptionInfo, ModemVersion.fromString(targetVersion), configActionBase1);
                Context context = handler.context;
                // Both active job branches use job id 103 and the context's own class as the
                // component, so their work items target the same job.
                JobInfo build = new JobInfo.Builder(103, new ComponentName(context, context.getClass())).setExpedited(true).build();
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JobScheduler.class);
                JobWorkItem jobWorkItem = new JobWorkItem(setExtra);
                jobScheduler.enqueue(build, jobWorkItem);

                // The job runs later, so the returned future is already complete and does not wait
                // for the database update.
                return ImmediateFuture.NULL_FUTURE;
            }
            // Recovery is checked only after upgrade, so an active entry flagged as both upgrade
            // and recovery takes the job path.
            if (isRecovery)
            {
                final ParisRecordRepository modemConfigManager = handler.modemConfigManager;
                final SwitchCallable switchCallable = new SwitchCallable(modemConfigManager, this.subId, 0);
                // The switch runs on the repository executor. WfcAssistanceCallback kind 5 then runs
                // on the handler executor to record the end and schedule a retry after
                // recoveryDelay.
                return FutureChain.transform(modemConfigManager.executor.submit(switchCallable), new WfcAssistanceCallback(handler, subId, 5), handler.executor);
            }
            // Plain active case: same expedited job setup, using the action looked up at the
            // start.
            Intent setExtra3 = handler.createPostUpdateIntent(false, subId, subscriptionInfo, ModemVersion.fromString(targetVersion), action);
            Context context2 = handler.context;
            JobInfo build2 = new JobInfo.Builder(103, new ComponentName(context2, context2.getClass())).setExpedited(true).build();
            JobScheduler jobScheduler2 = (JobScheduler) context2.getSystemService(JobScheduler.class);
            JobWorkItem jobWorkItem2 = new JobWorkItem(setExtra3);
            jobScheduler2.enqueue(build2, jobWorkItem2);

            return ImmediateFuture.NULL_FUTURE;
        }

        if (!isUpgrade)
        {
            String parisVersionString = ModemConfigDeltas.decodeIdentity(parisDataHeader);
            // With retryCount at 0, 1 or 2 a rollback is attempted; at 3 or more the code falls
            // through to the severe log and saveVersions.
            if (this.retryCount < 3)
            {
                // The pending total delta blob is read and mapped by StatsMapper(20) on the
                // handler executor before the rollback stage receives it.
                ListenableFuture queryBlob = handler.modemConfigManager.queryBlob(subId, "pendingTotalDelta");
                final StatsMapper statsMapper = new StatsMapper(20);
                final java.util.concurrent.Executor executor = handler.executor;
                ListenableFuture transform = FutureChain.transform(queryBlob, statsMapper, executor);
                ParisRollbackRecord rollbackChangesFunction = new ParisRollbackRecord(handler, subId, parisVersionString, targetVersion, 0);
                // makeNonCancellable stops a cancel of the downstream future from cancelling the
                // mapped blob read.
                ListenableFuture transformAsync = FutureChain.transformAsync(FutureTransforms.makeNonCancellable(transform), rollbackChangesFunction, executor);
                // Runs after the rollback future completes, with the original retry count,
                // recovery flag and both versions.
                ExponentialBackoffRetry retryFunction = new ExponentialBackoffRetry(handler, retryCount, isRecovery, subId, currentVersion, targetVersion);
                return FutureChain.transform(transformAsync, retryFunction, executor);
            }
            LoggerFactory loggerFactory2 = ParisUpdateHandler.logger;
            ((LogBuilder) ((LogBuilder)  loggerFactory2.atSevere()).withSource("com/google/android/apps/scone/modem/ParisUpdateHandler", "createInsertRollbackChangesLeftTask", 727, "ParisUpdateHandler.java")).logObject("Could not rollback PARIS modem config changes - is recovery: %s", isRecovery);
            ParisRecordRepository modemConfigManager = handler.modemConfigManager;
            // With no rollback attempted, the versions under ParisRecordRepository.KEYS are saved
            // for this subscription, and that save's future is returned.
            return modemConfigManager.saveVersions(subId, ParisRecordRepository.KEYS);
        }
        // Inactive upgrade: the handler writes the delta and updates, receiving the identity
        // decoded from the entry header as its last argument.
        return handler.writeDeltaAndUpdate(subId, currentVersion, targetVersion, ModemConfigDeltas.decodeIdentity(parisDataHeader));
    }
}
