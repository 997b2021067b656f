/*
 * A CallResult read from the server's session state. isDropped and isSetupFailed depend only on
 * the issue code, while isNormal also needs a status of CALL_STARTED, CALL_ENDED or
 * RESULT_FINALIZED. The retry flag moves issue 3 (CALL_NOT_HANGUP_TIMEOUT) between dropped and
 * normal.
 */
package unnamed;

public final class RemoteCallResult implements CallResult {
    private final CallTestSessionState sessionState;

    public RemoteCallResult(CallTestSessionState callTestSessionState) {
        this.sessionState = callTestSessionState;
    }

    @Override
    public final boolean isDropped() {
        // Issue 2 (CALL_DROP) and issue 4 (CALL_TOO_SHORT) count as dropped. Issue 3 counts only
        // when retry is disabled. Example: issue 3 with retry on gives false here.
        switch (this.sessionState.issue) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return true;
            case 3:
                return !RecoveryFlagsProvider.isRetryEnabled();
            case 4:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isNormal() {
        // Status 4–6 is required, and the issue must be none (0), UNSPECIFIED (1), or 3 when retry
        // is enabled. Example: status 5 with issue 3 and retry on gives true; with retry off it
        // gives false.
        switch (this.sessionState.status) {
            case 4:
            case 5:
            case 6:
                switch (this.sessionState.issue) {
                    case 0:
                        return true;
                    case 1:
                        return true;
                    case 3:
                        if (RecoveryFlagsProvider.isRetryEnabled()) {
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean isSetupFailed() {
        // Issues 5–7 are the not-received, not-answered and start-diagnostic-not-called timeouts.
        // DiagnosticCallTestSummary reports these as setup failures.
        switch (this.sessionState.issue) {
            case 5:
                return true;
            case 6:
                return true;
            case 7:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteCallResult)) {
            return false;
        }
        RemoteCallResult remoteCallResult = (RemoteCallResult) other;
        if (!ArrayEquality.areEqual(this.sessionState, remoteCallResult.sessionState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null session state, because it is dereferenced directly.
        return this.sessionState.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteCallResult(sessionState=" + this.sessionState + ")";
    }
}
