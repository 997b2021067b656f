/*
 * Runnable that does one of two jobs, chosen by the int passed to its constructor. Mode zero
 * records a call-end snapshot into the per-subscription call statistics; any other value applies
 * two resolved theme values to an activity window and view. The five Object fields hold different
 * types depending on which constructor filled them, and run() casts them back by mode, so pairing
 * a constructor with the other path's mode fails with ClassCastException. In the call path, the
 * disconnect details in the perf-stats info decide whether cause, detail and message are stored,
 * and the collector is then told the call ended.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.core.app.ComponentActivity;

import java.util.Optional;
import kotlin.jvm.functions.Function1;

/**
 * Fields are untyped so both constructors can share them; only mode tells run() which constructor
 * filled them.
 */
public final class CallEventTask implements Runnable {
    private final int mode;
    public final Object target;
    public final Object source;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Call-stats constructor: target gets the collector, source the metadata that supplies the
     * subscription id, primary and secondary the two CallStats, and tertiary the BandKey; pass 0
     * as the last argument to take this path.
     */
    public CallEventTask(ImsRelayMetricsCollector imsRelayMetricsCollector, ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, CallStats call, CallStats metadata, BandKey perfStatsCallInfo, int i) {
        this.mode = i;
        this.target = imsRelayMetricsCollector;
        this.source = connectivityMonitorEventMetadata;
        this.primary = call;
        this.secondary = metadata;
        this.tertiary = perfStatsCallInfo;
    }

    /**
     * Theme constructor: pass a non-zero last argument so run() takes the window branch.
     */
    public CallEventTask(WindowCallback windowCallback, ThemeValue themeValue, ThemeValue themeValue2, ComponentActivity baseActivity, View view, int i) {
        this.mode = i;
        this.primary = windowCallback;
        this.secondary = themeValue;
        this.tertiary = themeValue2;
        this.target = baseActivity;
        this.source = view;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            WindowCallback callback = (WindowCallback) this.primary;
            ThemeValue themeValue = (ThemeValue) this.secondary;
            ThemeValue themeValue2 = (ThemeValue) this.tertiary;
            ComponentActivity baseActivity = (ComponentActivity) this.target;
            View view = (View) this.source;
            
            int flags = Build.VERSION.SDK_INT;
            Window window = baseActivity.getWindow();
            Resources resources = view.getResources();
            // Each ThemeValue wraps a function of Resources that yields a Boolean; a null result
            // would throw NullPointerException on unboxing.
            boolean themeBoolean = (Boolean) ((Function1) themeValue.value).invoke(resources);
            resources = view.getResources();
            boolean themeBoolean2 = (Boolean) ((Function1) themeValue2.value).invoke(resources);
            callback.apply(themeValue, themeValue2, window, view, themeBoolean, themeBoolean2);
        } else {
            ImsRelayMetricsCollector collector = (ImsRelayMetricsCollector) this.target;
            ConnectivityMonitorEventMetadata metadata = (ConnectivityMonitorEventMetadata) this.source;
            // The subscription id is read when the task runs, not when it is built, so the
            // supplier's value at run time is used; an empty value throws on unboxing.
            int subId = ((Integer) metadata.subscriptionId.get()).intValue();
            SubscriptionTracker subState = collector.getSubscriptionState(subId);
            CallStatsAccumulator callStatsAccumulator = subState.callStats;
            
            // The first state is kept only once
            boolean enabled = callStatsAccumulator.enabled;
            // enabled works as a latch: later tasks leave currentState at the first snapshot,
            // while previousState below is overwritten every time.
            if (!enabled) {
                callStatsAccumulator.currentState = (CallStats) this.primary;
                callStatsAccumulator.enabled = true;
            }
            
            callStatsAccumulator.previousState = (CallStats) this.secondary;
            
            BandKey tertiaryInfo = (BandKey) this.tertiary;
            PerfStatsCallInfo info = tertiaryInfo.perfStats;
            // A missing perfStats message falls back to the default instance, so the code below
            // reads default field values instead of failing.
            if (info == null) {
                info = PerfStatsCallInfo.DEFAULT_INSTANCE;
            }

            int callType = ErrorLogger.toCallType(info.callTypeCode);

            boolean isPersistent;
            // Every call type other than 2 goes through the plain disconnect builder; only type 2
            // uses the precise builder, and each decides reportability with its own check.
            if (callType == 0 || callType != 2) {
                DisconnectInfoBuilder builder = new DisconnectInfoBuilder(null, null);
                builder.setCauseCode(info.causeCode);
                builder.setDetailCode(info.detailCode);
                builder.setMessageOrEmpty(info.message);
                isPersistent = builder.buildDisconnectDetails().shouldReport();
            } else {
                DisconnectInfoBuilder builder = new DisconnectInfoBuilder(null, null, null);
                builder.setCauseValue(info.causeCode);
                builder.setDetailValue(info.detailCode);
                builder.setDescriptionOrEmpty(info.message);
                isPersistent = builder.buildPreciseDisconnectDetails().isReportable();
            }

            // When the details are not reportable, nothing is stored, but the call-end handling at
            // the bottom still runs.
            if (isPersistent) {
                // A non-zero isPrecise writes the retryCount/failureCount/lastTag/validFlag group;
                // zero writes lastCode/lastStatus/lastLabel/firstFlag, so the two kinds of record
                // never overwrite each other.
                if (info.isPrecise != 0) {
                    int causeCode = info.causeCode;
                    int detailCode = info.detailCode;
                    String message = info.message;
                    
                    callStatsAccumulator.retryCount = causeCode;
                    callStatsAccumulator.failureCount = detailCode;
                    // With this flag off, the message is wrapped in an Optional and converted by
                    // the util before it is stored, so a null message is not stored directly.
                    if (!FeatureFlags6.isStringOptionalWrapEnabled()) {
                        Optional opt = Optional.ofNullable(message);
                        message = (String) OptionalMessageUtil.optionalToString(opt);
                    }
                    callStatsAccumulator.lastTag = message;
                    
                    int callType2 = ErrorLogger.toCallType(info.callTypeCode);
                    boolean isData = false;
                    // Only call type 3 sets the flag; for example, type 2 leaves it false.
                    if (callType2 != 0 && callType2 == 3) {
                        isData = true;
                    }
                    callStatsAccumulator.validFlag = isData;

                    // Counts only while an update is pending and the network is not IWLAN; an
                    // unmapped network code is treated as unknown and so also counts.
                    if (FeatureFlags6.isNetworkTypeTrackingEnabled() && callStatsAccumulator.pendingUpdate) {
                        NetworkType type = NetworkType.fromCode(info.networkType);
                        if ((type != null ? type : NetworkType.NETWORK_TYPE_UNKNOWN) != NetworkType.NETWORK_TYPE_IWLAN) {
                             callStatsAccumulator.pendingDuration = callStatsAccumulator.pendingDuration + 1;
                        }
                    }
                } else {
                     int causeCode = info.causeCode;
                     int detailCode = info.detailCode;
                     String message = info.message;
                     
                     callStatsAccumulator.lastCode = causeCode;
                     callStatsAccumulator.lastStatus = detailCode;
                     if (!FeatureFlags6.isStringOptionalWrapEnabled()) {
                         Optional opt = Optional.ofNullable(message);
                         message = (String) OptionalMessageUtil.optionalToString(opt);
                     }
                     callStatsAccumulator.lastLabel = message;

                     int callType2 = ErrorLogger.toCallType(info.callTypeCode);
                     boolean isData = false;
                     if (callType2 != 0 && callType2 == 3) {
                         isData = true;
                     }
                     callStatsAccumulator.firstFlag = isData;

                    if (FeatureFlags6.isNetworkTypeTrackingEnabled() && callStatsAccumulator.pendingUpdate) {
                         NetworkType type = NetworkType.fromCode(info.networkType);
                         if ((type != null ? type : NetworkType.NETWORK_TYPE_UNKNOWN) != NetworkType.NETWORK_TYPE_IWLAN) {
                             callStatsAccumulator.pendingCount = callStatsAccumulator.pendingCount + 1;
                         }
                    }
                }
            }
            
            // With telecom events enabled, the collector stores an end reason (classified from the
            // BandKey, or 2 when the classifier flag is off), marks the telephony end as pending
            // and tries to emit the call-end slice; otherwise a normal-call-ended collection is
            // submitted at once.
            if (FeatureFlags6.isTelecomEventEnabled()) {
                 if (FeatureFlags6.isCallEndClassifierEnabled()) {
                     collector.callEndReason = CallEndClassifier.classify(tertiaryInfo).result;
                 } else {
                     collector.callEndReason = 2;
                 }
                 collector.pendingTelephonyCallEnd = true;
                 collector.attemptToTriggerCallEndSlice();
            } else {
                 collector.callTracker.submitCollection(NetworkStateReason.REASON_NORMAL_CALL_ENDED);
            }
        }
    }
}
