package unnamed;

import android.app.job.JobParameters;
import android.os.Bundle;

import com.google.android.apps.scone.tpsr.TpsrJobService;

/**
 * The work a TPSR job runs on the service's executor once onStartJob has accepted it: the
 * service, the job's transient extras and its parameters (for jobFinished).
 */
public final class TpsrJobRunnable implements Runnable {
    public final TpsrJobService service;
    public final Bundle extras;
    public final JobParameters jobParameters;

    public TpsrJobRunnable(TpsrJobService service, Bundle extras, JobParameters jobParameters) {
        this.service = service;
        this.extras = extras;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        // Nothing in the first commit shows the job's work (as for the TPSR service's start
        // command, ServiceTaskRunnable kind 9).
        throw null;
    }
}
