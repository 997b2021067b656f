/*
 * Async callback whose kind chooses which component's logger records the outcome. Kinds 0 and 1
 * log only failures, under RelayMetricsController.logger and MintCacheRefresher.logger
 * respectively. Any other kind logs a success as "Refreshed" and a failure as "Refresh failed"
 * under RelayMetricsKpiPuller.logger.
 */
package unnamed;

/** Logs the outcome of asynchronous work. */
final class RefreshResultLogger implements AsyncCallback {
  private final int kind;

  public RefreshResultLogger(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onSuccess(Object result) {
            // Kinds 0 and 1 ignore success, and the result value itself is never logged.
            if (kind != 0 && kind != 1) {
            RelayMetricsKpiPuller.logger.f().j("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller$1", "onSuccess", 66, "RelayMetricsKpiPuller.java").s("Refreshed");
          }
  }

  @Override
  public final void onFailure(Throwable t) {
    int kind = this.kind;
    // Every failure branch passes the throwable through to logFailure along with a fixed message.
    if (kind != 0) {
      if (kind != 1) {
        ErrorLogger.logFailure(RelayMetricsKpiPuller.logger.h(), "Refresh failed", "com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller$1", "onFailure", (char) 71, "RelayMetricsKpiPuller.java", t);
      } else {
        ErrorLogger.logFailure(MintCacheRefresher.logger.h(), "Future failed:", "com/google/android/apps/scone/perfstats/PerfStatsMintActivityManager$1", "onFailure", (char) 56, "PerfStatsMintActivityManager.java", t);
      }
    } else {
      ErrorLogger.logFailure(RelayMetricsController.logger.h(), "Future failed", "com/google/android/apps/scone/perfstats/RelayMetricsController$1", "onFailure", (char) 67, "RelayMetricsController.java", t);
    }
  }
}
