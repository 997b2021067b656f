/*
 * Static helpers. flattenMetrics streams a CellSnapshot's metrics and expands each one through a
 * CallStatsFactory bound to the modem index and the snapshot. forEachMetric hands every interval
 * sample of a PerfStats to a RelayActionConsumer built from the given action map.
 */
package unnamed;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import java.util.stream.Stream;
import com.google.common.collect.ImmutableMap;

/** Static helpers for turning collected relay metrics into atom fields. */
public final class RelayMetricsAtomConverter {
  /**
   * The private constructor means only the static members are used.
   */
  private RelayMetricsAtomConverter() {}

  public static final kko LOGGER = kko.m("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter");

  public static Stream flattenMetrics(CellSnapshot components, int modem) {
    return Collection$_EL.stream(components.metrics).flatMap(
        new CallStatsFactory(modem, components, 0));
  }

  public static void forEachMetric(PerfStats components, ImmutableMap actions) {
    Iterable$_EL.forEach( components.intervalSamples, new RelayActionConsumer(actions, 3));
  }
}
