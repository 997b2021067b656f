/*
 * Stand-in for WorkManager's Processor as the bundled copy's merged runnable (DispatchRunnable
 * kinds 15 and 19) reads it: its lock, its execution listeners and the worker running a work id.
 * Which workers it holds is not shown, so findWorker throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WorkProcessor {
    public final Object lock = new Object();
    public final List listeners = new ArrayList();

    public WorkerHandle findWorker(String workSpecId) {
        throw new UnsupportedOperationException("running worker lookup: not shown");
    }
}
