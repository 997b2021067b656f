/*
 * Stand-in for the older periodic-task step of the file-group download library (MDD), a library of
 * the maker that no registry serves: it pairs the extra task conditions (the step's first value,
 * which every task's extras are made from, as PeriodicTaskScheduler.createExtras does) with the
 * task options (absent where the step makes it).
 */
package unnamed;

import com.google.common.base.Optional;

public final class TaskSchedulerWrapper {
    public final Optional extrasSource;
    public final Optional options;

    public TaskSchedulerWrapper(Optional extrasSource, Optional options) {
        this.extrasSource = extrasSource;
        this.options = options;
    }
}
