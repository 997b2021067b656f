package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's padding modifier (the served foundation-layout library), in dp, as the compiled layouts call it. */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

/**
 * Compose's size bounds (the served foundation-layout library), in dp, as the compiled layouts
 * build them; NaN leaves a bound open, so (NaN, 16, NaN, 16) is a height of 16.
 */
object SizeModifiers {
    @JvmStatic
    fun sizeIn(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        Modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
}
