package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A suspend function that runs its block to completion once: the first call runs it under a
 * mutex, calls that come meanwhile wait for that run, and later calls return at once. A run that
 * fails or is cancelled counts as none, so the next call runs the block again.
 */
class MutexInvoker(private val block: suspend () -> Unit) : suspend () -> Unit {
  private val mutex = Mutex()
  @Volatile private var done = false

  override suspend fun invoke() {
    if (done) return
    mutex.withLock {
      if (!done) {
        block()
        done = true
      }
    }
  }
}
