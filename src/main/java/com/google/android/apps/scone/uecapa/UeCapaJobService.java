/*
 * Runs two jobs that work as a chain. Job 5100, scheduled by the broadcast receiver, schedules
 * periodic job 5101 and ends at once. Job 5101 logs the build ID overrides and runs file-group
 * processing on the executor, and the job ends through a completion callback. onCreate must fetch
 * the JobScheduler before any job starts, and onDestroy releases the shutdown helper when one is
 * present.
 */
package com.google.android.apps.scone.uecapa;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.net.NetworkRequest;

import java.time.Duration;
import j$.util.DesugarCollections;

import java.util.concurrent.Executor;

import unnamed.BundleHolder;
import unnamed.ConfigHolder;
import unnamed.DataDownloadManager;
import unnamed.JobCompletionCallback;
import unnamed.DispatchRunnable8;
import unnamed.ConfigStore2;
import unnamed.GroupPopulator;
import unnamed.FileGroupProcessor;
import unnamed.MultiTaskFunction;
import unnamed.OverridesStore;
import unnamed.UeCapaJobServiceBase;
import unnamed.kkf;
import unnamed.kkm;
import unnamed.kko;
import unnamed.kox;
import unnamed.kub;

public final class UeCapaJobService extends UeCapaJobServiceBase {
    public static final kko logger = kko.m("com/google/android/apps/scone/uecapa/UeCapaJobService");
    private static final Duration periodicInterval = Duration.ofHours(6);
    private static final Duration flexInterval = Duration.ofHours(1);
    public DataDownloadManager fileGroupStore;
    public GroupPopulator fileGroupProcessor;
    public Executor executor;
    public OverridesStore overridesManager;
    /**
     * Set in onCreate, which the system calls before onStartJob, so job 5100 can schedule through
     * it.
     */
    private JobScheduler jobScheduler;
    public BundleHolder shutdownHelper;
    public com.google.common.base.Optional settingsStore;
    public ConfigStore2 cacheManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/uecapa/UeCapaJobService", "onCreate", 65, "UeCapaJobService.java")).s("onCreate()");
        this.jobScheduler = getSystemService(JobScheduler.class);
        // This runs on the executor, so it does not hold up service creation.
        this.executor.execute(new DispatchRunnable8(this, 5));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/uecapa/UeCapaJobService", "onDestroy", 77, "UeCapaJobService.java")).s("onDestroy()");
        BundleHolder bundleHolder = this.shutdownHelper;
        // The helper may never have been set; the null check skips release in that case.
        if (bundleHolder != null) {
            bundleHolder.release();
        }
    }

    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters jobParameters) {
        int jobId = jobParameters.getJobId();
        kkf log = logger;
        kkm logRecord = (kkm) ((kkm) log.f()).j("com/google/android/apps/scone/uecapa/UeCapaJobService", "onStartJob", 86, "UeCapaJobService.java");
        logRecord.t("onStartJob(), jobId=%s", jobId);
        if (jobId == 5100) {
            // Transport 1 is Wi-Fi and capability 12 is internet, so the periodic job runs only on
            // Wi-Fi with internet access.
            NetworkRequest build = new NetworkRequest.Builder().addTransportType(1).addCapability(12).build();
            JobInfo.Builder builder = new JobInfo.Builder(5101, new ComponentName(this, UeCapaJobService.class));
            Duration duration = periodicInterval;
            Duration duration2 = flexInterval;
            // This runs every 6 hours, within a 1-hour flex window, so each run falls in the last
            // hour of a period. It is not tied to charging or idle. Using id 5101 replaces any
            // existing periodic job with that id.
            int schedule = this.jobScheduler.schedule(builder.setPeriodic(duration.toMillis(), duration2.toMillis()).setRequiresCharging(false).setRequiresDeviceIdle(false).setRequiredNetwork(build).build());
            // 1 is RESULT_SUCCESS; the log shows the period, not the flex.
            if (schedule == 1) {
                ((kkm) ((kkm) log.f()).j("com/google/android/apps/scone/uecapa/UeCapaJobService", "schedulePeriodicProcessFileGroupJob", 154, "UeCapaJobService.java")).v("Job successfully scheduled to run every %s", duration);
            } else {
                ((kkm) ((kkm) log.h()).j("com/google/android/apps/scone/uecapa/UeCapaJobService", "schedulePeriodicProcessFileGroupJob", 156, "UeCapaJobService.java")).s("Failed to schedule process file group job");
            }
        } else if (jobId == 5101) {
            kkm logRecord2 = (kkm) ((kkm) log.f()).j("com/google/android/apps/scone/uecapa/UeCapaJobService", "onStartJob", 94, "UeCapaJobService.java");
            logRecord2.v("Build ID overrides: %s", DesugarCollections.unmodifiableMap(this.overridesManager.getOverrides().buildIdOverrides).entrySet());
            kkm processLog = (kkm) ((kkm) log.f()).j("com/google/android/apps/scone/uecapa/UeCapaJobService", "processFileGroupFuture", 173, "UeCapaJobService.java");
            processLog.s("processFileGroup()");
            // Passes populate's result through kub.g twice, first with MultiTaskFunction and then
            // with FileGroupProcessor, and hands the outcome with JobCompletionCallback to kox.z,
            // all on the executor.
            kox.z(kub.g(kub.g(this.fileGroupProcessor.populate(this.fileGroupStore), new MultiTaskFunction(this, 5), this.executor), new FileGroupProcessor(this), this.executor), new JobCompletionCallback(this, jobParameters, 3, null), this.executor);
            // True keeps the job alive while the asynchronous work runs.
            return true;
        }
        // Job 5100 finishes inside this call, so it returns false, and unknown ids likewise do
        // nothing and return false.
        return false;
    }

    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters jobParameters) {
        ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/uecapa/UeCapaJobService", "onStopJob", 120, "UeCapaJobService.java")).t("onStopJob(), jobId=%s", jobParameters.getJobId());
        int jobId = jobParameters.getJobId();
        // Asks the scheduler to reschedule only a stopped 5100, so the periodic job still gets
        // created. A stopped 5101 simply waits for its next period.
        return jobId == 5100;
    }
}
