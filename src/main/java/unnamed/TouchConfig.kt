package unnamed

/** The touch settings a pointer input handler reads: the smallest touch target, as a packed size. */
interface TouchConfig {
    fun minTouchSize(): Long
}
