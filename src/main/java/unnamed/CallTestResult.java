package unnamed;

/**
 * How a call test's server session ended, as the session reads it from GetSessionState.
 * sessionIssue is the issue number CallTestSessionState keeps for it (0 none, 1 unspecified,
 * 2 call drop, 5 to 7 the timeouts that keep a call from being set up): a passed or degraded call
 * has no issue, a failed one was dropped, and a session aborted on timeout never set its call up.
 */
public enum CallTestResult {
    UNSPECIFIED(1),
    PASSED(0),
    DEGRADED(0),
    FAILED(2),
    CANCELLED(1),
    TIMED_OUT(5),
    ERROR(1);

    public final int sessionIssue;

    CallTestResult(int sessionIssue) {
        this.sessionIssue = sessionIssue;
    }
}
