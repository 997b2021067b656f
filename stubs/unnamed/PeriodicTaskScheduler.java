/*
 * Stand-in for the periodic task part of the file-group download library's (MDD) entry point, a
 * library of the maker that no registry serves: it holds the app's task scheduler (absent when the
 * app gives none; schedulerConfig, older steps taskScheduler) and the download flags (overrides,
 * older steps flags), which its schedulePeriodicTasksInternal step reads to schedule the four
 * periodic tasks, and it makes each task's extras from the one map of per-tag constraints. Nothing
 * in the app makes one.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

public final class PeriodicTaskScheduler {
    public final Optional schedulerConfig, taskScheduler;
    public final BuildIdOverrides overrides, flags;

    public PeriodicTaskScheduler(Optional taskScheduler, BuildIdOverrides flags) {
        this.schedulerConfig = this.taskScheduler = taskScheduler;
        this.overrides = this.flags = flags;
    }

    /**
     * The extras of the task under the tag: its entry of the per-tag constraints map. What the
     * extra conditions add when present is not shown by the first commit.
     */
    public static Object createTask(Optional conditions, ImmutableMap constraints, String tag) {
        if (conditions.isPresent()) {
            throw new UnsupportedOperationException("PeriodicTaskScheduler: task conditions are not shown");
        }
        return constraints.get(tag);
    }

    /** The older steps' name of createTask. */
    public static Object createExtras(Optional extrasSource, ImmutableMap constraints, String tag) {
        return createTask(extrasSource, constraints, tag);
    }
}
