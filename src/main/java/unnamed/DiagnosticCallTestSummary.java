/*
 * Summarizes one diagnostic call test from two optional sources: the server's session state and
 * the device's local call stats message. Each getter returns 0 or null when its source is absent,
 * and substitutes DEFAULT_INSTANCE when a sub-message of the stats is missing. getCallResult
 * prefers the server state and falls back to local stats only when a recovery flag allows it.
 * getDiagnosticResult, getUplinkMos and isMosInRange all build on these readers.
 */
package unnamed;

public final class DiagnosticCallTestSummary {
    public static final GoogleLogger TAG = GoogleLogger.forInjectedClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestSummary");
    public final CallDirection direction;
    /**
     * Null when no server state was obtained; the readers then fall back to the local stats or to
     * 0.
     */
    private final CallTestSessionState remoteSessionState;
    /**
     * Null when no local stats were collected; every reader checks it before dereferencing.
     */
    public final ConnectivityHealthSettings lastCallStats;

    public DiagnosticCallTestSummary(CallDirection callDirection, CallTestSessionState callTestSessionState, ConnectivityHealthSettings connectivityHealthSettings) {
        this.direction = callDirection;
        this.remoteSessionState = callTestSessionState;
        this.lastCallStats = connectivityHealthSettings;
    }

    /**
     * Reads window.durationSeconds from the local stats. It returns 0 without stats, and returns
     * the default window's value when window is unset.
     */
    public final double getDurationSeconds() {
        if (this.lastCallStats == null) {
            return 0.0d;
        }
        AudioQualityProto audioQualityProto = this.lastCallStats.window;
        if (audioQualityProto == null) {
            audioQualityProto = AudioQualityProto.DEFAULT_INSTANCE;
        }
        return audioQualityProto.durationSeconds;
    }

    /**
     * Returns 0 when either the server state or its mosScore is null, so 0 also stands for "not
     * measured".
     */
    public final double getMosScore() {
        if (this.remoteSessionState == null) {
            return 0.0d;
        }
        Float f = this.remoteSessionState.mosScore;
        if (f == null) {
            return 0.0d;
        }
        return f.floatValue();
    }

    /**
     * Checks are made in a fixed order. Server state always wins. Without it, a local result is
     * built only if the local-call-result flag is on and stats exist. Example: no server state
     * with the flag off returns null even when stats are present.
     */
    public final CallResult getCallResult() {
        if (this.remoteSessionState != null) {
            return new RemoteCallResult(this.remoteSessionState);
        }
        if (!RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isLocalCallResultEnabled()) {
            return null;
        }
        if (this.lastCallStats == null) {
            return null;
        }
        return new LocalCallResult(this.lastCallStats);
    }

    /**
     * The MOS of the audio the device received, from its local call stats; 0 without stats.
     */
    public final double getDownlinkMos() {
        if (this.lastCallStats == null) {
            return 0.0d;
        }
        AudioQualityProto audioQualityProto = this.lastCallStats.window;
        if (audioQualityProto == null) {
            audioQualityProto = AudioQualityProto.DEFAULT_INSTANCE;
        }
        return audioQualityProto.mos;
    }

    /** The MOS the diagnostic server measured on the audio it received from the device. */
    public final double getUplinkMos() {
        return getMosScore();
    }

    /**
     * The failure the call test reports: a call that could not be set up is a setup failure; any
     * other outcome, and no outcome at all, leaves the diagnostic result unspecified.
     */
    public final CallTestResultCode getDiagnosticResult() {
        CallResult callResult = getCallResult();
        if (callResult != null && callResult.isSetupFailed()) {
            return CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_FAILED_CALL_SETUP_FAILED_OTHERS;
        }
        return CallTestResultCode.CALL_TEST_DIAGNOSTIC_RESULT_UNSPECIFIED;
    }

    /** getCallResult under the name the call test service calls it by. */
    public final CallResult callResult() {
        return getCallResult();
    }

    /**
     * Returns schedule.durationMillis from the local stats, boxed. It is null only when there are
     * no stats; an unset schedule yields the default instance's value.
     */
    public final Integer getStatusCode() {
        if (this.lastCallStats == null) {
            return null;
        }
        CallSessionInfo callSessionInfo = this.lastCallStats.schedule;
        if (callSessionInfo == null) {
            callSessionInfo = CallSessionInfo.DEFAULT_INSTANCE;
        }
        return callSessionInfo.durationMillis;
    }

    /**
     * True in either of two cases. The first is a duration strictly between zero and a
     * recovery-flag threshold. The second is a non-zero window.valid in the local stats. Without
     * stats the duration is 0 and the second check is skipped, so the result is false.
     */
    public final boolean isValidCall() {
        if (getDurationSeconds() > 0.0d && getDurationSeconds() < RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getCallTestDownlinkMosPoorThreshold()) {
            return true;
        }
        if (this.lastCallStats != null) {
            AudioQualityProto audioQualityProto = this.lastCallStats.window;
            if (audioQualityProto == null) {
                audioQualityProto = AudioQualityProto.DEFAULT_INSTANCE;
            }
            if (audioQualityProto.valid != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticCallTestSummary)) {
            return false;
        }
        DiagnosticCallTestSummary diagnosticCallTestSummary = (DiagnosticCallTestSummary) other;
        if (this.direction != diagnosticCallTestSummary.direction) {
            return false;
        }
        if (!ArrayEquality.areEqual(this.remoteSessionState, diagnosticCallTestSummary.remoteSessionState)) {
            return false;
        }
        if (!ArrayEquality.areEqual(this.lastCallStats, diagnosticCallTestSummary.lastCallStats)) {
            return false;
        }
        return true;
    }

    /**
     * Interprets health.resets from the local stats as a SignalLevel number. Unknown numbers map
     * to UNRECOGNIZED and missing stats give null. Only SIGNAL_LEVEL_POOR returns true.
     */
    public final boolean isPoorSignal() {
        SignalLevel signalLevel;
        if (this.lastCallStats == null) {
            signalLevel = null;
        } else {
            ConnectivityCounters connectivityCounters = this.lastCallStats.health;
            if (connectivityCounters == null) {
                connectivityCounters = ConnectivityCounters.DEFAULT_INSTANCE;
            }
            SignalLevel forNumber = SignalLevel.forNumber(connectivityCounters.resets);
            if (forNumber == null) {
                forNumber = SignalLevel.UNRECOGNIZED;
            }
            signalLevel = forNumber;
        }
        if (signalLevel == SignalLevel.SIGNAL_LEVEL_POOR) {
            return true;
        }
        return false;
    }

    /**
     * True only for a measured uplink MOS below the uplink poor threshold flag. Example: with a
     * threshold of 3.0, a MOS of 2.5 gives true, while 3.0 or an unmeasured 0 gives false.
     */
    public final boolean isMosInRange() {
        if (getMosScore() > 0.0d && getMosScore() < RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getCallTestUplinkMosPoorThreshold()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // direction must be non-null, because it is dereferenced directly. The result is
        // (direction*31 + state)*31 + stats, with 0 standing in for a null state or null stats.
        int directionHash = this.direction.hashCode() * 31;
        CallTestSessionState callTestSessionState = this.remoteSessionState;
        int statsHash = 0;
        int partialHash = (directionHash + (callTestSessionState == null ? 0 : callTestSessionState.hashCode())) * 31;
        ProtoMessage message = this.lastCallStats;
        if (message != null) {
            if (message.isMutable()) {
                statsHash = message.computeHashCode();
            } else {
                // Cache the hash code of an immutable message
                statsHash = message.memoizedHashCode;
                // Zero marks a hash that has not been stored yet. A message whose real hash is 0
                // is therefore recomputed on every call.
                if (statsHash == 0) {
                    statsHash = message.computeHashCode();
                    message.memoizedHashCode = statsHash;
                }
            }
        }
        return partialHash + statsHash;
    }

    @Override
    public final String toString() {
        return "DiagnosticCallTestSummary(direction=" + this.direction + ", remoteSessionState=" + this.remoteSessionState + ", lastCallStats=" + this.lastCallStats + ")";
    }
}
