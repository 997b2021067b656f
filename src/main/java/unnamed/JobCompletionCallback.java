package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Finishes a job when its work's future completes (kind 2, the StarGate registration job, is the
 * only kind its caller passes): the work's Boolean result says whether the job should run again.
 * Only a successful registration answers false, so a failed future asks for a retry too.
 */
public final class JobCompletionCallback implements FutureCallback {
    private final JobService service;
    private final JobParameters params;

    public JobCompletionCallback(JobService service, JobParameters params, int kind, byte[] marker) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object needsRetry) {
        service.jobFinished(params, (Boolean) needsRetry);
    }

    @Override
    public final void onFailure(Throwable t) {
        Log.w("JobCompletionCallback", "Job work failed, asking for a retry", t);
        service.jobFinished(params, true);
    }
}
