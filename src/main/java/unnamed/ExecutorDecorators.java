package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Helpers of the graph's executor bindings.
 */
public final class ExecutorDecorators {
    private ExecutorDecorators() {}

    /** The executor as a listening one. */
    public static ListeningScheduledExecutorService decorate(ScheduledExecutorService executor) {
        return MoreExecutors.listeningDecorator(executor);
    }
}
