package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Holds the one job launched under it. While that job runs, a new launch under the same lock
 * starts nothing and hands back the running job; once it has finished, the next launch starts a
 * new one.
 */
class LaunchLock {
  internal var running: Deferred<Unit>? = null
}

object LaunchLocks {
  /** Launches [block] in [scope] unless a job under [lock] is still running; returns the job. */
  @JvmStatic
  fun launchExclusive(
      scope: CoroutineScope,
      lock: LaunchLock,
      block: suspend CoroutineScope.() -> Unit,
  ): Deferred<Unit> =
      synchronized(lock) {
        lock.running?.takeIf { it.isActive }
            ?: scope.async(block = block).also { lock.running = it }
      }
}
