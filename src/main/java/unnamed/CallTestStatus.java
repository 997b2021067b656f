package unnamed;

/**
 * Where a call test's server session stands, as the session reads it from GetSessionState.
 * sessionStatus is the number CallTestSessionState keeps for it (1 unspecified, 2 internal error,
 * 3 pending, 4 call started, 5 call ended, 6 result finalized).
 */
public enum CallTestStatus {
    UNSPECIFIED(1),
    INITIATED(3),
    PENDING(3),
    IN_PROGRESS(4),
    SUCCEEDED(5),
    FAILED(2);

    public final int sessionStatus;

    CallTestStatus(int sessionStatus) {
        this.sessionStatus = sessionStatus;
    }
}
