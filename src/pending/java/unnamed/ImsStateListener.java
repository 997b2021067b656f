package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.data.ApnSetting;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;
import java.time.Instant;

/**
 * Feeds IMS registration, access-network and data-connection events into the target monitor's
 * registrationInfo and metrics, then restarts its monitoring. Events tagged with another
 * subscription are ignored.
 */
final class ImsStateListener implements ConnectivityMonitorListener {
    final ImsRegistrationMonitor target;

    public ImsStateListener(ImsRegistrationMonitor eventNotification) {
        this.target = eventNotification;
    }

    @Override
    public void onServiceStateChanged(ConnectivityMonitorEventMetadata metaData,
                                      ServiceState serviceState) {
    }

    @Override
    public void onCongestionStatusChanged() {
    }

    @Override
    public void onImsRegistered(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onImsRegistering() {
    }

    @Override
    public void onImsUnregistered() {
    }

    @Override
    public void onEventsReset() {
    }

    @Override
    public void onDataEnabledChanged(boolean enabled) {
    }

    @Override
    public void onThermalStatusChanged() {
    }

    @Override
    public void onCallDisconnectCauseChanged(ConnectivityMonitorEventMetadata metaData
            , CallData callData, CallDropReporter reporter) {
    }

    @Override
    public void onRadioPowerChanged(int slotId) {
    }

    @Override
    public void onSimStateChanged(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onDataSubscriptionChanged(int subSetId) {
    }

    @Override
    public void onEmergencyStateChanged() {
    }

    @Override
    public void onEventNotified(ConnectivityMonitorEventMetadata metaData
            , ConnectivityEventType event, Object data) {
    }

    @Override
    public void onSettingsEventNotified(ConnectivityMonitorEventMetadata metaData
            , DeviceSettingEventType event, Object data) {
    }

    @Override
    public void onDefaultConnectionStateChanged(ConnectivityMonitorEventMetadata metaData
            , SimRejectCauseData sim) {
    }

    @Override
    public void onDataServiceChanged(ConnectivityMonitorEventMetadata metaData
            , String netiworkType) {
    }

    @Override
    public void onDataConnectionStateChanged(ConnectivityMonitorEventMetadata metaData
            , NetworkStateSnapshot state) {
    }

    @Override
    public void onCarrierConfigUpdated(ConnectivityMonitorEventMetadata metaData
            , int subSetId) {
    }

    @Override
    public void onNetworkStateChanged(ConnectivityMonitorEventMetadata metaData
            , NetworkStateSnapshot state) {
    }

    @Override
    public void onHeartBeat(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onCapabilityChanged() {
    }

    @Override
    public void onImsConnectionStateChanged(ConnectivityMonitorEventMetadata metaData
            , ImsRegistrationInfo info, boolean isRegistered) {
    }

    /**
     * Records an IMS drop as state 2 and clears the registered RAT and attributes. The old state
     * is saved before the overwrite so the check below sees the state before the drop.
     */
    @Override
    public void onImsCallDisconnectCause(ConnectivityMonitorEventMetadata metaData
            , ImsReasonInfo reasonInfo) {
        int subId = (Integer) metaData.subscriptionId.get();
        ImsRegistrationMonitor monitor = this.target;
        if (subId != monitor.subId) {
            return;
        }
        monitor.actualAccessNetwork = 0;
        ImsRegistrationInfo info = monitor.registrationInfo;
        int previousState = info.oldImsRegistrationState = info.imsRegistrationState;
        info.imsRegistrationState = 2;
        info.imsReasonInfo = reasonInfo;
        info.imsRegisteredRat = -1;
        info.imsRegistrationAttributes = null;
        // lastAvailableTime is stamped only on the first drop out of state 4. Later drops keep
        // that first timestamp until onServiceStateRefreshed resets it to -1.
        if (info.lastAvailableTime == -1L && previousState == 4) {
            CallClock clock = info.config;
            info.lastAvailableTime = Instant.now().toEpochMilli();
        }
        // State fields are updated before startMonitoring so the monitor starts from the new
        // state.
        monitor.slotMap.reset(subId);
        monitor.startMonitoring();
    }

    @Override
    public void onPreciseCallStateChanged(ConnectivityMonitorEventMetadata metaData
            , CallData callData) {
    }

    @Override
    public void onCallAttributeChanged(ConnectivityMonitorEventMetadata metaData
            , AudioEventMessage imsCallAttributes) {
    }

    @Override
    public void onLastCallKpiIndication(ConnectivityMonitorEventMetadata metaData
            , QnsWfcIssueInfo qnsWfcIssueInfo) {
    }

    @Override
    public void onBarringInfoChanged(ConnectivityMonitorEventMetadata metaData
            , WfcRegistrationCheck wfcRegInfo) {
    }

    @Override
    public void onNetworkEvent(ConnectivityMonitorEventMetadata metaData
            , ImsEventInfo imsEventInfo) {
    }

    @Override
    public void onMarginalCoverageIndication(ConnectivityMonitorEventMetadata metaData
            , QnsWfcIssueInfo info, boolean isRoveInVowifi) {
    }

    @Override
    public void onRadioBearerChanged(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onCallStateChanged(ConnectivityMonitorEventMetadata metaData
            , ImsRegistrationCheck rc) {
    }

    @Override
    public void onCallEnded(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onCallStarted(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onPreciseDataConnectionChanged(ConnectivityMonitorEventMetadata metaData
            , PreciseDataConnectionState state) {
        // Only IMS-capable APNs replace the stored state; a state with no APN setting is ignored.
        if ((Integer) metaData.subscriptionId.get() == this.target.subId) {
            ApnSetting apn = state.getApnSetting();
            // 64 is the IMS APN type bit
            if (apn != null && (apn.getApnTypeBitmask() & 64) > 0) {
                this.target.registrationInfo.dataConnectionState = state;
            }
        }

    }

    @Override
    public void onRadioLinkDegraded(ConnectivityMonitorEventMetadata metaData
            , WfcFailureType wfcFailureType) {
    }

    @Override
    public void onDelayedDisconnectCause(ConnectivityMonitorEventMetadata metaData, int accessNetwork) {
        if ((Integer) metaData.subscriptionId.get() != this.target.subId) {
        } else {
            ImsRegistrationMonitor monitor = this.target;
            // A repeated value only logs; monitoring restarts only on an actual change.
            if (monitor.expectedAccessNetworks == accessNetwork) {
                monitor.logger.debug("onExpectedImsAccessNetworkChanged", "No change in expected"
                        + " access network type");
            } else {
                monitor.expectedAccessNetworks = accessNetwork;
                // LTE wins when both are available: 1 for LTE, 2 for Wi-Fi, 0 for neither.
                monitor.actualAccessNetwork = monitor.listener.isLteImsAvailable(monitor.subId) ? 1 : monitor.listener.isWifiImsAvailable(monitor.subId) ? 2 : 0;
                monitor.metrics.failureCount = monitor.expectedAccessNetworks;
                monitor.startMonitoring();
            }

        }
    }

    @Override
    public void onServiceStateRefreshed(ConnectivityMonitorEventMetadata metaData, int rat) {
        int subId = (Integer) metaData.subscriptionId.get();
        if (subId != this.target.subId) {
        } else {
            ImsRegistrationMonitor monitor = this.target;
            ImsRegistrationInfo info = monitor.registrationInfo;
            // State 4 clears the reason, the attributes and both timestamps, and resets
            // registeredState. This lets the next drop or registration stamp fresh times and count
            // again from zero.
            info.oldImsRegistrationState = info.imsRegistrationState;
            info.imsRegistrationState = 4;
            info.imsRegisteredRat = rat;
            info.imsReasonInfo = null;
            info.imsRegistrationAttributes = null;
            info.lastAvailableTime = -1L;
            info.imsRegistrationStartTime = -1L;
            info.registeredState = 0;
            monitor.slotMap.update(subId, rat);
            if (rat == 1) {
                this.target.actualAccessNetwork = 1;
            } else if (rat == 2) {
                // A Wi-Fi RAT resets the failure metrics. Instant.MAX marks start and end as
                // unset, the duration goes to zero, and any pending delayed check is cancelled.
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
    public void onImsRegistrationAttributesChanged(ConnectivityMonitorEventMetadata metaData
            , ImsRegistrationAttributes registrationAttributes) {
        int subId = (Integer) metaData.subscriptionId.get();
        if (subId != target.subId) {
        } else {
            // Records state 3 with the given attributes and stamps the start time with the current
            // epoch milliseconds.
            ImsRegistrationMonitor monitor = this.target;
            monitor.actualAccessNetwork = 0;
            ImsRegistrationInfo info = monitor.registrationInfo;
            info.oldImsRegistrationState = info.imsRegistrationState;
            info.imsRegistrationState = 3;
            info.imsRegistrationAttributes = registrationAttributes;
            info.imsReasonInfo = null;
            info.imsRegisteredRat = -1;
            CallClock clock = info.config;
            long registrationTime = Instant.now().toEpochMilli();
            info.imsRegistrationStartTime = registrationTime;
            // The comparison reads the previous state saved just above. Coming from state 4 with
            // no stamp, lastAvailableTime gets the same value as the start time.
            if (info.lastAvailableTime == -1L && info.oldImsRegistrationState == 4) {
                info.lastAvailableTime = registrationTime;
            }

            // Counts state-3 updates since the last onServiceStateRefreshed, which sets it back to
            // zero.
            info.registeredState = info.registeredState + 1;
            this.target.slotMap.reset(subId);
            this.target.startMonitoring();
        }
    }

    @Override
    public void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metaData
            , ImsRegistrationCheck rc) {
    }
}
