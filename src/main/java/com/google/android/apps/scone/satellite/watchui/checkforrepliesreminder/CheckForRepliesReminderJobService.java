/*
 * Runs the scheduled check-for-replies reminder as a platform job. onStartJob logs and hands the
 * work to a ReminderJobLambda launched on the injected lightweightScope, and onStopJob only logs.
 */
package com.google.android.apps.scone.satellite.watchui.checkforrepliesreminder;

import android.app.job.JobParameters;

import unnamed.BaseCheckForRepliesReminderJobService;
import unnamed.ClassLogger;
import unnamed.CoroutineLaunchers;
import unnamed.LogApi;
import unnamed.Strings;
import unnamed.ReminderScheduler;
import unnamed.ReminderJobLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CheckForRepliesReminderJobService extends BaseCheckForRepliesReminderJobService {
    public ReminderScheduler reminderScheduler;
    public CoroutineScope lightweightScope;
    private static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/scone/satellite/watchui/checkforrepliesreminder/CheckForRepliesReminderJobService");

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        // Calling getClass fails fast with a NullPointerException if the platform passes null
        // parameters.
        jobParameters.getClass();
        ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/checkforrepliesreminder/CheckForRepliesReminderJobService", "onStartJob", 18, "CheckForRepliesReminderJobService.kt")).log("onStartJob called");
        CoroutineScope scope = this.lightweightScope;
        if (scope == null) {
            Strings.throwUninitialized("lightweightScope");
            scope = null;
        }
        // The launch returns at once, so onStartJob does not wait for the reminder work to run.
        CoroutineLaunchers.launch(scope, null, 0, new ReminderJobLambda(this, null, 5), 3);
        // Returning true tells the platform the job is still running after this method returns, so
        // it stays active until jobFinished is called for it or the job is stopped.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/checkforrepliesreminder/CheckForRepliesReminderJobService", "onStopJob", 26, "CheckForRepliesReminderJobService.kt")).log("onStopJob called");
        // Returning true asks the platform to reschedule the job when it is stopped before
        // finishing.
        return true;
    }
}
