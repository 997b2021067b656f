package unnamed

/** The screen density as the pointer input handlers use it: a size in pixels, rounded. */
interface PixelDensity {
    fun roundToPixels(value: Float): Int
}
