package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A nonzero mode must come with the action constructor and mode 0 with the frame clock one, or the
 * casts in withFrameNanos fail.
 */
class CoroutineGuard : MonotonicFrameClock {
  private val kind: Int
  private val delegate: Any
  val waiters: Any

  constructor(action: () -> Unit, mode: Int) {
    kind = mode
    delegate = action
    waiters = FrameRequestList()
  }
  constructor(delegate: MonotonicFrameClock, mode: Int) {
    kind = mode
    this.delegate = delegate
    waiters = FrameLatch()
  }

  override suspend fun <R> withFrameNanos(block: (Long) -> R): R {
    if (kind != 0) {
      // Registers the block with the waiter source and removes it again on cancellation.
      return suspendCancellableCoroutine { continuation ->
        val waiter = FrameRequest(block, continuation)
        val removeAction = (waiters as FrameRequestList).a(waiter, delegate as () -> Unit)
        continuation.invokeOnCancellation(CancellationHandleDisposer(removeAction, 1))
      }
    }
    val guard = waiters as FrameLatch
    // Suspends until the guard is open, then hands the block to the wrapped delegate.
    if (!guard.a()) {
      suspendCancellableCoroutine<Unit> { continuation ->
        synchronized(guard.a) { guard.b.add(continuation) }
        continuation.invokeOnCancellation(FrameLatchWaiterRemover(guard, continuation, 1))
      }
    }
    // Cancellation while waiting ends the coroutine before this line, so the delegate is not
    // called.
    return (delegate as MonotonicFrameClock).withFrameNanos(block)
  }
}
