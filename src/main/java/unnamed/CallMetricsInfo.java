/*
 * Immutable record of whether a call was active, its end reason and six timer status codes, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class CallMetricsInfo {
    /**
     * Declared first, but the constructor, equals, hashCode and toString all put callEndReason
     * ahead of it.
     */
    public final boolean wasCallActive;
    public final int callEndReason;
    public final int ringbackTimerStatus;
    public final int timerbTimerStatus;
    public final int emcTimerStatus;
    public final int tcallTimerStatus;
    public final int emcAnswerTimerStatus;
    public final int qosTimerStatus;

    public CallMetricsInfo() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CallMetricsInfo) {
            CallMetricsInfo other = (CallMetricsInfo) o;
            if (callEndReason == other.callEndReason && wasCallActive == other.wasCallActive
                    && tcallTimerStatus == other.tcallTimerStatus && timerbTimerStatus == other.timerbTimerStatus
                    && qosTimerStatus == other.qosTimerStatus && ringbackTimerStatus == other.ringbackTimerStatus
                    && emcTimerStatus == other.emcTimerStatus && emcAnswerTimerStatus == other.emcAnswerTimerStatus) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The chain starts from (callEndReason XOR a seed) times 1000003, XORed with the Boolean
        // hash of wasCallActive (1231 or 1237), then folds the timers in constructor order: tcall,
        // timerb, qos, ringback, emc. The final multiply leaves room for emcAnswerTimerStatus,
        // XORed in on return.
        int hash = (((((((wasCallActive ? 1231 : 1237) ^ (callEndReason ^ 0xf4243) * 1000003) * 1000003
                ^ tcallTimerStatus) * 1000003 ^ timerbTimerStatus) * 1000003 ^ qosTimerStatus) * 1000003
                ^ ringbackTimerStatus) * 1000003 ^ emcTimerStatus) * 1000003;
        return emcAnswerTimerStatus ^ hash;
    }

    @Override
    public final String toString() {
        return "CallMetricsInfo{callEndReason=" + callEndReason + ", wasCallActive=" + wasCallActive
                + ", tcallTimerStatus=" + tcallTimerStatus + ", timerbTimerStatus=" + timerbTimerStatus
                + ", qosTimerStatus=" + qosTimerStatus + ", ringbackTimerStatus=" + ringbackTimerStatus
                + ", emcTimerStatus=" + emcTimerStatus + ", emcAnswerTimerStatus=" + emcAnswerTimerStatus + "}";
    }

    /**
     * Argument order differs from field order: callEndReason comes before wasCallActive, and the
     * timers run tcall, timerb, qos, ringback, emc, emcAnswer. All six timers are plain ints, so a
     * swapped pair still compiles and quietly changes what equals sees.
     */
    public CallMetricsInfo(int callEndReason, boolean wasCallActive, int tcallTimerStatus, int timerbTimerStatus, int qosTimerStatus, int ringbackTimerStatus, int emcTimerStatus, int emcAnswerTimerStatus) {
        this.callEndReason = callEndReason;
        this.wasCallActive = wasCallActive;
        this.tcallTimerStatus = tcallTimerStatus;
        this.timerbTimerStatus = timerbTimerStatus;
        this.qosTimerStatus = qosTimerStatus;
        this.ringbackTimerStatus = ringbackTimerStatus;
        this.emcTimerStatus = emcTimerStatus;
        this.emcAnswerTimerStatus = emcAnswerTimerStatus;
    }

}
