/*
 * Holds the record of one voice call: identity, classification, disconnect, radio, RTP, Bluetooth,
 * congestion and call-KPI fields, all public and mutable with default values such as -1, 0 or 4.
 * Callers fill the fields directly, stamp the time with setLogTime, and read results through
 * describeQuality, getCallLifetimeSeconds, getRadioSignal and toString. reset returns most fields
 * to their starting values and then calls clearCallKpi to null the KPI objects and empty the three
 * duration lists, so one instance can be reused from call to call. The static bit helpers decode
 * the RX and TX bad-quality cause masks that describeQuality reports.
 */
package unnamed;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class CallData {

    // ===== Timestamp & Device Info =====
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
            .withZone(ZoneId.systemDefault());
    /**
     * setLogTime sets this together with logInstant, as a yyyy/MM/dd string in the system default
     * zone. It is null until then and again after reset.
     */
    public String logDate = null;
    public Instant logInstant = null;
    /**
     * toString prints this, but neither reset nor clearCallKpi touches it, so it keeps its value
     * when the record is reused.
     */
    public int subscriptionId = 0;

    // Identity
    public String carrierName = null;
    /**
     * reset restores TelephonyManager.UNKNOWN_CARRIER_ID here, not 0.
     */
    public int carrierId = TelephonyManager.UNKNOWN_CARRIER_ID;
    public String networkOperatorName = null;
    public String simOperatorName = null;

    // ===== Call Classification =====
    public int callIssue = 4;              // Issue type detected
    /**
     * toString names 1, 2 and 3 as UNKNOWN_CALL_CATEGORY, NORMAL and EMERGENCY, and prints the
     * text null for any other value.
     */
    public int callCategory = 1;           // Unknown, normal or emergency
    /**
     * toString turns this into text with AccessNetworkUtils.networkTypeName, as it does for
     * startCallType and badQualityCallType.
     */
    public int callType = 4;               // Call type (CS, VoLTE, VoWiFi, VoNR)
    public int startCallType = 4;          // Original call type at start

    // ===== Disconnect Info =====
    public int disconnectReason = 0;
    public int preciseDisconnectReason = 0;
    public String disconnectMessage = "";             // Human-readable disconnect reason
    /**
     * setModifiedDisconnectMessage stores null as an empty string, so this stays non-null when it
     * is set through that method.
     */
    public String modifiedDisconnectMessage = "";     // Modified disconnect message

    // ===== Radio & Network Info =====
    public CallSession wifiSignalStrength = CallSession.UNKNOWN;
    public CallSession cellSignalStrength =  CallSession.UNKNOWN;
    public String ssid = null;                        // Wi-Fi SSID (if applicable)
    public boolean roaming = false;                   // Network roaming state
    public boolean isRadioRecovered = false;
    public boolean isUserEndedCall = false;

    // ===== Call Quality Monitoring =====
    public AudioRoute audioDevice = AudioRoute.EARPIECE;
    public boolean isBadQuality = false;              // Overall call quality flag
    /**
     * Only markSingleNotifyCallEnded sets this to true, and reset clears it.
     */
    public boolean isSingleNotifyCallEnd = false;

    // ===== Capability & PDN State =====
    public int networkCapabilityMask = 7;
    public int imsPdnDataState = -1;            // IMS PDN status
    public int emergencyPdnDataState = -1;      // Emergency PDN status
    public int startServiceState = -1;          // Initial service state
    public int lastServiceState = -1;           // Last known service state
    public boolean inAirplaneMode = false;            // Device airplane mode flag

    // ===== IMS WFC Info =====
    public WfcCapability wfcCapabilityInfo = WfcCapability.UNKNOWN_WFC_CAPABILITY_INFO;     // WFC state
    public int srvccState = -1;                 // SRVCC transition status

    // ===== Latency / Drop Metrics =====
    public long ringingLatencySeconds = -1;           // Seconds from call start until alerting
    public long connectedLatencySeconds = -1;         // Seconds from call start until active
    /**
     * Like the other latency fields, this uses -1 when unset and reset restores -1, but toString
     * does not print it.
     */
    public long disconnectLatencySeconds = -1;
    public boolean isExtremeCallDrop = false;         // Flag for extreme drop
    public int callDropCountInWindow = -1;            // Number of drops in window
    public int callDropPercentageInWindow = -1;       // Drop percentage in window

    // ===== RTP Metrics =====
    public int txRtpPacketsCount = -1;              // TX RTP packet count
    public int rxRtpPacketsCount = -1;              // RX RTP packet count
    public int txRtpPacketsLostCount = -1;          // TX RTP lost packets
    public int rxRtpPacketsLostCount = -1;          // RX RTP lost packets
    public boolean txSilenceDetected = false;       // TX silence flag
    public boolean rxSilenceDetected = false;       // RX silence flag
    public int rtpInactivityEventsCount = 0;        // Inactivity count
    public int rtpInactivityDurationSecs = 0;       // Inactivity duration (sec)
    public int droppedRtpPacketsCount = -1;         // Dropped RTP packets
    public int rtpDuplicatePacketsCount = -1;       // Duplicate RTP packets
    public int voiceFramesCount = -1;               // Voice frame count
    public int noDataFramesCount = -1;              // Silence frames
    public int averageRelativeJitter = -1;          // Average jitter
    public int maximumRelativeJitter = -1;          // Max jitter

    // ===== Bad Call Quality Info =====
    public int badQualityCallType = 4;  // VoLTE / VoWiFi / etc.
    /**
     * This is kept apart from getCallLifetimeSeconds, which is computed from ringingStartTime and
     * connectedStartTime. toString prints both.
     */
    public int callDurationSeconds = 0;              // Duration
    /**
     * These two are millisecond timestamps, because getCallLifetimeSeconds converts their
     * difference with TimeUnit.MILLISECONDS. A value of -1 means not recorded.
     */
    public long ringingStartTime = -1;                // Start of ringing
    public long connectedStartTime = -1;
    /**
     * describeQuality and the static helpers read this as a bit mask. A value of 0 means no RX
     * cause, and describeQuality then leaves out the RX section.
     */
    public int rxBadQualityCause = 0;                 // Code for RX quality issue
    /**
     * For TX, describeQuality checks only the no-media, bad-signal, delay and loss bits.
     */
    public int txBadQualityCause = 0;                 // Code for TX quality issue
    public int rxQualityLevel = 0;                    // RX quality
    public int txQualityLevel = 0;                    // TX quality
    public int codecType = 0;                       // Codec type

    // ===== IMS Info =====
    public boolean isImsCall = false;                // Whether call is IMS
    public boolean isImsRegistered = false;          // IMS registration status
    public String callId = "";                        // Unique call ID
    public boolean isFeedbackRequested = false;
    /**
     * reset clears this, but toString does not print it.
     */
    public boolean isTracked = false;
    public int badRxAudioQualityEventsCount = 0;
    public int goodRxAudioQualityEventsCount = 0;
    public long rtpInactivityTimeSecs = 0;
    public boolean isVoiceChoppyWithBluetooth = false;
    /**
     * btSnr and btRssi both start at -255, and reset restores that value.
     */
    public int btSnr = -255;
    public int btRssi = -255;
    public int btRetransmitCount = 0;
    public int lastBtChangeTime = 0;
    public int btToNonBtAudioChangeCount = 0;

    // ===== Congestion Info =====
    public boolean isNetworkCongested = false;
    public int congestionType = -1;       // -1: no congestion
    public int congestionBackOffSecs = 0;

    // ===== Radio Link Failure Info =====
    public boolean isRadioLinkDegraded = false;
    public int badRadioLinkTriggerCount = 0;
    public int badRadioLinkTriggerMask = 0;
    public int goodRadioLinkTriggerCount = 0;
    public long rxStartTime = 0;
    public long txStartTime = 0;
    public long lastBadRfDurationSecs = 0;

    // ===== Microphone Info =====
    public int micStatus = -1;

    // ====Crash Info====
    public int aocCrashCounter = 0;

    // ===== Speaker Impedance Info =====
    public float speakerLeftImpedance = 0;
    public float speakerRightImpedance = 0;

    // ===== Call Barring Info =====
    public boolean isBarred = false;
    /**
     * toString names 1 to 4 as NONE, CS_VOICE, MMTEL_VOICE and CS_MMTEL_VOICE. reset restores 1.
     */
    public int barredType = 1;

    // ===== Marginal Coverage Info =====
    public boolean isMarginalCoverage = false;
    public int badMarginalEventsCount = 0;
    public int badMarginalEventsMask = 0;

    // ===== Bad quality cause bits =====
    private static final int BAD_SIGNAL = 0x04;
    /**
     * Each helper tests a single bit, so several can be true for the same mask. For cause 0x14,
     * isBadSignal and isPacketLoss return true and the other three return false.
     */
    public static boolean isBadSignal (int cause) {
        return (cause & BAD_SIGNAL) != 0;
    }

    private static final int NO_MEDIA_DATA = 0x02;
    public static boolean isNoMediaData (int cause) {
        return (cause & NO_MEDIA_DATA) != 0;
    }

    private static final int PACKET_DELAY = 0x08;
    public static boolean isPacketDelay (int cause) {
        return (cause & PACKET_DELAY) != 0;
    }

    private static final int PACKET_LOSS = 0x10;
    public static boolean isPacketLoss (int cause) {
        return (cause & PACKET_LOSS) != 0;
    }

    private static final int PACKET_INACTIVE = 0x20;
    public static boolean isPacketInactive (int cause) {
        return (cause & PACKET_INACTIVE) != 0;
    }

    /**
     * Returns -1 unless both timestamps are set. Otherwise it converts the millisecond gap to
     * seconds, truncating: ringing at 10000 and connected at 13500 gives 3500 ms and returns 3.
     */
    public final long getCallLifetimeSeconds() {
        return ringingStartTime == -1 || connectedStartTime == -1 ? -1
                : TimeUnit.MILLISECONDS.toSeconds(connectedStartTime - ringingStartTime);
    }

    /**
     * Builds a one-line summary: a bracketed call-type tag, then an RX section and a TX section
     * with one sentence per set cause bit. For example, type 2, RX cause 0x14 and TX cause 0 give
     * "[VoLTE]RX: Bad signal. Packet loss."
     */
    public final String describeQuality() {
        String report = "";
        // Only 3 and 2 get a name. Every other value, including the default 4, gives [Unknown].
        switch (badQualityCallType) {
            case 3:
                report += "[VoWiFi]";
                break;
            case 2:
                report += "[VoLTE]";
                break;
            default:
                report += "[Unknown]";
                break;
        }

        String logDelim = " ";

        // No delimiter comes before RX:, so it follows the tag directly.
        if(rxBadQualityCause != 0) {
            report += "RX:";

            // Bit 0x40 has no helper of its own and is checked only for RX.
            if((rxBadQualityCause & 0x40) != 0) report += logDelim + "Internal packet drop.";
            if(isNoMediaData(rxBadQualityCause)) report += logDelim + "No media data.";
            if(isBadSignal(rxBadQualityCause)) report += logDelim + "Bad signal.";
            if(isPacketDelay(rxBadQualityCause)) report += logDelim + "Packet delay.";
            if(isPacketLoss(rxBadQualityCause)) report += logDelim + "Packet loss.";
            if(isPacketInactive(rxBadQualityCause)) report += logDelim + "Packet inactive.";
        }

        // A space comes before TX:, so with no RX cause the result reads like "[Unknown] TX:
        // Packet loss."
        if(txBadQualityCause != 0) {
            report += logDelim + "TX:";

            if(isNoMediaData(txBadQualityCause)) report += logDelim + "No media data.";
            if(isBadSignal(txBadQualityCause)) report += logDelim + "Bad signal.";
            if(isPacketDelay(txBadQualityCause)) report += logDelim + "Packet delay.";
            if(isPacketLoss(txBadQualityCause)) report += logDelim + "Packet loss.";
        }

        // When both causes are 0, only the bracketed tag is returned.
        return report;
    }

    /**
     * Sets most fields back to their declared starting values, then calls clearCallKpi for the KPI
     * block. audioDevice becomes AudioRoute.UNKNOWN, while a new instance starts at EARPIECE.
     * subscriptionId, radioSignal and wifiOnForEmergencyCallInfo are left as they are, so their
     * values carry over to the next use.
     */
    public final void reset() {
        logDate = null;
        logInstant = null;
        carrierName = null;
        networkOperatorName = null;
        simOperatorName = null;
        carrierId = TelephonyManager.UNKNOWN_CARRIER_ID;
        callIssue = 4;
        callCategory = 1;
        callType = 4;
        imsPdnDataState = -1;
        emergencyPdnDataState = -1;
        startServiceState = -1;
        lastServiceState = -1;
        inAirplaneMode = false;
        wfcCapabilityInfo = WfcCapability.UNKNOWN_WFC_CAPABILITY_INFO;
        srvccState = -1;
        ringingLatencySeconds = -1;
        connectedLatencySeconds = -1;
        disconnectLatencySeconds = -1;
        isExtremeCallDrop = false;
        callDropCountInWindow = -1;
        callDropPercentageInWindow = -1;
        txRtpPacketsCount = -1;
        rxRtpPacketsCount = -1;
        txRtpPacketsLostCount = -1;
        rxRtpPacketsLostCount = -1;
        txSilenceDetected = false;
        rxSilenceDetected = false;
        rtpInactivityEventsCount = 0;
        rtpInactivityDurationSecs = 0;
        droppedRtpPacketsCount = -1;
        rtpDuplicatePacketsCount = -1;
        voiceFramesCount = -1;
        noDataFramesCount = -1;
        averageRelativeJitter = -1;
        maximumRelativeJitter = -1;
        isRadioRecovered = false;
        isUserEndedCall = false;
        startCallType = 4;
        disconnectReason = 0;
        preciseDisconnectReason = 0;
        disconnectMessage = "";
        modifiedDisconnectMessage = "";
        wifiSignalStrength = CallSession.UNKNOWN;
        cellSignalStrength = CallSession.UNKNOWN;
        ssid = null;
        audioDevice = AudioRoute.UNKNOWN;
        roaming = false;
        isBadQuality = false;
        isSingleNotifyCallEnd = false;
        badQualityCallType = 4;
        callDurationSeconds = 0;
        ringingStartTime = -1;
        connectedStartTime = -1;
        rxBadQualityCause = 0;
        txBadQualityCause = 0;
        rxQualityLevel = 0;
        txQualityLevel = 0;
        codecType = 0;
        isImsCall = false;
        isImsRegistered = false;
        callId = "";
        isFeedbackRequested = false;
        badRxAudioQualityEventsCount = 0;
        goodRxAudioQualityEventsCount = 0;
        rtpInactivityTimeSecs = 0;
        isVoiceChoppyWithBluetooth = false;
        btSnr = -255;
        btRssi = -255;
        btRetransmitCount = 0;
        lastBtChangeTime = 0;
        btToNonBtAudioChangeCount = 0;
        isNetworkCongested = false;
        congestionType = -1;
        congestionBackOffSecs = 0;
        isRadioLinkDegraded = false;
        badRadioLinkTriggerCount = 0;
        badRadioLinkTriggerMask = 0;
        goodRadioLinkTriggerCount = 0;
        rxStartTime = 0;
        txStartTime = 0;
        lastBadRfDurationSecs = 0;
        micStatus = -1;
        aocCrashCounter = 0;
        speakerLeftImpedance = 0;
        speakerRightImpedance = 0;
        isBarred = false;
        barredType = 1;
        isMarginalCoverage = false;
        badMarginalEventsCount = 0;
        badMarginalEventsMask = 0;
        networkCapabilityMask = 7;
        isTracked = false;
        clearCallKpi();
    }

    // ===== Metric Capture Fields =====
    public int slotId = SubscriptionManager.INVALID_SIM_SLOT_INDEX;
    /**
     * This may be null, and getRadioSignal substitutes a default in that case. Neither reset nor
     * clearCallKpi sets it back to null.
     */
    public CallQualityMosStats radioSignal = null;
    public CallDropInfo callDropInfo = null;
    public CallMetricsInfo callMetricsInfo = null;
    public EmergencyCallInfo emergencyCallInfo = null;
    /**
     * This starts non-null, and neither reset nor clearCallKpi replaces it.
     */
    public WiFiOnForEmergencyCallInfo wifiOnForEmergencyCallInfo = new WiFiOnForEmergencyCallInfo(false, false);
    public AudioInfo audioInfo = null;
    public RlfRecoveryInfo rlfRecoveryInfo = null;
    public HandoverInfo handoverInfo = null;
    /**
     * These are final raw lists. clearCallKpi empties them in place, so any references held
     * elsewhere stay tied to this record.
     */
    public final ArrayList ratDurationInfo = new ArrayList<>();
    public final ArrayList bandDurationInfo = new ArrayList<>();
    public final ArrayList signalDurationInfo = new ArrayList<>();

    /**
     * Null is stored as an empty string, so toString prints an empty message instead of null.
     */
    public final void setModifiedDisconnectMessage(String modifiedDisconnectMessage) {
        this.modifiedDisconnectMessage = modifiedDisconnectMessage == null ? "" : modifiedDisconnectMessage;
    }

    public final void markSingleNotifyCallEnded() { this.isSingleNotifyCallEnd = true; }

    /**
     * While radioSignal is null, each call returns a new default object without storing it, so the
     * field stays null.
     */
    public final CallQualityMosStats getRadioSignal() {
        return this.radioSignal == null ? new CallQualityMosStats(0.0, 0.0, 5.0, 0.0) : this.radioSignal;
    }

    /**
     * Stores the instant together with its yyyy/MM/dd form in the system default zone, so logDate
     * and logInstant stay in step.
     */
    public final void setLogTime(Instant instant) {
        logDate = dateFormatter.format(instant);
        logInstant = instant;
    }

    /**
     * Clears only the KPI block: slotId goes back to INVALID_SIM_SLOT_INDEX, six KPI objects are
     * set to null and the three duration lists are emptied. radioSignal and
     * wifiOnForEmergencyCallInfo are kept.
     */
    public final void clearCallKpi() {
        this.slotId = SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        this.callDropInfo = null;
        this.callMetricsInfo = null;
        this.emergencyCallInfo = null;
        this.audioInfo = null;
        this.rlfRecoveryInfo = null;
        this.handoverInfo = null;
        this.ratDurationInfo.clear();
        this.bandDurationInfo.clear();
        this.signalDurationInfo.clear();
    }

    //Define string to be used in the Log.
    @Override
    public final String toString() {
        // Codes with no mapping print as the text null instead of failing.
        String callCategoryName = callCategory == 1 ? "UNKNOWN_CALL_CATEGORY"
                : callCategory == 2 ? "NORMAL"
                : callCategory == 3 ? "EMERGENCY" : "null";
        String barredTypeName = barredType == 1 ? "NONE"
                : barredType == 2 ? "CS_VOICE"
                : barredType == 3 ? "MMTEL_VOICE"
                : barredType == 4 ? "CS_MMTEL_VOICE" : "null";
        // Builds one line of label: value pairs separated by commas. Numeric codes print as raw
        // numbers, except those named through AccessNetworkUtils or the two lookups above.
        // isBadRadioLinkNotificationShown is always printed as false.
        String report = "Log Date: " + logDate + ", "
                + "Carrier: " + carrierName + ", "
                + "Network Operator Name: " + networkOperatorName + ", "
                + "Sim Operator Name: " + simOperatorName + ", "
                + "CarrierId: " + carrierId + ", "
                + "Call Issue: " + AccessNetworkUtils.issueTypeName(callIssue) + ", "
                + "subscriptionId: " + subscriptionId + ", "
                + "Call Category: " + callCategoryName + ", "
                + "Call Type: " + AccessNetworkUtils.networkTypeName(callType) + ", "
                + "Start Call Type: " + AccessNetworkUtils.networkTypeName(startCallType) + ", "
                + "isUserEndedCall: " + isUserEndedCall + ", "
                + "ImsPdnDataState: " + imsPdnDataState + ", "
                + "EmergencyPdnDataState: " + emergencyPdnDataState + ", "
                + "StartServiceState: " + startServiceState + ", "
                + "LastServiceState: " + lastServiceState + ", "
                + "InAirplaneMode: " + inAirplaneMode + ", "
                + "WfcCapabilityInfo: " + wfcCapabilityInfo.name() + ", "
                + "SrvccState: " + srvccState + ", "
                + "RingingLatencySeconds: " + ringingLatencySeconds + ", "
                + "ConnectedLatencySeconds: " + connectedLatencySeconds + ", "
                + "IsExtremeCallDrop: " + isExtremeCallDrop + ", "
                + "CallDropCountInWindow: " + callDropCountInWindow + ", "
                + "CallDropPercentageInWindow: " + callDropPercentageInWindow + ", "
                + "TxRtpPacketsCount: " + txRtpPacketsCount + ", "
                + "TxRtpPacketsLostCount: " + txRtpPacketsLostCount + ", "
                + "RxRtpPacketsCount: " + rxRtpPacketsCount + ", "
                + "RxRtpPacketsLostCount: " + rxRtpPacketsLostCount + ", "
                + "TxSilenceDetected: " + txSilenceDetected + ", "
                + "RxSilenceDetected: " + rxSilenceDetected + ", "
                + "RtpInactivityEventsCount: " + rtpInactivityEventsCount + ", "
                + "RtpInactivityDurationSecs: " + rtpInactivityDurationSecs + ", "
                + "DroppedRtpPacketsCount: " + droppedRtpPacketsCount + ", "
                + "RtpDuplicatePacketsCount: " + rtpDuplicatePacketsCount + ", "
                + "VoiceFramesCount: " + voiceFramesCount + ", "
                + "NoDataFramesCount: " + noDataFramesCount + ", "
                + "AverageRelativeJitter: " + averageRelativeJitter + ", "
                + "MaximumRelativeJitter: " + maximumRelativeJitter + ", "
                + "Call Disconnect Reason: " + disconnectReason + ", "
                + "Call Precise Disconnect Reason: " + preciseDisconnectReason + ", "
                + "Call Disconnect Message: " + disconnectMessage + ", "
                + "Modified Call Disconnect Message: " + modifiedDisconnectMessage + ", "
                + "Call duration: " + callDurationSeconds + ", "
                + "Call Lifetime (seconds): " + getCallLifetimeSeconds() + ", "
                + "SSID: " + ssid + ", "
                + "Roaming: " + roaming + ", "
                + "codec type: " + codecType + ", "
                + "AudioDevice: " + audioDevice + ", "
                + "micStatus: " + micStatus + ", "
                + "aocCrashCounter: " + aocCrashCounter + ", "
                + "speakerLeftImpedence: " + speakerLeftImpedance + ", "
                + "speakerRightImpedence: " + speakerRightImpedance + ", "
                + "IsVoiceChoppyWithBluetooth: " + isVoiceChoppyWithBluetooth + ", "
                + "BT RSSI: " + btRssi + ", "
                + "BT SNR: " + btSnr + ", "
                + "BT Retransmit count: " + btRetransmitCount + ", "
                + "BT to Non-BT AudioChange count: " + btToNonBtAudioChangeCount + ", "
                + "Last BT change time:" + lastBtChangeTime + ", "
                + "Wifi Signal Strength: " + wifiSignalStrength + ", "
                + "Cell Signal Strength: " + cellSignalStrength + ", "
                + "isBadQuality: " + isBadQuality + ", "
                + "BadQualityCallType: " + AccessNetworkUtils.networkTypeName(badQualityCallType) + ", "
                + "isSingleNotifyCallEndCallback: " + isSingleNotifyCallEnd + ", "
                + "RX quality level: " + rxQualityLevel + ", "
                + "TX quality level: " + txQualityLevel + ", "
                + "RX bad quality cause: " + rxBadQualityCause + ", "
                + "TX bad quality cause: " + txBadQualityCause + ", "
                + "BadRxAudioQualityEventsCount: " + badRxAudioQualityEventsCount + ", "
                + "GoodRxAudioQualityEventsCount: " + goodRxAudioQualityEventsCount + ", "
                + "rtpInactivityTimeSecs: " + rtpInactivityTimeSecs + ", "
                + "isRadioLinkDegraded: " + isRadioLinkDegraded +", "
                + "badRadioLinkTriggerCount: " + badRadioLinkTriggerCount + ", "
                + "badRadioLinkTriggerMask: " + badRadioLinkTriggerMask + ", "
                + "goodRadioLinkTriggerCount: " + goodRadioLinkTriggerCount + ", "
                + "isBadRadioLinkNotificationShown: " + false + ", "
                + "lastBadRfDurationSecs: " + lastBadRfDurationSecs + ", "
                + "isNetworkCongested: " + isNetworkCongested +", "
                + "congestionType: " + congestionType +", "
                + "Congestion backOffTimeSecs: " + congestionBackOffSecs +", "
                + "isMarginalCoverage: " + isMarginalCoverage + ", "
                + "badMarginalEventsCount: " + badMarginalEventsCount + ", "
                + "badMarginalEventsMask: " + badMarginalEventsMask + ", "
                + "isBarred: " + isBarred + ", "
                 + "barredType: " + barredTypeName + ", "
                 + "isImsCall: " + isImsCall + ", "
                 + "isImsRegistered: " + isImsRegistered + ", "
                 + "callId: " + callId + ", "
                 + "isFeedbackRequested: " + isFeedbackRequested + ", ";
        // The KPI block is wrapped in square brackets. Nested objects print through their own
        // toString, and null ones print as null.
        report = report
                + "CallKpi: [slotId: " + slotId + ", "
                + "audioInfo: " + audioInfo + ", "
                + "callMetricsInfo: " + callMetricsInfo + ", "
                + "callDropInfo: " + callDropInfo + ", "
                + "emergencyCallInfo: " + emergencyCallInfo + ", "
                + "wifiOnForEmergencyCallInfo: " + wifiOnForEmergencyCallInfo + ", "
                + "rlfRecoveryInfo: " + rlfRecoveryInfo + ", "
                + "handoverInfo: " + handoverInfo + ", "
                + "ratDurationInfo: " + ratDurationInfo.toString() + ", "
                + "bandDurationInfo: " + bandDurationInfo.toString();
        report = report
                + ", signalDurationInfo: " + signalDurationInfo.toString() + "]";

        return report;
    }
}
