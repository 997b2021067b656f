/*
 * Continues a PARIS config update once the update delta has been written, and picks the next step
 * from the written entry and the stored flags. When the entry's experimental flag is false, an
 * upgrade applies the pending delta. Otherwise the stored pendingTotalDelta is applied again with
 * backoff, and after three attempts the task gives up by deleting the slot's blobs. When the flag
 * is true, an upgrade or a non-recovery update enqueues expedited DB job 103. A recovery instead
 * runs SwitchTask on the store's executor, followed by WfcAssistanceCallback.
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
import com.google.common.util.concurrent.FluentFuture;

public final class UpgradeResultTask implements kuk {

  public final ParisUpdateHandler handler;
  public final int retryCount;
  public final boolean isUpgrade;
  public final boolean isRecovery;
  public final String currentVersionString;
  public final String targetVersionString;
  public final SubscriptionInfo subscriptionInfo;
  public final int slotId;

  public UpgradeResultTask(
      ParisUpdateHandler handler,
      boolean isUpgrade,
      int slotId,
      String currentVersionString,
      String targetVersionString,
      boolean isRecovery,
      int retryCount,
      SubscriptionInfo subscriptionInfo) {
    this.handler = handler;
    this.isUpgrade = isUpgrade;
    this.slotId = slotId;
    this.currentVersionString = currentVersionString;
    this.targetVersionString = targetVersionString;
    this.isRecovery = isRecovery;
    this.retryCount = retryCount;
    this.subscriptionInfo = subscriptionInfo;
  }

  @Override
  public final ListenableFuture a(Object value) {
    ParisDeltaEntry watermarkEntry = (ParisDeltaEntry) value;
    ParisUpdateHandler.LOGGER.c()
        .j(
            "com/google/android/apps/scone/modem/ParisUpdateHandler",
            "onHandleUpdateParisModemConfigs",
            638,
            "ParisUpdateHandler.java")
        .v("PARIS update delta written: %s", watermarkEntry.delta);
    ParisDataUpdateKey updateKey = watermarkEntry.update;
    boolean isMatch = watermarkEntry.experimental;
    // This action is used only by the final branch; the upgrade branch selects its own action from
    // the same key.
    ConfigActionBase action = ParisDeltaUtil.selectActionPair(updateKey).legacyAction;
    ParisUpdateHandler handler =
        this.handler;
    boolean isRecovery = this.isRecovery;
    String targetVersionString =
        this.targetVersionString;
    int slotId = this.slotId;
    boolean isUpgrade = this.isUpgrade;
    // A false experimental flag sends control into the apply-or-retry path; the job and recovery
    // paths below run only when it is true.
    if (!isMatch) {
      String currentVersionString = this.currentVersionString;
      if (isUpgrade) {
        // Upgrades pass the first field decoded from the key to applyPendingDelta, and its future
        // becomes the result.
        return handler.applyPendingDelta(
            slotId,
            currentVersionString,
            targetVersionString,
            ParisDeltaUtil.decodeFirstField(updateKey));
      }
      int retryCount = this.retryCount;
      String firstField = ParisDeltaUtil.decodeFirstField(updateKey);
      // Three attempts is the limit: retryCount 0, 1 and 2 go on to retry, while 3 or more logs
      // and deletes the slot's blobs listed in ParisRecordRepository.KEYS.
      if (retryCount >= 3) {
        ParisUpdateHandler.LOGGER.g()
            .j(
                "com/google/android/apps/scone/modem/ParisUpdateHandler",
                "createInsertRollbackChangesLeftTask",
                729,
                "ParisUpdateHandler.java")
            .v("Could not rollback PARIS modem config changes - is recovery: %s", isRecovery);
        return handler.deltaStore.deleteBlobs(slotId, ParisRecordRepository.KEYS);
      }
      // Below the limit, the stored pendingTotalDelta is read again and reapplied.
      // ExponentialBackoffRetry receives the current retryCount and flags.
      ListenableFuture pendingTotalDelta =
          handler.deltaStore.queryBlob(slotId, "pendingTotalDelta");
      // The chain reads pendingTotalDelta, transforms it with MetricsTransform(17) and applies it
      // through InsightAsyncFunction, then hands the outcome on; every stage runs on the
      // background executor.
      return kub.f(
          kub.g(
              FluentFuture.from(
                  kub.f(
                      pendingTotalDelta,
                      new MetricsTransform(17),
                      handler.backgroundExecutor)),
              new InsightAsyncFunction(
                  handler,
                  slotId,
                  firstField,
                  targetVersionString,
                  5),
              handler.backgroundExecutor),
          new ExponentialBackoffRetry(
              handler,
              retryCount,
              isRecovery,
              slotId,
              currentVersionString,
              targetVersionString),
          handler.backgroundExecutor);
    }
    SubscriptionInfo subscriptionInfo = this.subscriptionInfo;
    if (isUpgrade) {
      ConfigActionBase upgradeAction =
          ParisDeltaUtil.selectActionPair(updateKey).legacyAction;
      ParisUpdateHandler.LOGGER.f()
          .j(
              "com/google/android/apps/scone/modem/ParisUpdateHandler",
              "startDbUpdateForUpgradeTask",
              785,
              "ParisUpdateHandler.java")
          .s("Modem config upgrade succeeded, attempting to update db records.");
      // true marks this post-update intent as the upgrade case; the last branch passes false with
      // the same target version.
      Intent intent =
          handler.buildPostParisUpdateIntent(
              true,
              slotId,
              subscriptionInfo,
              ModemVersion.parse2(targetVersionString),
              upgradeAction);
      // Runs the DB update as an expedited job.
      Context context = handler.context;
      // Job id 103 keeps the DB update work apart from the config update's job 104.
      JobInfo info =
          new JobInfo.Builder(103, new ComponentName(context, context.getClass()))
              .setExpedited(true)
              .build();
      context.getSystemService(JobScheduler.class).enqueue(info, new JobWorkItem(intent));
    } else if (isRecovery) {
      ParisRecordRepository deltaStore = handler.deltaStore;
      // Recovery skips the DB job: SwitchTask runs on the repository's own executor, and
      // WfcAssistanceCallback transforms its result for the slot.
      return kub.f(
          deltaStore.executor.submit(new SwitchTask(deltaStore, slotId, 0)),
          new WfcAssistanceCallback(handler, slotId, 5),
          handler.backgroundExecutor);
    } else {
      Intent intent =
          handler.buildPostParisUpdateIntent(
              false,
              slotId,
              subscriptionInfo,
              ModemVersion.parse2(targetVersionString),
              action);
      Context context = handler.context;
      JobInfo info =
          new JobInfo.Builder(103, new ComponentName(context, context.getClass()))
              .setExpedited(true)
              .build();
      context.getSystemService(JobScheduler.class).enqueue(info, new JobWorkItem(intent));
    }
    // Both job branches return kwa.a once the work is enqueued, without waiting for the job to
    // run.
    return kwa.a;
  }
}
