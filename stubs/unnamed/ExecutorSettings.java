/*
 * Stand-in for the settings of the concurrency library that DownloadHelpers.createExecutorService
 * reads: the optional ExecutorFactory (present: the pool is wrapped in a LimitedExecutor), and the
 * queue size and timeout the wrapper is given.
 */
package unnamed;

import com.google.common.base.Optional;

public final class ExecutorSettings {
    public final Optional factoryOpt;
    public final int queueSize;
    public final long timeout;

    public ExecutorSettings(Optional factoryOpt, int queueSize, long timeout) {
        this.factoryOpt = factoryOpt;
        this.queueSize = queueSize;
        this.timeout = timeout;
    }
}
