/*
 * Handles the outcome of a combined metrics request. On success it reads each named future's
 * Optional result and sorts the present values by runtime type into four slots. Only when all four
 * pass one allMatch check does it fill a Report builder from them and hand the remaining work to
 * executors. The same reportBuilder is shared by the converters, the asynchronous modem-event
 * transform and the final SatelliteActivityReporter. The aggregator's requestInFlight flag is
 * cleared here on failure and on the incomplete path, and lastMetricsTime is advanced on the
 * complete path.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FutureCallback;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.FluentFuture;

final class AllMetricsCallback implements FutureCallback {

  /**
   * Supplies the uploader, collector, clock, executors and the shared requestInFlight and
   * lastMetricsTime state used below.
   */
  final SatelliteMetricsAggregator aggregator;

  /**
   * Maps each future to the name used in log lines; only its keys are iterated to read results,
   * and the iteration order is the map's own.
   */
  final Map futureNames;

  public AllMetricsCallback(SatelliteMetricsAggregator aggregator1, Map map) {
    this.futureNames = map;
    this.aggregator = aggregator1;
  }

  @Override
  public void onFailure(Throwable t) {
    // No report is built on failure; clearing requestInFlight here is the only state change.
    SatelliteMetricsAggregator.LOGGER
        .atInfo()
        .at(
            "com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$1",
            "onFailure",
            168,
            "SatelliteMetricsAggregator.java")
        .log("[SatelliteMetrics]: Final metrics status: Unexpected failure: %s", t.getMessage());
    this.aggregator.requestInFlight.set(false);
  }

  @Override
  public void onSuccess(Object o) {
    // The four slots start empty and are filled only by a present value of the matching type, so a
    // missing or failed future leaves its slot empty for the allMatch check.
    Optional satellitePointing;
    Optional modemInfo;
    Optional sconeInfo;
    Optional sessionInfo;
    List<Optional> results = (List) o;
    MessageBuilder reportBuilder = Report.DEFAULT_INSTANCE.newBuilder();
    satellitePointing = Optional.empty();
    modemInfo = Optional.empty();
    sconeInfo = Optional.empty();
    sessionInfo = Optional.empty();
    try {
      Map futureNamesMap = this.futureNames;
      // Each future is read with FutureUtils.getDone; if two futures yield the same type, the one
      // iterated later overwrites the slot.
      for (ListenableFuture future : (Set<ListenableFuture>) futureNamesMap.keySet()) {
        String futureName = (String) futureNamesMap.get(future);
        try {
          if (false) {
            throw (ExecutionException) null;
          }
          Optional optionalData = (Optional) FutureUtils.getDone(future);
          // A null or empty Optional is logged as a retrieval failure and leaves every slot
          // unchanged.
          if (optionalData != null && optionalData.isPresent()) {
            if (optionalData.get() instanceof SatellitePointingActivityInfo) {
              satellitePointing =
                  optionalData.map(new SwitchExtractor(14));
            } else if (optionalData.get() instanceof ModemMetrics) {
                  modemInfo =
                      optionalData.map(new SwitchExtractor(15));
            } else if (optionalData.get() instanceof SconeSatelliteMetrics) {
                  sconeInfo =
                      optionalData.map(new SwitchExtractor(16));
            } else if (optionalData.get() instanceof SessionStatsHolder) {
                  sessionInfo =
                      optionalData.map(new SwitchExtractor(17));
            }
            SatelliteMetricsAggregator.LOGGER
                .atInfo()
                .at(
                    "com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
                    "handleAllMetricsResults",
                    354,
                    "SatelliteMetricsAggregator.java")
                .log("[SatelliteMetrics] %s data obtained successfully", futureName);
          } else {
            SatelliteMetricsAggregator.LOGGER
                .atInfo()
                .at(
                    "com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
                    "handleAllMetricsResults",
                    356,
                    "SatelliteMetricsAggregator.java")
                .log("[SatelliteMetrics] Failed to retrieve %s metrics data", futureName);
          }
        } catch (ExecutionException executionException) {
          SatelliteMetricsAggregator.LOGGER
              .atSevere()
              .at(
                  "com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
                  "handleAllMetricsResults",
                  360,
                  "SatelliteMetricsAggregator.java")
              .log(
                  "%s API failure: %s",
                  futureName,
                  executionException.getCause() != null
                      ? executionException.getCause().getMessage()
                      : executionException.getMessage());
        }
      }
    } catch (RuntimeException runtimeException) {
      SatelliteMetricsAggregator.LOGGER
          .atSevere()
          .at(
              "com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
              "handleAllMetricsResults",
              366,
              "SatelliteMetricsAggregator.java")
          .log("[SatelliteMetrics] Error getting future results: %s", runtimeException.getMessage());
    }

    // All four slots are tested with EventPredicate(3); if any fails, nothing is written and
    // requestInFlight is cleared.
    if (Stream.of(satellitePointing, sconeInfo, sessionInfo, modemInfo)
        .allMatch(new EventPredicate(3))) {
      SatelliteMetrics statsStore = this.aggregator.uploader;
      // Each converter runs only on a present slot, and its output is passed to a
      // DispatchingConsumer3 that writes into the shared reportBuilder.
      satellitePointing.map(new MetricsMapper(statsStore, 9)).ifPresent(new DispatchingConsumer3(reportBuilder, 4));
      sconeInfo.map(new SessionStatsProtoConverter(statsStore)).ifPresent(new DispatchingConsumer3(reportBuilder, 5));
      sessionInfo.map(new TelephonyStatsProtoConverter(this.aggregator)).ifPresent(new DispatchingConsumer3(reportBuilder, 6));
      modemInfo.ifPresent(new SatelliteMetricsPopulator(this.aggregator, reportBuilder));
      SconeSatelliteMetricsCollector collector = this.aggregator.metricsCollector;
      // The modem-event work is submitted on the collector's executor and transformed on the
      // aggregator's executor; this method does not wait for it, and a failure there is only
      // logged.
      FluentFuture modemEventFuture = FutureTransforms.wrap(FutureUtils.submitAsync(new WorkerCallable(collector, 13), collector.executor));
      SatelliteFutureProcessor.addFailureLogger(
              FutureTransforms.transformAsync(
                  modemEventFuture,
                  new ModemEventReportFunction(this.aggregator, reportBuilder, 2),
                  this.aggregator.executor),
              "Error getting modem metrics event");
      SatelliteMetricsAggregator.LOGGER
          .atInfo()
          .at(
              "com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
              "handleAllMetricsResults",
              415,
              "SatelliteMetricsAggregator.java")
          .log("Metrics successfully collected. Writing");
      TimeSource timeSource = this.aggregator.clock;
      Optional noPreviousEvent =
          Optional.empty();
      Duration duration = timeSource.elapsedTime();
      // With a nonzero lastMetricsTime the gap is the clock's elapsed time minus it, for example
      // 500 s minus 380 s gives 120; the first run, with a zero lastMetricsTime, records 0.
      int timeSinceLastEventInSeconds =
          FutureUtils.saturatedCast(
              ((Duration)
                      (!this.aggregator.lastMetricsTime.isZero()
                          ? Optional.of(duration.minus(this.aggregator.lastMetricsTime))
                          : noPreviousEvent)
                          .orElse(Duration.ZERO))
                  .toSeconds());
      // Stored after the gap is computed, so the next call measures from this run; the clock is
      // read again rather than reusing duration.
      this.aggregator.lastMetricsTime = timeSource.elapsedTime();
      // copyOnWrite swaps in a mutable message, so the Report is read from the builder only
      // afterwards.
      if (!reportBuilder.message.isMutable()) {
        reportBuilder.copyOnWrite();
      }
      Report report = (Report) reportBuilder.message;
      // Bit 0x20 marks flags as set; without it the seconds value would not count as present.
      report.bitField |= 0x20;
      report.flags = timeSinceLastEventInSeconds;
      collector.executor.execute(new MultiTaskRunnable(collector, 13));
      SatelliteMetricsAggregator.LOGGER
          .atInfo()
          .at(
              "com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
              "write",
              434,
              "SatelliteMetricsAggregator.java")
          .log("[SatelliteMetrics] Time since last metrics event: %d seconds", timeSinceLastEventInSeconds);
      // On this complete path requestInFlight is left unchanged here; the builder and sconeInfo go
      // to SatelliteActivityReporter on the aggregator's executor.
      this.aggregator.executor.execute(new SatelliteActivityReporter(this.aggregator, reportBuilder, sconeInfo));
    } else {
      SatelliteMetricsAggregator.LOGGER
          .atInfo()
          .at(
              "com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator",
              "handleAllMetricsResults",
              418,
              "SatelliteMetricsAggregator.java")
          .log("Metrics incomplete. Skipping writing");
      this.aggregator.requestInFlight.set(false);
    }
  }
}
