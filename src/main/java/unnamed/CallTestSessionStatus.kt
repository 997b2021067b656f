package unnamed

import com.google.common.flogger.GoogleLogger

private val logger: GoogleLogger = GoogleLogger.forEnclosingClass()

/**
 * The session's current state as the server reports it (getSessionState), or null when the
 * request failed; the failure is logged, so a caller polling for the result keeps what it had.
 */
suspend fun CallTestSession.getStatus(): CallTestSessionState? =
  when (val result = getSessionState()) {
    is SessionSuccessResult<*> -> result.value as CallTestSessionState?
    is SessionFailureResult<*> -> {
      logger.atWarning().withCause(result.cause).log("Failed to get session state")
      null
    }
    else -> null
  }
