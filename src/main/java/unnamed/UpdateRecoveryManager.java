/*
 * Schedules retries after a failed update to the stored satellite enablement state. A subscription
 * callback attaches JobCompletionTask to each incoming future. scheduleRecovery keeps at most one
 * running retry job in pendingRecovery, and cancelRecovery acts on that job if one exists. Both of
 * these methods are synchronized on this object.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class UpdateRecoveryManager
    implements SubscriptionUuidListener {

  public static final LoggerFactory logger =
      LoggerFactory.getLogger(
          "com/google/android/apps/scone/satellite/common/enablement/impl/UpdateRecoveryManagerImpl");
  /**
   * Metadata key that attaches the subscription UUID to the scheduling log line and is passed into
   * the exhaustion message.
   */
  public static final LogMetadataKey TRACE_ID_KEY =
      new LogMetadataKey("traceId", UUID.class, false, false);

  private final ScheduledExecutorService executor;

  @Override
  public void onSubscriptionUuid(ListenableFuture future, UUID subscriptionUuid) {
    // The callback runs on the same scheduled executor used for retries.
    Futures.addCallback(future, new JobCompletionTask(this, subscriptionUuid, 0), executor);
  }

  public synchronized void cancelRecovery(UUID subscriptionUuid) {
    // Does nothing when no job has been scheduled; otherwise it hands the job to PerfStatsEntry
    // along with the UUID.
    pendingRecovery.ifPresent(new PerfStatsEntry(this, subscriptionUuid, 17, null));
  }

  public synchronized void scheduleRecovery(UUID subscriptionUuid) {
    // A new job starts only if none was ever scheduled or the last one has finished. While one is
    // running, further calls are ignored, so repeated failures do not stack retries.
    if (pendingRecovery.isEmpty() || ((ListenableFuture) pendingRecovery.get()).isDone()) {
      LogBuilder logBuilder =
          (LogBuilder)
              logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG");
      // Key and UUID are packed in order to fill the two %s placeholders of the exhaustion
      // message.
      Object[] logArgs = new Object[2];
      logArgs[0] = TRACE_ID_KEY;
      logArgs[1] = subscriptionUuid;
      ((LogBuilder)
              ((LogBuilder) logBuilder.with(TRACE_ID_KEY, subscriptionUuid))
                  .withSource(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/UpdateRecoveryManagerImpl",
                      "scheduleUpdateRecovery",
                      79,
                      "UpdateRecoveryManagerImpl.java"))
          .log(
              "Scheduling update recovery due to failed update" + " to SatelliteEnablementState.");
      // Static reads kept for their class initialization.
      Logger retryLogger = RetryingCalls.logger;
      RetryingCallBuilder retryBuilder = new RetryingCallBuilder();
      retryBuilder.setExecutor(executor);
      PerformRecoveryCallable recoveryTask = new PerformRecoveryCallable(this, 3);
      Duration defaultDelay = RetryPolicy2.STOP;
      // The retrying call runs PerformRecoveryCallable on the executor, waits RETRY_DELAY between
      // attempts and consults RetryCondition(0) on whether to retry.
      pendingRecovery =
          Optional.of(
              retryBuilder.build(
                  recoveryTask,
                  new FixedDelayRetryPolicy(RETRY_DELAY),
                  new RetryCondition(0)));

      // Attached only after the job is stored, so a final failure of the retrying call is logged
      // with the UUID.
      SatelliteFutureProcessor.addFailureLogger(
          (ListenableFuture) pendingRecovery.get(),
          "Exhausted retry attempts to update"
              + " SatelliteEnablementState [%s=%s]",
          logArgs);
    }
  }

  /**
   * Fixed wait of 10 seconds between retry attempts.
   */
  static final Duration RETRY_DELAY = Duration.ofSeconds(10L);

  public final jni enablementStore;

  /**
   * Empty until the first scheduleRecovery; after that it holds the latest job, finished or not.
   */
  public Optional pendingRecovery = Optional.empty();

  public UpdateRecoveryManager(jni enablementStore, ScheduledExecutorService executor) {
    this.enablementStore = enablementStore;
    this.executor = executor;
  }
}
