package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FlowLockCollector : MonotonicFrameClock {
    private val delegate: Any
    private val mode: Int
    @JvmField val lock: Any

    /**
     * The constructor fixes the lock type. Mode 0 needs the FrameLatch variant, or the casts in
     * withFrameNanos fail.
     */
    constructor(wrapped: CoroutineScopeRef, mode: Int) {
        this.mode = mode
        delegate = wrapped
        lock = FrameRequestList()
    }

    constructor(wrapped: MonotonicFrameClock, mode: Int) {
        this.mode = mode
        delegate = wrapped
        lock = FrameLatch()
    }

    override val key: CoroutineContext.Key<*>
        get() = MonotonicFrameClock.Key

    override suspend fun <R> withFrameNanos(value: (Long) -> R): R {
        // Mode 0 waits on the queue before calling the delegate; other modes hand the call to the lock holder.
        if (mode != 0) {
            return suspendCancellableCoroutine { cont ->
                val job = (lock as FrameRequestList).a(
                    FrameRequest(value, cont),
                    delegate as () -> Unit,
                )
                // Cancelling the caller also cancels the job started by the lock holder.
                cont.invokeOnCancellation(CancellationHandleDisposer(job, 1))
            }
        } else {
            val queue = lock as FrameLatch
            // If the queue is free, the call goes straight through without suspending.
            if (!queue.a()) {
                suspendCancellableCoroutine<Unit> { cont ->
                    synchronized(queue.a) {
                        queue.b.add(cont)
                    }
                    // The handler lets a cancelled waiter leave the queue.
                    cont.invokeOnCancellation(FrameLatchWaiterRemover(queue, cont, 1))
                }
            }
            return (delegate as MonotonicFrameClock).withFrameNanos(value)
        }
    }
}
