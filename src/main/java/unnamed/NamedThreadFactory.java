package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The thread factory DisconnectInfoBuilder.createThreadFactory builds: each thread comes from the
 * backing factory, then takes the next name of the format (when one was set) and the daemon flag
 * (when one was set).
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory backingThreadFactory;
    private final String nameFormat;
    private final AtomicLong count;
    private final Boolean daemon;

    /** count is null exactly when nameFormat is null. */
    public NamedThreadFactory(ThreadFactory backingThreadFactory, String nameFormat, AtomicLong count, Boolean daemon) {
        this.backingThreadFactory = backingThreadFactory;
        this.nameFormat = nameFormat;
        this.count = count;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = backingThreadFactory.newThread(runnable);
        if (nameFormat != null) {
            // The first thread gets number 0: "worker-%d" names it "worker-0", in ASCII digits.
            thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
        }
        if (daemon != null) {
            thread.setDaemon(daemon);
        }
        return thread;
    }
}
