package unnamed

import java.util.concurrent.CancellationException

/** Cancels a handler's timeout job once the timed block has finished, so the timer fires no more. */
object TimeoutCancellation : CancellationException("The timed block has finished")
