/*
 * Stand-in for WorkManager's GreedyScheduler as the bundled copy's merged runnable
 * (DispatchRunnable kind 19) reads it: the work manager whose processor runs the work, its lock,
 * the tracked work specs, the constraints tracker, the task executor's dispatcher and the jobs that
 * listen for each spec's constraints.
 */
package unnamed;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineDispatcher;

public class ConstrainedWorkScheduler {
    public WorkManagerHolder workManager;
    public final Object lock = new Object();
    public final Map trackedSpecs = new HashMap();
    public WorkConstraintsTracker constraintsTracker;
    public TaskExecutorHolder taskExecutor;
    public final Map trackingJobs = new HashMap();

    /** The work manager as far as it is read here: its processor. */
    public static class WorkManagerHolder {
        public WorkProcessor processor;
    }

    /** The task executor as far as it is read here: its coroutine dispatcher. */
    public static class TaskExecutorHolder {
        public CoroutineDispatcher dispatcher;
    }
}
