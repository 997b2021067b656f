/*
 * Stand-in for the bundled foundation tap-gesture copy's helpers (Compose's TapGestureDetector under
 * the copy's names): the press handler that does nothing, awaitFirstDown, waitForUpOrCancellation
 * and launchAwaitingReset, over the copy's handler coroutine (TimeoutCoroutine). Passes are numbered
 * 1 (initial), 2 (main) and 3 (final), as TimeoutCoroutine takes them.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object SerialWorkHelper {
    /** The press handler that does nothing: no press task is launched for it. */
    @JvmField
    val NONE: suspend PressGestureScope.(Offset) -> Unit = {}

    /** Waits for an event in which every pointer went down and returns its first change. */
    @JvmStatic
    suspend fun awaitDown(scope: TimeoutCoroutine<*>, requireUnconsumed: Boolean, pass: Int): PointerInputChange {
        var event: PointerEventFrame
        do {
            event = scope.awaitEvent(pass)
        } while (!event.items.all { if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed() })
        return event.items[0]
    }

    /**
     * Waits until every pointer is up and returns the first change; null when a change is consumed,
     * on this pass or the final one, or leaves the touch bounds.
     */
    @JvmStatic
    suspend fun awaitRelease(scope: TimeoutCoroutine<*>, pass: Int): PointerInputChange? {
        while (true) {
            val event = scope.awaitEvent(pass)
            if (event.items.all { it.changedToUp() }) {
                return event.items[0]
            }
            val bounds = scope.boundsSize()
            val padding = scope.touchPadding()
            val size = IntSize((bounds shr 32).toInt(), (bounds and 0xffffffffL).toInt())
            val extended =
                Size(Float.fromBits((padding shr 32).toInt()), Float.fromBits((padding and 0xffffffffL).toInt()))
            if (event.items.any { it.isConsumed || it.isOutOfBounds(size, extended) }) {
                return null
            }
            if (scope.awaitEvent(3).items.any { it.isConsumed }) {
                return null
            }
        }
    }

    /** The change's position, boxed, as the tap callback takes it. */
    @JvmStatic
    fun position(change: PointerInputChange): Any = change.position

    /** Launches [block] undispatched; it runs once the press scope's reset job is done. */
    @JvmStatic
    @JvmName("access\$000")
    fun launchAwaitingReset(scope: CoroutineScope, resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            resetJob.join()
            block()
        }
}
