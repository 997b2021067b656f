/*
 * Holds a Scheduler, a Clock and an initially empty HashMap named delayedWork, and adds no
 * behavior of its own; the log tag is built once for the class.
 */
package unnamed;

import androidx.work.Clock;
import androidx.work.impl.Scheduler;
import java.util.HashMap;
import java.util.Map;

public final class DelayedWorkTracker {
    public static final String tag = WorkManagerLogger.tagFor("DelayedWorkTracker");
    public final Scheduler scheduler;
    public final Clock clock;
    public final Map delayedWork;

    public DelayedWorkTracker(Scheduler workSink, Clock wrappedState) {
        this.scheduler = workSink;
        this.clock = wrappedState;
        this.delayedWork = new HashMap();
    }
}
