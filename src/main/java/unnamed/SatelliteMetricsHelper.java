/*
 * Holds the listener lists and reset flag for satellite metrics. Enable or disable requests are
 * posted to an executor wrapper around the background executor as StateChangeRunnable tasks that
 * carry this helper.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class SatelliteMetricsHelper {

  public static final kko logger =
      kko.m(
          "com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl");
  public static final kko LOGGER = logger;

  public kwr snapshotConsumer;
  /**
   * CopyOnWriteArrayList lets listeners be added or removed while another thread iterates, without
   * a ConcurrentModificationException.
   */
  public final CopyOnWriteArrayList modemListeners;
  public final CopyOnWriteArrayList resetListeners;
  public final CopyOnWriteArrayList collectionListeners;
  public final AtomicBoolean resetPending;
  public final Executor executor;

  public SatelliteMetricsHelper(ListeningScheduledExecutorService bgExecutor) {
    modemListeners = new CopyOnWriteArrayList<>();
    resetListeners = new CopyOnWriteArrayList<>();
    collectionListeners = new CopyOnWriteArrayList<>();
    resetPending = new AtomicBoolean(false);
    executor = new SequentialExecutorWrapper(bgExecutor);
  }

  public final void setCollectionEnabled(boolean enabled) {
    // Returns at once; the change happens only when the executor runs the task.
    executor.execute(new StateChangeRunnable(/* metricsHelper= */ this, enabled, 2));
  }

  public final void resetModemMetrics() {
    logger
        .c()
        .j(
            "com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl",
            "resetModemMetrics",
            116,
            "SatelliteMetricsHelperImpl.java")
        .s("resetModemMetrics");
    // Only clears resetPending after logging; no listener is notified here.
    resetPending.set(false);
  }
}
