package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * The graph's scheduler: one thread, from the given factory, that runs the work other executors
 * hand it for later.
 */
public final class NamedScheduledThreadPoolExecutor extends ScheduledThreadPoolExecutor {
    public NamedScheduledThreadPoolExecutor(ThreadFactory threadFactory) {
        super(1, threadFactory);
    }
}
