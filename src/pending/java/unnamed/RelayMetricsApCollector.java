package unnamed;

import java.util.Set;

public final class RelayMetricsApCollector {
  public static final Logger6 LOG = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsApCollector");
  public static final Logger6 LOGGER = LOG;
  public final ClientFactory metrics;
  public final Set collectors;
  public boolean started = false;

  public RelayMetricsApCollector(ClientFactory clientFactory, Set metricCollectors) {
    metrics = clientFactory;
    collectors = metricCollectors;
  }
}
