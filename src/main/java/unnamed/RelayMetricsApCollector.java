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
}
