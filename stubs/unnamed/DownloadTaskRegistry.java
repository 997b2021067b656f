/*
 * Stand-in for a task registry of the file-group download library (MDD), a library of the maker
 * that no registry serves: it keeps the running tasks by request (tasks, whose lock callers hold),
 * and a finished request's entry is looked up, released and the request finished. Nothing in the
 * app makes one; what releasing and finishing do is not shown, so both throw.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DownloadTaskRegistry {
    public final Map tasks = new HashMap();

    /** The entry kept for the request (callers hold the lock of tasks). */
    public TaskEntry entryFor(TsgConfigVersion request) {
        return (TaskEntry) tasks.get(request);
    }

    public void release(TaskEntry entry) {
        throw new UnsupportedOperationException("DownloadTaskRegistry.release is not shown");
    }

    public Object finish(TsgConfigVersion request) {
        throw new UnsupportedOperationException("DownloadTaskRegistry.finish is not shown");
    }
}
