/*
 * Completes a connectivity check's future when the Cronet request tagged with the given annotation
 * finishes, and ignores every other request the engine reports. When it finishes, it unregisters
 * itself and the RTT listener from the checker's engine and then sets the completer. Any
 * exception, a cancellation, a missing response or a status other than 204 gives an
 * EmptyValidationOutcome(0); a 204 gives a ValidationMetricsHolder. The success path turns
 * Cronet's timing metrics and the collected RTT samples into a ValidationMetrics value.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.net.Network;

import java.time.Duration;

import java.util.List;
import java.util.concurrent.Executor;

import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.NetworkQualityRttListener;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.RequestFinishedInfo.Listener;
import org.chromium.net.RequestFinishedInfo.Metrics;
import org.chromium.net.UrlResponseInfo;

public final class Generate204Listener extends RequestFinishedInfo.Listener {
    final Object annotation;
    final NetworkQualityRttListener rttListener;
    final Network network;
    /**
     * RTT values in milliseconds, averaged on success; the list may be empty.
     */
    final List rttSamples;
    final CallbackToFutureAdapter.Completer callback;
    final Generate204Checker checker;

    /**
     * The executor goes to Cronet's listener base class, which uses it to deliver
     * onRequestFinished.
     */
    public Generate204Listener(Generate204Checker generate204Checker, Executor executor, Object annotation, NetworkQualityRttListener networkQualityRttListener, Network network, List rttSamples, CallbackToFutureAdapter.Completer completableFuture) {
        super(executor);
        this.annotation = annotation;
        this.rttListener = networkQualityRttListener;
        this.network = network;
        this.rttSamples = rttSamples;
        this.callback = completableFuture;
        this.checker = generate204Checker;
    }

    @Override // org.chromium.net.RequestFinishedInfo$Listener
    public final void onRequestFinished(RequestFinishedInfo requestFinishedInfo) {
        // The listener is engine-wide: finish events for requests without this annotation pass
        // through untouched, and the listener stays registered.
        if (requestFinishedInfo.getAnnotations().contains(this.annotation)) {
            Generate204Checker generate204Checker = this.checker;
            // Removal comes first on every path, including failures, so a finished check leaves
            // neither listener attached to the shared engine.
            generate204Checker.getCronetEngine().removeRequestFinishedListener(this);
            generate204Checker.getCronetEngine().removeRttListener(this.rttListener);
            Network network = this.network;
            List list = this.rttSamples;
            CallbackToFutureAdapter.Completer completableFuture2 = this.callback;
            CronetException exception = requestFinishedInfo.getException();
            if (exception != null) {
                // Error code 4 completes without the warning log. Every failure path completes
                // with EmptyValidationOutcome(0) and returns, so the future is completed once.
                if (exception instanceof NetworkException && ((NetworkException) exception).getErrorCode() == 4) {
                    completableFuture2.set(new EmptyValidationOutcome(0));
                    return;
                }
                Generate204Checker.LOG_KEY.atWarning().withTag(LogLevel2.tag, "InsGoogleGenerate204Checker").withCause(exception).withSource("com/google/android/apps/scone/ins/GoogleGenerate204Checker", "handleRequestException", 292, "GoogleGenerate204Checker.java").log("Connectivity check failed for network: %s", network);
                if (generate204Checker.connectivityManager.getNetworkCapabilities(network) == null) {
                    completableFuture2.set(new EmptyValidationOutcome(0));
                    return;
                }
                completableFuture2.set(new EmptyValidationOutcome(0));
                return;
            }
            // Reason 2 is RequestFinishedInfo.CANCELED. A cancelled request always completes empty
            // and logs its status only when a response exists and its status is not 204.
            if (requestFinishedInfo.getFinishedReason() == 2) {
                UrlResponseInfo responseInfo2 = requestFinishedInfo.getResponseInfo();
                if (responseInfo2 != null) {
                    int httpStatusCode = responseInfo2.getHttpStatusCode();
                    if (httpStatusCode != 204) {
                        Generate204Checker.LOG_KEY.atWarning().withTag(LogLevel2.tag, "InsGoogleGenerate204Checker").withSource("com/google/android/apps/scone/ins/GoogleGenerate204Checker", "handleRequestCancellation", 311, "GoogleGenerate204Checker.java").logValues("Connectivity check failed for network: %s, response code: %d", network, httpStatusCode);
                    }
                }
                completableFuture2.set(new EmptyValidationOutcome(0));
                return;
            }
            UrlResponseInfo responseInfo = requestFinishedInfo.getResponseInfo();
            if (responseInfo == null) {
                completableFuture2.set(new EmptyValidationOutcome(0));
                return;
            }
            // Only exactly 204 passes; a 200 or a redirect status completes empty without a log.
            if (responseInfo.getHttpStatusCode() != 204) {
                completableFuture2.set(new EmptyValidationOutcome(0));
                return;
            }
            Generate204Checker.LOG_KEY.atInfo().withTag(LogLevel2.tag, "InsGoogleGenerate204Checker").withSource("com/google/android/apps/scone/ins/GoogleGenerate204Checker", "handleRequestSuccess", 334, "GoogleGenerate204Checker.java").log("Connectivity check passed for network: %s", network);
            RequestFinishedInfo.Metrics metrics = requestFinishedInfo.getMetrics();
            ValidationMetrics validationMetrics;
            // Without metrics the check still passes, with a null ValidationMetrics inside the
            // holder.
            if (metrics != null) {
                Long ttfbMs = metrics.getTtfbMs();
                Long totalTimeMs = metrics.getTotalTimeMs();
                // The engine's transport RTT estimate is read at completion time, not taken from
                // this request.
                int transportRttMs = generate204Checker.getCronetEngine().getTransportRttMs();
                Duration dnsDuration = Generate204Checker.durationBetween(metrics.getDnsStart(), metrics.getDnsEnd());
                Duration connectDuration = Generate204Checker.durationBetween(metrics.getConnectStart(), metrics.getConnectEnd());
                Duration sslDuration = Generate204Checker.durationBetween(metrics.getSslStart(), metrics.getSslEnd());
                Duration sendingDuration = Generate204Checker.durationBetween(metrics.getSendingStart(), metrics.getSendingEnd());
                // Cronet may report these as null; they stay null rather than becoming zero
                // durations.
                Duration ttfb = ttfbMs != null ? Duration.ofMillis(ttfbMs.longValue()) : null;
                Duration totalTime = totalTimeMs != null ? Duration.ofMillis(totalTimeMs.longValue()) : null;
                boolean socketReused = metrics.getSocketReused();
                Long sentByteCount = metrics.getSentByteCount();
                Long receivedByteCount = metrics.getReceivedByteCount();
                Duration averageRtt;
                // An empty list gives null instead of dividing by zero. Integer division
                // truncates: samples 30, 45 and 50 sum to 125, and 125 / 3 gives 41 ms.
                if (list.isEmpty()) {
                    averageRtt = null;
                } else {
                    long rttSum = 0L;
                    for (Integer sample : (List<Integer>) list) {
                        rttSum += (long) sample.intValue();
                    }
                    averageRtt = Duration.ofMillis(rttSum / list.size());
                }
                // Cronet returns -1 when it has no transport RTT estimate, and that maps to null.
                Duration transportRtt = transportRttMs != -1 ? Duration.ofMillis(transportRttMs) : null;
                validationMetrics = new ValidationMetrics(dnsDuration, connectDuration, sslDuration, sendingDuration, ttfb, totalTime, socketReused, sentByteCount, receivedByteCount, averageRtt, transportRtt);
                Generate204Checker.LOG_KEY.atInfo().withTag(LogLevel2.tag, "InsGoogleGenerate204Checker").withSource("com/google/android/apps/scone/ins/GoogleGenerate204Checker", "handleRequestSuccess", 358, "GoogleGenerate204Checker.java").log("ValidationMetrics: %s", validationMetrics);
            } else {
                validationMetrics = null;
            }
            // Reached only on a 204 with no exception and a finished reason other than 2.
            completableFuture2.set(new ValidationMetricsHolder(validationMetrics));
        }
    }
}
