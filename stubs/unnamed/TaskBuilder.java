/*
 * Stand-in for the older periodic-task builder of the file-group download library (MDD), a library
 * of the maker that no registry serves: the older scheduling step sets a task's tag, period,
 * network requirement (1 connected, 2 unmetered, 3 any), extras and options, and hands the built
 * task to the app's TaskScheduler.
 */
package unnamed;

import com.google.common.base.Optional;

public final class TaskBuilder {
    public String tag;
    public Object extras;
    private long periodMillis;
    private int networkRequirement;
    private Optional options = Optional.absent();

    public void setPeriod(long periodMillis) {
        this.periodMillis = periodMillis;
    }

    public void setNetworkRequirement(int networkRequirement) {
        this.networkRequirement = networkRequirement;
    }

    public void setOptions(Optional options) {
        this.options = options;
    }

    public PeriodicTaskSpec build() {
        return new PeriodicTaskSpec(tag, periodMillis, networkRequirement, extras, options);
    }
}
