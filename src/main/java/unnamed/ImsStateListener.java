/*
 * Turns IMS registration, expected-access-network and data-connection callbacks for one
 * subscription into state on an ImsRegistrationMonitor, and leaves every other callback empty.
 * Each active handler first compares the event's subscription id with the monitor's subId and
 * ignores other subscriptions. The three registration callbacks move ImsRegistrationInfo between
 * REGISTERING, REGISTERED and UNREGISTERED. Each keeps the previous state in lastState, updates
 * timestamps and retryCount, adds or removes the slot map entry and then calls startMonitoring.
 * Expected access network changes and IMS APN data states are recorded on the same monitor, and
 * only the former restarts monitoring.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.data.ApnSetting;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;
import java.time.Instant;

final class ImsStateListener implements ConnectivityMonitorListener {
    /**
     * Every active callback reads and writes this monitor's fields directly; this class keeps no
     * state of its own.
     */
    final ImsRegistrationMonitor target;

    public ImsStateListener(ImsRegistrationMonitor eventNotification) {
        this.target = eventNotification;
    }

    @Override
    public void onServiceStateChanged(ConnectivityMonitorEventMetadata metaData,
                                      ServiceState serviceState) {
    }

    @Override
    public void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {
    }

    @Override
    public void onSubscriptionAdded(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onStateReset() {
    }

    @Override
    public void onDataEnabledChanged(ConnectivityMonitorEventMetadata eventMetadata) {
    }

    @Override
    public void onRegistrationRefreshed() {
    }

    @Override
    public void onRadioLinkChanged(ConnectivityMonitorEventMetadata metaData, CallDataRecord callDataRecord, CallDataReporter reason) {
    }

    @Override
    public void onRadioPowerChanged(ConnectivityMonitorEventMetadata eventMetadata, int isRadioOn) {
    }

    @Override
    public void onSubscriptionSelected(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onDataSubscriptionChanged(int subSetId) {
    }

    @Override
    public void onEmergencyStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {
    }

    @Override
    public void onEvent(ConnectivityMonitorEventMetadata metaData, ConnectivityEventType event, Object data) {
    }

    @Override
    public void onSettingChanged(ConnectivityMonitorEventMetadata metaData, DeviceSettingEventType event, Object data) {
    }

    @Override
    public void onNetworkChanged(ConnectivityMonitorEventMetadata metaData, SimRejectCauseData sim) {
    }

    @Override
    public void onDisplayNameChanged(ConnectivityMonitorEventMetadata metaData, String netiworkType) {
    }

    @Override
    public void onDataConnectionStarted(ConnectivityMonitorEventMetadata metaData, NetworkStateTracker networkStateTracker) {
    }

    @Override
    public void onDataActivityChanged(ConnectivityMonitorEventMetadata metaData, int subSetId) {
    }

    @Override
    public void onDataConnectionEnded(ConnectivityMonitorEventMetadata metaData, NetworkStateTracker networkStateTracker) {
    }

    @Override
    public void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onDeviceStateRefreshed() {
    }

    @Override
    public void onImsConnectionChanged(ConnectivityMonitorEventMetadata metaData, ImsRegistrationInfo info, boolean isRegistered) {
    }

    /**
     * Moves to UNREGISTERED, keeps the reason, resets the registered RAT to -1, clears attributes
     * and actualAccessNetwork, then restarts monitoring.
     */
    @Override
    public void onImsUnregistered(ConnectivityMonitorEventMetadata metaData, ImsReasonInfo reasonInfo) {
        int subId = (Integer) metaData.subscriptionId.get();
        ImsRegistrationMonitor monitor = this.target;
        if (subId != monitor.subId) {
            return;
        }
        monitor.actualAccessNetwork = 0;
        ImsRegistrationInfo info = monitor.registrationInfo;
        // The chained assignment saves the old state in both lastState and previousState before
        // currentState is overwritten, so the timestamp test sees the state the drop came from.
        ImsRegistrationState previousState = info.lastState = info.currentState;
        info.currentState = ImsRegistrationState.UNREGISTERED;
        info.imsReasonInfo = reasonInfo;
        info.imsRegisteredRat = -1;
        info.imsRegistrationAttributes = null;
        // lastUpdateTime is stamped only on the first drop out of state 4. Later drops keep
        // that first timestamp until onImsRegistered resets it to -1.
        if (info.lastUpdateTime == -1L && previousState == ImsRegistrationState.REGISTERED) {
            TimeSource clock = info.clock;
            info.lastUpdateTime = Instant.now().toEpochMilli();
        }
        // The slot entry is removed before startMonitoring runs, so the slot map no longer holds
        // this subscription when monitoring restarts.
        monitor.slotMap.removeSlot(subId);
        monitor.startMonitoring();
    }

    @Override
    public void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata metaData, TelecomCallRecord callRecord) {
    }

    @Override
    public void onEmergencyCallEvent(ConnectivityMonitorEventMetadata metaData, TelecomEventProto emergencyCallEvent) {
    }

    @Override
    public void onCallStateUpdated(ConnectivityMonitorEventMetadata metaData, QnsWfcIssueInfo qnsWfcIssueInfo) {
    }

    @Override
    public void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metaData, WfcRegistrationCheck wfcRegInfo) {
    }

    @Override
    public void onSignalStrengthChanged(ConnectivityMonitorEventMetadata metaData, ParcelableRecordOne signalStrength) {
    }

    @Override
    public void onCallAttributeChanged(ConnectivityMonitorEventMetadata metaData, QnsWfcIssueInfo info, boolean isRoveInVowifi) {
    }

    @Override
    public void onSimStateChanged(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata metaData, RegistrationCheck capabilities) {
    }

    @Override
    public void onSubscriptionChanged(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onDelayChanged(Duration delay) {
    }

    @Override
    public void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata metaData, PreciseDataConnectionState state) {
        // Keeps only this subscription's states whose APN has the 64 bit set: a mask of 65 gives
        // 64 and is stored, while a mask of 17 gives 0 and is ignored. A state without an APN
        // setting is skipped, and no monitoring restart follows.
        if ((Integer) metaData.subscriptionId.get() == this.target.subId) {
            ApnSetting apn = state.getApnSetting();
            // 64 is the IMS APN type bit
            if (apn != null && (apn.getApnTypeBitmask() & 64) > 0) {
                this.target.registrationInfo.dataConnectionState = state;
            }
        }

    }

    @Override
    public void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata metaData, NetworkCapabilities networkCapabilities) {
    }

    @Override
    public void onPhoneStateChanged(ConnectivityMonitorEventMetadata metaData, int accessNetwork) {
        // Updates for other subscriptions fall into this empty branch.
        if ((Integer) metaData.subscriptionId.get() != this.target.subId) {
        } else {
            ImsRegistrationMonitor monitor = this.target;
            // An unchanged value only logs and never restarts monitoring, so an expected value of
            // 2 followed by another 2 does nothing.
            if (monitor.expectedAccessNetworks == accessNetwork) {
                monitor.logger.debug("onExpectedImsAccessNetworkChanged", "No change in expected"
                        + " access network type");
            } else {
                monitor.expectedAccessNetworks = accessNetwork;
                // LTE wins when both are available: 1 for LTE, 2 for Wi-Fi, 0 for neither. The
                // handler's isWifiAvailable asks about tech 0 and 3 (LTE, NR), its isLteAvailable
                // about tech 1 (IWLAN).
                monitor.actualAccessNetwork = monitor.listener.isWifiAvailable(monitor.subId) ? 1 : monitor.listener.isLteAvailable(monitor.subId) ? 2 : 0;
                // failureCount is overwritten with the new expected access network value, not
                // incremented.
                monitor.metrics.failureCount = monitor.expectedAccessNetworks;
                monitor.startMonitoring();
            }

        }
    }

    @Override
    public void onImsRegistered(ConnectivityMonitorEventMetadata metaData, int rat) {
        int subId = (Integer) metaData.subscriptionId.get();
        if (subId != this.target.subId) {
        } else {
            ImsRegistrationMonitor monitor = this.target;
            ImsRegistrationInfo info = monitor.registrationInfo;
            // State 4 clears the reason, the attributes and both timestamps, and resets
            // retryCount. This lets the next drop or registration stamp fresh times and count
            // again from zero.
            info.lastState = info.currentState;
            info.currentState = ImsRegistrationState.REGISTERED;
            // The rat is stored unchanged, but only 1 and 2 get their own actualAccessNetwork
            // value below.
            info.imsRegisteredRat = rat;
            info.imsReasonInfo = null;
            info.imsRegistrationAttributes = null;
            info.lastUpdateTime = -1L;
            info.registrationStartTime = -1L;
            info.retryCount = 0;
            // Records the rat under this subId; the two other registration callbacks remove this
            // entry.
            monitor.slotMap.putSlot(subId, rat);
            // Any rat other than 1 or 2 sets actualAccessNetwork to 0.
            if (rat == 1) {
                this.target.actualAccessNetwork = 1;
            } else if (rat == 2) {
                // For rat 2 the monitor also clears its confirmed WFC issue flag and resets the
                // failure metrics: both registration times go to Instant.MAX, the duration to zero
                // and accessNetwork to 1, and any pending delayed check is cancelled.
                ImsRegistrationMonitor wifiMonitor = this.target;
                wifiMonitor.actualAccessNetwork = 2;
                wifiMonitor.setQnsWfcIssueConfirmed(false);
                wifiMonitor = this.target;
                QnsWfcFailureMetrics metrics = wifiMonitor.metrics;
                metrics.registrationStartTime = Instant.MAX;
                metrics.registrationEndTime = Instant.MAX;
                metrics.registrationDuration = Duration.ZERO;
                metrics.accessNetwork = 1;
                metrics.cancelDelayedCheck();
            } else {
                this.target.actualAccessNetwork = 0;
            }

            this.target.startMonitoring();
        }
    }

    @Override
    public void onImsRegistering(ConnectivityMonitorEventMetadata metaData, ImsRegistrationAttributes registrationAttributes) {
        int subId = (Integer) metaData.subscriptionId.get();
        if (subId != target.subId) {
        } else {
            ImsRegistrationMonitor monitor = this.target;
            // While registering, the subscription counts as on no network: actualAccessNetwork
            // drops to 0 and the slot entry is removed below, as in onImsUnregistered.
            monitor.actualAccessNetwork = 0;
            ImsRegistrationInfo info = monitor.registrationInfo;
            info.lastState = info.currentState;
            info.currentState = ImsRegistrationState.REGISTERING;
            // Unlike the other two transitions, this one keeps the attributes that arrive with the
            // event instead of clearing them.
            info.imsRegistrationAttributes = registrationAttributes;
            info.imsReasonInfo = null;
            info.imsRegisteredRat = -1;
            TimeSource clock = info.clock;
            long registrationTime = Instant.now().toEpochMilli();
            info.registrationStartTime = registrationTime;
            // The comparison reads the previous state saved just above. Coming from state 4 with
            // no stamp, lastUpdateTime gets the same value as the start time.
            if (info.lastUpdateTime == -1L && info.lastState == ImsRegistrationState.REGISTERED) {
                info.lastUpdateTime = registrationTime;
            }

            // Counts state-3 updates since the last onImsRegistered, which sets it back to
            // zero.
            info.retryCount = info.retryCount + 1;
            // The entry comes back only when onImsRegistered calls putSlot.
            this.target.slotMap.removeSlot(subId);
            this.target.startMonitoring();
        }
    }

    @Override
    public void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metaData, RegistrationCheck capabilities) {
    }

    @Override
    public void onPreciseCallStateChanged(PreciseCallState preciseCallState) {
    }

    @Override
    public void onIdleStateChanged(boolean isIdle) {
    }

    @Override
    public void onScreenStateChanged(boolean isScreenOn) {
    }

    @Override
    public void onServiceReset() {
    }

    @Override
    public void onSignalQualityChanged(ConnectivityMonitorEventMetadata eventMetadata, double avgCqi, int totalCqiAverages, int averageLatency) {
    }

    @Override
    public void onCellLocationChanged(ConnectivityMonitorEventMetadata eventMetadata, CallStats callStats, CallStats callStats2, BandKey bandKey) {
    }

    @Override
    public void onWifiStateChanged(int wifiState) {
    }

    @Override
    public void onBroadcastReceived(ConnectivityMonitorEventMetadata eventMetadata, Intent intent) {
    }

    @Override
    public void onNetworkReset() {
    }
}
