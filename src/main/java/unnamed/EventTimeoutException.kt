package unnamed

import java.util.concurrent.CancellationException

/** Ends a handler's wait for the next pointer event once its timeout has run out. */
class EventTimeoutException(timeMillis: Long) : CancellationException("Timed out waiting for $timeMillis ms")
