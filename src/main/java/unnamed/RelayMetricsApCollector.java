package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.Set;

public final class RelayMetricsApCollector {
  public static final Logger6 LOG = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsApCollector");
  public static final Logger6 LOGGER = LOG;
  public final ListeningExecutorService metrics;
  public final Set collectors;
  public boolean started = false;

  public RelayMetricsApCollector(ListeningExecutorService clientFactory, Set metricCollectors) {
    metrics = clientFactory;
    collectors = metricCollectors;
  }

  /**
   * The first plugin of the given type, or null. Older callers read state that the collector held
   * itself (the Wi-Fi condition stats, the CP2AP wakeup count) and that now sits in its plugins.
   */
  public final <T> T plugin(Class<T> type) {
    for (Object collector : collectors) {
      if (type.isInstance(collector)) {
        return type.cast(collector);
      }
    }
    return null;
  }
}
