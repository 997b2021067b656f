/*
 * Holds the per-call measurements gathered for one call as public mutable fields, which other
 * classes write directly and read back when the call ends. Most numeric fields start at -1, 0 or
 * -255, so readers can tell a value that was never set from one that was measured. reset puts the
 * fields it covers back to those starting values so one instance can be reused across calls, and
 * it calls clearCallKpi last to empty the nested KPI objects and the three duration lists. The
 * static bit tests decode the RX and TX bad-quality cause masks that getQualitySummary turns into
 * text, and toString flattens the whole record into one log line.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class CallDataRecord {
    /**
     * The zone is read once, when the class loads, so logDate follows the default zone of that
     * moment and not a later change. The pattern gives a four-digit year, a two-digit month and a
     * two-digit day, joined by slashes.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd").withZone(ZoneId.systemDefault());
    public String logDate = null;
    /**
     * callTime and logDate are set together by setCallTime and cleared together by reset.
     * trackCall in the reporter uses the current instant whenever callTime is still null.
     */
    public Instant callTime = null;
    public int subscriptionId = 0;
    public String carrierName = null;
    public int carrierId = -1;
    public String networkOperatorName = null;
    public String simOperatorName = null;
    public int callIssue = 4;
    /**
     * The starting value 1 prints as UNKNOWN_CALL_CATEGORY in toString. startCallRecord overwrites
     * it with 3 for an emergency call and 2 otherwise.
     */
    public int callCategory = 1;
    public int callType = 4;
    /**
     * startCallRecord treats 4 as not yet set and fills the start type only then, so a value that
     * onCallSetup wrote earlier is kept.
     */
    public int startCallType = 4;
    /**
     * disconnectCause, preciseDisconnectCause and disconnectMessage are what the reporter passes
     * to the drop check, and the two causes are also copied into the call's history header.
     */
    public int disconnectCause = 0;
    public int preciseDisconnectCause = 0;
    public String disconnectMessage = "";
    public String modifiedDisconnectMessage = "";
    public CallSession audioDevice;
    /**
     * The chained assignment sets both audioDevice and audioDeviceSnapshot to CallSession.UNKNOWN,
     * and reset repeats the same chain.
     */
    public CallSession audioDeviceSnapshot = audioDevice = CallSession.UNKNOWN;
    public String ssid = null;
    public boolean roaming = false;
    public boolean isUserEndedCall = false;
    public boolean isRadioLinkDegraded = false;
    /**
     * A new record starts with EARPIECE, but reset sets UNKNOWN, so a reused record and a fresh
     * one differ in this field until something writes it.
     */
    public AudioRoute audioDeviceType = AudioRoute.EARPIECE;
    public boolean isBadQuality = false;
    /**
     * Set when the signal strength override is on; the older issue listener then skips the long
     * call setup delay check for E911 calls. Nothing in the tree sets it, so it stays false.
     */
    public boolean overrideSignalStrength = false;
    public boolean isSingleNotifyCallEndCallback = false;
    public int rtpInactivityTimeSecs = 7;
    /**
     * imsPdnDataState, emergencyPdnDataState and startServiceState are copied from the state
     * controller's fields of the same names when startCallRecord runs. Before that they keep -1.
     */
    public int imsPdnDataState = -1;
    public int emergencyPdnDataState = -1;
    public int startServiceState = -1;
    public int lastServiceState = -1;
    public boolean inAirplaneMode = false;
    /**
     * startCallRecord replaces this with WFC_NOT_SUPPORTED, ENABLED or DISABLED, checking carrier
     * support before the user setting.
     */
    public WfcState wfcCapabilityInfo = WfcState.UNKNOWN_WFC_CAPABILITY_INFO;
    public int srvccState = -1;
    /**
     * Here -1 means not measured. onPreciseCallStateChanged writes both ringing latency fields
     * only while ringingLatencySeconds is still -1, so the first qualifying state change sets them
     * and later ones leave them alone.
     */
    public long ringingLatencySeconds = -1L;
    public long ringingLatencyMillis = -1L;
    /**
     * Like the ringing latency, this is written once, only while it is still -1 and only after
     * ringingStartElapsedMillis has been stamped.
     */
    public long connectedLatencySeconds = -1L;
    /** The call setup latency the older call issue listener records for its long-setup report. */
    public long disconnectLatencySeconds = -1L;
    public boolean isExtremeCallDrop = false;
    public int callDropCountInWindow = -1;
    public int callDropPercentageInWindow = -1;
    public int txRtpPacketsCount = -1;
    public int rxRtpPacketsCount = -1;
    public int txRtpPacketsLostCount = -1;
    public int rxRtpPacketsLostCount = -1;
    public boolean txSilenceDetected = false;
    public boolean rxSilenceDetected = false;
    public int rtpInactivityEventsCount = 0;
    public int rtpInactivityDurationSecs = 0;
    public int droppedRtpPacketsCount = -1;
    public int rtpDuplicatePacketsCount = -1;
    public int voiceFramesCount = -1;
    public int noDataFramesCount = -1;
    public int averageRelativeJitter = -1;
    public int maximumRelativeJitter = -1;
    public int rxQualityLevel = 0;
    public int txQualityLevel = 0;
    public int callDurationSecs = 0;
    /**
     * Both elapsed-time stamps use -1 for unset. getCallDurationSeconds returns -1 unless both are
     * set, and the state controller starts a record only while ringingStartElapsedMillis is -1.
     */
    public long ringingStartElapsedMillis = -1L;
    public long connectedElapsedMillis = -1L;
    /**
     * These are bit masks read by the static has* tests and by getQualitySummary. A value of 0
     * means no cause and leaves out the RX or TX section entirely.
     */
    public int rxBadQualityCause = 0;
    public int txBadQualityCause = 0;
    public int codecType = 0;
    /**
     * trackCall uses this flag to choose between the reporter's IMS tracker and its ordinary
     * tracker when it classifies the call.
     */
    public boolean isImsCall = false;
    public boolean isImsRegistered = false;
    public boolean isFeedbackRequested = false;
    public boolean isVoiceChoppyWithBluetooth = false;
    public String callId = "";
    public int badRxAudioQualityEventsCount = 0;
    public int goodRxAudioQualityEventsCount = 0;
    public long rtpInactivityTimeMillis = 0L;
    public boolean isBarred = false;
    /**
     * barredType 1 prints as NONE in toString, and values 2 to 4 have their own names there. Every
     * other value prints as the text null.
     */
    public int barredType = 1;
    public boolean isNetworkCongested = false;
    /**
     * The state controller's onCallSetup copies a congestion type, back-off time and the congested
     * flag here only when its own congestionType is not -1. Otherwise these keep -1, 0 and false.
     */
    public int congestionType = -1;
    public int congestionBackOffTimeSecs = 0;
    public boolean isRadioLinkDegradedFlag = false;
    public int badRadioLinkTriggerCount = 0;
    public int badRadioLinkTriggerMask = 0;
    public int goodRadioLinkTriggerCount = 0;
    public long radioLinkDegradedTimeMillis = 0L;
    public long radioLinkRecoveredTimeMillis = 0L;
    public long lastBadRfDurationSecs = 0L;
    public int micStatus = -1;
    public int aocCrashCounter = 0;
    public float speakerLeftImpedance = 0.0F;
    public float speakerRightImpedance = 0.0F;
    public boolean isMarginalCoverage = false;
    public int badMarginalEventsCount = 0;
    public int badMarginalEventsMask = 0;
    /**
     * This may be null. getLocation supplies a default object rather than returning null.
     */
    public CallQualityMosStats location = null;
    /**
     * slotId is cleared by clearCallKpi together with the KPI objects, not in reset's own list of
     * fields.
     */
    public int slotId = -1;

    /**
     * The nested KPI objects start null and are set back to null by clearCallKpi. toString prints
     * them through string concatenation, which renders a null as "null".
     */
    public CallDropInfo callDropInfo = null;

    public CallMetricsInfo callMetricsInfo = null;

    public EmergencyCallInfo emergencyCallInfo = null;

    public AudioInfo audioInfo = null;

    public RlfRecoveryInfo rlfRecoveryInfo = null;

    public HandoverInfo handoverInfo = null;
    /** Created up front and left alone by clearCallKpi; the emergency Wi-Fi listener fills it. */
    public WiFiOnForEmergencyCallInfo wifiOnForEmergencyCallInfo = new WiFiOnForEmergencyCallInfo(false, false);
    /**
     * The three lists are final and raw-typed. clearCallKpi empties them in place, so the same
     * list objects last for the lifetime of the record.
     */
    public final ArrayList ratDurationInfo = new ArrayList();
    public final ArrayList bandDurationInfo = new ArrayList();
    public final ArrayList signalDurationInfo = new ArrayList();
    public boolean isVoiceChoppyWithBluetoothFlag = false;
    /**
     * btRssi and btSnr start at -255 and reset restores -255, a value kept apart from any ordinary
     * zero reading.
     */
    public int btRssi = -255;
    public int btSnr = -255;
    public int btRetransmitCount = 0;
    public int lastBtChangeTime = 0;
    public int btToNonBtChangeCount = 0;
    /**
     * markIssue and confirmIssue set these flags to true, and reset clears them.
     */
    public boolean issueMarked = false;
    public boolean issueConfirmed = false;
    /**
     * startCallRecord overwrites this from FlagHolder.Flag when the call becomes active.
     */
    public boolean isTestCall = false;
    /**
     * callNetworkType picks the tag in getQualitySummary. 2 gives [VoLTE], 3 gives [VoWiFi], and
     * any other value, including the default 4, gives [Unknown]. toString prints it through
     * ProtoEnums.callTypeToString.
     */
    public int callNetworkType = 4;
    /**
     * What the call end readers of the other listener version take from the record (the issue
     * log's call details and Wi-Fi call quality, the call end recovery); nothing in this version
     * fills them yet, so they keep these values.
     */
    public boolean isIncoming = false;
    public boolean isConference = false;
    public int wifiSignalLevel = 0;
    public int wifiLinkSpeed = 0;
    public long wifiCallDurationMs = 0L;
    public String userFeedback = "";
    public int callDomain = 0;
    public boolean endedWithImsFailure = false;
    public int callEndCause = 0;
    public boolean isImsCapable = false;
    public int radioTech = 0;

    /**
     * Each of the five static tests checks one bit of a cause mask: 4, 2, 8, 16 and 32. For a mask
     * of 20 (4 | 16), hasBadSignal and hasPacketLoss return true and the other three return false.
     */
    public static boolean hasBadSignal(int code) {
        return (code & 4) != 0;
    }

    public static boolean hasNoMediaData(int code) {
        return (code & 2) != 0;
    }

    public static boolean hasPacketDelay(int code) {
        return (code & 8) != 0;
    }

    public static boolean hasPacketLoss(int code) {
        return (code & 16) != 0;
    }

    public static boolean hasPacketInactive(int code) {
        return (code & 32) != 0;
    }

    /**
     * Returns the whole seconds between ringing start and connection, truncated by integer
     * division. With stamps of 10000 and 25500 ms the result is 15. If either stamp is still -1,
     * the result is -1.
     */
    public final long getCallDurationSeconds() {
        if (ringingStartElapsedMillis != -1L && connectedElapsedMillis != -1L) {
            TimeUnit ms = TimeUnit.MILLISECONDS;
            return (connectedElapsedMillis - ringingStartElapsedMillis) / 1000L;
        }
        return -1L;
    }

    /**
     * A null location yields a new CallQualityMosStats(0.0, 0.0, 5.0, 0.0) on each call. Callers
     * never get null, but changing the returned default does not change the record, whose field
     * stays null.
     */
    public final CallQualityMosStats getLocation() {
        CallQualityMosStats sample = this.location;
        if (sample == null) {
            return new CallQualityMosStats(0.0, 0.0, 5.0, 0.0);
        } else {
            return sample;
        }
    }

    /**
     * Builds a tag from callNetworkType, then appends an RX section and a TX section for each
     * cause mask that is nonzero. For example, callNetworkType 2 with rx 20 and tx 8 gives
     * "[VoLTE]RX: Bad signal. Packet loss. TX: Packet delay.". The RX label follows the tag with
     * no space, while the TX label starts with one.
     */
    public final String getQualitySummary() {
        String quality = "";
        if (this.callNetworkType == 2) {
            quality = "[VoLTE]";
        } else if (this.callNetworkType == 3) {
            quality = "[VoWiFi]";
        } else {
            quality = "[Unknown]";
        }

        if (this.rxBadQualityCause != 0) {
            quality = quality + "RX:";
            // Bit 0x40 is checked only for RX, and its text comes first in that section.
            if ((this.rxBadQualityCause & 0x40) != 0) {
                quality = quality + " Internal packet drop.";
            }
            if (hasNoMediaData(this.rxBadQualityCause)) {
                quality = quality + " No media data.";
            }
            if (hasBadSignal(this.rxBadQualityCause)) {
                quality = quality + " Bad signal.";
            }
            if (hasPacketDelay(this.rxBadQualityCause)) {
                quality = quality + " Packet delay.";
            }
            if (hasPacketLoss(this.rxBadQualityCause)) {
                quality = quality + " Packet loss.";
            }
            // Bit 32 is also checked only for RX. The TX section reports just bits 2, 4, 8 and 16.
            // A mask whose set bits are none of the checked ones still prints its label with
            // nothing after it: rx 1 with callNetworkType 4 gives "[Unknown]RX:".
            if (hasPacketInactive(this.rxBadQualityCause)) {
                quality = quality + " Packet inactive.";
            }
        }

        if (this.txBadQualityCause != 0) {
            quality = quality + " TX:";
            if (hasNoMediaData(this.txBadQualityCause)) {
                quality = quality + " No media data.";
            }
            if (hasBadSignal(this.txBadQualityCause)) {
                quality = quality + " Bad signal.";
            }
            if (hasPacketDelay(this.txBadQualityCause)) {
                quality = quality + " Packet delay.";
            }
            if (hasPacketLoss(this.txBadQualityCause)) {
                quality = quality + " Packet loss.";
            }
        }
        return quality;
    }

    /**
     * Sets each field it names back to the starting value from its declaration, except
     * audioDeviceType, which becomes UNKNOWN, and then calls clearCallKpi. It does not touch
     * subscriptionId, location, overrideSignalStrength, wifiOnForEmergencyCallInfo or the fields
     * from isIncoming through radioTech, so their values carry over to the next call.
     */
    public final void reset() {
        this.isTestCall = false;
        this.logDate = null;
        this.callTime = null;
        this.carrierName = null;
        this.networkOperatorName = null;
        this.simOperatorName = null;
        this.carrierId = -1;
        this.callIssue = 4;
        this.callCategory = 1;
        this.callType = 4;
        this.imsPdnDataState = -1;
        this.emergencyPdnDataState = -1;
        this.startServiceState = -1;
        this.lastServiceState = -1;
        this.wfcCapabilityInfo = WfcState.UNKNOWN_WFC_CAPABILITY_INFO;
        this.srvccState = -1;
        this.inAirplaneMode = false;
        this.ringingLatencySeconds = -1L;
        this.ringingLatencyMillis = -1L;
        this.connectedLatencySeconds = -1L;
        this.disconnectLatencySeconds = -1L;
        this.isExtremeCallDrop = false;
        this.callDropCountInWindow = -1;
        this.callDropPercentageInWindow = -1;
        this.txRtpPacketsCount = -1;
        this.rxRtpPacketsCount = -1;
        this.txRtpPacketsLostCount = -1;
        this.rxRtpPacketsLostCount = -1;
        this.txSilenceDetected = false;
        this.rxSilenceDetected = false;
        this.rtpInactivityEventsCount = 0;
        this.rtpInactivityDurationSecs = 0;
        this.droppedRtpPacketsCount = -1;
        this.rtpDuplicatePacketsCount = -1;
        this.voiceFramesCount = -1;
        this.noDataFramesCount = -1;
        this.averageRelativeJitter = -1;
        this.maximumRelativeJitter = -1;
        this.isUserEndedCall = false;
        this.isRadioLinkDegraded = false;
        this.startCallType = 4;
        this.disconnectCause = 0;
        this.preciseDisconnectCause = 0;
        this.disconnectMessage = "";
        this.modifiedDisconnectMessage = "";
        this.audioDeviceSnapshot = this.audioDevice = CallSession.UNKNOWN;
        this.ssid = null;
        this.audioDeviceType = AudioRoute.UNKNOWN;
        this.roaming = false;
        this.isBadQuality = false;
        this.isSingleNotifyCallEndCallback = false;
        this.callNetworkType = 4;
        this.callDurationSecs = 0;
        this.ringingStartElapsedMillis = -1L;
        this.connectedElapsedMillis = -1L;
        this.rxBadQualityCause = 0;
        this.txBadQualityCause = 0;
        this.rxQualityLevel = 0;
        this.txQualityLevel = 0;
        this.codecType = 0;
        this.isImsCall = false;
        this.isImsRegistered = false;
        this.callId = "";
        this.isFeedbackRequested = false;
        this.badRxAudioQualityEventsCount = 0;
        this.goodRxAudioQualityEventsCount = 0;
        this.rtpInactivityTimeMillis = 0L;
        this.isVoiceChoppyWithBluetoothFlag = false;
        this.btSnr = -255;
        this.btRssi = -255;
        this.btRetransmitCount = 0;
        this.lastBtChangeTime = 0;
        this.btToNonBtChangeCount = 0;
        this.isNetworkCongested = false;
        this.congestionType = -1;
        this.congestionBackOffTimeSecs = 0;
        this.isRadioLinkDegradedFlag = false;
        this.badRadioLinkTriggerCount = 0;
        this.badRadioLinkTriggerMask = 0;
        this.goodRadioLinkTriggerCount = 0;
        this.radioLinkDegradedTimeMillis = 0L;
        this.radioLinkRecoveredTimeMillis = 0L;
        this.lastBadRfDurationSecs = 0L;
        this.micStatus = -1;
        this.aocCrashCounter = 0;
        this.speakerLeftImpedance = 0.0F;
        this.speakerRightImpedance = 0.0F;
        this.isBarred = false;
        this.barredType = 1;
        this.isMarginalCoverage = false;
        this.badMarginalEventsCount = 0;
        this.badMarginalEventsMask = 0;
        this.rtpInactivityTimeSecs = 7;
        this.isVoiceChoppyWithBluetooth = false;
        this.issueMarked = false;
        this.issueConfirmed = false;
        clearCallKpi();
    }

    /**
     * Called on its own, this clears only slotId, the KPI objects and the three lists, and leaves
     * every other field as it is.
     */
    public final void clearCallKpi() {
        this.slotId = -1;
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

    /**
     * logDate is formatted from the same instant that is stored in callTime, so the two agree
     * whenever the time is set through this method.
     */
    public final void setCallTime(Instant time) {
        this.logDate = DATE_FORMAT.format(time);
        this.callTime = time;
    }

    /**
     * Stores an empty string in place of null, matching the "" that reset restores, so readers of
     * modifiedDisconnectMessage always get text.
     */
    public final void setModifiedDisconnectMessage(String message) {
        String disconnectMessage = "";
        if (message != null) {
            disconnectMessage = message;
        }
        this.modifiedDisconnectMessage = disconnectMessage;
    }

    public final void markIssue() {
        this.issueMarked = true;
    }

    public final void confirmIssue() {
        this.issueConfirmed = true;
    }

    public final void markSingleNotifyCallEnd() {
        this.isSingleNotifyCallEndCallback = true;
    }

    /**
     * Copies the fields into locals, names callCategory values 1 to 3 and barredType values 1 to
     * 4, and builds one comma-separated line that ends with a bracketed CallKpi group. Any other
     * nonzero callCategory, and any other barredType, prints as the text null. The Call Lifetime
     * entry comes from getCallDurationSeconds, so it reads -1 until both elapsed stamps are set.
     */
    @Override
    public final String toString() {
        String logDate = this.logDate;
        String carrierName = this.carrierName;
        String networkOperatorName = this.networkOperatorName;
        String simOperatorName = this.simOperatorName;
        int carrierId = this.carrierId;
        String callIssueName = ProtoEnums.callIssueToString(this.callIssue);
        int subscriptionId = this.subscriptionId;
        int callCategory = this.callCategory;
        String callCategoryName = "null";
        switch (callCategory) {
            case 1:
                callCategoryName = "UNKNOWN_CALL_CATEGORY";
                break;
            case 2:
                callCategoryName = "NORMAL";
                break;
            case 3:
                callCategoryName = "EMERGENCY";
                break;
        }
        if (callCategory != 0) {
            String callTypeName = ProtoEnums.callTypeToString(this.callType);
            int startCallType = this.startCallType;
            String startCallTypeName = ProtoEnums.callTypeToString(startCallType);
            if (startCallType != 0) {
                boolean isRadioLinkDegraded = this.isRadioLinkDegraded;
                int imsPdnDataState = this.imsPdnDataState;
                int emergencyPdnDataState = this.emergencyPdnDataState;
                int startServiceState = this.startServiceState;
                int lastServiceState = this.lastServiceState;
                boolean inAirplaneMode = this.inAirplaneMode;
                String wfcCapabilityName = this.wfcCapabilityInfo.name();
                int srvccState = this.srvccState;
                long ringingLatencySeconds = this.ringingLatencySeconds;
                long ringingLatencyMillis = this.ringingLatencyMillis;
                long connectedLatencySeconds = this.connectedLatencySeconds;
                boolean isExtremeCallDrop = this.isExtremeCallDrop;
                int callDropCountInWindow = this.callDropCountInWindow;
                int callDropPercentageInWindow = this.callDropPercentageInWindow;
                int txRtpPacketsCount = this.txRtpPacketsCount;
                int txRtpPacketsLostCount = this.txRtpPacketsLostCount;
                int rxRtpPacketsCount = this.rxRtpPacketsCount;
                int rxRtpPacketsLostCount = this.rxRtpPacketsLostCount;
                boolean txSilenceDetected = this.txSilenceDetected;
                boolean rxSilenceDetected = this.rxSilenceDetected;
                int rtpInactivityEventsCount = this.rtpInactivityEventsCount;
                int rtpInactivityDurationSecs = this.rtpInactivityDurationSecs;
                int droppedRtpPacketsCount = this.droppedRtpPacketsCount;
                int rtpDuplicatePacketsCount = this.rtpDuplicatePacketsCount;
                int voiceFramesCount = this.voiceFramesCount;
                int noDataFramesCount = this.noDataFramesCount;
                int averageRelativeJitter = this.averageRelativeJitter;
                int maximumRelativeJitter = this.maximumRelativeJitter;
                int disconnectCause = this.disconnectCause;
                int preciseDisconnectCause = this.preciseDisconnectCause;
                String disconnectMessage = this.disconnectMessage;
                String modifiedDisconnectMessage = this.modifiedDisconnectMessage;
                int callDurationSecs = this.callDurationSecs;
                long callDurationSeconds = getCallDurationSeconds();
                String ssid = this.ssid;
                boolean roaming = this.roaming;
                int codecType = this.codecType;
                String audioDeviceName = String.valueOf(this.audioDeviceType);
                int micStatus = this.micStatus;
                int aocCrashCounter = this.aocCrashCounter;
                float speakerLeftImpedance = this.speakerLeftImpedance;
                float speakerRightImpedance = this.speakerRightImpedance;
                boolean isVoiceChoppyWithBluetoothFlag = this.isVoiceChoppyWithBluetoothFlag;
                int btRssi = this.btRssi;
                int btSnr = this.btSnr;
                int btRetransmitCount = this.btRetransmitCount;
                int btToNonBtChangeCount = this.btToNonBtChangeCount;
                int lastBtChangeTime = this.lastBtChangeTime;
                String wifiSignalStrength = String.valueOf(this.audioDevice);
                String cellSignalStrength = String.valueOf(this.audioDeviceSnapshot);
                boolean isBadQuality = this.isBadQuality;
                String badQualityCallType = ProtoEnums.callTypeToString(this.callNetworkType);
                boolean isSingleNotifyCallEndCallback = this.isSingleNotifyCallEndCallback;
                int rxQualityLevel = this.rxQualityLevel;
                int txQualityLevel = this.txQualityLevel;
                int rxBadQualityCause = this.rxBadQualityCause;
                int txBadQualityCause = this.txBadQualityCause;
                int badRxAudioQualityEventsCount = this.badRxAudioQualityEventsCount;
                int goodRxAudioQualityEventsCount = this.goodRxAudioQualityEventsCount;
                long rtpInactivityTimeMillis = this.rtpInactivityTimeMillis;
                boolean isRadioLinkDegradedFlag = this.isRadioLinkDegradedFlag;
                int badRadioLinkTriggerCount = this.badRadioLinkTriggerCount;
                int badRadioLinkTriggerMask = this.badRadioLinkTriggerMask;
                int goodRadioLinkTriggerCount = this.goodRadioLinkTriggerCount;
                long lastBadRfDurationSecs = this.lastBadRfDurationSecs;
                boolean isNetworkCongested = this.isNetworkCongested;
                int congestionType = this.congestionType;
                int congestionBackOffTimeSecs = this.congestionBackOffTimeSecs;
                boolean isMarginalCoverage = this.isMarginalCoverage;
                int badMarginalEventsCount = this.badMarginalEventsCount;
                int badMarginalEventsMask = this.badMarginalEventsMask;
                boolean isBarred = this.isBarred;
                int barredType = this.barredType;
                String barredTypeName = "null";
                if (barredType != 1) {
                    if (barredType != 2) {
                        if (barredType != 3) {
                            if (barredType == 4) {
                                barredTypeName = "CS_MMTEL_VOICE";
                            }
                        } else {
                            barredTypeName = "MMTEL_VOICE";
                        }
                    } else {
                        barredTypeName = "CS_VOICE";
                    }
                } else {
                    barredTypeName = "NONE";
                }
                // Counts and flags are printed exactly as stored, so the -1 and -255 starting
                // values show up in the log for anything never measured.
                return "Log Date: " + logDate + ", Carrier: " + carrierName + ", Network Operator Name: " + networkOperatorName + ", Sim Operator Name: " + simOperatorName + ", CarrierId: " + carrierId + ", Call Issue: " + callIssueName + ", subscriptionId: " + subscriptionId + ", Call Category: " + callCategoryName + ", Call Type: " + callTypeName + ", Start Call Type: " + startCallTypeName + ", isUserEndedCall: " + isRadioLinkDegraded + ", ImsPdnDataState: " + imsPdnDataState + ", EmergencyPdnDataState: " + emergencyPdnDataState + ", StartServiceState: " + startServiceState + ", LastServiceState: " + lastServiceState + ", InAirplaneMode: " + inAirplaneMode + ", WfcCapabilityInfo: " + wfcCapabilityName + ", SrvccState: " + srvccState + ", RingingLatencySeconds: " + ringingLatencySeconds + ", RingingLatencyMillis: " + ringingLatencyMillis + ", ConnectedLatencySeconds: " + connectedLatencySeconds + ", IsExtremeCallDrop: " + isExtremeCallDrop + ", CallDropCountInWindow: " + callDropCountInWindow + ", CallDropPercentageInWindow: " + callDropPercentageInWindow + ", TxRtpPacketsCount: " + txRtpPacketsCount + ", TxRtpPacketsLostCount: " + txRtpPacketsLostCount + ", RxRtpPacketsCount: " + rxRtpPacketsCount + ", RxRtpPacketsLostCount: " + rxRtpPacketsLostCount + ", TxSilenceDetected: " + txSilenceDetected + ", RxSilenceDetected: " + rxSilenceDetected + ", RtpInactivityEventsCount: " + rtpInactivityEventsCount + ", RtpInactivityDurationSecs: " + rtpInactivityDurationSecs + ", DroppedRtpPacketsCount: " + droppedRtpPacketsCount + ", RtpDuplicatePacketsCount: " + rtpDuplicatePacketsCount + ", VoiceFramesCount: " + voiceFramesCount + ", NoDataFramesCount: " + noDataFramesCount + ", AverageRelativeJitter: " + averageRelativeJitter + ", MaximumRelativeJitter: " + maximumRelativeJitter + ", Call Disconnect Reason: " + disconnectCause + ", Call Precise Disconnect Reason: " + preciseDisconnectCause + ", Call Disconnect Message: " + disconnectMessage + ", Modified Call Disconnect Message: " + modifiedDisconnectMessage + ", Call duration: " + callDurationSecs + ", Call Lifetime (seconds): " + callDurationSeconds + ", SSID: " + ssid + ", Roaming: " + roaming + ", codec type: " + codecType + ", AudioDevice: " + audioDeviceName + ", micStatus: " + micStatus + ", aocCrashCounter: " + aocCrashCounter + ", speakerLeftImpedence: " + speakerLeftImpedance + ", speakerRightImpedence: " + speakerRightImpedance + ", IsVoiceChoppyWithBluetooth: " + isVoiceChoppyWithBluetoothFlag + ", BT RSSI: " + btRssi + ", BT SNR: " + btSnr + ", BT Retransmit count: " + btRetransmitCount + ", BT to Non-BT AudioChange count: " + btToNonBtChangeCount + ", Last BT change time:" + lastBtChangeTime + ", Wifi Signal Strength: " + wifiSignalStrength + ", Cell Signal Strength: " + cellSignalStrength + ", isBadQuality: " + isBadQuality + ", BadQualityCallType: " + badQualityCallType + ", isSingleNotifyCallEndCallback: " + isSingleNotifyCallEndCallback + ", RX quality level: " + rxQualityLevel + ", TX quality level: " + txQualityLevel + ", RX bad quality cause: " + rxBadQualityCause + ", TX bad quality cause: " + txBadQualityCause + ", BadRxAudioQualityEventsCount: " + badRxAudioQualityEventsCount + ", GoodRxAudioQualityEventsCount: " + goodRxAudioQualityEventsCount + ", rtpInactivityTimeSecs: " + rtpInactivityTimeMillis + ", isRadioLinkDegraded: " + isRadioLinkDegradedFlag + ", badRadioLinkTriggerCount: " + badRadioLinkTriggerCount + ", badRadioLinkTriggerMask: " + badRadioLinkTriggerMask + ", goodRadioLinkTriggerCount: " + goodRadioLinkTriggerCount + ", isBadRadioLinkNotificationShown: false, lastBadRfDurationSecs: " + lastBadRfDurationSecs + ", isNetworkCongested: " + isNetworkCongested + ", congestionType: " + congestionType + ", Congestion backOffTimeSecs: " + congestionBackOffTimeSecs + ", isMarginalCoverage: " + isMarginalCoverage + ", badMarginalEventsCount: " + badMarginalEventsCount + ", badMarginalEventsMask: " + badMarginalEventsMask + ", isBarred: " + isBarred + ", barredType: " + barredTypeName + ", isImsCall: " + this.isImsCall + ", isImsRegistered: " + this.isImsRegistered + ", callId: " + this.callId + ", isFeedbackRequested: " + this.isFeedbackRequested + ", CallKpi: [slotId: " + this.slotId + ", audioInfo: " + this.audioInfo + ", callMetricsInfo: " + this.callMetricsInfo + ", callDropInfo: " + this.callDropInfo + ", emergencyCallInfo: " + this.emergencyCallInfo + ", rlfRecoveryInfo: " + this.rlfRecoveryInfo + ", handoverInfo: " + this.handoverInfo + ", ratDurationInfo: " + this.ratDurationInfo.toString() + ", bandDurationInfo: " + this.bandDurationInfo.toString() + ", signalDurationInfo: " + this.signalDurationInfo.toString() + ", isTestCall: " + this.isTestCall + "]";
            } else {
                throw null;
            }
        } else {
            throw null;
        }
    }
}
