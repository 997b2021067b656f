/*
 * Final step of a future chain: it queues the prepare-payload work for the request's slot with the
 * system JobScheduler and completes with null.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ScheduleUpdateJob implements ApplyFunction {
  public final ParisUpdateHandler handler;
  public final ParisDataHeader request;
  public final boolean expedited;
  public final ModemVersion oldVersion;
  public final ModemVersion newVersion;

  public ScheduleUpdateJob(ParisUpdateHandler handler, ParisDataHeader request, boolean expedited, ModemVersion oldVersion, ModemVersion newVersion) {
    this.handler = handler;
    this.request = request;
    this.expedited = expedited;
    this.oldVersion = oldVersion;
    this.newVersion = newVersion;
  }

  @Override
  public final Object apply(Object callback) {
    ParisDataHeader paris = this.request;
    ParisUpdateHandler self = this.handler;
    Intent intent = self.buildPreparePayloadIntent(/* slot= */ paris.slot, expedited,/* oldVersion= */ oldVersion,/* newVersion= */ newVersion);
    // The job is built expedited on every call, whatever the expedited field holds; that field
    // reaches only the intent. The job targets the component named by the context's own class.
    JobInfo job = new JobInfo.Builder(/* id= */ 105, new ComponentName(/* packageContext= */ self.context, self.context.getClass())).setExpedited(/* expedited= */ true).build();
    Context context = self.context;
    // enqueue adds the intent as a work item to the job with this id, so repeated calls queue more
    // work under the same job instead of replacing it.
    context.getSystemService(JobScheduler.class).enqueue(job, new JobWorkItem(intent));
    return null;
  }
}
