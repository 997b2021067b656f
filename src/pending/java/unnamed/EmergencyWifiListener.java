/*
 * Reacts to call attribute events for one subscription by possibly turning Wi-Fi on for an
 * emergency call, then, for one call mode, passing a call-state update to every registered
 * listener. Control enters through the TelecomEventProto overload of onCallAttributeChanged. It
 * passes three gates (WFC enabled, id not blocked, emergency flag) before reading the call mode.
 * State is shared through the ImsWifiContext flags wifiStateChanged and pendingWifiRestore and
 * through the device's CallDataRecord. The Wi-Fi step runs before the fan-out, so listeners
 * receive the record as this call left it.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.ArraySet;
import android.util.Log;

import java.time.Duration;

/**
 * Acts only on call attribute changes for its own subscription; every other callback is a no-op.
 * It may switch Wi-Fi on for an emergency call and records that in CallDataRecord.
 */
final class EmergencyWifiListener implements ConnectivityMonitorListener {
    /**
     * Source of the target subscription id, the Wi-Fi context, the call record and the event
     * dispatcher. Its fields are read again on each event, so a replaced context or record is
     * picked up on the next call.
     */
    final ConnectivityMonitorStateMachine device;

    /**
     * Stores the reference without a check; a null device would throw at the first matching
     * onCallAttributeChanged, when slotSubId is read.
     */
    public EmergencyWifiListener(ConnectivityMonitorStateMachine device) {
        this.device = device;
    }

    /**
     * The subscription id from eventMetadata is cast to Integer and unboxed. That value alone
     * decides whether anything runs. The rest depends only on the device's state and the
     * callStatus field of audioEventMessage.
     */
    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata eventMetadata, TelecomEventProto audioEventMessage) {
        // Events for another subscription are ignored entirely, including the listener fan-out at
        // the end.
        int subId = (Integer) eventMetadata.subscriptionId.get();
        // The device is read once into a local, and targetSubId is reused later as the
        // subscription of the outgoing metadata.
        ConnectivityMonitorStateMachine deviceRef = this.device;
        int targetSubId = deviceRef.slotSubId;
        if (subId == targetSubId) {
            ImsWifiContext wifiContext = deviceRef.imsWifiContext;
            // Without a Wi-Fi context, only the fan-out at the end runs.
            if (wifiContext != null) {
                // callData is the same record later passed to listeners, so any info object
                // written below is visible to them within this call.
                CallDataRecord callData = deviceRef.callData;
                CallDropDetector callDropDetector = wifiContext.callDropDetector;
                // The WFC check uses the context's own subId, not the subscription id taken from
                // the event.
                int subId2 = wifiContext.subId;
                // Three gates apply in order: WFC enabled by the platform for this sub, the id not
                // blocked, and the call's properties marking it an emergency call. A failed gate only logs or
                // stops silently. The value checked against blockedCarrierIds is
                // wifiContext.phoneId.
                if (!callDropDetector.isWfcEnabled(subId2)) {
                    Log.d("EmergencyCallWifiEnabler", "WFC is not enabled by the platform");
                } else {
                    // The blocklist is requested from the FeatureFlags2 singleton on every event
                    // rather than held by this class.
                    IdList carrierSettings = FeatureFlags2.INSTANCE.get().getBlocklistForEnableWifiForEmergencyCall();
                    int carrierId = wifiContext.phoneId;
                    if (carrierSettings.carrierIds.contains(carrierId)) {
                        // A blocked id only produces a debug log; no flag or record is touched.
                        String message = SupportUtils.wrapInt(carrierId, "Carrier ", "is blocked for enabling wifi for emergency call");
                        Log.d("EmergencyCallWifiEnabler", message);
                    } else {
                        // The field holding the call category, call state and properties is taken
                        // from the event's callStatus.
                        CallEventProto carrierConfig = audioEventMessage.callStatus;
                        // A missing config or flag set falls back to the DEFAULT instance, so the
                        // checks below never read a null config.
                        if (carrierConfig == null) {
                            carrierConfig = CallEventProto.DEFAULT_INSTANCE;
                        }

                        CallPropertiesProto featureFlags = carrierConfig.properties;
                        if (featureFlags == null) {
                            featureFlags = CallPropertiesProto.DEFAULT_INSTANCE;
                        }

                        CallPropertiesProto featureFlags2 = featureFlags;
                        if (featureFlags2.isEmergency) {
                            // Set only while no restore is pending, so a later attribute change
                            // does not overwrite an outstanding restore flag.
                            if (!wifiContext.pendingWifiRestore) {
                                // The category goes through
                                // SupportUtils.convertIndexToCodeReversedFive before the check.
                                // For example, a converted value of 5 gives pendingWifiRestore
                                // true, and 0 or 3 gives false.
                                int setting = carrierConfig.callCategory;
                                int idx = SupportUtils.convertIndexToCodeReversedFive(setting);
                                int action = idx;
                                boolean pendingWifiRestore = false;
                                // Only a converted setting of 5 marks a restore as pending.
                                if (idx != 0 && action == 5) {
                                    pendingWifiRestore = true;
                                }

                                // The context flag and a fresh info object are updated together,
                                // so the record matches the flag. The new object replaces any info
                                // already in callData.
                                wifiContext.pendingWifiRestore = pendingWifiRestore;
                                boolean wifiStateChanged = wifiContext.wifiStateChanged;
                                WiFiOnForEmergencyCallInfo wifiOnForEccInfo = new WiFiOnForEmergencyCallInfo(wifiStateChanged, pendingWifiRestore);
                                callData.wifiOnForEmergencyCallInfo = wifiOnForEccInfo;
                            }

                            // The raw callState is converted by ProtoEnums.typeFromNumber. The
                            // same conversion is repeated separately for the fan-out below.
                            int rawCallMode = carrierConfig.callState;
                            int callMode = ProtoEnums.typeFromNumber(rawCallMode);
                            // A raw mode that converts to 0 is treated as 1, giving offset -1,
                            // which matches neither branch.
                            if (callMode == 0) {
                                callMode = 1;
                            }

                            // Worked values: callMode 3 gives offset 1 and turns Wi-Fi on if it is
                            // off. callMode 9 gives offset 7 and clears both Wi-Fi flags. Any
                            // other mode leaves Wi-Fi alone.
                            int modeOffset = callMode - 2;
                            if (modeOffset != 1) {
                                if (modeOffset == 7) {
                                    // Clearing pendingWifiRestore here lets the next emergency
                                    // attribute event set it again through the guarded block
                                    // above.
                                    wifiContext.wifiStateChanged = false;
                                    wifiContext.pendingWifiRestore = false;
                                }
                            } else {
                                // Wi-Fi's current state is checked first, so wifiStateChanged
                                // records only a change made by this listener.
                                WifiManager wifiManager = wifiContext.wifiManager;
                                boolean enabled = wifiManager.isWifiEnabled();
                                if (enabled) {
                                    Log.d("EmergencyCallWifiEnabler", "Wifi is already enabled");
                                } else {
                                    wifiManager.setWifiEnabled(true);
                                    // Set only when this listener turned Wi-Fi on. If Wi-Fi was
                                    // already enabled, it is left as it was.
                                    wifiContext.wifiStateChanged = true;
                                    // This record carries false for the pending restore even when
                                    // the context flag was just set to true above. It replaces the
                                    // object written earlier in the same call.
                                    WiFiOnForEmergencyCallInfo wifiOnForEccInfo = new WiFiOnForEmergencyCallInfo(true, false);
                                    callData.wifiOnForEmergencyCallInfo = wifiOnForEccInfo;
                                    Log.i("EmergencyCallWifiEnabler", "Enabled Wifi for ECC call.");
                                }
                            }
                        }
                    }
                }
            }

            // Runs whenever the subscription matches, even if a Wi-Fi gate above failed or the
            // context is null.
            CallEventProto callConfig = audioEventMessage.callStatus;
            // The fallback is applied again because this block also runs when the Wi-Fi context is
            // null or a gate failed.
            if (callConfig == null) {
                callConfig = CallEventProto.DEFAULT_INSTANCE;
            }

            int rawCallMode = callConfig.callState;
            int callMode = ProtoEnums.typeFromNumber(rawCallMode);
            // Unlike the Wi-Fi step, a converted mode of 0 is not remapped here. Either way it
            // cannot equal 9, so no update is sent.
            if (callMode != 0) {
                // For callMode 9, listeners get a precise-call-state update carrying the current
                // CallDataRecord. This class's own handler for that event does nothing.
                if (callMode == 9) {
                    ConnectivityMonitorEventDispatcher notifier = deviceRef.notifier;
                    CallDataRecord callData = deviceRef.callData;
                    // The metadata is built new with only the target subscription id set; the
                    // incoming eventMetadata is not forwarded.
                    ConnectivityEventsQueryParametersBuilder metadataBuilder = notifier.createMetadata();
                    metadataBuilder.setOptionalSubId(targetSubId);
                    ConnectivityMonitorEventMetadata metadata = metadataBuilder.buildEvent();
                    ListenerSet listeners = notifier.listeners;
                    // Listeners are called while the set's monitor is held. Other code locking the
                    // same set waits until every listener returns, and a slow listener delays the
                    // rest.
                    synchronized (listeners) {
                        // ListenerSet is cast to its generic form unchecked, so a non-listener
                        // element would fail with ClassCastException inside the loop.
                        for (ConnectivityMonitorListener listener : (ListenerSet<ConnectivityMonitorListener>) listeners) {
                            listener.onPreciseCallStateChanged(metadata, callData);
                        }
                    }
                }
            }
        }

    }

    /**
     * This overload with QnsWfcIssueInfo does nothing; only the TelecomEventProto overload above
     * acts.
     */
    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo, boolean flag) {
    }

    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata eventMetadata, WfcRegistrationCheck wfcRegistrationCheck) {
    }

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDisconnected() {
    }

    /**
     * A state reset leaves the ImsWifiContext flags as they are; in this class only a call mode of
     * 9 clears them.
     */
    @Override
    public final void onStateReset() {
    }

    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata eventMetadata) {
    }

    @Override
    public final void onDeviceStateRefreshed() {
    }

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata eventMetadata, TelecomCallRecord callRecord) {
    }

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata eventMetadata, CallDataRecord callDataRecord, CallDataReporter callDataReporter) {
    }

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata eventMetadata, int radioPowerState) {
    }

    @Override
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata eventMetadata, PreciseDataConnectionState preciseDataConnectionState) {
    }

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata eventMetadata, int simState) {
    }

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata eventMetadata, SimRejectCauseData simRejectCauseData) {
    }

    @Override
    public final void onDataSubscriptionChanged(int subId) {
    }

    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata eventMetadata, ConnectivityEventType telephonyEventType, Object data) {
    }

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata eventMetadata, String simRejectCauseType) {
    }

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateTracker snapshot) {
    }

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata eventMetadata, DeviceSettingEventType settingsEventType, Object data) {
    }

    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateTracker snapshot) {
    }

    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata eventMetadata) {
    }

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {
    }

    @Override
    public final void onRegistrationRefreshed() {
    }

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata eventMetadata, int cause) {
    }

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata eventMetadata, int serviceState) {
    }

    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationAttributes imsRegistrationAttributes) {
    }

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck imsRegistrationCheck) {
    }

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationInfo imsConnectionState, boolean imsInfo) {
    }

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck imsRegistrationCheck) {
    }

    /**
     * Emergency handling here depends on the isEmergency property in call attribute events, not on
     * this callback.
     */
    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata eventMetadata, TelecomEventProto telecomEvent) {
    }

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo qnsWfcIssueInfo) {
    }

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata eventMetadata, ImsReasonInfo imsReasonInfo) {
    }

    /**
     * Deactivating the subscription does not clear wifiStateChanged or pendingWifiRestore.
     */
    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata eventMetadata) {
    }

    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata eventMetadata, ServiceState serviceState) {
    }

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata eventMetadata) {
    }

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {
    }

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata eventMetadata) {
    }

    @Override
    public final void onCallStarted(ConnectivityMonitorEventMetadata eventMetadata) {
    }

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata eventMetadata, ParcelableRecordOne imsEventInfo) {
    }

    @Override
    public final void onDelayChanged(Duration delay) {
    }

    /**
     * This overload takes a platform PreciseCallState. It has a different signature from the
     * listener call made in the fan-out above.
     */
    @Override
    public final void onPreciseCallStateChanged(PreciseCallState preciseCallState) {
    }

    @Override
    public final void onIdleStateChanged(boolean isIdle) {
    }

    @Override
    public final void onScreenStateChanged(boolean isScreenOn) {
    }

    @Override
    public final void onServiceReset() {
    }

    @Override
    public final void onNetworkReset() {
    }

    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata eventMetadata, double avgCqi, int totalCqiAverages, int averageLatency) {
    }

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata eventMetadata, CallStats callStats, CallStats callStats2, BandKey bandKey) {
    }

    /**
     * Outside Wi-Fi changes are not observed, so wifiStateChanged can stay true after Wi-Fi is
     * turned off elsewhere, until a mode 9 event clears it.
     */
    @Override
    public final void onWifiStateChanged(int wifiState) {
    }

    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata eventMetadata, NetworkCapabilities networkCapabilities) {
    }

    /**
     * Broadcasts are ignored; every input this class acts on arrives through
     * onCallAttributeChanged.
     */
    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata eventMetadata, Intent intent) {
    }
}
