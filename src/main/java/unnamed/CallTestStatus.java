package unnamed;

/** Where a call test's server session stands, as the session reads it from GetSessionState. */
public enum CallTestStatus {
    UNSPECIFIED,
    INITIATED,
    PENDING,
    IN_PROGRESS,
    SUCCEEDED,
    FAILED
}
