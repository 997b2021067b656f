/*
 * Holds one immutable call-statistics record whose public final fields are filled once by the
 * constructor, while builder() hands out a CallEventBuilder pre-loaded with a default for every
 * property so callers override only what they know. equals and hashCode walk the same fields in
 * the same order, with a constant id of 0 folded into the hash. Three enum-like int fields
 * (eventType, voiceServiceState, previousVoiceServiceState) use 0 to mean unset: equals throws
 * when this record holds 0 in one of them, and toString prints "null" for them instead.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

/**
 * Final class with final equals and hashCode, so no subclass can change how two records compare or
 * hash.
 */
public final class PersonalisedCallStatsEntity {
    /**
     * Compared with Instant.equals, so two records match only at exactly the same instant;
     * builder() defaults it to Instant.EPOCH.
     */
    public final Instant eventTime;

    /**
     * Enum value kept as an int; 0 means unset.
     */
    public final int eventType;

    /**
     * Plain int with no unset marker: builder() defaults it to 0, and equals, hashCode and
     * toString use it as an ordinary number, unlike the 0 in eventType.
     */
    public final int subId;

    public final int carrierId;

    public final CallType callType;

    public final boolean isEmergency;

    public final boolean isMtCall;

    /**
     * Must be non-null for equals and hashCode, which call methods on it; builder() defaults it to
     * Duration.ZERO.
     */
    public final Duration setupDuration;

    public final boolean isInRoaming;

    public final boolean isWifiConnected;

    public final CallEndResult callEndResult;

    /**
     * builder() defaults this to the empty string rather than null, because equals and hashCode
     * dereference it.
     */
    public final String callEndReason;

    public final int disconnectReasonCode;

    public final int disconnectExtraCode;

    public final String disconnectExtraMessage;

    /**
     * Raw signal reading compared and hashed as a plain int; builder() defaults it to 0.
     */
    public final int ssrsrpRsrpRscpRssi;

    public final int ssrsrqRsrqEcno;

    public final int sssinrRssnr;

    public final SignalLevel signalLevel;

    public final boolean silenceNoAudio;

    public final boolean badAudioQualityAroundHandover;

    public final boolean silenceAtStart;

    public final boolean noIncomingAudio;

    public final boolean choppinessDetected;

    /**
     * equals compares this through Float.floatToIntBits, so NaN equals NaN while 0.0f and -0.0f
     * differ, which keeps equals in step with hashCode.
     */
    public final float averageMos;

    public final boolean badAudioQuality;

    public final boolean isAirplaneModeEnabled;

    public final boolean isSimUnavailable;

    public final boolean isWfcSupported;

    public final boolean isWfcEnabled;

    public final boolean isVolteEnabled;

    public final WifiCallingPreference wfcPreference;

    public final WifiCallingPreference wfcRoamingPreference;

    /**
     * Enum value kept as an int; 0 means unset.
     */
    public final int voiceServiceState;

    /**
     * Enum value kept as an int; 0 means unset.
     */
    public final int previousVoiceServiceState;

    /**
     * Like setupDuration, dereferenced by equals and hashCode; builder() defaults it to
     * Duration.ZERO.
     */
    public final Duration previousVoiceServiceStateDuration;

    public final AccessNetworkType voiceRat;

    public final EventLevel eventLevel;

    /**
     * Stores each argument as given with no checks, so a null object field can make equals or
     * hashCode throw, and a 0 in eventType or either voice-service state makes equals throw when
     * this record is the receiver.
     */
    public PersonalisedCallStatsEntity(
            Instant eventTime, int eventType, int subId, int carrierId,
            CallType callType, boolean isEmergency, boolean isMtCall,
            Duration setupDuration, boolean isInRoaming, boolean isWifiConnected,
            CallEndResult callEndResult, String callEndReason,
            int disconnectReasonCode, int disconnectExtraCode,
            String disconnectExtraMessage, int ssrsrpRsrpRscpRssi,
            int ssrsrqRsrqEcno, int sssinrRssnr, SignalLevel signalLevel,
            boolean silenceNoAudio, boolean badAudioQualityAroundHandover, boolean silenceAtStart,
            boolean noIncomingAudio, boolean choppinessDetected, float averageMos,
            boolean badAudioQuality, boolean isAirplaneModeEnabled, boolean isSimUnavailable,
            boolean isWfcSupported, boolean isWfcEnabled, boolean isVolteEnabled,
            WifiCallingPreference wfcPreference, WifiCallingPreference wfcRoamingPreference,
            int voiceServiceState, int previousVoiceServiceState,
            Duration previousVoiceServiceStateDuration, AccessNetworkType voiceRat,
            EventLevel eventLevel) {
        this.eventTime = eventTime;
        this.eventType = eventType;
        this.subId = subId;
        this.carrierId = carrierId;
        this.callType = callType;
        this.isEmergency = isEmergency;
        this.isMtCall = isMtCall;
        this.setupDuration = setupDuration;
        this.isInRoaming = isInRoaming;
        this.isWifiConnected = isWifiConnected;
        this.callEndResult = callEndResult;
        this.callEndReason = callEndReason;
        this.disconnectReasonCode = disconnectReasonCode;
        this.disconnectExtraCode = disconnectExtraCode;
        this.disconnectExtraMessage = disconnectExtraMessage;
        this.ssrsrpRsrpRscpRssi = ssrsrpRsrpRscpRssi;
        this.ssrsrqRsrqEcno = ssrsrqRsrqEcno;
        this.sssinrRssnr = sssinrRssnr;
        this.signalLevel = signalLevel;
        this.silenceNoAudio = silenceNoAudio;
        this.badAudioQualityAroundHandover = badAudioQualityAroundHandover;
        this.silenceAtStart = silenceAtStart;
        this.noIncomingAudio = noIncomingAudio;
        this.choppinessDetected = choppinessDetected;
        this.averageMos = averageMos;
        this.badAudioQuality = badAudioQuality;
        this.isAirplaneModeEnabled = isAirplaneModeEnabled;
        this.isSimUnavailable = isSimUnavailable;
        this.isWfcSupported = isWfcSupported;
        this.isWfcEnabled = isWfcEnabled;
        this.isVolteEnabled = isVolteEnabled;
        this.wfcPreference = wfcPreference;
        this.wfcRoamingPreference = wfcRoamingPreference;
        this.voiceServiceState = voiceServiceState;
        this.previousVoiceServiceState = previousVoiceServiceState;
        this.previousVoiceServiceStateDuration = previousVoiceServiceStateDuration;
        this.voiceRat = voiceRat;
        this.eventLevel = eventLevel;
    }

    /**
     * Returns a CallEventBuilder with a default for every property: zero, false, empty strings,
     * Duration.ZERO, Instant.EPOCH, or the UNSPECIFIED or UNKNOWN enum constant.
     */
    public static CallEventBuilder builder() {
        CallEventBuilder builder = new CallEventBuilder();
        // id keeps its default of 0 but counts as set
        builder.presenceFlags |= 1;
        builder.setEventTime(Instant.EPOCH);
        // Written straight to the field rather than through a setter; 2 is non-zero, so equals'
        // requirePresent check passes, and toString prints it as 0 because it subtracts 2.
        builder.eventType = 2;
        builder.setSubId(0);
        builder.setCarrierId(0);
        builder.setCallType(CallType.CALL_TYPE_UNSPECIFIED);
        builder.setEmergency(false);
        builder.setMtCall(false);
        builder.setSetupDuration(Duration.ZERO);
        builder.setInRoaming(false);
        builder.setWifiConnected(false);
        builder.setCallEndResult(CallEndResult.CALL_END_RESULT_UNSPECIFIED);
        // Empty strings rather than null keep equals and hashCode from dereferencing null.
        builder.setCallEndReason("");
        builder.setDisconnectReasonCode(0);
        builder.setDisconnectExtraCode(0);
        builder.setDisconnectExtraMessage("");
        builder.setSsrsrpRsrpRscpRssi(0);
        builder.setSsrsrqRsrqEcno(0);
        builder.setSssinrRssnr(0);
        builder.setSignalLevel(SignalLevel.SIGNAL_LEVEL_UNKNOWN);
        builder.setSilenceNoAudio(false);
        builder.setBadAudioQualityAroundHandover(false);
        builder.setSilenceAtStart(false);
        builder.setNoIncomingAudio(false);
        builder.setChoppinessDetected(false);
        // Positive zero; since averageMos is compared by bits, a record holding -0.0f would not
        // equal one built from this default.
        builder.setAverageMos(0.0f);
        builder.setBadAudioQuality(false);
        // Phone environment
        builder.setAirplaneModeEnabled(false);
        builder.setSimUnavailable(false);
        builder.setVolteEnabled(false);
        builder.setWfcEnabled(false);
        builder.setWfcSupported(false);
        builder.setWfcPreference(WifiCallingPreference.WIFI_CALLING_PREFERENCE_UNKNOWN);
        builder.setWfcRoamingPreference(WifiCallingPreference.WIFI_CALLING_PREFERENCE_UNKNOWN);
        // Like eventType, both voice-service states are set directly to the non-zero value 2, so
        // records built from these defaults pass requirePresent in equals.
        builder.voiceServiceState = 2;
        builder.previousVoiceServiceState = 2;
        builder.setPreviousVoiceServiceStateDuration(Duration.ZERO);
        builder.setVoiceRat(AccessNetworkType.ACCESS_NETWORK_UNKNOWN);
        builder.setEventLevel(EventLevel.EVENT_LEVEL_UNSPECIFIED);
        return builder;
    }

    /**
     * Returns an enum value kept as an int, throwing if it is unset (0).
     */
    private static int requirePresent(int value) {
        // Example: requirePresent(2) returns 2, while requirePresent(0) throws before any
        // comparison with the other record takes place.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        // The same-reference shortcut means even a record holding 0 in eventType equals itself
        // without ever reaching requirePresent.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (o instanceof PersonalisedCallStatsEntity) {
            PersonalisedCallStatsEntity that = (PersonalisedCallStatsEntity) o;
            // Fields are compared in declaration order and && stops at the first mismatch.
            // requirePresent applies only to this record's values, so a 0 in that.eventType simply
            // compares unequal, while a 0 in this.eventType throws.
            return this.eventTime.equals(that.eventTime)
                    && requirePresent(this.eventType) == that.eventType
                    && this.subId == that.subId
                    && this.carrierId == that.carrierId
                    && this.callType.equals(that.callType)
                    && this.isEmergency == that.isEmergency
                    && this.isMtCall == that.isMtCall
                    && this.setupDuration.equals(that.setupDuration)
                    && this.isInRoaming == that.isInRoaming
                    && this.isWifiConnected == that.isWifiConnected
                    && this.callEndResult.equals(that.callEndResult)
                    && this.callEndReason.equals(that.callEndReason)
                    && this.disconnectReasonCode == that.disconnectReasonCode
                    && this.disconnectExtraCode == that.disconnectExtraCode
                    && this.disconnectExtraMessage.equals(that.disconnectExtraMessage)
                    && this.ssrsrpRsrpRscpRssi == that.ssrsrpRsrpRscpRssi
                    && this.ssrsrqRsrqEcno == that.ssrsrqRsrqEcno
                    && this.sssinrRssnr == that.sssinrRssnr
                    && this.signalLevel.equals(that.signalLevel)
                    && this.silenceNoAudio == that.silenceNoAudio
                    && this.badAudioQualityAroundHandover == that.badAudioQualityAroundHandover
                    && this.silenceAtStart == that.silenceAtStart
                    && this.noIncomingAudio == that.noIncomingAudio
                    && this.choppinessDetected == that.choppinessDetected
                    && Float.floatToIntBits(this.averageMos) == Float.floatToIntBits(that.averageMos)
                    && this.badAudioQuality == that.badAudioQuality
                    && this.isAirplaneModeEnabled == that.isAirplaneModeEnabled
                    && this.isSimUnavailable == that.isSimUnavailable
                    && this.isWfcSupported == that.isWfcSupported
                    && this.isWfcEnabled == that.isWfcEnabled
                    && this.isVolteEnabled == that.isVolteEnabled
                    && this.wfcPreference.equals(that.wfcPreference)
                    && this.wfcRoamingPreference.equals(that.wfcRoamingPreference)
                    && requirePresent(this.voiceServiceState) == that.voiceServiceState
                    && requirePresent(this.previousVoiceServiceState) == that.previousVoiceServiceState
                    && this.previousVoiceServiceStateDuration.equals(that.previousVoiceServiceStateDuration)
                    && this.voiceRat.equals(that.voiceRat)
                    && this.eventLevel.equals(that.eventLevel);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field, in the same order equals
        // compares them, so equal records hash alike. Worked start: h = 1, times 1000003 gives
        // 1000003, XOR 0 for id leaves it unchanged, and the next multiply overflows int to
        // -721379959 before eventTime is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= 0; // id is always 0
        h *= 1000003;
        h ^= this.eventTime.hashCode();
        // Applied to the same three int fields that equals passes through requirePresent.
        ErrorLogger.requireNonZero(this.eventType);
        h *= 1000003;
        h ^= this.eventType;
        h *= 1000003;
        h ^= this.subId;
        h *= 1000003;
        h ^= this.carrierId;
        h *= 1000003;
        h ^= this.callType.hashCode();
        h *= 1000003;
        // Booleans contribute 1231 for true or 1237 for false, the same values Boolean.hashCode
        // uses.
        h ^= this.isEmergency ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isMtCall ? 1231 : 1237;
        h *= 1000003;
        h ^= this.setupDuration.hashCode();
        h *= 1000003;
        h ^= this.isInRoaming ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isWifiConnected ? 1231 : 1237;
        h *= 1000003;
        h ^= this.callEndResult.hashCode();
        h *= 1000003;
        h ^= this.callEndReason.hashCode();
        h *= 1000003;
        h ^= this.disconnectReasonCode;
        h *= 1000003;
        h ^= this.disconnectExtraCode;
        h *= 1000003;
        h ^= this.disconnectExtraMessage.hashCode();
        h *= 1000003;
        h ^= this.ssrsrpRsrpRscpRssi;
        h *= 1000003;
        h ^= this.ssrsrqRsrqEcno;
        h *= 1000003;
        h ^= this.sssinrRssnr;
        h *= 1000003;
        h ^= this.signalLevel.hashCode();
        h *= 1000003;
        h ^= this.silenceNoAudio ? 1231 : 1237;
        h *= 1000003;
        h ^= this.badAudioQualityAroundHandover ? 1231 : 1237;
        h *= 1000003;
        h ^= this.silenceAtStart ? 1231 : 1237;
        h *= 1000003;
        h ^= this.noIncomingAudio ? 1231 : 1237;
        h *= 1000003;
        h ^= this.choppinessDetected ? 1231 : 1237;
        h *= 1000003;
        // Uses the same bit pattern as equals, so records equal under floatToIntBits also hash
        // alike.
        h ^= Float.floatToIntBits(this.averageMos);
        h *= 1000003;
        h ^= this.badAudioQuality ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isAirplaneModeEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isSimUnavailable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isWfcSupported ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isWfcEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isVolteEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= this.wfcPreference.hashCode();
        h *= 1000003;
        h ^= this.wfcRoamingPreference.hashCode();
        ErrorLogger.requireNonZero(this.voiceServiceState);
        ErrorLogger.requireNonZero(this.previousVoiceServiceState);
        h *= 1000003;
        h ^= this.voiceServiceState;
        h *= 1000003;
        h ^= this.previousVoiceServiceState;
        h *= 1000003;
        h ^= this.previousVoiceServiceStateDuration.hashCode();
        h *= 1000003;
        h ^= this.voiceRat.hashCode();
        h *= 1000003;
        h ^= this.eventLevel.hashCode();
        // Multiplications wrap silently on int overflow, so any int value, including a negative
        // one, can come out.
        return h;
    }

    @Override
    public final String toString() {
        // id is always printed as 0. eventType is shown minus 2, so a stored 2 prints as 0 and a
        // stored 5 prints as 3. A 0 in eventType or either voice-service state prints as "null",
        // while object fields print through string concatenation, where a null shows as "null".
        return "PersonalisedCallStatsEntity{" +
                "id=" + 0 +
                ", eventTime=" + eventTime +
                ", eventType=" + (eventType != 0 ? Integer.toString(eventType - 2) : "null") +
                ", subId=" + subId +
                ", carrierId=" + carrierId +
                ", callType=" + callType +
                ", isEmergency=" + isEmergency +
                ", isMtCall=" + isMtCall +
                ", setupDuration=" + setupDuration +
                ", isInRoaming=" + isInRoaming +
                ", isWifiConnected=" + isWifiConnected +
                ", callEndResult=" + callEndResult +
                ", callEndReason=" + callEndReason +
                ", disconnectReasonCode=" + disconnectReasonCode +
                ", disconnectExtraCode=" + disconnectExtraCode +
                ", disconnectExtraMessage=" + disconnectExtraMessage +
                ", ssrsrpRsrpRscpRssi=" + ssrsrpRsrpRscpRssi +
                ", ssrsrqRsrqEcno=" + ssrsrqRsrqEcno +
                ", sssinrRssnr=" + sssinrRssnr +
                ", signalLevel=" + signalLevel +
                ", silenceNoAudio=" + silenceNoAudio +
                ", badAudioQualityAroundHandover=" + badAudioQualityAroundHandover +
                ", silenceAtStart=" + silenceAtStart +
                ", noIncomingAudio=" + noIncomingAudio +
                ", choppinessDetected=" + choppinessDetected +
                ", averageMos=" + averageMos +
                ", badAudioQuality=" + badAudioQuality +
                ", isAirplaneModeEnabled=" + isAirplaneModeEnabled +
                ", isSimUnavailable=" + isSimUnavailable +
                ", isWfcSupported=" + isWfcSupported +
                ", isWfcEnabled=" + isWfcEnabled +
                ", isVolteEnabled=" + isVolteEnabled +
                ", wfcPreference=" + wfcPreference +
                ", wfcRoamingPreference=" + wfcRoamingPreference +
                ", voiceServiceState=" + (voiceServiceState != 0 ? MetricEvent.toNumberString(voiceServiceState) : "null") +
                ", previousVoiceServiceState=" + (previousVoiceServiceState != 0 ? MetricEvent.toNumberString(previousVoiceServiceState) : "null") +
                ", previousVoiceServiceStateDuration=" + previousVoiceServiceStateDuration +
                ", voiceRat=" + voiceRat +
                ", eventLevel=" + eventLevel +
                "}";
    }

    /**
     * throw null raises NullPointerException on every call, so a record can be made only through
     * the full constructor.
     */
    public PersonalisedCallStatsEntity() {
        throw null;
    }
}
