package unnamed;

/**
 * The result of one call-test session request to the server: SessionSuccessResult with the value the
 * request gave, or SessionFailureResult with a message, an optional cause and the error type.
 */
public sealed interface SessionResult<T> permits SessionSuccessResult, SessionFailureResult {
}
