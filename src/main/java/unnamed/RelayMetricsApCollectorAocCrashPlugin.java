/*
 * Reports the AoC crash counter from the GrilManager audio metrics into PerfStats errorCode and
 * marks it with bit 4 of sessionCount. reset takes a baseline when the feature flag is on.
 * fillMetrics then writes either the raw count or, on newer versions, the change since the
 * previous read, keeping lastCount and baselineSet between calls. A disabled flag clears the
 * baseline in both methods, so enabling the flag again starts from a fresh baseline.
 */
package unnamed;

import java.util.Optional;

final class RelayMetricsApCollectorAocCrashPlugin implements MetricsPlugin {

  private static final Logger6 LOG = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorAocCrashPlugin");

  private final GrilManager metricsSource;
  /**
   * Count from the previous successful read; it only means something while baselineSet is true.
   */
  private int lastCount;
  private boolean baselineSet = false;

  public RelayMetricsApCollectorAocCrashPlugin(GrilManager metricsSource) {
    this.metricsSource = metricsSource;
  }

  /**
   * Returns empty when the audio metrics are null or the counter is negative, so callers never
   * receive an invalid count.
   */
  private Optional getCrashCount() {
    AudioMetric audioMetric = metricsSource.getAudioMetrics();
    if (audioMetric == null) {
      LOG.atLevel().at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorAocCrashPlugin", "getCrashCount", 93, "RelayMetricsApCollectorAocCrashPlugin.java").log("AocCrash: getAudioMetric() returned null");
      return Optional.empty();
    }
    int count = audioMetric.crashCounter;
    if (count < 0) {
      LOG.atLevel().at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorAocCrashPlugin", "getCrashCount", 98, "RelayMetricsApCollectorAocCrashPlugin.java").log("AocCrash: crashCounter has invalid value: %d", count);
      return Optional.empty();
    }
    return Optional.of(count);
  }

  @Override
  public void register() {}

  @Override
  public void reset() {
    if (!FeatureFlags6.isEnabled()) {
      baselineSet = false;
      return;
    }
    // It is set before the read and cleared again on failure, so a failed reset leaves fillMetrics
    // to take the baseline on its next valid read.
    this.baselineSet = true;
    Optional crashCount = getCrashCount();
    if (crashCount.isEmpty()) {
      LOG.atLevel().at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorAocCrashPlugin", "reset", 80, "RelayMetricsApCollectorAocCrashPlugin.java")
          .log("AocCrash: Failed to get crash count during reset, marking plugin disabled to establish baseline later");
      baselineSet = false;
      return;
    }
    // The raw Optional yields an Object, which is cast to Integer and unboxed.
    this.lastCount = (Integer) crashCount.get();
  }

  @Override
  public void unregister() {}

  /**
   * Writes the AoC crash count into the builder.
   *
   * <p>While {@code ProtoEnums.getVersion()} is at most 3700000, the current count is written as is.
   * Otherwise the first read only sets a baseline, and later reads write the increase since the
   * previous read, or the current count when the counter went backwards.
   */
  @Override
  public void fillMetrics(MessageBuilder builder) {
    if (!FeatureFlags6.isEnabled()) {
      this.baselineSet = false;
      return;
    }

    Optional crashCountOpt = getCrashCount();
    if (crashCountOpt.isEmpty()) {
      LOG.atLevel().at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorAocCrashPlugin", "populateAndReset", 31, "RelayMetricsApCollectorAocCrashPlugin.java").log("AocCrash: Skipping update due to invalid crash count read");
      // A failed read writes nothing and keeps lastCount and baselineSet, so the next valid read
      // is compared with the last good one.
      return;
    }
    int currentCount = (Integer) crashCountOpt.get();

    // This branch neither reads nor updates lastCount or baselineSet.
    if (ProtoEnums.getVersion() <= 3700000) {
      // Report the absolute crash count.
      DataCallStatsProtoDefaultInstance perfStats = PerfStats.ENUM_CONVERTER;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      PerfStats perfStat = (PerfStats) builder.message;
      perfStat.sessionCount |= 4;
      perfStat.errorCode = currentCount;

    } else {
      // After a failed reset or a disabled flag, the first valid read here only stores the
      // baseline and writes nothing to the builder.
      if (!baselineSet) {
          baselineSet = true;
          this.lastCount = currentCount;
          return;
      }

      // Example: lastCount 5 and current 8 write 3, and equal counts write 0. lastCount 5 and
      // current 2 take the else branch and write 2.
      if (currentCount >= lastCount) {
        // Report the delta since the last read.
        int deltaCrashes = currentCount - lastCount;
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        DataCallStatsProtoDefaultInstance perfStats2 = PerfStats.ENUM_CONVERTER;
        PerfStats perfStat2 = (PerfStats) builder.message;
        perfStat2.sessionCount |= 4;
        perfStat2.errorCode = deltaCrashes;

      } else {
        // Counter went backwards (reset): report the current value.
        LOG.atLevel().at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorAocCrashPlugin", "populateAndReset", 61, "RelayMetricsApCollectorAocCrashPlugin.java")
            .log("AocCrash: crashCounter reset detected, old=%d, new=%d", lastCount, currentCount);

        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }

        DataCallStatsProtoDefaultInstance perfStats3 = PerfStats.ENUM_CONVERTER;
        PerfStats perfStat3 = (PerfStats) builder.message;
        perfStat3.sessionCount |= 4;
        perfStat3.errorCode = currentCount;
      }

      // Update the state for the next read.
      this.lastCount = currentCount;
    }
  }
}
