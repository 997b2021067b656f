/*
 * Handles a few connectivity and call events and leaves every other listener method empty.
 * Service-state changes and subscription deactivation push a service state into the telephony
 * wrapper for the event's subscription. Deactivation also removes that subscription's monitor from
 * the wrapper's shared map and unregisters the monitor's callbacks. A call event is turned into a
 * per-call stats message: the subscription's monitor supplies a builder, the call is classified,
 * performance fields are copied, signal readings are chosen by call type, and the builder goes
 * back to the monitor to be logged.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;
import j$.util.Collection$_EL;

import java.util.List;
import java.util.Map;

public final class CallStatsListener implements CallEventListener, ConnectivityMonitorListener {

    /**
     * Shared with the other handlers: it receives service-state updates, holds the
     * per-subscription monitor map, and provides the monitor for each call event.
     */
    public final TelephonyManagerWrapper telephony;
    public final CallEventListenerRegistry callRegistry;
    public final ConnectivityMonitorEventDispatcher callTracker;

    /**
     * Only stores the three references and registers nothing, so events reach this object only
     * through whoever dispatches to it.
     */
    public CallStatsListener(TelephonyManagerWrapper telephony, CallEventListenerRegistry callRegistry,
                             ConnectivityMonitorEventDispatcher callTracker) {
        this.telephony = telephony;
        this.callRegistry = callRegistry;
        this.callTracker = callTracker;
    }

    /**
     * Empty, like every handler below except onServiceStateChanged, onSubscriptionDeactivated and
     * onCallEvent.
     */
    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata metadata) {

    }

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata metadata) {

    }

    @Override
    public final void onDelayChanged(Duration delay) {

    }

    @Override
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState state) {

    }

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata metadata, String displayName) {

    }

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata metadata, ParcelableRecordOne record) {

    }

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState state) {

    }

    /**
     * Forwards each new service state to the telephony wrapper, but only for events that carry a
     * subscription id; an event with an empty id is dropped silently.
     */
    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState serviceState) {
        // The state is wrapped with flag 1, and the value forwarded below is the entry's second
        // element cast back to ServiceState, not the parameter itself.
        PerfStatsEntry serviceStateData = new PerfStatsEntry(this, serviceState, 1);
        if (true == metadata.subscriptionId.isPresent()) {
            telephony.updateServiceState((Integer) metadata.subscriptionId.get(), (ServiceState) serviceStateData.second);
        }
    }

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData cause) {

    }

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata metadata, int activity) {

    }

    /**
     * Treats deactivation as a loss of service, then tears down the per-subscription monitor so
     * its callbacks stop firing.
     */
    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metadata) {
        // A freshly built ServiceState set to out of service stands in for a real reading, because
        // a deactivated subscription sends no further updates.
        ServiceState serviceState = new ServiceState();
        serviceState.setState(ServiceState.STATE_OUT_OF_SERVICE);

        PerfStatsEntry serviceStateData = new PerfStatsEntry(this, serviceState, 0);
        if (true == metadata.subscriptionId.isPresent()) {
            // The out-of-service update happens while the monitor is still in the map; the removal
            // comes only after it.
            telephony.updateServiceState((Integer) metadata.subscriptionId.get(), (ServiceState) serviceStateData.second);
            Integer subscriptionId = (Integer) metadata.subscriptionId.get();
            // remove returns the monitor it took out, so a second deactivation for the same id
            // gets null and unregisters nothing.
            PerSimCallMonitor monitor = (PerSimCallMonitor) ((Map) telephony.monitors).remove(subscriptionId);
            // No monitor for this id means no callbacks were registered through the map, so there
            // is nothing to unregister.
            if (monitor != null) {
                monitor.telephonyManager.unregisterTelephonyCallback(monitor.signalStrengthCallback);
                monitor.connectivityManager.unregisterNetworkCallback(monitor.wifiCallback);
            }
        }
    }

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, TelecomCallRecord record) {

    }

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata metadata, TelecomEventProto event) {

    }

    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo issueInfo, boolean enabled) {

    }

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo issueInfo) {

    }

    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck check) {

    }

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {

    }

    @Override
    public final void onIdleStateChanged(boolean idle) {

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
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata metadata, int power) {

    }

    @Override
    public final void onScreenStateChanged(boolean screenOn) {

    }

    @Override
    public final void onServiceReset() {

    }

    /**
     * Builds one stats message per call event. First it sets call type, end result and the
     * performance-derived fields. Then it fills signal power, quality, signal-to-noise and level
     * from the reading that matches the call type. The monitor logs the builder on both exit
     * paths.
     */
    @Override
    public final void onCallEvent(BandKey event) {
        // The monitor for the event's subscription supplies the builder, the cached
        // SignalStrength, the Wi-Fi RSSI and the managers used below.
        PerSimCallMonitor monitor = telephony.monitorFor(event.subscriptionId);
        ProtoBuilder builder = monitor.buildCallStats(3);
        CallEndInfo info = CallEndClassifier.classify(event);
        List categories = CallEndClassifier.categoriesFor(event);
        PerfStatsCallInfo perfInfo = event.perfStats;
        // A missing perfStats is replaced by the default instance, so every perfInfo read below
        // has an object to read from.
        if (perfInfo == null) {
            perfInfo = PerfStatsCallInfo.DEFAULT_INSTANCE;
        }
        // The category is the first entry in the classifier's list that passes the tagged
        // predicate; an empty list or no match gives CALL_CATEGORY_UNKNOWN.
        CallCategory3 callCategory = (CallCategory3) Collection$_EL.stream(categories).filter(new TaggedPredicate(11)).findFirst().orElse(CallCategory3.CALL_CATEGORY_UNKNOWN);

        CallType callType;
        // Maps category ordinals 2 through 7 to CS, VoLTE, VoWiFi, VoNR, EPS fallback and CS
        // fallback in that order; any other ordinal, including the unknown fallback, becomes
        // CALL_TYPE_UNSPECIFIED.
        switch (callCategory.ordinal()) {
            case 2:
                callType = CallType.CALL_TYPE_CS;
                break;
            case 3:
                callType = CallType.CALL_TYPE_VOLTE;
                break;
            case 4:
                callType = CallType.CALL_TYPE_VOWIFI;
                break;
            case 5:
                callType = CallType.CALL_TYPE_VONR;
                break;
            case 6:
                callType = CallType.CALL_TYPE_EPSFB;
                break;
            case 7:
                callType = CallType.CALL_TYPE_CSFB;
                break;
            default:
                callType = CallType.CALL_TYPE_UNSPECIFIED;
                break;
        }
        // Each field write first makes sure builder.message is mutable, then reads stats again
        // from builder.message, so the write always lands in the message the builder currently
        // holds.
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        PersonalisedCallStats stats = (PersonalisedCallStats) builder.message;
        stats.callType = callType.getNumber();
        // Each field set also ORs its own bit into bitField0, so the message records which fields
        // were filled in. The signal fields use bits 0x10000 to 0x80000.
        stats.bitField0 |= 0x20;

        CallEndResult endResult;
        // The result is shifted down by one before matching. Result 3 becomes 2, which is DROPPED.
        // Result 4 becomes 3, which is SETUP_FAILED. Any other result, such as 1, counts as
        // NORMAL.
        switch (info.result - 1) {
            case 2:
                endResult = CallEndResult.CALL_END_RESULT_DROPPED;
                break;
            case 3:
                endResult = CallEndResult.CALL_END_RESULT_SETUP_FAILED;
                break;
            default:
                endResult = CallEndResult.CALL_END_RESULT_NORMAL;
                break;
        }
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.callEndResult = endResult.getNumber();
        stats.bitField0 |= 0x800;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x1000;
        // The classifier's reason code is stored in the field named carrierName.
        stats.carrierName = info.reasonCode;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x2000;
        stats.latencyP50Ms = perfInfo.latencyP50;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x4000;
        stats.latencyP95Ms = perfInfo.latencyP95;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x8000;
        stats.operatorCode = perfInfo.operatorCode;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x40;
        stats.dnsReachable = perfInfo.dnsReachable;

        boolean isHttpsReachable = false;
        // httpsReachable is true only when the converted category code is exactly 3; a code of 0
        // or any other value leaves it false.
        int categoryCode = ErrorLogger.enumForNumber(perfInfo.callCategory);
        if (categoryCode != 0) {
            if (categoryCode == 3) {
                isHttpsReachable = true;
            }
        }
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x80;
        stats.httpsReachable = isHttpsReachable;

        // Negative debounce values are clamped, so -50 ms is stored as a zero-length window and
        // 200 ms is stored unchanged.
        DebounceWindow debounceWindow = DurationUtil.ofMillis(Math.max(0, perfInfo.debounceMs));
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.debounceWindow = debounceWindow;
        stats.bitField0 |= 0x100;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x200;
        stats.tcpReachable = perfInfo.tcpReachable;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x400;
        stats.udpReachable = perfInfo.udpReachable;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x100000;
        stats.wifiConnected = perfInfo.wifiConnected;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x200000;
        stats.cellularConnected = perfInfo.cellularConnected;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x400000;
        stats.vpnActive = perfInfo.vpnActive;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x800000;
        stats.roaming = perfInfo.roaming;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x1000000;
        stats.metered = perfInfo.metered;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x2000000;
        stats.signalScore = perfInfo.signalScore;

        // Stays false whenever perfInfo is suppressed. Otherwise it is true if any of the five
        // connectivity flags is set, or if signalScore lies strictly between 0 and 3. For example,
        // a score of 2.5 with every flag false gives true, while a score of exactly 0 or 3 with
        // every flag false gives false.
        boolean isCaptivePortal = false;
        if (!perfInfo.suppressed) {
            float signalScore = perfInfo.signalScore;
            if (perfInfo.wifiConnected || perfInfo.cellularConnected || perfInfo.vpnActive || perfInfo.roaming || perfInfo.metered || (signalScore > 0.0f && signalScore < 3.0f)) {
                isCaptivePortal = true;
            }
        }
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x4000000;
        stats.captivePortalSuspected = isCaptivePortal;

        // Uses the last SignalStrength the monitor cached; it may be null if none has arrived, and
        // then the cellular branches below leave the defaults in place.
        SignalStrength signalStrength = monitor.signalStrength;

        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x10000;
        // Power, quality and signal-to-noise are preset to Integer.MAX_VALUE and marked present.
        // Any of them a branch below does not overwrite is logged with that value.
        stats.signalPower = Integer.MAX_VALUE;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x20000;
        stats.signalQuality = Integer.MAX_VALUE;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        stats = (PersonalisedCallStats) builder.message;
        stats.bitField0 |= 0x40000;
        stats.signalToNoise = Integer.MAX_VALUE;

        // Reads the call type back from the message rather than reusing the local, falling back to
        // UNRECOGNIZED if the stored number maps to no CallType.
        CallType currentCallType = CallType.forNumber(stats.callType);
        if (currentCallType == null) {
            currentCallType = CallType.UNRECOGNIZED;
        }

        // Cellular voice calls report default signal stats when the device is out of service.
        boolean isInService = true;
        // Only the five cellular voice types are checked for service. VoWiFi and unspecified calls
        // skip this check and keep isInService true.
        if (currentCallType == CallType.CALL_TYPE_VOLTE
                || currentCallType == CallType.CALL_TYPE_EPSFB
                || currentCallType == CallType.CALL_TYPE_VONR
                || currentCallType == CallType.CALL_TYPE_CS
                || currentCallType == CallType.CALL_TYPE_CSFB) {

            ServiceState serviceState = monitor.telephonyManager.getServiceState();

            if (serviceState == null) {
                isInService = false;
            } else {
                NetworkRegistrationInfo registrationInfo = serviceState.getNetworkRegistrationInfo(1, 1);
                if (registrationInfo == null) {
                    isInService = false;
                } else {
                    // A null service state or null registration info already means out of service.
                    // Here a registration that is not registered, or a state of 3, means out of
                    // service.
                    if (serviceState.getState() == 3 || !registrationInfo.isNetworkRegistered()) {
                        isInService = false;
                    }
                }
            }
        }

        // Out of service ends the method early. The level is forced to POOR, the message is
        // logged, and the three signal values stay at MAX_VALUE.
        if (!isInService) {
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            stats = (PersonalisedCallStats) builder.message;
            stats.signalLevel = SignalLevel.SIGNAL_LEVEL_POOR.getNumber();
            stats.bitField0 |= 0x80000;
            ((LogApi) ((LogApi) PerSimCallMonitor.logger.atLevel()).withLogSite("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/call/PerSimPcmEventTracker", "fillPersonalisedCallStatsWithSignalStrengths", 315, "PerSimPcmEventTracker.java")).log("Device is out of service. Returning default signal stats.");
            monitor.logCallStats(builder);
            return;
        }

        // Chooses which reading to copy by the call type's ordinal. Only the first cell entry of
        // the matching technology is used, and each branch sets only the fields that technology
        // provides.
        switch (currentCallType.ordinal()) {
            case 1:
            case 6:
                if (signalStrength != null) {
                    // WCDMA is tried first and sets only quality (EcNo) and level, so power and
                    // signal-to-noise remain MAX_VALUE.
                    List wcdmaStrengths = signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
                    if (!wcdmaStrengths.isEmpty()) {
                        CellSignalStrengthWcdma wcdma = (CellSignalStrengthWcdma) wcdmaStrengths.get(0);
                        int ecNo = wcdma.getEcNo();
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.bitField0 |= 0x20000;
                        stats.signalQuality = ecNo;
                        SignalLevel level = PerSimCallMonitor.signalLevelFor(wcdma.getLevel());
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.signalLevel = level.getNumber();
                        stats.bitField0 |= 0x80000;
                        // This break leaves the switch, so GSM is read only when the WCDMA list is
                        // empty.
                        break;
                    }
                    // The GSM fallback sets only power (RSSI) and level. If both lists are empty,
                    // the level bit is never set.
                    List gsmStrengths = signalStrength.getCellSignalStrengths(CellSignalStrengthGsm.class);
                    if (!gsmStrengths.isEmpty()) {
                        CellSignalStrengthGsm gsm = (CellSignalStrengthGsm) gsmStrengths.get(0);
                        int rssi = gsm.getRssi();
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.bitField0 |= 0x10000;
                        stats.signalPower = rssi;
                        SignalLevel level = PerSimCallMonitor.signalLevelFor(gsm.getLevel());
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.signalLevel = level.getNumber();
                        stats.bitField0 |= 0x80000;
                    }
                }
                break;
            case 2:
            case 5:
                if (signalStrength != null) {
                    // LTE fills all four signal fields: RSRP as power, RSRQ as quality, RSSNR as
                    // signal-to-noise, and the mapped level.
                    List lteStrengths = signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
                    if (!lteStrengths.isEmpty()) {
                        CellSignalStrengthLte lte = (CellSignalStrengthLte) lteStrengths.get(0);
                        int rsrp = lte.getRsrp();
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.bitField0 |= 0x10000;
                        stats.signalPower = rsrp;
                        int rsrq = lte.getRsrq();
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.bitField0 |= 0x20000;
                        stats.signalQuality = rsrq;
                        int rssnr = lte.getRssnr();
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.bitField0 |= 0x40000;
                        stats.signalToNoise = rssnr;
                        SignalLevel level = PerSimCallMonitor.signalLevelFor(lte.getLevel());
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.signalLevel = level.getNumber();
                        stats.bitField0 |= 0x80000;
                    }
                }
                break;
            case 3: {
                // Wi-Fi readings come from the monitor's cached RSSI rather than from
                // SignalStrength.
                Integer wifiRssi = monitor.wifiRssi;
                // With no RSSI cached, the level is reported as POOR and power keeps its MAX_VALUE
                // default.
                if (wifiRssi == null) {
                    if (!builder.message.isMutable()) {
                        builder.copyOnWrite();
                    }
                    stats = (PersonalisedCallStats) builder.message;
                    stats.signalLevel = SignalLevel.SIGNAL_LEVEL_POOR.getNumber();
                    stats.bitField0 |= 0x80000;
                    break;
                }
                int rssiValue = wifiRssi;
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                stats = (PersonalisedCallStats) builder.message;
                stats.bitField0 |= 0x10000;
                stats.signalPower = rssiValue;
                // The Wi-Fi manager converts the RSSI to a level index, which signalLevelFor then
                // maps to the SignalLevel enum, the same mapping the cellular branches use.
                SignalLevel level = PerSimCallMonitor.signalLevelFor(monitor.wifiManager.calculateSignalLevel(wifiRssi.intValue()));
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                stats = (PersonalisedCallStats) builder.message;
                stats.signalLevel = level.getNumber();
                stats.bitField0 |= 0x80000;
                break;
            }
            case 4:
                if (signalStrength != null) {
                    // NR fills all four fields from the SS measurements: RSRP as power, RSRQ as
                    // quality, SINR as signal-to-noise, and the mapped level.
                    List nrStrengths = signalStrength.getCellSignalStrengths(CellSignalStrengthNr.class);
                    if (!nrStrengths.isEmpty()) {
                        CellSignalStrengthNr nr = (CellSignalStrengthNr) nrStrengths.get(0);
                        int ssRsrp = nr.getSsRsrp();
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.bitField0 |= 0x10000;
                        stats.signalPower = ssRsrp;
                        int ssRsrq = nr.getSsRsrq();
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.bitField0 |= 0x20000;
                        stats.signalQuality = ssRsrq;
                        int ssSinr = nr.getSsSinr();
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.bitField0 |= 0x40000;
                        stats.signalToNoise = ssSinr;
                        SignalLevel level = PerSimCallMonitor.signalLevelFor(nr.getLevel());
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        stats = (PersonalisedCallStats) builder.message;
                        stats.signalLevel = level.getNumber();
                        stats.bitField0 |= 0x80000;
                    }
                }
                break;
            // Ordinals outside 1 to 6 add no signal data, so only the MAX_VALUE defaults are sent.
            default:
                break;
        }
        // The same builder is returned to the monitor here and on the out-of-service path, so
        // every call event is logged exactly once.
        monitor.logCallStats(builder);
    }

    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata metadata, Intent intent) {

    }

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent event) {

    }

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord record, CallDataReporter reporter) {

    }

    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata metadata, double value, int firstValue, int secondValue) {

    }

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata metadata, CallStats previous, CallStats current, BandKey event) {

    }

    @Override
    public final void onDataSubscriptionChanged(int subscriptionId) {

    }

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) {

    }

    @Override
    public final void onWifiStateChanged(int state) {

    }

    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata metadata, NetworkCapabilities capabilities) {

    }

    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata metadata) {

    }

    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata metadata, ConnectivityEventType type, Object value) {

    }

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType type, Object value) {

    }

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker tracker) {

    }

    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker tracker) {

    }

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metadata) {

    }

    @Override
    public final void onNetworkReset() {

    }

    @Override
    public final void onStateReset() {

    }

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata metadata, int state) {

    }

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata metadata, int value) {

    }

    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes attributes) {

    }

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, RegistrationCheck check) {

    }

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo info, boolean connected) {

    }

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata metadata, RegistrationCheck check) {

    }

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo reasonInfo) {

    }
}
