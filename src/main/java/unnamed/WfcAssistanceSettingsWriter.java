/*
 * Writes the WFC prioritized subscription, recommended status and recovery status into
 * Settings.Global, keeping copies in WfcSubscriptionStore. Each setter does nothing unless
 * RelayMetricsPullFlags.isPullEnabled() is true, and writes only when the stored copy differs. The
 * copy is updated only after putInt reports success, so a failed write is tried again on the next
 * call with the same value. The other constructors fill the same two fields with unrelated pairs.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.time.Instant;
import java.util.concurrent.ConcurrentHashMap;

import java.util.function.Consumer;

/**
 * Fields are untyped because each constructor stores a different pair; the three setters cast to
 * Context and WfcSubscriptionStore, so they need the first constructor.
 */
public final class WfcAssistanceSettingsWriter {
    public final Object context;
    public final Object settingsStore;

    /**
     * Logs only while CallDropHandler.debugLogging is set.
     */
    public static final void logInfo(String str) {
        if (CallDropHandler.debugLogging) {
            Log.i("CallDataCollector", str);
        }
    }

    public WfcAssistanceSettingsWriter(Context context, WfcSubscriptionStore activeSubscriptions) {
        this.context = context;
        this.settingsStore = activeSubscriptions;
    }

    public final void setPrioritizedSubscription(int i) {
        if (RelayMetricsPullFlags.isPullEnabled()) {
            WfcSubscriptionStore activeSubscriptions = (WfcSubscriptionStore) this.settingsStore;
            // Compares against the store's getPrioritizedSubscription(), so a repeat call with the
            // same id writes nothing.
            if (activeSubscriptions.getPrioritizedSubscription() != i) {
                // putInt returns false when the value could not be written. The store then keeps
                // its old id, and only an error is logged.
                if (Settings.Global.putInt(((Context) this.context).getContentResolver(), "cm_wfc_prioritized_subscription", i)) {
                    activeSubscriptions.prioritizedSubscriptionId = i;
                    Log.d("WfcAssistanceSettingsWriter", SupportUtils.prefixInt(i, "Updated setting cm_wfc_prioritized_subscription = "));
                    return;
                }
                Log.e("WfcAssistanceSettingsWriter", SupportUtils.prefixInt(i, "Failed to update WFC prioritized subscription to "));
            }
        }
    }

    public final void setRecommendedStatus(int i, WfcRecommendationType recommendationState) {
        if (RelayMetricsPullFlags.isPullEnabled()) {
            Object obj = this.settingsStore;
            Integer valueOf = i;
            WfcSubscriptionStore activeSubscriptions = (WfcSubscriptionStore) obj;
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) activeSubscriptions.recommendedStatuses;
            // Skipped only when the map already has an entry for i and getRecommendedStatus(i)
            // returns the same state. A missing entry always leads to a write.
            if (concurrentHashMap.containsKey(valueOf) && activeSubscriptions.getRecommendedStatus(i) == recommendationState) {
                return;
            }
            // The setting key is derived from i through SupportUtils.prefixInt, the helper the
            // prioritized-subscription log lines also use.
            String prefixInt = SupportUtils.prefixInt(i, "cm_wfc_recommended_status_");
            // Settings.Global gets the enum's int code, while the map keeps the enum itself and
            // the logs show its name().
            int i2 = recommendationState.code;
            if (Settings.Global.putInt(((Context) this.context).getContentResolver(), prefixInt, i2)) {
                concurrentHashMap.put(valueOf, recommendationState);
                Log.d("WfcAssistanceSettingsWriter", "Updated setting " + prefixInt + " = " + recommendationState.name());
                return;
            }
            Log.e("WfcAssistanceSettingsWriter", "Failed to update WFC recommended event status to ".concat(String.valueOf(recommendationState.name())));
        }
    }

    public final void setRecoveryStatus(int i, WfcRecoveryStatus requestStatus) {
        // Unlike the other two setters, this one logs when writing is disabled.
        if (!RelayMetricsPullFlags.isPullEnabled()) {
            Log.d("WfcAssistanceSettingsWriter", "Settings writing not enabled");
            return;
        }
        Object obj = this.settingsStore;
        Integer valueOf = i;
        WfcSubscriptionStore activeSubscriptions = (WfcSubscriptionStore) obj;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) activeSubscriptions.recoveryStatuses;
        // Uses the same skip rule as setRecommendedStatus, applied to the recovery map and
        // getRecoveryStatus.
        if (concurrentHashMap.containsKey(valueOf) && activeSubscriptions.getRecoveryStatus(i) == requestStatus) {
            return;
        }
        String prefixInt = SupportUtils.prefixInt(i, "cm_wfc_recovery_event_status_");
        int i2 = requestStatus.code;
        if (Settings.Global.putInt(((Context) this.context).getContentResolver(), prefixInt, i2)) {
            concurrentHashMap.put(valueOf, requestStatus);
            Log.d("WfcAssistanceSettingsWriter", "Updated setting " + prefixInt + " = " + requestStatus.name());
            return;
        }
        Log.e("WfcAssistanceSettingsWriter", "Failed to update WFC recovery event status to ".concat(String.valueOf(requestStatus.name())));
    }

    /**
     * Keeps the database in settingsStore and an ExperimentDeltaInsertAdapter in context.
     */
    public WfcAssistanceSettingsWriter(bpb database) {
        this.settingsStore = database;
        this.context = new ExperimentDeltaInsertAdapter();
    }

    public WfcAssistanceSettingsWriter(Context context, CallDataExaminer callDataSink) {
        // Here the Context sits in settingsStore and the CallDataExaminer in context, the reverse
        // of the first constructor. A CallDataListener for this object is then added to
        // ConnectivityMonitorEventDispatcher.INSTANCE.
        this.settingsStore = context;
        this.context = callDataSink;
        ConnectivityMonitorEventDispatcher.INSTANCE.addListeners(new CallDataListener(this));
    }

    public WfcAssistanceSettingsWriter(int i, Consumer consumer) {
        // context is set first because the WfcRegistrationCallback built next takes the same
        // DownloadExceptionBuilder. That builder starts as WFC_FAILURE_UNKNOWN with Instant.MAX.
        this.context = new DownloadExceptionBuilder(WfcFailureType.WFC_FAILURE_UNKNOWN, Instant.MAX);
        this.settingsStore = new WfcRegistrationCallback(i, consumer, (DownloadExceptionBuilder) this.context);
    }
}
