package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the scheduler, the clock and a map of delayed work, which starts empty.
 */
public final class DelayedWorkTracker {
    public static final String tag = Logger2.tagFor("DelayedWorkTracker");
    public final WorkSink scheduler;
    public final WrappedState clock;
    public final Map delayedWork;

    public DelayedWorkTracker(WorkSink workSink, WrappedState wrappedState) {
        this.scheduler = workSink;
        this.clock = wrappedState;
        this.delayedWork = new HashMap();
    }
}
