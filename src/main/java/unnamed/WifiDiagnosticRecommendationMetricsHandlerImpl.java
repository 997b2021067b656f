/*
 * Collects Wi-Fi recommendation timing metrics in a TimingRecord builder, next to atomic flags for
 * recording, internet and failed validation. resetMetrics starts a fresh builder for a new
 * internet/validation state, may record how long the previous episode lasted, and stamps the reset
 * time.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WifiDiagnosticRecommendationMetricsHandlerImpl {
    /**
     * Start of the current episode. 0 means none, and resetMetrics always sets it back to 0.
     */
    public long startTimeMs;
    public long connectedSinceMs;
    public final AtomicBoolean failedValidation;
    public final AtomicBoolean hasInternet;
    public long disconnectedSinceMs;
    public long resetTimeMs;
    /**
     * Replaced by a new empty builder on each resetMetrics call, which discards fields that were
     * never built.
     */
    public Builder metricsBuilder;
    public DiagnosticWifiRecommendation subIdHandler;
    public final AtomicBoolean recording;

    public final void setRecording(boolean v) {
        this.recording.set(v);
    }

    /**
     * Example: startTimeMs 1,000, elapsedRealtime 4,000 and failedValidation true give
     * maxLatencyMillis 3,000 with presence bit 8. Because startTimeMs is then zeroed, a second
     * reset with no new start records no duration.
     */
    public final void resetMetrics(boolean hasInternet, boolean failedValidation) {
        this.hasInternet.set(hasInternet);
        this.failedValidation.set(failedValidation);
        Builder newBuilder = TimingRecord.defaultInstance.createBuilder();
        newBuilder.getClass();
        this.metricsBuilder = newBuilder;
        // failedValidation is read after it was set, so the new value decides whether a duration
        // is recorded.
        if (this.failedValidation.get() && this.startTimeMs > 0L) {
            Builder b = this.metricsBuilder;
            long elapsed = SystemClock.elapsedRealtime() - this.startTimeMs;
            if (!b.message.isMutable()) {
                b.ensureMutable();
            }
            TimingRecord tr = (TimingRecord) b.message;
            tr.count |= 8;
            tr.maxLatencyMillis = elapsed;
        }
        this.resetTimeMs = SystemClock.elapsedRealtime();
        this.startTimeMs = 0L;
    }

    /**
     * Only null-checks clockProvider; the times come from SystemClock.elapsedRealtime. startTimeMs
     * and resetTimeMs begin at 0, and the two "since" fields at -1.
     */
    public WifiDiagnosticRecommendationMetricsHandlerImpl(ClockProvider clockProvider) {
        super();
        clockProvider.getClass();
        this.recording = new AtomicBoolean(false);
        this.hasInternet = new AtomicBoolean(false);
        this.failedValidation = new AtomicBoolean(false);
        Builder b = TimingRecord.defaultInstance.createBuilder();
        b.getClass();
        this.metricsBuilder = b;
        this.connectedSinceMs = -1L;
        this.disconnectedSinceMs = -1L;
    }

    public static final Logger6 logger;

    static {
        Logger6 l = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationMetricsHandlerImpl");
        logger = l;
    }
}
