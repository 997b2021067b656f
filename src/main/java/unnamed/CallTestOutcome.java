package unnamed;

/**
 * The outcome of setting up a call test session: SuccessResult with the session, or FailureResult
 * with the diagnostic result to report.
 */
public interface CallTestOutcome {
}
