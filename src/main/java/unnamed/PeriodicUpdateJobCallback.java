/*
 * Receives the result of a periodic satellite enablement state update for PeriodicUpdateJobService
 * and logs it. On success, or on a failure other than cancellation, it ends the job through
 * jobFinished without asking for a reschedule.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.apps.scone.satellite.common.enablement.impl.PeriodicUpdateJobService;

import java.util.concurrent.CancellationException;

public final class PeriodicUpdateJobCallback implements AsyncCallback {
    private final PeriodicUpdateJobService service;
    private final JobParameters jobParameters;

    public PeriodicUpdateJobCallback(PeriodicUpdateJobService service, JobParameters jobParameters) {
        this.service = service;
        this.jobParameters = jobParameters;
    }

    @Override // unnamed.AsyncCallback
    public final void onFailure(Throwable exception) {
        // A cancellation is only logged at info level; this path does not call jobFinished.
        if (exception instanceof CancellationException) {
            ((LogRecord) ((LogRecord) PeriodicUpdateJobService.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/PeriodicUpdateJobService$UpdateCallback", "onFailure", 114, "PeriodicUpdateJobService.java")).log("Periodic satellite enablement state update job cancelled.");
        } else {
            ProtoEnums.logFailure(PeriodicUpdateJobService.logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "Failed to update satellite enablement state.", "com/google/android/apps/scone/satellite/common/enablement/impl/PeriodicUpdateJobService$UpdateCallback", "onFailure", 'u', "PeriodicUpdateJobService.java", exception);
            // The false argument asks the job scheduler not to reschedule, so a failed update
            // waits for the next periodic run rather than being retried early.
            this.service.jobFinished(this.jobParameters, false);
        }
    }

    @Override // unnamed.AsyncCallback
    public final void onSuccess(Object result) {
        ((LogRecord) ((LogRecord) PeriodicUpdateJobService.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/PeriodicUpdateJobService$UpdateCallback", "onSuccess", 107, "PeriodicUpdateJobService.java")).log("Periodic satellite enablement state update job succeeded.");
        // Success also passes false, since the job's next periodic run does the next update.
        this.service.jobFinished(this.jobParameters, false);
    }
}
