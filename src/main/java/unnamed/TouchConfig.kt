package unnamed

/**
 * The touch settings a pointer input handler reads: the smallest touch target, as a packed size, and
 * how long a press must last to count as a long press.
 */
interface TouchConfig {
    fun minTouchSize(): Long

    fun longPressTimeoutMillis(): Long
}
