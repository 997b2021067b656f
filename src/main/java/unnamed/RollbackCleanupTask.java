/*
 * Runs one step of several asynchronous upgrade flows, picked by the mode given at construction;
 * payload, context and attempt hold different objects in each mode. Mode 0 checks the version
 * reached after a rollback and deletes PARIS blobs, mode 1 writes and applies a config delta, mode
 * 2 advances a download, mode 3 starts a BatchJob after its dependencies, and any other mode
 * reruns batch tasks. Each branch casts the fields to the types its constructor stored, so pairing
 * a mode with the wrong constructor throws ClassCastException.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;

public final class RollbackCleanupTask implements AsyncFunction {
    private final int mode;
    public final Object context;
    public final int attempt;
    public final Object payload;

    /**
     * Only this constructor can supply the ParisUpdateHandler payload that modes 0 and 1 cast to;
     * context is then the target version (mode 0) or the ParisDataUpdateKey (mode 1).
     */
    public RollbackCleanupTask(Object payload, int attempt, Object context, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.attempt = attempt;
        this.context = context;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        // Default mode: attempt is the task count and context holds one future per
                        // task; only tasks whose future yields true through FutureUtils2.getDone
                        // are rerun, so the list can end up shorter than attempt.
                        int count = this.attempt;
                        List futures = new ArrayList<>(count);
                        for (int i = 0; i < count; i++) {
                            if ((Boolean) FutureUtils2.getDone((Future) ((List) this.context).get(i))) {
                                PrefsMigration task = (PrefsMigration) ((UpgradeBatch) this.payload).tasks.get(i);
                                // A task whose provider already reports true adds a completed true
                                // future instead of submitting a PhenotypeCallable on its own
                                // executor.
                                futures.add(((Boolean) ((com.google.common.base.Supplier) task.provider).get()).booleanValue()
                                        ? ImmediateFuture.completedTrue
                                        : FutureUtils2.submit(new PhenotypeCallable(task, 14), (Executor) task.executor));
                            }
                        }
                        // The collected results are merged by CombinedResultFunction(7) without
                        // switching threads.
                        return FutureUtils2.allAsList(futures).transform(new CombinedResultFunction(7), DirectExecutor.INSTANCE);
                    }
                    // Mode 3: the BatchJob is wrapped and started through a builder over the
                    // dependency futures on the batch's executor, with the input passed along
                    // unchanged.
                    Object batchInput = input;
                    List dependencies = (List) this.context;
                    int attempt = this.attempt;
                    UpgradeBatch batch = (UpgradeBatch) this.payload;
                    return FutureUtils2.builder(dependencies).callAsync(CallbackWrapper.wrap(new BatchJob(batch, batchInput, attempt, dependencies, 0)), batch.executor);
                }
                // Mode 2: a false input ends with an immediate false; a true one stores the key
                // version for this attempt, then continues the download with attempt + 1, e.g.
                // attempt 2 stores forVersion(2) and continues with 3.
                if ((Boolean) input) {
                    Object keyObject = this.payload;
                    int attempt = this.attempt;
                    MddFileKey keyVersion = MddFileKey.forVersion(attempt);
                    UpgradeChain task = (UpgradeChain) this.context;
                    SconeUtil.setFileKeyVersion(task.context, keyVersion);
                    return task.continueDownload((MddFileKey) keyObject, attempt + 1);
                }
                return FutureUtils2.immediateFuture(false);
            }
            // Mode 1: the configs written for currentVersion and key go into a fresh Header, which
            // both chooses the post-update action and is handed to CallbackDispatcher2 once that
            // action's future completes.
            jcr deltaToApply = Header.DEFAULT_INSTANCE.newBuilder();
            ParisUpdateHandler handler = (ParisUpdateHandler) this.payload;
            ModemConfigUpdater modemConfigUpdater = handler.parisVersions;
            int currentVersion = this.attempt;
            ParisDataUpdateKey key = (ParisDataUpdateKey) this.context;
            deltaToApply.t(modemConfigUpdater.writeAllConfigs(currentVersion, key));
            Header experiment = (Header) deltaToApply.build();
            return Futures.transform(
                    modemConfigUpdater.applyUpdate(ParisDeltaUtil.getPostUpdateAction(experiment)),
                    new CallbackDispatcher2(experiment, 13),
                    handler.backgroundExecutor);
        }
        // Mode 0: input is the newest modem version after the update, and context is the target
        // PARIS version.
        ModemVersion newest = (ModemVersion) input;
        kko logger = ParisUpdateHandler.LOGGER;
        LogBuilder siteLog = (LogBuilder) ((LogBuilder) logger.newEntry())
                .withLogSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "scheduleUpgradeAlarmIfRollingBackToUnrecordedVersion", 1054, "ParisUpdateHandler.java");
        Object targetVersion = this.context;
        siteLog.logArgs("newest version post update: %s; target paris version: %s", newest, targetVersion);
        // Both outcomes end by deleting the PARIS blobs for attempt; only a mismatch first
        // enqueues expedited job 103 with a work item holding another update attempt intent.
        boolean equals = newest.equals(targetVersion);
        int attempt = this.attempt;
        Object payload = this.payload;
        if (equals) {
            ((LogBuilder) ((LogBuilder) logger.newEntry())
                    .withLogSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "scheduleUpgradeAlarmIfRollingBackToUnrecordedVersion", 1058, "ParisUpdateHandler.java"))
                    .logMessage("Rollback to target version complete, cleaning up PARIS blobs!");
            return ((ParisUpdateHandler) payload).deltaStore.deleteBlobs(attempt, ParisRecordRepository.columnNames);
        }
        ParisUpdateHandler handler = (ParisUpdateHandler) payload;
        Context appContext = handler.context;
        JobInfo info = new JobInfo.Builder(103, new ComponentName(appContext, appContext.getClass())).setExpedited(true).build();
        appContext.getSystemService(JobScheduler.class).enqueue(info, new JobWorkItem(handler.buildAttemptUpdateIntent(attempt)));
        ((LogBuilder) ((LogBuilder) logger.newEntry())
                .withLogSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "scheduleUpgradeAlarmIfRollingBackToUnrecordedVersion", 1070, "ParisUpdateHandler.java"))
                .logMessage("Rolled back to newest recorded version before target. Cleaning up PARIS blobs!");
        return handler.deltaStore.deleteBlobs(attempt, ParisRecordRepository.columnNames);
    }

    /**
     * Mode 2 constructor: the upgrade chain goes into context and the key version into payload.
     */
    public RollbackCleanupTask(UpgradeChain upgrade, int attempt, MddFileKey keyVersion, int mode) {
        this.mode = mode;
        this.context = upgrade;
        this.attempt = attempt;
        this.payload = keyVersion;
    }

    /**
     * Constructor for mode 3 and the default mode: the batch is payload and the list of futures is
     * context.
     */
    public RollbackCleanupTask(UpgradeBatch batch, List tasks, int attempt, int mode) {
        this.mode = mode;
        this.payload = batch;
        this.context = tasks;
        this.attempt = attempt;
    }
}
