package unnamed;

/**
 * The result of one call-test session request to the server: SuccessResult2 with the value the
 * request gave, or Failure3 with a message, an optional cause and the error type.
 */
public sealed interface SessionResult<T> permits SuccessResult2, Failure3 {
}
