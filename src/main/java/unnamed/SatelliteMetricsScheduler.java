/*
 * Starts and stops a periodic satellite metrics collection on a scheduled executor and keeps the
 * running task in scheduledTask. Start, stop and event handling are synchronized on the instance,
 * so they see one consistent scheduledTask. Starting resets the aggregator, queues setup tasks on
 * the metrics collector's executor, then schedules a repeating task limited by a maximum period
 * read from feature flags. Stopping resets the aggregator and cancels that task, and modem events
 * reach the aggregator only while a schedule exists.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class SatelliteMetricsScheduler  {
  public static final kko logger =
      kko.m("com/google/android/apps/scone/perfstats/SatelliteMetricsScheduler");
  public final SatelliteMetricsAggregator collector;
  private final SconeSatelliteMetricsCollector modemCollector;
  private final ListeningScheduledExecutorService scheduler;
  /**
   * Empty means no collection is scheduled; it holds the future only between a start and the next
   * stop.
   */
  Optional scheduledTask;

  public SatelliteMetricsScheduler(
      ListeningScheduledExecutorService scheduler,
      SatelliteMetricsAggregator collector,
      SconeSatelliteMetricsCollector modemCollector) {
    this.scheduler = scheduler;
    this.scheduledTask = Optional.empty();
    this.collector = collector;
    this.modemCollector = modemCollector;

    logger.f().j(
        "com/google/android/apps/scone/perfstats/SatelliteMetricsScheduler",
        "<init>",
        39,
        "SatelliteMetricsScheduler.java").s("created");
  }

  /**
   * Example: an interval flag of 5000 ms gives 10000 when the minimum flag is on and 5000 when it
   * is off, while 15000 passes through either way.
   */
  private static final long getCollectionIntervalMillis() {
    FeatureFlags6 flags = FeatureFlags6.INSTANCE;
    long intervalMillis = flags.get().getSatelliteMetricsCollectionIntervalMillis();

    // When the minimum is enforced, never poll more often than every 10 seconds.
    if (flags.get().isEnableSatelliteMetricsCollectionMinInterval() && intervalMillis < 10000L) {
      return 10000L;
    }
    return intervalMillis;
  }

  public final synchronized void startSatelliteMetricsCollection() {
    // A second start while a collection is scheduled only logs, so flags read later do not
    // reschedule a running collection.
    if (scheduledTask.isPresent()) {
      logger.f().j(
          "com/google/android/apps/scone/perfstats/SatelliteMetricsScheduler",
          "startSatelliteMetricsCollection",
          70,
          "SatelliteMetricsScheduler.java").s(
          "[SatelliteMetrics] Satellite metrics collection already started");
      return;
    }

    FeatureFlags6 flags = FeatureFlags6.INSTANCE;
    long initialDelayMillis = flags.get().getSatelliteMetricsCollectionInitialDelayMillis();
    long collectionIntervalMillis = getCollectionIntervalMillis();

    collector.reset();

    SconeSatelliteMetricsCollector metricsCollector = collector.metricsCollector;
    Executor collectorExecutor = metricsCollector.executor;
    collectorExecutor.execute(new MultiTaskRunnable(collector.context, 10));
    // The start instant is taken here on the caller's thread and handed to the queued task, so it
    // records when start was called, not when the task runs.
    Instant now = Instant.now();
    collectorExecutor.execute(new TaskRunnable3(metricsCollector, now, 19, null));
    collectorExecutor.execute(new MultiTaskRunnable(metricsCollector, 14));

    logger.f().j(
        "com/google/android/apps/scone/perfstats/SatelliteMetricsScheduler",
        "startSatelliteMetricsCollection",
        80,
        "SatelliteMetricsScheduler.java").C(
        "[SatelliteMetrics] Scheduling satellite metrics collection {interval=%d msecs,"
            + " timeout=%d minutes}",
        getCollectionIntervalMillis(), flags.get().getSatelliteMetricsCollectionMaxPeriodMinutes());
    ListeningScheduledExecutorService scheduler = this.scheduler;
    // With a fixed delay, each run starts one interval after the previous run ends. kox.w receives
    // the future, the maximum period in milliseconds (30 minutes gives 1800000) and the scheduler,
    // and its returned future is the one stop cancels.
    scheduledTask =
        Optional.of(kox.w(
            scheduler.scheduleWithFixedDelay(
                /* runnable= */
                new MultiTaskRunnable(this, 9),
                initialDelayMillis,
                collectionIntervalMillis,
                TimeUnit.MILLISECONDS),
            Duration.ofMinutes(flags.get().getSatelliteMetricsCollectionMaxPeriodMinutes()).toMillis(),
            TimeUnit.MILLISECONDS,
            scheduler));
  }

  public final synchronized void stopSatelliteMetricsCollection() {
    if (scheduledTask.isPresent()) {
      logger.f().j(
          "com/google/android/apps/scone/perfstats/SatelliteMetricsScheduler",
          "stopSatelliteMetricsCollection",
          104,
          "SatelliteMetricsScheduler.java").s(
          "[SatelliteMetrics] Stopping satellite metrics collection");
      collector.reset();
      // A run already in progress is not interrupted; later runs are cancelled.
      ((ListenableFuture) scheduledTask.get()).cancel(false);
      // Clearing the task lets a later start schedule collection again.
      scheduledTask = Optional.empty();
    }
  }

  final synchronized void onModemMetricsEventReceived() {
    logger.f().j(
        "com/google/android/apps/scone/perfstats/SatelliteMetricsScheduler",
        "onModemMetricsEventReceived",
        57,
        "SatelliteMetricsScheduler.java").s("[SatelliteMetrics] onModemMetricsEventReceived");
    // Without a running schedule, the event is dropped: collect() only queues a reset of the modem
    // collector's modemState (the event id) to NONE, so a stale reason is not attached to a later
    // collection. While running, it goes to the aggregator instead.
    if (scheduledTask.isEmpty()) {
      logger.f().j(
          "com/google/android/apps/scone/perfstats/SatelliteMetricsScheduler",
          "onModemMetricsEventReceived",
          59,
          "SatelliteMetricsScheduler.java").s(
          "[SatelliteMetrics] Skipping modem metrics event as collection has not started");
      modemCollector.collect();
    } else {
      collector.requestSatelliteMetrics();
    }
  }
}
