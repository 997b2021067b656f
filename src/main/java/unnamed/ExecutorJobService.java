/*
 * Base JobService that hands each started job to an executor. enqueueWork schedules a job for the
 * given service class with no delay and attaches the intent as a work item. onStartJob clears the
 * stopped flag, stores the parameters and submits a DispatchRunnable8 to the executor, while
 * onStopJob sets the flag again. Subclasses implement onHandleWork to process each intent.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ExecutorJobService extends JobService {
   /**
    * Must be assigned before the system calls onStartJob, which dispatches through it.
    */
   public Executor executor;
   /**
    * Starts true, so the service counts as stopped until a job begins.
    */
   public final AtomicBoolean stopped=new AtomicBoolean(true);
   public JobParameters jobParameters;

    public static void enqueueWork(Context context, Class cls, int jobId, Intent work) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JobScheduler.class);
        // An override deadline of 0 makes the job due at once, whatever its other constraints.
        JobInfo jobInfo = new JobInfo.Builder(jobId, new ComponentName(context, cls)).setOverrideDeadline(0).build();
        JobWorkItem jobWorkItem = new JobWorkItem(work);
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

   @Override
   public final boolean onStartJob(JobParameters parameters) {
      this.stopped.set(false);
      this.jobParameters = parameters;
      this.executor.execute(new DispatchRunnable8(this, 3));
      // Returning true tells JobScheduler the job keeps running on the executor after this method
      // returns.
      return true;
   }

   @Override
   public final boolean onStopJob(JobParameters parameters) {
      this.stopped.set(true);
      // Returning true asks JobScheduler to reschedule the stopped job.
      return true;
   }

   
   public abstract void onHandleWork(Intent work);
}
