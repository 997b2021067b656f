/*
 * Follows up on preparing a PARIS update payload for a slot. On success it builds the
 * update-modem-configs intent from the stored flags and versions and enqueues it as expedited job
 * 104 for the context's own class. On failure it logs the target version and, unless the failure
 * is a cancellation, sets an alarm after CONFIG_TIMEOUT. That alarm repeats the prepare-payload
 * request with the same arguments.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.time.Duration;

import java.util.concurrent.CancellationException;

public final class PrepareParisUpdatePayloadCallback implements kvr {

  public PrepareParisUpdatePayloadCallback(
      ParisUpdateHandler handler,
      int subId,
      boolean isRecovery,
      ModemVersion currentVersion,
      ModemVersion targetVersion) {
    this.handler = handler;
    this.slotId = subId;
    this.isRecovery = isRecovery;
    this.currentVersion = currentVersion;
    this.targetVersion = targetVersion;
  }

  @Override
  public final void b(Object unused) {
    ParisUpdateHandler handler = this.handler;
    Intent intent =
        handler.buildUpdateParisModemConfigIntent(
            isRecovery, false, slotId, currentVersion, targetVersion, 0);
    // Runs the config update as an expedited job.
    Context context = handler.context;
    // Reusing job id 104 lets JobScheduler.enqueue add this work item to an existing job with that
    // id instead of scheduling a separate one.
    JobInfo info =
        new JobInfo.Builder(104, new ComponentName(context, context.getClass()))
            .setExpedited(true)
            .build();
    // The intent travels inside the JobWorkItem, so the job receives it as its unit of work.
    context.getSystemService(JobScheduler.class).enqueue(info, new JobWorkItem(intent));
  }

  @Override
  public final void a(Throwable t) {
    ParisUpdateHandler.LOGGER
        .g()
        .i(t)
        .j(
            "com/google/android/apps/scone/modem/ParisUpdateHandler$PrepareParisUpdatePayloadCallback",
            "onFailure",
            602,
            "ParisUpdateHandler.java")
        .v("Failed to prepare PARIS config update payload when updating to version %s", targetVersion);
    // A cancelled preparation is logged like any failure but is never retried.
    if (t instanceof CancellationException) {
      return;
    }
    ParisUpdateHandler handler = this.handler;
    int subId = slotId;
    boolean isRecovery = this.isRecovery;
    ModemVersion currentVersion = this.currentVersion;
    ModemVersion targetVersion = this.targetVersion;
    Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
    // The retry replays the prepare step itself, not the config update, with the same slot,
    // recovery flag and versions.
    Intent intent = handler.buildPreparePayloadIntent(subId, isRecovery, currentVersion, targetVersion);
    handler.parisVersions.startAlarm(retryDelay, intent);
  }

  final ParisUpdateHandler handler;
  private final int slotId;
  private final boolean isRecovery;
  private final ModemVersion currentVersion;
  private final ModemVersion targetVersion;
}
