package unnamed;

/** How a call test's server session ended, as the session reads it from GetSessionState. */
public enum CallTestResult {
    UNSPECIFIED,
    PASSED,
    DEGRADED,
    FAILED,
    CANCELLED,
    TIMED_OUT,
    ERROR
}
