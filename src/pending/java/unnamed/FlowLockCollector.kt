package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FlowLockCollector : CoroutineContextElement {
    private val delegate: Any
    private val mode: Int
    @JvmField val lock: Any

    /**
     * The constructor fixes the lock type. Mode 0 needs the WaiterQueue variant, or the casts in
     * collectLocked fail.
     */
    constructor(wrapped: CoroutineScopeRef, mode: Int) {
        this.mode = mode
        delegate = wrapped
        lock = LockHolder()
    }

    constructor(wrapped: CoroutineContextElement, mode: Int) {
        this.mode = mode
        delegate = wrapped
        lock = WaiterQueue()
    }

    override val key: CoroutineContext.Key<*>
        get() = CoroutineContextElement.Key

    override suspend fun collectLocked(value: LockedBlock): Any? {
        // Mode 0 waits on the queue before calling the delegate; other modes hand the call to the lock holder.
        if (mode != 0) {
            return suspendCancellableCoroutine { cont ->
                val job = (lock as LockHolder).acquire(
                    LockScope(value, cont),
                    delegate as CoroutineScopeRef,
                )
                // Cancelling the caller also cancels the job started by the lock holder.
                cont.invokeOnCancellation(JobCancelHandler(job, 1))
            }
        } else {
            val queue = lock as WaiterQueue
            // If the queue is free, the call goes straight through without suspending.
            if (!queue.tryAcquire()) {
                suspendCancellableCoroutine<Unit> { cont ->
                    synchronized(queue.monitor) {
                        queue.continuations.add(cont)
                    }
                    // The handler lets a cancelled waiter leave the queue.
                    cont.invokeOnCancellation(LockResumeHandler(queue, cont, 1))
                }
            }
            return (delegate as CoroutineContextElement).collectLocked(value)
        }
    }
}
