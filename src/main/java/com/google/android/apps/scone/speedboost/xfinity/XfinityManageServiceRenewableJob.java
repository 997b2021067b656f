/*
 * Schedules and runs a delayed renewal job for one IPv4 and one IPv6 address. createJobInfo stores
 * both addresses in the job's extras, and onStartJob reads them back. When the feature flag is on,
 * the work is handed to the injected executor.
 */
package com.google.android.apps.scone.speedboost.xfinity;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.time.Duration;

import java.util.concurrent.Executor;

import unnamed.HiltJobServiceBase;
import unnamed.SpeedBoostFlags;
import unnamed.TaskRunnable;
import unnamed.XfinityTs43Manager;
import unnamed.kkm;
import unnamed.kko;

public final class XfinityManageServiceRenewableJob extends HiltJobServiceBase {
    public static final kko logger = kko.m("com/google/android/apps/scone/speedboost/xfinity/XfinityManageServiceRenewableJob");
    public Executor executor;
    public XfinityTs43Manager manageService;

    /**
     * The parameters take IPv6 before IPv4, while the bundle keys are filled the other way round,
     * so callers must keep that order.
     */
    public static JobInfo createJobInfo(Context context, String ipv6Address, String ipv4Address, Duration duration) {
        ComponentName componentName = new ComponentName(context, XfinityManageServiceRenewableJob.class);
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("ipv4_address", ipv4Address);
        persistableBundle.putString("ipv6_address", ipv6Address);
        // The fixed job id means scheduling again replaces any pending job with this id rather
        // than queueing a second one. Network type 2 requires an unmetered network, and the job
        // waits at least the given duration.
        return new JobInfo.Builder(840080566, componentName).setMinimumLatency(duration.toMillis()).setRequiredNetworkType(2).setExtras(persistableBundle).build();
    }

    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters jobParameters) {
        // With the feature off, the job reports itself finished with no reschedule, so a disabled
        // job does not run again.
        if (!SpeedBoostFlags.xfinityRenewalJobEnabled()) {
            ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/speedboost/xfinity/XfinityManageServiceRenewableJob", "onStartJob", 36, "XfinityManageServiceRenewableJob.java")).s("XfinityManageServiceRenewableJob Stopped as Xfinity Speed Boost renewal job feature is disabled.");
            jobFinished(jobParameters, false);
            return false;
        }
        ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/speedboost/xfinity/XfinityManageServiceRenewableJob", "onStartJob", 43, "XfinityManageServiceRenewableJob.java")).s("XfinityManageServiceRenewableJob started.");
        // A missing key yields null, so jobs built elsewhere without these extras pass null
        // addresses on to the task.
        PersistableBundle extras = jobParameters.getExtras();
        String ipv4Address = extras.getString("ipv4_address");
        String ipv6Address = extras.getString("ipv6_address");
        this.executor.execute(new TaskRunnable(this, ipv6Address, ipv4Address, jobParameters, 8));
        // Returning true tells the scheduler the job keeps running after this returns, while the
        // executor task works.
        return true;
    }

    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters jobParameters) {
        ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/speedboost/xfinity/XfinityManageServiceRenewableJob", "onStopJob", 70, "XfinityManageServiceRenewableJob.java")).s("XfinityManageServiceRenewableJob stopped.");
        // Returning false asks the scheduler not to reschedule a job it stops.
        return false;
    }
}
