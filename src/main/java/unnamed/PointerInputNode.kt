package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The pointer input node that hands events to its handler coroutines: its density, bounds, touch
 * settings and current event, the scope their timers run in, and the handlers it serves, which are
 * added and removed under [lock].
 */
interface PointerInputNode : PixelDensity {
    val boundsSize: Long
    val currentEvent: PointerEventFrame
    val lock: Any
    val handlers: MutableList<TimeoutCoroutine<*>>

    fun touchConfig(): TouchConfig

    /** A packed size in density-independent units, converted to pixels. */
    fun toPxSize(size: Long): Long

    fun coroutineScope(): CoroutineScope
}
