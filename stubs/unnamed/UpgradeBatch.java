/*
 * Stand-in for the migration runner of a bundled storage library (no registry serves this
 * internal type): the SharedPreferences migrations it runs (tasks, PrefsMigration) and the
 * executor it runs them on. The older copy of its steps (ModeAsyncFunction 3 and default) calls
 * it TaskGroup.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public final class UpgradeBatch {
    public final List tasks;
    public final Executor executor;

    public UpgradeBatch(List tasks, Executor executor) {
        this.tasks = tasks;
        this.executor = executor;
    }
}
