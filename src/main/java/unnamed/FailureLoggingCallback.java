/*
 * FutureCallback that ignores successful results and logs any failure at warning level on
 * RelayMetricsController's logger, with the message "Future failed" and the throwable attached.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class FailureLoggingCallback implements FutureCallback {

    public FailureLoggingCallback() {
    }

    @Override // unnamed.FutureCallback
    public final void onSuccess(Object obj) {
    }

    @Override // unnamed.FutureCallback
    public final void onFailure(Throwable th) {
        SupportUtils.logError(RelayMetricsController.logger.atWarning(), "Future failed", "com/google/android/apps/scone/perfstats/RelayMetricsController$1", "onFailure", (char) 80, "RelayMetricsController.java", th);
    }
}
