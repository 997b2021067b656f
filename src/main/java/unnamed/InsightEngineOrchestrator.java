/*
 * Holds the insight engine's collaborators and handles the failure path of generation.
 * handleGenerationFailure logs the error at severe level and tells the listener through
 * onError(3). It then records a failure metric covering the time elapsed since ts. A
 * RemoteException from the listener is logged at warning level and does not prevent the metric
 * from being recorded.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.os.RemoteException;

import java.time.Duration;
import java.time.Instant;

/** Orchestrates insight generation and reports generation failures. */
public final class InsightEngineOrchestrator {

  public final InsightConfigLoaderImpl settings;
  public final InsightGeneratorRouter router;
  public final ThermalStatsReporter reporter;
  public final DecisionGate sink;
  public final Clock clock;
  public final ListeningExecutorService executor;
  public final ThermalStatsReporter analytics;
  /**
   * Reporter that handleGenerationFailure uses for the failure metric.
   */
  public final ThermalStatsReporter metrics;

  public static final Logger6 logger =
      Logger6.getLogger(
          "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/InsightEngineOrchestratorImpl");

  public InsightEngineOrchestrator(
      InsightConfigLoaderImpl settings,
      InsightGeneratorRouter router,
      ThermalStatsReporter reporter,
      DecisionGate sink,
      Clock clock,
      ListeningExecutorService executor,
      ThermalStatsReporter analytics,
      ThermalStatsReporter metrics) {
    this.settings = settings;
    this.router = router;
    this.reporter = reporter;
    this.sink = sink;
    this.clock = clock;
    this.executor = executor;
    this.analytics = analytics;
    this.metrics = metrics;
  }

  /**
   * Handles the failure case of insight generation by notifying the listener and recording the
   * failure metric.
   */
  public final void handleGenerationFailure(
      Throwable e, InsightPage request, InsightResultListener listener, Instant ts) {
    // Logged first, with the cause attached, so the error is recorded even if notifying the
    // listener fails.
    ErrorLogger.logError(
        logger.severe(),
        "Failed to generate insights",
        "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/InsightEngineOrchestratorImpl",
        "handleGenerationFailure",
        '\u0086',
        "InsightEngineOrchestratorImpl.java",
        e);

    // onError can throw RemoteException. The exception is caught and logged so that the metric
    // below is still recorded.
    try {
      listener.onError(3);
    } catch (RemoteException re) {
      ErrorLogger.logError(
          logger.warning(),
          "Failed to call onError",
          "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/InsightEngineOrchestratorImpl",
          "handleGenerationFailure",
          '\u008a',
          "InsightEngineOrchestratorImpl.java",
          re);
    }

    // A source code of 0 is reported as 1. The value 3 that was passed to onError is also the last
    // argument of reportFailure.
    int sourceCode = ErrorLogger.toSourceCode(request.size);
    metrics.reportFailure(
        sourceCode != 0 ? sourceCode : 1,
        Duration.between(ts, Instant.now()),
        3);
  }
}
