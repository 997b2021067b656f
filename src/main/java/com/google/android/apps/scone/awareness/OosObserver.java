/*
 * Keeps a scheduled job that fires when the data registration state changes for the default data
 * subscription, and cancels it on request. When the job starts or is stopped, the work is handed
 * to a background task on the executor field, which must be set before the job runs.
 */
package com.google.android.apps.scone.awareness;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Telephony;
import android.telephony.SubscriptionManager;
import android.util.Log;

import java.util.concurrent.Executor;

import unnamed.OosObserverBase;
import unnamed.OosJobTask;
import unnamed.TaskRunnable3;

public final class OosObserver extends OosObserverBase {
    public Executor executor;

    public static void setScheduled(Context context, boolean enabled) {
        ComponentName componentName = new ComponentName(context, OosObserver.class);
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        if (enabled) {
            // The same job id is passed to cancel below, so the two must stay equal.
            JobInfo.Builder builder = new JobInfo.Builder(201471527, componentName);
            // The subscription id is read once, at scheduling time. Flag 0 watches only this exact
            // URI, not its descendants.
            builder.addTriggerContentUri(new JobInfo.TriggerContentUri(Telephony.ServiceStateTable.getUriForSubscriptionIdAndField(SubscriptionManager.getDefaultDataSubscriptionId(), "data_reg_state"), 0));
            jobScheduler.schedule(builder.build());
            return;
        }
        jobScheduler.cancel(201471527);
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        Log.i("SconeAwareness", "OosObserver onStartJob");
        this.executor.execute(new OosJobTask(this, jobParameters));
        // Returning true keeps the job active until the task calls jobFinished.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        Log.i("SconeAwareness", "OosObserver onStopJob");
        this.executor.execute(new TaskRunnable3(this, jobParameters, 10));
        // Returning true asks the scheduler to retry the job later.
        return true;
    }
}
