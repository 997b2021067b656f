package unnamed

import io.grpc.Status

/**
 * The failed result of a diagnostic server request that threw [cause]. The error type follows the
 * RPC status the exception carries (SessionFailureResult's error types: 2 UNAUTHENTICATED, 3
 * PERMISSION_DENIED, 4 SERVICE_UNAVAILABLE, 5 TIMEOUT, 7 RATE_LIMITED, 8 INVALID_REQUEST); an
 * exception with no such status is UNKNOWN (1).
 */
fun <T> failure(message: String, cause: Exception): SessionFailureResult<T> {
  val errorType =
    when (Status.fromThrowable(cause).code) {
      Status.Code.UNAUTHENTICATED -> 2
      Status.Code.PERMISSION_DENIED -> 3
      Status.Code.UNAVAILABLE -> 4
      Status.Code.DEADLINE_EXCEEDED -> 5
      Status.Code.RESOURCE_EXHAUSTED -> 7
      Status.Code.INVALID_ARGUMENT -> 8
      else -> 1
    }
  return SessionFailureResult(message, cause, errorType)
}
