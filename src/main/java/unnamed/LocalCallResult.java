/*
 * A CallResult computed from the device's local call stats. The end-result code stored in
 * schedule.count is mapped through CallEndResult.forNumber once, in the constructor, into three
 * flags. The getters then return those stored flags, and equality and hashing follow the stats
 * message.
 */
package unnamed;

public final class LocalCallResult implements CallResult {
    private final ConnectivityHealthSettings callStats;
    private final boolean isNormal;
    private final boolean isDropped;
    private final boolean isSetupFailed;

    /**
     * The stats must be non-null, since getCallEndResult dereferences them during construction.
     * Because the three flags compare one end result against three distinct constants, at most one
     * of them is true.
     */
    public LocalCallResult(ConnectivityHealthSettings connectivityHealthSettings) {
        this.callStats = connectivityHealthSettings;
        isNormal = getCallEndResult() == CallEndResult.CALL_END_RESULT_NORMAL;
        isDropped = getCallEndResult() == CallEndResult.CALL_END_RESULT_DROPPED;
        isSetupFailed = getCallEndResult() == CallEndResult.CALL_END_RESULT_SETUP_FAILED;
    }

    @Override
    public final boolean isDropped() {
        return isDropped;
    }

    @Override
    public final boolean isNormal() {
        return isNormal;
    }

    @Override
    public final boolean isSetupFailed() {
        return isSetupFailed;
    }

    /**
     * An unset schedule falls back to DEFAULT_INSTANCE. An unknown number maps to UNRECOGNIZED,
     * which leaves all three flags false.
     */
    private CallEndResult getCallEndResult() {
        CallSessionInfo callSessionInfo = this.callStats.schedule;
        if (callSessionInfo == null) {
            callSessionInfo = CallSessionInfo.DEFAULT_INSTANCE;
        }
        CallEndResult forNumber = CallEndResult.forNumber(callSessionInfo.count);
        return forNumber == null ? CallEndResult.UNRECOGNIZED : forNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalCallResult)) {
            return false;
        }
        LocalCallResult localCallResult = (LocalCallResult) other;
        if (!ArrayEquality.areEqual(this.callStats, localCallResult.callStats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ProtoMessage message = this.callStats;
        // A mutable message can still change, so its hash is recomputed on every call rather than
        // stored.
        if (message.isMutable()) {
            return message.computeHashCode();
        }
        // Cache the hash code of an immutable message
        int memoizedHashCode = message.memoizedHashCode;
        // Zero marks a hash that has not been stored yet. A message whose real hash is 0 is
        // therefore recomputed each time.
        if (memoizedHashCode == 0) {
            memoizedHashCode = message.computeHashCode();
            message.memoizedHashCode = memoizedHashCode;
        }
        return memoizedHashCode;
    }

    @Override
    public final String toString() {
        return "LocalCallResult(callStats=" + this.callStats + ")";
    }
}
