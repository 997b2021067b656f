/*
 * Stand-in for WorkManager's WorkerWrapper as the bundled Processor copy hands it out
 * (DispatchRunnable kind 19): only the work spec it runs is read.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public class WorkerHandle {
    public WorkSpec workSpec;
}
