/*
 * Holds the HTTP client, endpoint URL and test options for running one ndt7 test at a time through
 * runTest. Each runTest call creates a fresh MeasurementSession and runs the socket session
 * coroutine inside a coroutineScope. It suspends until that coroutine returns the final result or
 * throws. The time limit from the options drives both the progress percentage and when the timer
 * loop stops the session.
 */
package unnamed;

import java.time.Duration;

import okhttp3.OkHttpClient;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Executes NDT7 tasks against a single measurement endpoint. */
public final class NdtTaskRunner {
    public final OkHttpClient httpClient;
    public final String url;
    public final TestOptions config;
    public static final Logger6 LOG = Logger6.getLogger(
            "com/google/android/apps/scone/mlab/ndt7/internal/TaskRunner");
    /**
     * Extra time past the limit that the timer loop waits after requesting a close before it
     * finishes and cancels the socket.
     */
    public static final Duration CLOSE_GRACE;

    static {
        Duration of = Duration.ofSeconds(2);
        of.getClass();
        CLOSE_GRACE = of;
    }

    public NdtTaskRunner(OkHttpClient okHttpClient, String url, TestOptions testOptions,
            ClockProvider clockProvider) {
        okHttpClient.getClass();
        testOptions.getClass();
        clockProvider.getClass();
        this.httpClient = okHttpClient;
        this.url = url;
        this.config = testOptions;
    }

    public final Duration getTimeLimit() {
        return this.config.limits.timeLimit;
    }

    /**
     * Returns a suspension marker or the final value, following the Kotlin continuation
     * convention.
     */
    public final Object runTest(SessionConnector sessionConnector, Function1 flowValue,
            Continuation continuation) {
        MeasurementSession session = new MeasurementSession(this, sessionConnector, flowValue);
        return CoroutineScopes.coroutineScope(new SocketSessionCoroutine(session.runner,
                session, null), continuation);
    }
}
