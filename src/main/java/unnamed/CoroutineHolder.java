package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scopes a satellite component's throttled and timed consumers run in: scope for
 * the work they defer, logger (the dispatcher scope) for the tasks they launch per key, and the
 * clock they are timed by.
 */
public final class CoroutineHolder {
    public final CoroutineScope scope;
    public final CoroutineScope logger;
    public final ClockProvider settings;

    public CoroutineHolder(CoroutineScope scope, CoroutineScope dispatcherScope, ClockProvider settings) {
        // A null argument throws NullPointerException here rather than when a consumer runs.
        scope.getClass();
        dispatcherScope.getClass();
        settings.getClass();
        this.scope = scope;
        this.logger = dispatcherScope;
        this.settings = settings;
    }

    /**
     * Takes a throttled consumer's delayed delivery job (ProcessMetaCoroutine). What the holder does
     * with it nothing in the tree shows, so it is refused.
     */
    public final void trackJob(kotlinx.coroutines.Job job) {
        throw new UnsupportedOperationException("CoroutineHolder.trackJob");
    }

    /** trackJob under the name TimedKeyConsumer calls it by. */
    public final void track(kotlinx.coroutines.Job job) {
        trackJob(job);
    }
}
