package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color (the served ui-graphics library) boxed from its packed value, as the compiled composables hand it to a colour local. */
object Colors {
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())
}
