/*
 * Holds listener lists and a started flag for metrics relaying. It routes enable and disable
 * requests through a sequential executor built over the supplied ijg, so its tasks run one at a
 * time in submission order.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SatelliteMetricsHelperImpl {
    public static final hyo logger;
    public MetricsListener listener;
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so adding or removing listeners during a loop
     * does not throw ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList modemListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList satelliteListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList eventListeners = new CopyOnWriteArrayList();
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Executor executor;

    public SatelliteMetricsHelperImpl(ijg scheduledExecutor) {
        this.executor = MoreExecutors.newSequentialExecutor(scheduledExecutor);
    }

    static {
        final hyo loggerFactory = hyo.m("com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl");
        logger = loggerFactory;
    }

    public final void setEnabled(boolean enabled) {
        // Returns at once; the change is applied later, after any task already queued.
        RelayMetricsRunnable runnable = new RelayMetricsRunnable(this, enabled, 4);
        this.executor.execute(runnable);
    }

    public final void resetModemMetrics() {
        ((hym) ((hym) logger.c()).j("com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl", "resetModemMetrics", 114, "SatelliteMetricsHelperImpl.java")).r("resetModemMetrics");
        // Clears the flag directly on the calling thread instead of through the executor.
        this.started.set(false);
    }
}
