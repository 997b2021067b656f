package unnamed;

/**
 * One failed call as the call stats DAO reads it from personalised_call_stats: the call's type,
 * whether it was an emergency call, how it ended, the signal level and the carrier.
 */
public final class CallFailureRecord {
    public final CallType callType;
    public final boolean isEmergency;
    public final CallEndResult callEndResult;
    public final SignalLevel signalLevel;
    public final int carrierId;

    public CallFailureRecord(CallType callType, boolean isEmergency, CallEndResult callEndResult, SignalLevel signalLevel, int carrierId) {
        this.callType = callType;
        this.isEmergency = isEmergency;
        this.callEndResult = callEndResult;
        this.signalLevel = signalLevel;
        this.carrierId = carrierId;
    }
}
