/*
 * Holds the collaborators and shared state used to deliver diagnostic recommendations to
 * registered callbacks: the cellular and Wi-Fi services, their metrics handlers, a concurrent
 * callback set guarded by lock, the latest recommendation and a job handle.
 * sendRecommendationToCallback serializes a recommendation into a parcel and sends it in a one-way
 * transaction. A callback whose send throws is dropped from the set.
 */
package unnamed;

import com.google.common.collect.Sets;
import android.os.Parcel;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DiagnosticRecommendationServiceImpl {

    public final CoroutineScope scope;
    public final WifiRecommendationService callbackProvider;
    public final CellularDiagnosticRecommendationService service;
    public final WifiDiagnosticRecommendationMetricsHandlerImpl metricsHandlerFactory;
    public final CellularDiagnosticRecommendationMetricsHandler cellularMetricsHandlerProvider;
    public final AtomicBoolean started;
    public final Object lock;
    /**
     * Guava's concurrent set, so iterating over it while callbacks are added or removed does not
     * throw; removals still take lock.
     */
    public final Set callbacks;
    public DiagnosticPair recommendation;
    public Job job;

    public DiagnosticRecommendationServiceImpl(
            CoroutineScope scope,
            WifiRecommendationService callbackProvider,
            CellularDiagnosticRecommendationService service,
            WifiDiagnosticRecommendationMetricsHandlerImpl metricsHandlerFactory,
            CellularDiagnosticRecommendationMetricsHandler cellularMetricsHandlerProvider) {
        super();
        // Each getClass() call throws NullPointerException for a null argument before any field is
        // assigned.
        scope.getClass();
        callbackProvider.getClass();
        service.getClass();
        metricsHandlerFactory.getClass();
        cellularMetricsHandlerProvider.getClass();
        this.scope = scope;
        this.callbackProvider = callbackProvider;
        this.service = service;
        this.metricsHandlerFactory = metricsHandlerFactory;
        this.cellularMetricsHandlerProvider = cellularMetricsHandlerProvider;
        this.started = new AtomicBoolean(false);
        Set s = Sets.newConcurrentHashSet();
        s.getClass();
        this.callbacks = s;
        this.lock = new Object();
    }

    /**
     * Sends one recommendation to one callback. An exception from obtaining the parcel or from the
     * transaction is caught and logged with its cause. Nothing is rethrown, so the caller can't
     * tell a failed send from a successful one.
     */
    public final void sendRecommendationToCallback(
            DiagnosticRecommendationsCallbackProxy callback,
            DiagnosticPair recommendation) {
        // Serialization runs before the try block, so a failure there reaches the caller and the
        // callback stays registered.
        byte[] bytes = recommendation.toByteArray();
        try {
            Parcel p = callback.obtainParcel();
            p.writeByteArray(bytes);
            callback.transactOneway(2, p);
        } catch (Exception e) {
            LogRecord rec = logger.atWarning();
            LogRecord built = rec.withCause(e)
                    .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/DiagnosticRecommendationServiceImpl",
                            "sendRecommendationToCallback", 103, "DiagnosticRecommendationServiceImpl.kt");
            built.log("Failed to send %s diagnostic recommendation");
            // A callback that fails is dropped.
            synchronized (this.lock) {
                this.callbacks.remove(callback);
            }
        }
    }

    public static final Logger6 logger;

    static {
        Logger6 l = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/DiagnosticRecommendationServiceImpl");
        logger = l;
    }
}
