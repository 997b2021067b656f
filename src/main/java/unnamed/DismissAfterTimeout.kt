package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The dismiss timer the bundled dialog copy launches keyed on its timeout: waits the timeout, then
 * calls onDismiss. The copy's completion and kind arguments (4) are taken and not used.
 */
class DismissAfterTimeout(
    private val timeoutMillis: Long,
    private val onDismiss: Function0<*>,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        onDismiss.invoke()
    }
}
