package unnamed

import androidx.compose.ui.Modifier

/** The modifiers the compiled previews pass: NONE is Compose's empty Modifier. */
object Modifiers {
    @JvmField
    val NONE: Modifier = Modifier
}
