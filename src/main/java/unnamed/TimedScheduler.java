package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A scheduler of the graph (eah kind 14): its own one-thread scheduled pool and the time source it
 * is built with. Nothing reads the binding (ig), so no member of it is called.
 */
public final class TimedScheduler {
    public final ScheduledExecutorService service;
    public final TimeProvider timeProvider;

    public TimedScheduler(ScheduledExecutorService service, TimeProvider timeProvider) {
        this.service = service;
        this.timeProvider = timeProvider;
    }
}
