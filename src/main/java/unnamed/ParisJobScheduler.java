/*
 * Ignores its input and hands a prepare-payload intent to the platform job scheduler, as one work
 * item of an expedited job whose service component is the handler context's own class. It returns
 * null.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;

public final class ParisJobScheduler implements Function2 {
    public final ParisUpdateHandler handler;
    public final ParisDataUpdateKey delta;
    public final boolean expedited;
    public final ModemVersion version;
    public final ModemVersion fallbackVersion;

    public ParisJobScheduler(
        ParisUpdateHandler handler,
        ParisDataUpdateKey delta,
        boolean expedited,
        ModemVersion version,
        ModemVersion fallbackVersion) {
      this.handler = handler;
      this.delta = delta;
      this.expedited = expedited;
      this.version = version;
      this.fallbackVersion = fallbackVersion;
    }

    @Override
    public final Object apply(Object unused) {
      Intent preparePayloadIntent =
          this.handler.buildPreparePayloadIntent(
              this.delta.subscriptionId, expedited, this.version, fallbackVersion);

      // The job is always built as expedited; the expedited field only reaches the intent.
      // Enqueuing under a fixed job id adds the work item to a pending job with that id rather
      // than scheduling a second job.
      JobInfo task =
          new JobInfo.Builder(
                  105,
                  new ComponentName(
                      this.handler.context,
                      this.handler.context.getClass()))
              .setExpedited(true)
              .build();
      this.handler
          .context
          .getSystemService(JobScheduler.class)
          .enqueue(task, new JobWorkItem(preparePayloadIntent));
      return null;
    }
}
