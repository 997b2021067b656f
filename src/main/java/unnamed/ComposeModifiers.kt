package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's padding modifier (the served foundation-layout library), in dp, as the compiled layouts call it. */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Horizontal and vertical padding; defaults is the caller's default mask, whose values it passes as they are. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
}

/**
 * Compose's size bounds (the served foundation-layout library), in dp, as the compiled layouts
 * build them; NaN leaves a bound open, so (NaN, 16, NaN, 16) is a height of 16.
 */
object SizeModifiers {
    /** Modifier.fillMaxSize(): all the space the parent offers. */
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun sizeIn(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        Modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
}
