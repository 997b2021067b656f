/*
 * Stand-in for the task scheduler interface of the file-group download library (MDD), a library of
 * the maker that no registry serves. The download module schedules its four periodic tasks through
 * it when the app provides one: each under its tag, with its period, its network state (1
 * connected, 2 unmetered, 3 any) and the task's extras.
 */
package unnamed;

public interface TaskScheduler {
    void schedule(String tag, long periodMillis, int networkState, Object extras);

    /**
     * The older step's form: one built task. What task options change is not shown, so a task
     * with options present is refused.
     */
    default void schedule(PeriodicTaskSpec task) {
        if (task.options.isPresent()) {
            throw new UnsupportedOperationException("TaskScheduler: task options are not shown");
        }
        schedule(task.tag, task.periodMillis, task.networkRequirement, task.extras);
    }
}
