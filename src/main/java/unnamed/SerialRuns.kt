@file:JvmName("SerialRuns")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Starts [block] in [scope] and runs it while holding [mutex], so the blocks that share one mutex
 * run one at a time, each to its end, in the order they take the lock. The result is the block's.
 */
fun runHoldingLock(scope: CoroutineScope, mutex: Mutex, block: suspend CoroutineScope.() -> Any?): Deferred<Any?> =
    scope.async { mutex.withLock { block() } }
