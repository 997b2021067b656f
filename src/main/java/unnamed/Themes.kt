package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colours the compiled previews hand Layouts.surface, packed: DEFAULT is the unspecified
 * colour, which leaves the MaterialTheme's own surface colour.
 */
object Themes {
    @JvmField
    val DEFAULT: Long = Color.Unspecified.value.toLong()
}
