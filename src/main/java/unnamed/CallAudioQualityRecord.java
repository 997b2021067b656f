package unnamed;

/**
 * One call's audio quality as the call stats DAO reads it from personalised_call_stats: the call's
 * type, whether it was an emergency call, the signal level, the carrier and whether the audio was
 * bad. (CallQualityRecord is the message of that name.)
 */
public final class CallAudioQualityRecord {
    public final CallType callType;
    public final boolean isEmergency;
    public final SignalLevel signalLevel;
    public final int carrierId;
    public final boolean badAudioQuality;

    public CallAudioQualityRecord(CallType callType, boolean isEmergency, SignalLevel signalLevel, int carrierId, boolean badAudioQuality) {
        this.callType = callType;
        this.isEmergency = isEmergency;
        this.signalLevel = signalLevel;
        this.carrierId = carrierId;
        this.badAudioQuality = badAudioQuality;
    }
}
