/*
 * Gathers the values for one call statistics record through setters and turns them into a
 * PersonalisedCallStatsEntity in build. Reference values count as set once non-null, and their
 * setters throw on null, so a set value cannot be cleared back to unset. Primitive values, where
 * zero or false is a real value, record their presence as one bit each in presenceFlags when their
 * setter runs. Three public int fields are assigned directly by callers and count as set only when
 * non-zero. Setters may run in any order and more than once; build checks everything at the end
 * and either returns the entity or throws naming every missing value.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

/**
 * build resets nothing, so calling it again after more setter calls returns an entity that still
 * carries every earlier value; a later call of the same setter simply overwrites the value while
 * its presence bit stays set.
 */
public final class CallEventBuilder {
    /**
     * Primitive fields such as this one start as false or zero, which build cannot tell apart from
     * a real value, so each is paired with a presenceFlags bit that only its setter sets.
     */
    private boolean choppinessDetected;
    private float averageMos;
    private boolean badAudioQuality;
    private boolean airplaneModeEnabled;
    private boolean simUnavailable;
    private boolean wfcSupported;
    private boolean wfcEnabled;
    private boolean volteEnabled;
    private WifiCallingPreference wfcPreference;
    private WifiCallingPreference wfcRoamingPreference;
    private Duration previousVoiceServiceStateDuration;
    private AccessNetworkType voiceRat;
    private EventLevel eventLevel;
    // Bit set of the primitive properties that have been assigned.
    public int presenceFlags;
    /**
     * Not tracked in presenceFlags: build treats 0 as unset, so 0 cannot be used as a real event
     * type.
     */
    public int eventType;
    /**
     * voiceServiceState and previousVoiceServiceState follow the same rule as eventType, so a zero
     * in either makes build fail.
     */
    public int voiceServiceState;
    public int previousVoiceServiceState;
    private Instant eventTime;
    private int subId;
    private int carrierId;
    private CallType callType;
    private boolean isEmergency;
    private boolean isMtCall;
    private Duration setupDuration;
    private boolean isInRoaming;
    private boolean isWifiConnected;
    private CallEndResult callEndResult;
    private String callEndReason;
    private int disconnectReasonCode;
    private int disconnectExtraCode;
    private String disconnectExtraMessage;
    private int ssrsrpRsrpRscpRssi;
    private int ssrsrqRsrqEcno;
    private int sssinrRssnr;
    private SignalLevel signalLevel;
    private boolean silenceNoAudio;
    private boolean badAudioQualityAroundHandover;
    private boolean silenceAtStart;
    private boolean noIncomingAudio;

    /**
     * Null is refused at once with the property name in the message, so it never reaches build; a
     * non-null value needs no presence bit because build tests this field against null. The other
     * reference setters below work the same way.
     */
    public final void setSignalLevel(SignalLevel signalLevel) {
        if (signalLevel == null) {
            throw new NullPointerException("Null signalLevel");
        }
        this.signalLevel = signalLevel;
    }

    /**
     * Bit 0x4000 here must match the bit build tests for silenceAtStart, or the value is reported
     * missing after being set.
     */
    public final void setSilenceAtStart(boolean silenceAtStart) {
        this.silenceAtStart = silenceAtStart;
        presenceFlags |= 0x4000;
    }

    public final void setSilenceNoAudio(boolean silenceNoAudio) {
        this.silenceNoAudio = silenceNoAudio;
        presenceFlags |= 0x1000;
    }

    /**
     * No range check on signal values; bits 0x200, 0x400 and 0x800 for this setter and the next
     * two only record that a value was given, so even 0 counts as set.
     */
    public final void setSsrsrpRsrpRscpRssi(int ssrsrpRsrpRscpRssi) {
        this.ssrsrpRsrpRscpRssi = ssrsrpRsrpRscpRssi;
        presenceFlags |= 0x200;
    }

    public final void setSsrsrqRsrqEcno(int ssrsrqRsrqEcno) {
        this.ssrsrqRsrqEcno = ssrsrqRsrqEcno;
        presenceFlags |= 0x400;
    }

    public final void setSssinrRssnr(int sssinrRssnr) {
        this.sssinrRssnr = sssinrRssnr;
        presenceFlags |= 0x800;
    }

    /**
     * subId uses bit 2; bit 1 is the one build reports as id.
     */
    public final void setSubId(int subId) {
        this.subId = subId;
        presenceFlags |= 2;
    }

    public final void setVoiceRat(AccessNetworkType accessNetworkType) {
        if (accessNetworkType == null) {
            throw new NullPointerException("Null voiceRat");
        }
        voiceRat = accessNetworkType;
    }

    public final void setWfcPreference(WifiCallingPreference wifiCallingPreference) {
        if (wifiCallingPreference == null) {
            throw new NullPointerException("Null wfcPreference");
        }
        wfcPreference = wifiCallingPreference;
    }

    public final void setWfcRoamingPreference(WifiCallingPreference wifiCallingPreference) {
        if (wifiCallingPreference == null) {
            throw new NullPointerException("Null wfcRoamingPreference");
        }
        wfcRoamingPreference = wifiCallingPreference;
    }

    public final PersonalisedCallStatsEntity build() {
        // 16777215 is 0xFFFFFF: all 24 low bits, one for each primitive value from id (1) to
        // isVolteEnabled (0x800000), must be set. Bit 1 has no setter in this class, so it can
        // only come from a direct write to the public presenceFlags. Every reference field must
        // also be non-null and the three public ints non-zero.
        if (presenceFlags == 16777215 && eventTime != null && eventType != 0 && callType != null
                && setupDuration != null && callEndResult != null && callEndReason != null
                && disconnectExtraMessage != null && signalLevel != null && wfcPreference != null
                && wfcRoamingPreference != null && voiceServiceState != 0 && previousVoiceServiceState != 0
                && previousVoiceServiceStateDuration != null && voiceRat != null && eventLevel != null) {
            // Arguments are positional and many share a type, such as the run of booleans, so a
            // swapped pair still compiles; this order has to stay aligned with the entity
            // constructor.
            return new PersonalisedCallStatsEntity(eventTime, eventType, subId, carrierId, callType, isEmergency, isMtCall,
                    setupDuration, isInRoaming, isWifiConnected, callEndResult, callEndReason,
                    disconnectReasonCode, disconnectExtraCode, disconnectExtraMessage, ssrsrpRsrpRscpRssi,
                    ssrsrqRsrqEcno, sssinrRssnr, signalLevel, silenceNoAudio, badAudioQualityAroundHandover,
                    silenceAtStart, noIncomingAudio, choppinessDetected, averageMos, badAudioQuality,
                    airplaneModeEnabled, simUnavailable, wfcSupported, wfcEnabled, volteEnabled, wfcPreference,
                    wfcRoamingPreference, voiceServiceState, previousVoiceServiceState,
                    previousVoiceServiceStateDuration, voiceRat, eventLevel);
        }
        // Failure path: each check repeats one condition from above and appends a space and the
        // property name, so the message lists every missing value in a fixed order, not just the
        // first.
        StringBuilder missing = new StringBuilder();
        if ((presenceFlags & 1) == 0) {
            missing.append(" id");
        }
        if (eventTime == null) {
            missing.append(" eventTime");
        }
        if (eventType == 0) {
            missing.append(" eventType");
        }
        if ((presenceFlags & 2) == 0) {
            missing.append(" subId");
        }
        if ((presenceFlags & 4) == 0) {
            missing.append(" carrierId");
        }
        if (callType == null) {
            missing.append(" callType");
        }
        if ((presenceFlags & 8) == 0) {
            missing.append(" isEmergency");
        }
        if ((presenceFlags & 0x10) == 0) {
            missing.append(" isMtCall");
        }
        if (setupDuration == null) {
            missing.append(" setupDuration");
        }
        if ((presenceFlags & 0x20) == 0) {
            missing.append(" isInRoaming");
        }
        if ((presenceFlags & 0x40) == 0) {
            missing.append(" isWifiConnected");
        }
        if (callEndResult == null) {
            missing.append(" callEndResult");
        }
        if (callEndReason == null) {
            missing.append(" callEndReason");
        }
        if ((presenceFlags & 0x80) == 0) {
            missing.append(" disconnectReasonCode");
        }
        if ((presenceFlags & 0x100) == 0) {
            missing.append(" disconnectExtraCode");
        }
        if (disconnectExtraMessage == null) {
            missing.append(" disconnectExtraMessage");
        }
        if ((presenceFlags & 0x200) == 0) {
            missing.append(" ssrsrpRsrpRscpRssi");
        }
        if ((presenceFlags & 0x400) == 0) {
            missing.append(" ssrsrqRsrqEcno");
        }
        if ((presenceFlags & 0x800) == 0) {
            missing.append(" sssinrRssnr");
        }
        if (signalLevel == null) {
            missing.append(" signalLevel");
        }
        if ((presenceFlags & 0x1000) == 0) {
            missing.append(" silenceNoAudio");
        }
        if ((presenceFlags & 0x2000) == 0) {
            missing.append(" badAudioQualityAroundHandover");
        }
        if ((presenceFlags & 0x4000) == 0) {
            missing.append(" silenceAtStart");
        }
        if ((presenceFlags & 0x8000) == 0) {
            missing.append(" noIncomingAudio");
        }
        if ((presenceFlags & 0x10000) == 0) {
            missing.append(" choppinessDetected");
        }
        if ((presenceFlags & 0x20000) == 0) {
            missing.append(" averageMos");
        }
        if ((presenceFlags & 0x40000) == 0) {
            missing.append(" badAudioQuality");
        }
        if ((presenceFlags & 0x80000) == 0) {
            // From here the flag-backed names in the message carry an is prefix
            // (isAirplaneModeEnabled) that the field and setter names lack.
            missing.append(" isAirplaneModeEnabled");
        }
        if ((presenceFlags & 0x100000) == 0) {
            missing.append(" isSimUnavailable");
        }
        if ((presenceFlags & 0x200000) == 0) {
            missing.append(" isWfcSupported");
        }
        if ((presenceFlags & 0x400000) == 0) {
            missing.append(" isWfcEnabled");
        }
        if ((presenceFlags & 0x800000) == 0) {
            missing.append(" isVolteEnabled");
        }
        if (wfcPreference == null) {
            missing.append(" wfcPreference");
        }
        if (wfcRoamingPreference == null) {
            missing.append(" wfcRoamingPreference");
        }
        // A zero state code is reported the same way as one never assigned.
        if (voiceServiceState == 0) {
            missing.append(" voiceServiceState");
        }
        if (previousVoiceServiceState == 0) {
            missing.append(" previousVoiceServiceState");
        }
        if (previousVoiceServiceStateDuration == null) {
            missing.append(" previousVoiceServiceStateDuration");
        }
        if (voiceRat == null) {
            missing.append(" voiceRat");
        }
        if (eventLevel == null) {
            missing.append(" eventLevel");
        }
        // Example: with everything set except subId and callType, the message is "Missing required
        // properties: subId callType", since subId is checked before callType.
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    public final void setAirplaneModeEnabled(boolean airplaneModeEnabled) {
        this.airplaneModeEnabled = airplaneModeEnabled;
        presenceFlags |= 0x80000;
    }

    /**
     * Any float is stored, NaN included; presence comes only from bit 0x20000, not from the value.
     */
    public final void setAverageMos(float averageMos) {
        this.averageMos = averageMos;
        presenceFlags |= 0x20000;
    }

    public final void setBadAudioQuality(boolean badAudioQuality) {
        this.badAudioQuality = badAudioQuality;
        presenceFlags |= 0x40000;
    }

    public final void setBadAudioQualityAroundHandover(boolean badAudioQualityAroundHandover) {
        this.badAudioQualityAroundHandover = badAudioQualityAroundHandover;
        presenceFlags |= 0x2000;
    }

    /**
     * Only null is refused, so an empty reason is accepted and passes build.
     */
    public final void setCallEndReason(String callEndReason) {
        if (callEndReason == null) {
            throw new NullPointerException("Null callEndReason");
        }
        this.callEndReason = callEndReason;
    }

    public final void setCallEndResult(CallEndResult callEndResult) {
        if (callEndResult == null) {
            throw new NullPointerException("Null callEndResult");
        }
        this.callEndResult = callEndResult;
    }

    public final void setCallType(CallType callType) {
        if (callType == null) {
            throw new NullPointerException("Null callType");
        }
        this.callType = callType;
    }

    /**
     * carrierId is bit 4; any int, 0 included, counts as set once this runs.
     */
    public final void setCarrierId(int carrierId) {
        this.carrierId = carrierId;
        presenceFlags |= 4;
    }

    public final void setChoppinessDetected(boolean choppinessDetected) {
        this.choppinessDetected = choppinessDetected;
        presenceFlags |= 0x10000;
    }

    /**
     * disconnectExtraCode is bit 0x100, right after disconnectReasonCode's 0x80; bits follow the
     * order build reports them in, not the order of the setters in this file.
     */
    public final void setDisconnectExtraCode(int disconnectExtraCode) {
        this.disconnectExtraCode = disconnectExtraCode;
        presenceFlags |= 0x100;
    }

    public final void setDisconnectExtraMessage(String disconnectExtraMessage) {
        if (disconnectExtraMessage == null) {
            throw new NullPointerException("Null disconnectExtraMessage");
        }
        this.disconnectExtraMessage = disconnectExtraMessage;
    }

    public final void setDisconnectReasonCode(int disconnectReasonCode) {
        this.disconnectReasonCode = disconnectReasonCode;
        presenceFlags |= 0x80;
    }

    public final void setEventLevel(EventLevel eventLevel) {
        if (eventLevel == null) {
            throw new NullPointerException("Null eventLevel");
        }
        this.eventLevel = eventLevel;
    }

    /**
     * Instant is immutable, so keeping the caller's reference cannot let later caller code change
     * the stored time.
     */
    public final void setEventTime(Instant instant) {
        if (instant == null) {
            throw new NullPointerException("Null eventTime");
        }
        this.eventTime = instant;
    }

    /**
     * The setter drops the is prefix, but bit 8 and the failure message both use isEmergency.
     */
    public final void setEmergency(boolean isEmergency) {
        this.isEmergency = isEmergency;
        presenceFlags |= 8;
    }

    public final void setInRoaming(boolean isInRoaming) {
        this.isInRoaming = isInRoaming;
        presenceFlags |= 0x20;
    }

    public final void setMtCall(boolean isMtCall) {
        this.isMtCall = isMtCall;
        presenceFlags |= 0x10;
    }

    public final void setSimUnavailable(boolean simUnavailable) {
        this.simUnavailable = simUnavailable;
        presenceFlags |= 0x100000;
    }

    public final void setVolteEnabled(boolean volteEnabled) {
        this.volteEnabled = volteEnabled;
        presenceFlags |= 0x800000;
    }

    public final void setWfcEnabled(boolean wfcEnabled) {
        this.wfcEnabled = wfcEnabled;
        presenceFlags |= 0x400000;
    }

    public final void setWfcSupported(boolean wfcSupported) {
        this.wfcSupported = wfcSupported;
        presenceFlags |= 0x200000;
    }

    public final void setWifiConnected(boolean isWifiConnected) {
        this.isWifiConnected = isWifiConnected;
        presenceFlags |= 0x40;
    }

    public final void setNoIncomingAudio(boolean noIncomingAudio) {
        this.noIncomingAudio = noIncomingAudio;
        presenceFlags |= 0x8000;
    }

    /**
     * Any non-null Duration is kept, zero or negative included; the same holds for
     * setSetupDuration below.
     */
    public final void setPreviousVoiceServiceStateDuration(Duration duration) {
        if (duration == null) {
            throw new NullPointerException("Null previousVoiceServiceStateDuration");
        }
        previousVoiceServiceStateDuration = duration;
    }

    public final void setSetupDuration(Duration duration) {
        if (duration == null) {
            throw new NullPointerException("Null setupDuration");
        }
        this.setupDuration = duration;
    }
}
