package unnamed

/**
 * Runs when the caller of a pointer handler is cancelled (kind 15): the handler's pending wait for
 * the next event fails with the same cause, so its block ends too.
 */
class HandlerCallback(private val handler: TimeoutCoroutine<*>, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val awaiter = handler.eventAwaiter
        handler.eventAwaiter = null
        awaiter?.cancel(cause)
    }
}
