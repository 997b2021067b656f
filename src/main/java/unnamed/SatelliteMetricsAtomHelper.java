package unnamed;

import com.google.common.collect.Sets;
import java.util.Set;

/**
 * Logger and shared state of the satellite metrics atom converters.
 */
final class SatelliteMetricsAtomHelper {
  public static final LoggerFactory LOGGER =
      LoggerFactory.forClassName("com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter");
  public static final SatelliteMetricsFiller FILLER = new SatelliteMetricsFiller();

  /** Logs the items of {@code got} that are not in {@code supported}. */
  public static void checkAndLogUnexpectedEnums(Set<?> supported, Set<?> got, String name) {
    // A null set fails here with NullPointerException, before the difference is built.
    got.getClass();
    supported.getClass();
    Set<?> unexpected = Sets.difference(got, supported);
    // An empty difference logs nothing; got {A, B} against supported {A} logs only B.
    if (!unexpected.isEmpty()) {
      LOGGER.atSevere()
          .withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter",
              "checkAndLogUnexpectedEnums", 388, "SatelliteMetricsAtomConverter.java")
          .log("Unexpected item(s) in %s: %s", (Object) name, (Object) unexpected);
    }
  }
}
