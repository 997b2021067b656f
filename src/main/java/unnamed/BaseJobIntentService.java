package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A job service whose work items run one at a time on its executor (ExecutorJobService), under the
 * names the log job calls: enqueue queues work, onInjectedHandleWork handles one item.
 */
public abstract class BaseJobIntentService extends ExecutorJobService {

  /** Enqueues work for the job service cls under jobId; see ExecutorJobService.enqueueWork. */
  public static void enqueue(Context context, Class cls, int jobId, Intent work) {
    enqueueWork(context, cls, jobId, work);
  }

  /** Handles one dequeued work item. */
  public abstract void onInjectedHandleWork(Intent work);

  @Override
  public final void onHandleWork(Intent work) {
    onInjectedHandleWork(work);
  }
}
