package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The timed part of the long-press wait: it follows the pressed pointer in [focused] and records its
 * latest change in [result] until every pointer is up, a change is consumed or leaves the touch
 * bounds. Passes are numbered 1 (initial), 2 (main) and 3 (final).
 */
class LoopBody(
    private val clean: Ref.BooleanRef,
    private val focused: Ref.ObjectRef<PointerInputChange>,
    private val result: Ref.ObjectRef<PointerInputChange?>,
    completion: Continuation<*>?,
) : suspend (TimeoutCoroutine<*>) -> Unit {
    override suspend fun invoke(scope: TimeoutCoroutine<*>) {
        val bounds = scope.boundsSize()
        val size = IntSize((bounds shr 32).toInt(), (bounds and 0xffffffffL).toInt())
        val padding = scope.touchPadding()
        val extended =
            Size(Float.fromBits((padding shr 32).toInt()), Float.fromBits((padding and 0xffffffffL).toInt()))
        var finished = false
        while (!finished) {
            val event = scope.awaitEvent(2)
            if (event.items.all { it.changedToUpIgnoreConsumed() }) {
                finished = true
            }
            if (event.items.any { it.isConsumed || it.isOutOfBounds(size, extended) }) {
                finished = true
            }
            // The final pass of the same event shows whether a later handler consumed it.
            val consumeCheck = scope.awaitEvent(3)
            if (consumeCheck.items.any { it.isConsumed }) {
                finished = true
            }
            val current = focused.element
            val followed = event.items.firstOrNull { it.id == current.id }
            if (followed != null && followed.pressed) {
                result.element = followed
            } else {
                // The followed pointer is up: follow another pressed one, if any.
                val pressed = event.items.firstOrNull { it.pressed }
                if (pressed != null) {
                    focused.element = pressed
                    result.element = pressed
                } else {
                    finished = true
                }
            }
        }
    }
}
