/*
 * Tracks calls from incoming call events, times how long each took to set up, and hands each
 * finished record to the shared event dispatcher. Records are kept in callRecords by call ID. Two
 * event types create or refresh a record, precise call state updates stamp a ringing time, and the
 * end event computes the setup delay, dispatches the record and removes it. For slow emergency
 * calls, the end event also logs a summary built from the most recent KPI passed to
 * onCongestionStatusChanged. After any event that leaves a record in hand, the WifiDropTracker
 * state decides whether Wi-Fi is switched on for an emergency call or its flags are reset.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

import com.google.android.gril.CallKpi$CallMetricsInfo;

import java.time.Duration;
import java.time.Instant;
import java.time.InstantSource;
import java.time.temporal.Temporal;
import j$.util.Map$_EL;
import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Receives connectivity monitor callbacks; only the precise call state, congestion status and
 * emergency call event callbacks below change any state.
 */
public final class TelecomCallTracker implements ConnectivityMonitorListener {
    /**
     * Shared dispatcher used both to publish finished records through dispatchDisconnectCause and
     * to reach its listener set for delay notifications.
     */
    public static final ConnectivityMonitorEventDispatcher notifier = ConnectivityMonitorEventDispatcher.INSTANCE;
    /**
     * Raw map from call ID string to TelecomCallRecord; entries are added by getOrCreateRecord and
     * removed only when the end event of a tracked call is handled.
     */
    private final HashMap callRecords = new HashMap();
    /**
     * Latest KPI from onCongestionStatusChanged, read only by the slow-setup summary; it is
     * cleared after each tracked call ends, so a summary only sees a KPI received since the
     * previous tracked end.
     */
    private CallEndKpiEvent callKpi = null;
    /**
     * Used only to reach TelephonyManager when resolving the SIM carrier ID for a subscription.
     */
    private final Context context;
    /**
     * May be null, in which case all Wi-Fi handling at the end of onEmergencyCallEvent is skipped.
     */
    private final WifiDropTracker wifiEnabler;

    public TelecomCallTracker(Context ctx, WifiDropTracker wifiEnabler) {
        this.context = ctx;
        this.wifiEnabler = wifiEnabler;
    }

    /**
     * Returns the record for callId and builds one through the mapper only when the ID is absent;
     * existing records also get callLifetimeStart restarted at the current instant and state 11
     * set again, so a repeated event moves the point that setup delay is measured from.
     */
    private final TelecomCallRecord getOrCreateRecord(String callId) {
        IndexedMapper fn = new IndexedMapper(9);
        TelecomCallRecord rec = (TelecomCallRecord) Map$_EL.computeIfAbsent(this.callRecords, callId, fn);
        rec.callLifetimeStart = InstantSource.system().instant();
        rec.setCallState(11);
        return rec;
    }

    // pass-through methods (empty bodies)
    @Override public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState state) {}
    /**
     * These callbacks ignore their events and keep no state.
     */
    @Override public final void onBroadcastReceived(ConnectivityMonitorEventMetadata metadata, Intent intent) {}
    @Override public final void onImsRegistered(ConnectivityMonitorEventMetadata metadata, int value) {}
    @Override public final void onIdleStateChanged(boolean idle) {}
    @Override public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata metadata, double signalQuality, int firstValue, int secondValue) {}
    @Override public final void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState serviceState) {}
    @Override public final void onWifiStateChanged(int state) {}
    @Override public final void onDataSubscriptionChanged(int subId) {}
    @Override public final void onNetworkChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData cause) {}
    @Override public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metadata) {}
    @Override public final void onScreenStateChanged(boolean screenOn) {}
    @Override public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker tracker) {}
    @Override public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata metadata, int state) {}
    @Override public final void onDeviceStateRefreshed() {}
    @Override public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker tracker) {}
    @Override public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata metadata, int state) {}
    @Override public final void onDataActivityChanged(ConnectivityMonitorEventMetadata metadata, int activity) {}
    @Override public final void onNetworkReset() {}
    @Override public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) {}
    @Override public final void onStateReset() {}
    @Override public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata metadata, RegistrationCheck check) {}
    @Override public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metadata) {}
    @Override public final void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {}
    @Override public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata metadata, NetworkCapabilities capabilities) {}
    @Override public final void onDelayChanged(Duration delay) {}
    @Override public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck check) {}
    @Override public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata metadata) {}
    @Override public final void onRegistrationRefreshed() {}
    @Override public final void onImsUnregistered(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo info) {}
    @Override public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata metadata) {}
    @Override public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata metadata, ParcelableRecordOne record) {}
    @Override public final void onImsRegistering(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes attributes) {}
    @Override public final void onConnected() {}
    @Override public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata metadata, String displayName) {}
    @Override public final void onSettingChanged(ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType type, Object value) {}
    @Override public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, TelecomCallRecord record) {}
    @Override public final void onCellLocationChanged(ConnectivityMonitorEventMetadata metadata, CallStats previous, CallStats current, BandKey band) {}
    @Override public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord record, CallDataReporter reporter) {}
    @Override public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata metadata) {}
    @Override public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, RegistrationCheck check) {}
    @Override public final void onEvent(ConnectivityMonitorEventMetadata metadata, ConnectivityEventType type, Object value) {}
    @Override public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo issueInfo, boolean enabled) {}
    @Override public final void onServiceReset() {}
    @Override public final void onDisconnected() {}
    @Override public final void onCallStateUpdated(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo issueInfo) {}
    @Override public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo info, boolean connected) {}

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState state) {
        // Checks every tracked record, not only the one matching this update, so all records in
        // state 3 or 11 get the same stamp.
        for (Map.Entry entry : (Set<Map.Entry>) this.callRecords.entrySet()) {
            TelecomCallRecord rec = (TelecomCallRecord) ((Map.Entry) entry).getValue();
            // A later update with foreground state 4 overwrites the earlier stamp, so the delay is
            // measured to the last such update before the call ends.
            if ((rec.callState == 3 || rec.callState == 11) && state.getForegroundCallState() == 4) {
                rec.ringingTimestamp = InstantSource.system().instant();
            }
        }
    }

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent kpi) {
        // Stores the KPI as given; the end-event summary reports that callKpi is not available if
        // nothing arrived since the last clear.
        this.callKpi = kpi;
    }

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata metadata, TelecomEventProto proto) {
        // A missing callEvent is read as the default instance throughout, so every field read in
        // this method has a value.
        CallEventProto eventProto = proto.callEvent;
        CallEventProto cep = eventProto == null ? CallEventProto.DEFAULT_INSTANCE : eventProto;
        int convertedEventType = ProtoEnums.typeFromNumber(cep.eventType);
        // A type that maps to 0 becomes 1, which matches no switch case below.
        if (convertedEventType == 0) convertedEventType = 1;
        CallEventProto cep2 = proto.callEvent;
        String callId = (cep2 == null ? CallEventProto.DEFAULT_INSTANCE : cep2).callId;

        int resultCode = ProtoEnums.codeOf((cep2 == null ? CallEventProto.DEFAULT_INSTANCE : cep2).resultCode);
        // Result codes 2 and 3 both count as Wi-Fi; the flag becomes isOttCall on new records.
        boolean isWifi = resultCode == 2 || ProtoEnums.codeOf((cep2 == null ? CallEventProto.DEFAULT_INSTANCE : cep2).resultCode) == 3;

        // May be null for an unseen call ID; each case decides whether to create a record.
        TelecomCallRecord rec = (TelecomCallRecord) this.callRecords.get(callId);

        // Cases are offset by 2: case 1 handles event type 3, case 7 type 9 and case 9 type 11.
        // Any other type changes nothing here and goes straight to the Wi-Fi handling if a record
        // already exists.
        switch (convertedEventType - 2) {
            case 1:
                // Only a newly created record takes the Wi-Fi flag; a known call keeps its earlier
                // isOttCall.
                if (rec == null) {
                    rec = getOrCreateRecord(callId);
                    rec.isOttCall = isWifi;
                }
                if (rec != null) {
                    CallEventProto cep3b = proto.callEvent;
                    int subId = (cep3b == null ? CallEventProto.DEFAULT_INSTANCE : cep3b).subscriptionId;
                    // Overrides the state 11 that getOrCreateRecord sets on a new record.
                    rec.setCallState(3);
                    rec.subscriptionId = subId;
                    // A subscription ID of -1 skips the TelephonyManager lookup, leaving carrierId
                    // at whatever the record already held.
                    if (subId != -1) {
                        rec.carrierId = this.context.getSystemService(TelephonyManager.class).createForSubscriptionId(subId).getSimCarrierId();
                    }
                    CallEventProto cep3c = proto.callEvent;
                    CallPropertiesProto cpp = (cep3c == null ? CallEventProto.DEFAULT_INSTANCE : cep3c).properties;
                    // This flag gates the slow-setup summary when the call ends.
                    rec.isEmergencyCall = (cpp == null ? CallPropertiesProto.DEFAULT_INSTANCE : cpp).isEmergency;
                }
                break;
            case 7:
                // An end event for an untracked incoming call (direction 2) is still reported.
                // The record is built fresh and marked incoming, but it is never stored.
                if (rec == null) {
                    cep2 = proto.callEvent;
                    int recType = TelecommEnums.toCallDirection((cep2 == null ? CallEventProto.DEFAULT_INSTANCE : cep2).callDirection);
                    if (recType != 0 && recType == 2) {
                        TelecomCallRecord newRec = new TelecomCallRecord((cep2 == null ? CallEventProto.DEFAULT_INSTANCE : cep2).callId);
                        CallEventProto cep3d = proto.callEvent;
                        int subId2 = (cep3d == null ? CallEventProto.DEFAULT_INSTANCE : cep3d).subscriptionId;
                        newRec.isIncomingCall = true;
                        newRec.subscriptionId = subId2;
                        TelecomCallTracker.notifier.dispatchDisconnectCause(subId2, newRec);
                    }
                    // Keeping rec null means the Wi-Fi block below is skipped for untracked end
                    // events.
                    rec = null;
                } else {
                    rec.setCallState(9);
                    // The end time must be set before the delay is computed, because the
                    // no-ringing fallback measures up to it.
                    rec.callLifetimeEnd = InstantSource.system().instant();

                    // Setup delay is ringing time minus start when a ringing stamp exists,
                    // otherwise end minus start; for example, start at 0 s and ringing at 4 s
                    // gives 4 s, while no ringing and an end at 30 s gives 30 s.
                    Optional startOpt = Optional.ofNullable(rec.callLifetimeStart);
                    ConsumerDispatcher2 dummy = new ConsumerDispatcher2(rec, 0);
                    if (startOpt.isPresent() == true) {
                        Instant startInstant = (Instant) startOpt.get();
                        TelecomCallRecord recRef = (TelecomCallRecord) dummy.target;
                        Optional ringingOpt = Optional.ofNullable(recRef.ringingTimestamp);
                        FunctionDispatcher fdBase = new FunctionDispatcher(startInstant, 2);
                        if (ringingOpt.isPresent() == true) {
                            ringingOpt = Optional.ofNullable(Duration.between((Temporal) fdBase.target, (Instant) ringingOpt.get()));
                        }
                        StartTimeSupplier sup = new StartTimeSupplier(startInstant, recRef);
                        // EPOCH is only a fallback; callLifetimeEnd was set just above, so the end
                        // time is used.
                        recRef.callSetupDelay = (Duration) (ringingOpt.isPresent() != true
                                ? Duration.between(sup.start, (Temporal) Optional.ofNullable(sup.holder.callLifetimeEnd).orElse(Instant.EPOCH))
                                : ringingOpt.get());
                    }

                    // When the feature is off, no summary or listener notice is produced, but the
                    // delay is still logged and the record dispatched.
                    if (CallStatsFacade.isLongCallSetupDelayEnabled()) {
                        // toSeconds truncates, so with a 10 s threshold a 10.9 s delay reads as 10
                        // and is not reported; the call must also be an emergency call.
                        if (rec.callSetupDelay.toSeconds() > CallStatsFacade.getLongCallSetupDelayThresholdSeconds() && rec.isEmergencyCall) {
                            Duration callSetupDelay = rec.callSetupDelay;
                            ConnectivityMonitorEventDispatcher disp = TelecomCallTracker.notifier;
                            ListenerSet ls = disp.listeners;
                            // Iterates under the listener set's lock so every registered listener
                            // gets onDelayChanged with this delay.
                            synchronized (ls) {
                                Iterator it = new ListenerIterator(ls);
                                while (it.hasNext() == true) {
                                    ((ConnectivityMonitorListener) it.next()).onDelayChanged(callSetupDelay);
                                }
                            }
                            TelecomCallRecord recRef = rec;
                            int subId3 = recRef.subscriptionId;
                            Log.d("TelecomCallTracker", "[IssueSummary] {subId=" + subId3 + "} CallSetupDelay: The call took " + recRef.callSetupDelay.toSeconds() + " seconds to connect, which is longer than the threshold value of " + CallStatsFacade.getLongCallSetupDelayThresholdSeconds() + " seconds.");
                            CallEndKpiEvent kpi = this.callKpi;
                            StringBuilder sb = new StringBuilder();
                            String finalMsg;
                            // Without a KPI the builder is still empty, so an empty line is logged
                            // after the note.
                            if (kpi == null) {
                                Log.d("TelecomCallTracker", "callKpi is not available");
                                finalMsg = sb.toString();
                            } else {
                                if (kpi.emergencyCallInfo == null) {
                                    Log.d("TelecomCallTracker", "emergencyCallInfo is not available");
                                } else {
                                    // Only RATs with a positive scan time get an entry; for
                                    // example CS 1200, LTE 0 and NR -1 give CS:1200ms, a total of
                                    // 1200ms and RATs not scanned: [ LTE NR ].
                                    sb.append("[Scan Time on each RATs] ");
                                    int csScan = kpi.emergencyCallInfo.csScanTimeMs;
                                    if (csScan > 0) {
                                        sb.append(ProtoEnums.formatScanTime(csScan, "CS:", "ms, "));
                                    }
                                    csScan = kpi.emergencyCallInfo.lteScanTimeMs;
                                    if (csScan > 0) {
                                        sb.append(ProtoEnums.formatScanTime(csScan, "LTE:", "ms, "));
                                    }
                                    csScan = kpi.emergencyCallInfo.nrScanTimeMs;
                                    if (csScan > 0) {
                                        sb.append(ProtoEnums.formatScanTime(csScan, "NR:", "ms ; "));
                                    }
                                    // Each time is floored at zero and summed as long, so negative
                                    // values do not reduce the total.
                                    sb.append("Total Scanned time : " + ((long) Math.max(kpi.emergencyCallInfo.csScanTimeMs, 0) + (long) Math.max(kpi.emergencyCallInfo.lteScanTimeMs, 0) + (long) Math.max(kpi.emergencyCallInfo.nrScanTimeMs, 0)) + "ms ; ");
                                    sb.append("RATs not scanned: [ ");
                                    if (kpi.emergencyCallInfo.csScanTimeMs <= 0) sb.append("CS ");
                                    if (kpi.emergencyCallInfo.lteScanTimeMs <= 0) sb.append("LTE ");
                                    if (kpi.emergencyCallInfo.nrScanTimeMs <= 0) sb.append("NR ");
                                    sb.append("] \n");
                                }
                                CallKpi$CallMetricsInfo info = kpi.callMetricsInfo;
                                // Metrics are checked in a fixed order and only the first timer
                                // with status 4 adds a sentence; later timers are not reported
                                // even if they also have status 4.
                                if (info == null) {
                                    Log.d("TelecomCallTracker", "callMetricsInfo is not available");
                                } else if (info.tcallTimerStatus == 4) {
                                    sb.append("Device didn't receive any response for SIP INVITE message.");
                                } else if (info.timerbTimerStatus == 4) {
                                    sb.append("DUT didn't receive final response for SIP INVITE or re-INVITE");
                                } else if (info.qosTimerStatus == 4) {
                                    sb.append("DUT didn't receive any dedicated bearer from the network.");
                                } else if (info.ringbackTimerStatus == 4) {
                                    sb.append("DUT didn't receive final response after SIP 180 response. ");
                                } else if (info.emcTimerStatus == 4) {
                                    sb.append("DUT didn't receive any SIP 18x response for SIP INVITE message. ");
                                }
                                finalMsg = sb.toString();
                            }
                            Log.d("TelecomCallTracker", finalMsg);
                        }
                    } else {
                        Log.w("TelecomCallTracker", "Long call setup delay is disabled.");
                    }
                    Log.d("TelecomCallTracker", "Call setup delay: " + rec.callSetupDelay.toSeconds() + " seconds");
                    // The record is dispatched after its delay is set, and before the KPI is
                    // cleared and the record removed.
                    TelecomCallTracker.notifier.dispatchDisconnectCause(rec.subscriptionId, rec);
                    this.callKpi = null;
                    String key = rec.callId;
                    // The local rec stays set after removal, so the Wi-Fi block below still runs
                    // for this ended call.
                    this.callRecords.remove(key);
                }
                break;
            case 9:
                // Unlike case 1, this always refreshes the start time and overwrites isOttCall,
                // even for a known call.
                rec = getOrCreateRecord(callId);
                rec.isOttCall = isWifi;
                break;
        }

        // Runs after the switch for any event that leaves a record in hand.
        if (rec != null && this.wifiEnabler != null) {
            WifiDropTracker wifi = this.wifiEnabler;
            if (wifi.handler.isVoWifiEnabledForCarrier(rec.subscriptionId)) {
                int carrierId = rec.carrierId;
                // A blocklisted carrier stops all Wi-Fi handling for this event, including the
                // flag reset on call end.
                if (ConnectivityMonitorFlags.instance.getFlags().getBlocklistForEnableWifiForEmergencyCall().carrierIds.contains(carrierId)) {
                    StringBuilder sb = new StringBuilder("Carrier ");
                    TelecomCallRecord recRef2 = rec;
                    sb.append(recRef2.carrierId);
                    sb.append("is blocked for enabling wifi for emergency call");
                    Log.d("EmergencyCallWifiEnabler", sb.toString());
                    return;
                }
                CallEventProto cep5 = proto.callEvent;
                CallEventProto cep6 = cep5 == null ? CallEventProto.DEFAULT_INSTANCE : cep5;
                CallPropertiesProto cpp2 = cep6.properties;
                CallPropertiesProto cpp3 = cpp2 == null ? CallPropertiesProto.DEFAULT_INSTANCE : cpp2;
                // Only emergency calls reach the Wi-Fi logic; other calls leave the tracker's
                // flags untouched.
                if (cpp3.isEmergency) {
                    // The pending flag is computed only while it is false, so once set it stays
                    // until an end event resets it.
                    if (!wifi.isWifiDropPending) {
                        int code = ProtoEnums.codeOf(cep6.resultCode);
                        // Becomes true only for result code 5.
                        wifi.isWifiDropPending = code != 0 && code == 5;
                        boolean connected = wifi.isWifiConnected;
                        // Records the tracker's state as it stood before this event's actions
                        // below.
                        rec.wifiOnForEmergencyCallInfo = new WiFiOnForEmergencyCallInfo(connected, wifi.isWifiDropPending);
                    }

                    int convertedEventType2 = ProtoEnums.typeFromNumber(cep6.eventType);
                    if (convertedEventType2 == 0) convertedEventType2 = 1;
                    // Same offset as the switch above: case 1 is event type 3, case 7 is type 9.
                    switch (convertedEventType2 - 2) {
                        case 1:
                            WifiManager wm = wifi.wifiManager;
                            // If Wi-Fi is already on, the tracker's connected flag and the
                            // record's info are left unchanged.
                            if (wm.isWifiEnabled()) {
                                Log.d("EmergencyCallWifiEnabler", "Wifi is already enabled");
                                return;
                            }
                            wm.setWifiEnabled(true);
                            wifi.isWifiConnected = true;
                            TelecomCallRecord recRef = rec;
                            // Replaces the info set above, showing Wi-Fi connected and no drop
                            // pending.
                            recRef.wifiOnForEmergencyCallInfo = new WiFiOnForEmergencyCallInfo(true, false);
                            Log.i("EmergencyCallWifiEnabler", "Enabled Wifi for ECC call.");
                            return;
                        case 7:
                            // Ending an emergency call resets both flags so the next emergency
                            // call starts fresh.
                            wifi.isWifiConnected = false;
                            wifi.isWifiDropPending = false;
                            return;
                    }
                }
            } else {
                // When the platform does not enable WFC for the call's subscription, no Wi-Fi
                // action is taken.
                Log.d("EmergencyCallWifiEnabler", "WFC is not enabled by the platform");
            }
        }
    }
}
