package unnamed;

import java.util.Optional;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Metrics source contract; the collect methods return futures instead of blocking the caller.
 */
public interface RelayMetricsPlugin {
    /**
     * Collects metrics for the given reason.
     */
    ListenableFuture collectMetrics(int limit, NetworkStateReason reason);

    ListenableFuture collectSnapshot();

    /**
     * Dumps the collected metrics.
     */
    void dumpToFile(Optional fileName);

    void reset();

    void resetInternal();

    /**
     * @return true if available
     */
    boolean isAvailable();
}
