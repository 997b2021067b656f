/*
 * Stand-in for the task spec the older periodic-task step of the file-group download library (MDD)
 * builds (a library of the maker that no registry serves): tag, period, network requirement,
 * extras and options of one periodic task.
 */
package unnamed;

import com.google.common.base.Optional;

public final class PeriodicTaskSpec {
    public final String tag;
    public final long periodMillis;
    public final int networkRequirement;
    public final Object extras;
    public final Optional options;

    public PeriodicTaskSpec(String tag, long periodMillis, int networkRequirement, Object extras, Optional options) {
        this.tag = tag;
        this.periodMillis = periodMillis;
        this.networkRequirement = networkRequirement;
        this.extras = extras;
        this.options = options;
    }
}
