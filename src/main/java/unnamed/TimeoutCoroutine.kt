/*
 * Lets a suspended handler wait for pointer event frames on one chosen pass and forwards its final
 * result to the wrapped completion. awaitEvent parks a single continuation in eventAwaiter, and
 * offerEvent resumes it when the pass matches. runWithTimeout starts a delayed job in the node's
 * scope that instead fails the parked awaiter with EventTimeoutException. Pixel density calls go
 * to the node.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Result

class TimeoutCoroutine<R>(
    internal val node: PointerInputNode,
    private val completion: Continuation<R>,
) : PixelDensity by node, Continuation<R> {

    var eventAwaiter: CancellableContinuation<PointerEventFrame>? = null

    private var awaitedPass = 2

    override val context: CoroutineContext = EmptyCoroutineContext

    override fun roundToPixels(value: Float): Int = throw NullPointerException()

    // Half of the amount by which the minimum touch size exceeds the bounds, per axis, packed as two floats.
    fun touchPadding(): Long {
        val minTouchSize = node.toPxSize(node.touchConfig().minTouchSize())
        val boundsSize = node.boundsSize
        // Touch size halves are read as float bits, but bounds halves are read as integers; for
        // example, a width of 48f against bounds 40 gives (48 - 40) / 2 = 4.
        val horizontal = max(0f, Float.fromBits((minTouchSize shr 32).toInt()) - (boundsSize shr 32).toInt()) / 2f
        val vertical =
            max(0f, Float.fromBits((minTouchSize and 0xffffffffL).toInt()) - (boundsSize and 0xffffffffL).toInt()) / 2f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun boundsSize(): Long = node.boundsSize

    fun currentEvent(): PointerEventFrame = node.currentEvent

    fun touchConfig(): TouchConfig = node.touchConfig()

    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend (TimeoutCoroutine<R>) -> T): T {
        // A non-positive timeout fails any awaiter parked right now, and the timer job is still
        // launched.
        if (timeMillis <= 0L) {
            eventAwaiter?.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
        }
        val job = node.coroutineScope().launch {
            delay(timeMillis)
            eventAwaiter?.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
        }
        try {
            return block(this)
        } finally {
            // Cancelling the timer keeps it from failing an awaitEvent made after block returns.
            job.cancel(TimeoutCancellation)
        }
    }

    override fun resumeWith(result: Result<R>) {
        synchronized(node.lock) {
            // The handler leaves node.handlers under node.lock before the completion runs.
            node.handlers.remove(this)
        }
        completion.resumeWith(result)
    }

    suspend fun awaitEvent(pass: Int): PointerEventFrame = suspendCancellableCoroutine { continuation ->
        awaitedPass = pass
        eventAwaiter = continuation
    }

    fun offerEvent(event: PointerEventFrame, pass: Int) {
        // A frame for another pass is ignored, and the awaiter stays parked.
        if (pass == awaitedPass) {
            val awaiter = eventAwaiter
            if (awaiter != null) {
                // The field is cleared before resuming, so a repeated offer cannot resume the same
                // continuation twice.
                eventAwaiter = null
                awaiter.resumeWith(Result.success(event))
            }
        }
    }
}
