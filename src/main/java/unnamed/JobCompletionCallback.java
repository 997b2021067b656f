package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Finishes a job when its work's future completes. Kind 2, the StarGate registration job: the
 * work's Boolean result says whether the job should run again; only a successful registration
 * answers false, so a failed future asks for a retry too. Kind 3, the UE capability file group
 * job: its work gives no result and the job is periodic, so it finishes without a retry either
 * way (the next period runs it again).
 */
public final class JobCompletionCallback implements FutureCallback {
    private final JobService service;
    private final JobParameters params;
    private final int kind;

    public JobCompletionCallback(JobService service, JobParameters params, int kind, byte[] marker) {
        this.service = service;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object needsRetry) {
        service.jobFinished(params, kind == 3 ? false : (Boolean) needsRetry);
    }

    @Override
    public final void onFailure(Throwable t) {
        if (kind == 3) {
            Log.w("JobCompletionCallback", "Job work failed; the periodic job runs again next period", t);
            service.jobFinished(params, false);
            return;
        }
        Log.w("JobCompletionCallback", "Job work failed, asking for a retry", t);
        service.jobFinished(params, true);
    }
}
