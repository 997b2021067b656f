/*
 * Decides whether to recommend a wifi diagnostic from the current wifi network's capabilities and
 * publishes the decision as a one-element list of FlagRecord in a StateFlow. start registers the
 * service with ObserverRegistry when recovery is enabled. Capability changes and wifi loss then
 * arrive through the ImsEventSource callbacks. A positive decision launches a
 * WifiRecommendationValidationBlock coroutine, while a negative one goes through
 * updateRecommendation, which cancels that job. updateRecommendation also fills a timing record in
 * the metrics handler and logs a stats event whenever it passes its early return. The job, the
 * published list and the metrics handler's fields are written under lock in this class.
 */
package unnamed;

import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class WifiRecommendationService implements ImsEventSource {
    public static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationService");
    public static final Logger6 logger = LOGGER;
    /**
     * Owns the timing builder and connection timestamps that updateRecommendation reads and
     * rewrites.
     */
    public final WifiDiagnosticRecommendationMetricsHandlerImpl metricsHandler;
    /**
     * Last value passed to updateRecommendation; it is set even when that call returns early.
     */
    private final AtomicBoolean recommended;
    /**
     * Read-only view of recommendationState for observers.
     */
    public final StateFlow recommendations;
    private final CoroutineScope scope;
    /**
     * Set once by start, so listeners are registered a single time.
     */
    public final AtomicBoolean started;
    private final TelephonyManager telephonyManager;
    /**
     * An empty list here forces the next updateRecommendation to publish, even if the value is
     * unchanged.
     */
    private final MutableStateFlow recommendationState;
    private final Object lock;
    /**
     * The running validation coroutine, or null; an active job blocks launching another.
     */
    private Job recommendationJob = null;
    /**
     * Last capabilities seen with a non-null WifiInfo; cleared when wifi is lost.
     */
    public final AtomicReference lastCapabilities = new AtomicReference();

    public WifiRecommendationService(CoroutineScope scope, TelephonyManager telephonyManager, WifiDiagnosticRecommendationMetricsHandlerImpl metricsHandler) {
        // Each getClass call throws NullPointerException on a null argument.
        scope.getClass();
        telephonyManager.getClass();
        metricsHandler.getClass();
        this.scope = scope;
        this.telephonyManager = telephonyManager;
        this.metricsHandler = metricsHandler;
        this.started = new AtomicBoolean(false);
        this.recommended = new AtomicBoolean(false);
        int i = ImmutableList.of().size();
        ImmutableList<Object> immutableList = RegularImmutableList.EMPTY;
        // Published state begins as the empty list.
        this.recommendationState = StateFlows.create(immutableList);
        this.recommendations = FlowKt.asStateFlow(this.recommendationState);
        this.lock = new Object();
    }

    @Override
    public final void onWifiAvailable() {
    }

    @Override
    public final void onWifiLost() {
        // Losing wifi clears the stored capabilities and withdraws the recommendation, which
        // cancels any running validation job.
        this.lastCapabilities.set(null);
        updateRecommendation(false);
    }

    @Override
    public final void onWifiCapabilitiesChanged(WifiInfo wifiInfo, NetworkCapabilities capabilities) {
        capabilities.getClass();

        // Capability changes without a WifiInfo are ignored and leave lastCapabilities untouched.
        if (wifiInfo == null)
            return;

        this.lastCapabilities.set(capabilities);
        boolean recommendation = isWifiRecommendedCriteriaMet(capabilities);
        ((LogRecord) LOGGER.atInfo().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationService", "handleNewRecommendationEvent", 114, "WifiDiagnosticRecommendationService.kt")).log("handleNewRecommendation: %b", recommendation);
        // A failing check always goes through updateRecommendation(false), even when nothing was
        // recommended, so metrics are reset and a running job is cancelled.
        if (!recommendation) {
            updateRecommendation(false);
            return;
        }
        boolean alreadyRecommended = recommended.get();
        Job job = this.recommendationJob;
        // No new job is launched while a recommendation stands or an earlier job is still active.
        // This check reads the flag and the job outside lock.
        if (alreadyRecommended || (job != null && job.isActive())) {
            return;
        }

        synchronized (lock) {
            WifiDiagnosticRecommendationMetricsHandlerImpl metricsHandler = this.metricsHandler;
            // Metrics are reset and the start time stamped before the job is launched, so the
            // stamp precedes anything the job does.
            metricsHandler.resetMetrics(true, false);
            metricsHandler.startTimeMs = SystemClock.elapsedRealtime();
            this.recommendationJob = CoroutineLauncher.launch(this.scope, null, 0, new WifiRecommendationValidationBlock(this, null), 3);
        }
    }

    public final void updateRecommendation(boolean value) {
        synchronized (lock) {
            boolean shouldUpdateFlow = false;

            // Only a false value cancels the job. shouldUpdateFlow records whether an active job
            // was cancelled and is passed to resetMetrics.
            if (!value) {
                Job job = this.recommendationJob;
                if (job != null && job.isActive()) {
                    shouldUpdateFlow = true;
                    CoroutineRunner.cancel(job);
                }
                metricsHandler.resetMetrics(false, shouldUpdateFlow);
            }

            // If the new value is same as existing value, we return except:
            // 1. Recommendation list has not been set.
            // 2. Recommendation job is cancelled.
            if (recommended.getAndSet(value) == value && !((ImmutableList) recommendationState.getValue()).isEmpty()) {
                // Example: value false, recommended already false, list non-empty. With no active
                // job the call returns here. With one just cancelled it skips republishing but
                // still records metrics below.
                if (!shouldUpdateFlow) {
                    return;
                }
            } else {
                ((LogRecord) LOGGER.atInfo().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationService", "updateRecommendation", 172, "WifiDiagnosticRecommendationService.kt")).log("Updating wifi diagnostic recommendation to %b", value);
                MutableStateFlow mutableState = this.recommendationState;
                // Builds a FlagRecord with enabled set to value and bit 1 of code marking it
                // present, then publishes it as the only list element, replacing the earlier list.
                MetricsBuilder recordBuilder = FlagRecord.defaultInstance.newBuilder();
                recordBuilder.getClass();

                if (!recordBuilder.message.isMutable()) {
                    recordBuilder.ensureMutable();
                }
                FlagRecord flagRecord = (FlagRecord) recordBuilder.message;
                flagRecord.code |= 1;
                flagRecord.enabled = value;

                ProtoMessage messageLite = recordBuilder.build();
                messageLite.getClass();
                ImmutableList value2 = ImmutableList.of((FlagRecord) messageLite);
                value2.getClass();
                mutableState.setValue(value2);
            }

            WifiDiagnosticRecommendationMetricsHandlerImpl metricsHandler = this.metricsHandler;
            MetricsBuilder metricsBuilder = metricsHandler.metricsBuilder;
            // startTimeMillis receives the time elapsed since the metrics were last reset, not an
            // absolute timestamp.
            long sinceReset = SystemClock.elapsedRealtime() - metricsHandler.resetTimeMs;
            if (!metricsBuilder.message.isMutable()) {
                metricsBuilder.ensureMutable();
            }
            TimingRecord timingRecord = (TimingRecord) metricsBuilder.message;
            TimingRecord defaultTimingRecord = TimingRecord.defaultInstance;
            // Bits 1, 2 and 4 of bitField0 mark startTimeMillis, endTimeMillis and
            // minLatencyMillis as set.
            timingRecord.bitField0 |= 1;
            timingRecord.startTimeMillis = sinceReset;

            // endTimeMillis holds the time since connectedSinceMs only when an earlier event was
            // remembered and that time exists; otherwise it is -1. Example: connected 5000 ms ago
            // gives 5000.
            if (metricsHandler.subIdHandler != null && metricsHandler.connectedSinceMs != -1) {
                MetricsBuilder connectedBuilder = metricsHandler.metricsBuilder;
                long sinceConnected = SystemClock.elapsedRealtime() - metricsHandler.connectedSinceMs;
                if (!connectedBuilder.message.isMutable()) {
                    connectedBuilder.ensureMutable();
                }
                TimingRecord connectedRecord = (TimingRecord) connectedBuilder.message;
                connectedRecord.bitField0 |= 2;
                connectedRecord.endTimeMillis = sinceConnected;
            } else {
                MetricsBuilder connectedBuilder = metricsHandler.metricsBuilder;
                if (!connectedBuilder.message.isMutable()) {
                    connectedBuilder.ensureMutable();
                }
                TimingRecord connectedRecord = (TimingRecord) connectedBuilder.message;
                connectedRecord.bitField0 |= 2;
                connectedRecord.endTimeMillis = -1L;
            }

            // When disconnectedSinceMs is -1 it was never seen, and -1 is copied through.
            long sinceDisconnected = metricsHandler.disconnectedSinceMs == -1 ? -1L : SystemClock.elapsedRealtime() - metricsHandler.disconnectedSinceMs;
            MetricsBuilder disconnectedBuilder = metricsHandler.metricsBuilder;
            if (!disconnectedBuilder.message.isMutable()) {
                disconnectedBuilder.ensureMutable();
            }
            TimingRecord disconnectedRecord = (TimingRecord) disconnectedBuilder.message;
            disconnectedRecord.bitField0 |= 4;
            disconnectedRecord.minLatencyMillis = sinceDisconnected;

            // The three flags are read here, before build, and passed with the timing record into
            // the event.
            boolean hasInternet = metricsHandler.hasInternet.get();
            boolean isRecording = metricsHandler.recording.get();
            boolean hasFailedValidation = metricsHandler.failedValidation.get();

            // build runs after all three timing fields are written.
            ProtoMessage messageLite = metricsHandler.metricsBuilder.build();
            messageLite.getClass();

            DiagnosticWifiRecommendation wifiRecommendation = new DiagnosticWifiRecommendation(hasInternet, isRecording, hasFailedValidation,(TimingRecord) messageLite);

            ((LogRecord) WifiDiagnosticRecommendationMetricsHandlerImpl.logger.atInfo().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationMetricsHandlerImpl", "logCurrentRecommendation", 78, "WifiDiagnosticRecommendationMetricsHandlerImpl.kt")).log("Logging current recommendation event: %s", wifiRecommendation);
            // Every call that reaches this point emits one stats event, whether or not the flow
            // was republished.
            MetricEvent.logStatsEvent(wifiRecommendation);

            // With internet, this event is remembered and connectedSinceMs restarts, which feeds
            // endTimeMillis on the next call. Without internet, disconnectedSinceMs restarts
            // instead, which feeds minLatencyMillis.
            if (metricsHandler.hasInternet.get()) {
                metricsHandler.subIdHandler = wifiRecommendation;
                metricsHandler.connectedSinceMs = SystemClock.elapsedRealtime();
            } else {
                metricsHandler.disconnectedSinceMs = SystemClock.elapsedRealtime();
            }
        }
    }

    public final boolean isWifiRecommendedCriteriaMet(NetworkCapabilities capabilities) {
        // The checks run in order. Roaming rejects first unless the fallback flag is on. Missing
        // internet (capability 12, NET_CAPABILITY_INTERNET) then recommends, and a captive portal
        // (17) rejects. Otherwise the result is the inverse of validated (16).
        if (!RecoveryFlagsProvider.isFallbackEnabled() && ErrorLogger.isRoaming(telephonyManager)) {
            ((LogRecord) LOGGER.atInfo().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationService", "isWifiRecommendedCriteriaMet", 89, "WifiDiagnosticRecommendationService.kt")).log("recommendation is not supported for roaming");
            return false;
        }

        if (!capabilities.hasCapability(12)) {
            ((LogRecord) LOGGER.atInfo().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationService", "isWifiRecommendedCriteriaMet", 96, "WifiDiagnosticRecommendationService.kt")).log("Recommended due to no internet capability");
            return true;
        }

        if (capabilities.hasCapability(17)) {
            ((LogRecord) LOGGER.atInfo().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationService", "isWifiRecommendedCriteriaMet", 103, "WifiDiagnosticRecommendationService.kt")).log("Not recommended due to captive portal capability");
            return false;
        }

        boolean hasCapability = capabilities.hasCapability(16);
        ((LogRecord) LOGGER.atInfo().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationService", "isWifiRecommendedCriteriaMet", 109, "WifiDiagnosticRecommendationService.kt")).log("isValidated: %b", hasCapability);
        // Example: internet and validated returns false, while internet with no portal and not
        // validated returns true.
        return !hasCapability;
    }

    public final boolean start() {
        // With the flag off, start returns false and leaves started unset, so a later call can
        // still start.
        if (!RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnabled()) {
            return false;
        }

        // Repeat calls return true without registering listeners again.
        if (started.getAndSet(true)) {
            return true;
        }

        ((LogRecord) LOGGER.atInfo().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationService", "start", 55, "WifiDiagnosticRecommendationService.kt")).log("Starting wifi diagnostic recommendation service");
        ObserverRegistry.INSTANCE.addListeners(this);
        return true;
    }

}
