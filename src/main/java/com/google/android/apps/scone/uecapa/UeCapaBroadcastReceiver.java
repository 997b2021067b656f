/*
 * Responds to boot and flag-update broadcasts by keeping the job schedule for the capability job
 * service in line with a feature flag. It first runs a one-time readiness callback under a lock
 * and ignores non-system users. When the flag is on, it schedules the one-shot job 5100 after five
 * minutes unless job 5100 or 5101 is already pending. When the flag is off, it cancels every
 * pending job of that service.
 */
package com.google.android.apps.scone.uecapa;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.time.Duration;
import java.util.Objects;

import java.util.List;

import unnamed.DeviceUtils;
import unnamed.EventReceiver;
import unnamed.ReadyCallback;
import unnamed.UeCapaFlags;
import unnamed.kkf;
import unnamed.kkm;
import unnamed.kko;
import unnamed.InjectionHelpers;

public final class UeCapaBroadcastReceiver extends EventReceiver {
    private static final kko logger = kko.m("com/google/android/apps/scone/uecapa/UeCapaBroadcastReceiver");
    private static final Duration initialDelay = Duration.ofMinutes(5);

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        // Double-checked under the shared lock so onReady runs once per receiver instance, even if
        // several broadcasts arrive at the same time.
        if (!this.registered) {
            synchronized (this.lock) {
                if (!this.registered) {
                    ((ReadyCallback) InjectionHelpers.j(context)).onReady();
                    this.registered = true;
                }
            }
        }
        if (DeviceUtils.isNotSystemUser(context)) {
            ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/uecapa/UeCapaBroadcastReceiver", "onReceive", 28, "UeCapaBroadcastReceiver.java")).s("Not system user");
            return;
        }
        kkf log = logger;
        action = intent.getAction();
        ((kkm) ((kkm) log.f()).j("com/google/android/apps/scone/uecapa/UeCapaBroadcastReceiver", "onReceive", 33, "UeCapaBroadcastReceiver.java")).v("Received action: %s", action);
        // Any other action is logged and then ignored.
        if (Objects.equals(action, "android.intent.action.BOOT_COMPLETED") || Objects.equals(action, "com.google.android.apps.scone.uecapa.PHENOTYPE_FLAGS_UPDATED")) {
            ((kkm) ((kkm) log.f()).j("com/google/android/apps/scone/uecapa/UeCapaBroadcastReceiver", "onReceive", 39, "UeCapaBroadcastReceiver.java")).v("isUeCapaClientEnabled: %s", UeCapaFlags.isUeCapaClientEnabled());
            if (UeCapaFlags.isUeCapaClientEnabled()) {
                JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
                JobInfo pendingJob = jobScheduler.getPendingJob(5100);
                JobInfo pendingJob2 = jobScheduler.getPendingJob(5101);
                // Either id pending means the chain has already started: 5100 is the one-shot
                // starter and 5101 the periodic job it creates. Scheduling again would restart it.
                if (pendingJob != null || pendingJob2 != null) {
                    return;
                }
                JobInfo build = new JobInfo.Builder(5100, new ComponentName(context, UeCapaJobService.class)).setMinimumLatency(initialDelay.toMillis()).build();
                // 1 is JobScheduler.RESULT_SUCCESS; any other result is logged as a failure.
                if (context.getSystemService(JobScheduler.class).schedule(build) != 1) {
                    ((kkm) ((kkm) log.h()).j("com/google/android/apps/scone/uecapa/UeCapaBroadcastReceiver", "schedulePeriodicJobAfterDelay", 69, "UeCapaBroadcastReceiver.java")).s("Failed to schedule job");
                    return;
                }
                ((kkm) ((kkm) log.f()).j("com/google/android/apps/scone/uecapa/UeCapaBroadcastReceiver", "schedulePeriodicJobAfterDelay", 67, "UeCapaBroadcastReceiver.java")).v("Job successfully scheduled to run after %s", initialDelay);
                return;
            }
            JobScheduler jobScheduler2 = context.getSystemService(JobScheduler.class);
            List<JobInfo> allPendingJobs = jobScheduler2.getAllPendingJobs();
            // Cancels by component rather than by id, so any pending job for the service is
            // removed, 5100 and 5101 included.
            for (JobInfo jobInfo : allPendingJobs) {
                if (jobInfo.getService().equals(new ComponentName(context, UeCapaJobService.class))) {
                    ((kkm) ((kkm) log.f()).j("com/google/android/apps/scone/uecapa/UeCapaBroadcastReceiver", "cancelAllJobs", 78, "UeCapaBroadcastReceiver.java")).t("Cancelling jobId=%s", jobInfo.getId());
                    jobScheduler2.cancel(jobInfo.getId());
                }
            }
        }
    }
}
