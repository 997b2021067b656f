/*
 * Turns WFC assistance and connectivity callbacks into updates of per-subscription WFC
 * recommendation and recovery status and of the matching notifications. Most
 * ConnectivityMonitorListener and ImsEventSource callbacks are empty; the ones that act are
 * subscription removal, call start events, Wi-Fi loss and the WfcAssistanceListener callbacks.
 * Each status change follows the same order: the status is written through the coordinator's
 * primary CqeEstimator, then the coordinator's tertiary WfcRecoveryController is refreshed for
 * that subscription. Work for a recommendation or a failed recovery is handed to
 * WfcNotificationTask on an ExecutionSequencer, so those tasks run one at a time in submission
 * order on executor. Subscription id -1 is ignored by the callbacks that check for it.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsManager;
import android.telephony.ims.ImsMmTelManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

import java.time.Duration;
import j$.util.Collection$_EL;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ExecutionSequencer;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public final class WfcAssistanceEventHandler implements WfcAssistanceListener, ImsEventSource, ConnectivityMonitorListener {
    /**
     * Receives the clear calls for the recommended and recovery notifications; its dependencies
     * hold the wfcTurnedOff map written in onWfcToggled.
     */
    public final WfcAssistanceNotificationHandler assistanceState;
    /**
     * primary is cast to CqeEstimator for status writes, secondary to WfcSubscriptionStore for
     * reading recommended statuses, and tertiary to WfcRecoveryController for refreshes;
     * WfcAssistanceCallback also reads this public field.
     */
    public final SatelliteHelper coordinator;
    /**
     * Runs the tasks submitted to taskQueue.
     */
    public final Executor executor;
    /**
     * Source of the per-subscription ImsMmTelManager used to switch the VoWiFi setting.
     */
    private final ImsManager imsManager;
    public final WfcAssistanceMetricsHandler metrics;
    /**
     * Read for the current recovery status when WFC is turned off.
     */
    private final WfcSubscriptionStore subscriptionStore;
    /**
     * Guava sequencer: each submitted task starts only after the previous one has finished, so the
     * queued tasks never overlap.
     */
    private final ExecutionSequencer taskQueue = ExecutionSequencer.create();
    /**
     * Used to look up the SIM carrier id that is checked against the denylist.
     */
    private final TelephonyManager telephonyManager;

    /**
     * These empty overrides only satisfy the listener interfaces; the events they carry have no
     * effect here.
     */
    @Override
    public final void onScreenStateChanged(boolean z) {
    }

    @Override
    public final void onServiceReset() {
    }

    @Override
    public final void onWifiCapabilitiesChanged(WifiInfo wifiInfo, NetworkCapabilities networkCapabilities) {
    }

    @Override
    public final void onWifiAvailable() {
    }

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, CallDataRecord callDataRecord, CallDataReporter callDataReporter) {
    }

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {
    }

    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, double d, int i, int i2) {
    }

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, CallStats callStats, CallStats callStats2, BandKey bandKey) {
    }

    @Override
    public final void onDataSubscriptionChanged(int i) {
    }

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onWifiStateChanged(int i) {
    }

    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkCapabilities networkCapabilities) {
    }

    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ConnectivityEventType connectivityEventType, Object obj) {
    }

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, DeviceSettingEventType deviceSettingEventType, Object obj) {
    }

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateTracker networkStateTracker) {
    }

    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, NetworkStateTracker networkStateTracker) {
    }

    /**
     * WfcAssistanceCallback broadcasts these two events after recording an outcome for this
     * handler, but the handler itself ignores them.
     */
    @Override
    public final void onWfcAssistanceCleared(int i, int i2) {
    }

    @Override
    public final void onWfcAssistanceStatusChanged(int i, int i2) {
    }

    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationAttributes imsRegistrationAttributes) {
    }

    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, Intent intent) {
    }

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onStateReset() {
    }

    @Override
    public final void onNetworkReset() {
    }

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck imsEventInfo) {
    }

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsRegistrationInfo imsCapabilityInfo, boolean z) {
    }

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, RegistrationCheck imsEventInfo) {
    }

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ImsReasonInfo imsReasonInfo) {
    }

    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onDelayChanged(Duration duration) {
    }

    @Override
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, PreciseDataConnectionState preciseDataConnectionState) {
    }

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, String str) {
    }

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ParcelableRecordOne parcelableRecord) {
    }

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState preciseCallState) {
    }

    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, ServiceState serviceState) {
    }

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, SimRejectCauseData simRejectCauseData) {
    }

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
        // Events without a subscription id are ignored.
        Optional optional = connectivityMonitorEventMetadata.subscriptionId;
        if (!optional.isEmpty()) {
            Integer integer = (Integer) optional.get();
            int intValue = integer.intValue();
            Log.d("WfcAssistanceEventHandler", ErrorLogger.concatInt(intValue, "Subscription removed: "));
            WfcAssistanceNotificationHandler wfcAssistanceNotificationHandler = this.assistanceState;
            // Each notification is cleared only if it belongs to this subscription.
            wfcAssistanceNotificationHandler.clearRecoveryIfSubId(intValue);
            wfcAssistanceNotificationHandler.clearRecommendedIfSubId(intValue);
            SatelliteHelper satelliteHelper = this.coordinator;
            CqeEstimator statusStore = (CqeEstimator) satelliteHelper.primary;
            // The statuses are first reset through the estimator, then both entries are removed
            // from the store behind it, so the subscription leaves no status entry there.
            statusStore.setWfcRecoveryEventStatus(intValue, WfcRecoveryStatus.UNKNOWN);
            statusStore.setWfcRecommendedStatus(intValue, WfcRecommendationType.NOT_RECOMMENDED);
            WfcSubscriptionStore wfcSubscriptionStore = (WfcSubscriptionStore) statusStore.state;
            ((ConcurrentHashMap) wfcSubscriptionStore.recoveryStatuses).remove(integer);
            ((ConcurrentHashMap) wfcSubscriptionStore.recommendedStatuses).remove(integer);
            // The prioritized id goes back to -1 only if it was the removed subscription; the
            // refresh afterwards then sees the cleaned state.
            if (((Integer) wfcSubscriptionStore.prioritizedSubscriptionId).intValue() == intValue) {
                wfcSubscriptionStore.prioritizedSubscriptionId = -1;
            }
            ((WfcRecoveryController) satelliteHelper.tertiary).refreshState(intValue);
        }
    }

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, TelecomCallRecord callRecord) {
    }

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, TelecomEventProto telecomEventProto) {
        // A missing callEvent is read as the default instance, and an event type of 0 is treated
        // as 1, which falls to the default branch.
        CallEventProto callEventProto = CallEventProto.DEFAULT_INSTANCE;
        CallEventProto callEventProto2 = telecomEventProto.callEvent;
        if (callEventProto2 == null) {
            callEventProto2 = callEventProto;
        }
        int eventType = ProtoEnums.fromNumber(callEventProto2.eventType);
        if (eventType == 0) {
            eventType = 1;
        }
        // Only the first three event types (after the offset of 2) count as call start.
        switch (eventType - 2) {
            // For example, event type 3 becomes case 1, is logged as 1 and clears both
            // notifications; types 0, 1 and 5 or more return at once.
            case 0:
            case 1:
            case 2:
                CallEventProto callEventProto3 = telecomEventProto.callEvent;
                if (callEventProto3 == null) {
                    callEventProto3 = callEventProto;
                }
                // The type is derived again the same way, only for the log line.
                int eventType2 = ProtoEnums.fromNumber(callEventProto3.eventType);
                if (eventType2 == 0) {
                    eventType2 = 1;
                }
                Log.d("WfcAssistanceEventHandler", "onCallStartEvent - " + Integer.toString(eventType2 - 2));
                WfcAssistanceNotificationHandler wfcAssistanceNotificationHandler = this.assistanceState;
                // Unlike the per-subscription clears used elsewhere, these two calls take no
                // subscription id.
                wfcAssistanceNotificationHandler.clearRecommendedNotification();
                wfcAssistanceNotificationHandler.clearRecoveryNotification();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo, boolean z) {
    }

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo) {
    }

    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, WfcRegistrationCheck wfcRegistrationCheck) {
    }

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata) {
    }

    @Override
    public final void onIdleStateChanged(boolean z) {
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onRegistrationRefreshed() {
    }

    @Override
    public final void onDeviceStateRefreshed() {
    }

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata connectivityMonitorEventMetadata, int i) {
    }

    public WfcAssistanceEventHandler(WfcAssistanceNotificationHandler wfcAssistanceNotificationHandler, SatelliteHelper satelliteHelper, WfcSubscriptionStore wfcSubscriptionStore, WfcAssistanceMetricsHandler wfcAssistanceMetricsHandler, ImsManager imsManager, TelephonyManager telephonyManager, Executor executor) {
        this.assistanceState = wfcAssistanceNotificationHandler;
        this.coordinator = satelliteHelper;
        this.subscriptionStore = wfcSubscriptionStore;
        this.metrics = wfcAssistanceMetricsHandler;
        this.imsManager = imsManager;
        this.executor = executor;
        this.telephonyManager = telephonyManager;
    }

    /**
     * The result of setVoWifiEnabled is ignored, so the recommendation is reset even when turning
     * WFC on failed.
     */
    @Override
    public final void onWfcToggleRequested(int i) {
        Log.d("WfcAssistanceEventHandler", ErrorLogger.concatInt(i, "onWfcToggleRequested: true, subId: "));
        setVoWifiEnabled(i, true);
        resetRecommendation(i);
    }

    /**
     * Decision order: id -1 returns; a carrier on the flag denylist only logs; a status that is
     * not recommended, or WFC already enabled by the user, stores NOT_RECOMMENDED; only
     * recommended with user WFC off queues a variant 0 task. For example z true and z2 false
     * queues the task, while z true and z2 true resets the status.
     */
    @Override
    public final void onWfcRecommendedStatusChanged(int i, boolean z, boolean z2) {
        Log.d("WfcAssistanceEventHandler", "onWfcRecommendedStatusChanged: " + z + ", subId: " + i + ", isWfcEnabledByUser: " + z2);
        if (i == -1) {
            return;
        }
        // createForSubscriptionId scopes the carrier lookup to subscription i.
        int simCarrierId = this.telephonyManager.createForSubscriptionId(i).getSimCarrierId();
        if (WfcAssistanceFlags.INSTANCE.getFlags().wfcAssistanceCarrierDenylist().carrierIds.contains(simCarrierId)) {
            Log.d("WfcAssistanceEventHandler", ErrorLogger.concatInts(simCarrierId, i, "Carrier not allowed for WFC assistance, subId: ", ", carrierId: "));
        } else if (!z || z2) {
            SatelliteHelper satelliteHelper = this.coordinator;
            ((CqeEstimator) satelliteHelper.primary).setWfcRecommendedStatus(i, WfcRecommendationType.NOT_RECOMMENDED);
            ((WfcRecoveryController) satelliteHelper.tertiary).refreshState(i);
        } else {
            // The task runs later on executor, once any earlier queued task has finished.
            this.taskQueue.submitAsync(new WfcNotificationTask(this, i, 0), this.executor);
        }
    }

    /**
     * Turning WFC off records wfcTurnedOff for the subscription and may reset the recovery status;
     * turning it on resets the recommendation instead.
     */
    @Override
    public final void onWfcToggled(int i, boolean z) {
        Log.d("WfcAssistanceEventHandler", "onWfcToggled: " + z + ", subId: " + i);
        if (!z) {
            WfcRecoveryStatus recoveryStatus = this.subscriptionStore.getRecoveryStatus(i);
            ((HashMap) this.assistanceState.dependencies.wfcTurnedOff).put(Integer.valueOf(i), true);
            // The test depends on declaration order: reordering the WfcRecoveryStatus constants
            // changes which statuses are reset to UNKNOWN.
            int ordinal = recoveryStatus.ordinal();
            if (ordinal == 1 || ordinal == 2) {
                SatelliteHelper satelliteHelper = this.coordinator;
                ((CqeEstimator) satelliteHelper.primary).setWfcRecoveryEventStatus(i, WfcRecoveryStatus.UNKNOWN);
                ((WfcRecoveryController) satelliteHelper.tertiary).refreshState(i);
                return;
            }
            return;
        }
        resetRecommendation(i);
    }

    /**
     * The recovery notification for this subscription is cleared before recovery is marked
     * SUCCESSFUL and the controller refreshed.
     */
    @Override
    public final void onWfcRecoverySuccessful(int i) {
        Log.d("WfcAssistanceEventHandler", ErrorLogger.concatInt(i, "onWfcRecoverySuccessful, subId: "));
        if (i == -1) {
            return;
        }
        this.assistanceState.clearRecoveryIfSubId(i);
        SatelliteHelper satelliteHelper = this.coordinator;
        ((CqeEstimator) satelliteHelper.primary).setWfcRecoveryEventStatus(i, WfcRecoveryStatus.SUCCESSFUL);
        ((WfcRecoveryController) satelliteHelper.tertiary).refreshState(i);
    }

    /**
     * Unlike the other paths, the controller gets the new status directly through
     * refreshRecoveryState with false, and no notification is cleared.
     */
    @Override
    public final void onWfcRecoveryStarted(int i) {
        Log.d("WfcAssistanceEventHandler", ErrorLogger.concatInt(i, "onWfcRecoveryStarted, subId: "));
        if (i == -1) {
            return;
        }
        SatelliteHelper satelliteHelper = this.coordinator;
        WfcRecoveryStatus wfcRecoveryStatus = WfcRecoveryStatus.STARTED;
        ((CqeEstimator) satelliteHelper.primary).setWfcRecoveryEventStatus(i, wfcRecoveryStatus);
        ((WfcRecoveryController) satelliteHelper.tertiary).refreshRecoveryState(i, wfcRecoveryStatus, false);
    }

    /**
     * Nothing happens unless the id is valid and switching VoWiFi off succeeded; if
     * setVoWifiEnabled returns false, neither the broadcast nor the task follows.
     */
    @Override
    public final void onWfcRecoveryFailed(int i) {
        Log.d("WfcAssistanceEventHandler", ErrorLogger.concatInt(i, "onWfcRecoveryFailed, subId: "));
        if (i != -1 && setVoWifiEnabled(i, false)) {
            // Every ConnectivityMonitorListener gets onSimStateChanged with metadata whose event
            // subtype is the subscription id; this handler's own onSimStateChanged is empty.
            ConnectivityMonitorEventDispatcher dispatcher = ConnectivityMonitorEventDispatcher.INSTANCE;
            ConnectivityEventsQueryParametersBuilder newEventMetadata = dispatcher.newEventMetadata();
            newEventMetadata.setEventSubtypeId(i);
            ConnectivityMonitorEventMetadata metadata = newEventMetadata.buildEvent();
            ListenerSet listeners = dispatcher.listeners;
            // Delivery happens while holding the listener set's lock, so registration changes from
            // other threads wait until every listener has returned.
            synchronized (listeners) {
                Iterator iterator = new ListenerSetIterator(listeners);
                while (iterator.hasNext()) {
                    ((ConnectivityMonitorListener) iterator.next()).onSimStateChanged(metadata);
                }
            }
            // Queued only after the broadcast, as variant 1 of the task.
            this.taskQueue.submitAsync(new WfcNotificationTask(this, i, 1), this.executor);
        }
    }

    /**
     * Returns true only when both the manager lookup and the setting change complete; a
     * RuntimeException from either step is logged and turned into false, while other throwables
     * propagate.
     */
    private final boolean setVoWifiEnabled(int i, boolean z) {
        ImsMmTelManager imsMmTelManager;
        try {
            imsMmTelManager = this.imsManager.getImsMmTelManager(i);
        } catch (RuntimeException e) {
            Log.e("WfcAssistanceEventHandler", ErrorLogger.concatInt(i, "getImsMmTelManager() failed, subId: "), e);
            return false;
        }
        try {
            imsMmTelManager.setVoWiFiSettingEnabled(z);
            return true;
        } catch (RuntimeException e) {
            Log.e("WfcAssistanceEventHandler", "Failed to turn " + (true != z ? "off" : "on") + " WFC for subId: " + i, e);
            return false;
        }
    }

    /**
     * Shared by the toggle-on and toggle-request paths: clears the recommended notification if it
     * is for this subscription, stores NOT_RECOMMENDED and refreshes.
     */
    private final void resetRecommendation(int i) {
        this.assistanceState.clearRecommendedIfSubId(i);
        SatelliteHelper satelliteHelper = this.coordinator;
        ((CqeEstimator) satelliteHelper.primary).setWfcRecommendedStatus(i, WfcRecommendationType.NOT_RECOMMENDED);
        ((WfcRecoveryController) satelliteHelper.tertiary).refreshState(i);
    }

    @Override
    public final void onWifiLost() {
        Log.d("WfcAssistanceEventHandler", "onWifiDisconnected");
        // The recommended notification is cleared without regard to subscription.
        this.assistanceState.clearRecommendedNotification();
        SatelliteHelper satelliteHelper = this.coordinator;
        // The matching subscription ids are collected into an ImmutableSet before the loop, so the
        // loop walks a fixed snapshot even if the status writes change the map; each id is then
        // reset to NOT_RECOMMENDED and refreshed.
        for (Integer num : (Set<Integer>) (Set) Collection$_EL.stream(((ConcurrentHashMap) ((WfcSubscriptionStore) satelliteHelper.secondary).recommendedStatuses).entrySet()).filter(new TaggedPredicate(17)).map(new SwitchFunction(8)).collect(ImmutableSet.toImmutableSet())) {
            ((CqeEstimator) satelliteHelper.primary).setWfcRecommendedStatus(num.intValue(), WfcRecommendationType.NOT_RECOMMENDED);
            ((WfcRecoveryController) satelliteHelper.tertiary).refreshState(num.intValue());
        }
    }
}
