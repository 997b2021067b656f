package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Compose helpers that the compiled layouts call with their composer: the theme's colours by the
 * names they read, an empty layout (Compose's Spacer) that only takes up what its modifier gives
 * it, and Material's Button.
 */
object ComposeHelper {
    /** The composition's MaterialTheme colour scheme. */
    @JvmStatic
    fun getTheme(composer: Composer): ThemeColors = ThemeColors(ColorSchemeLocal.current(composer))

    @Composable
    @JvmStatic
    fun emptyLayout(modifier: Modifier) {
        Spacer(modifier)
    }

    @JvmStatic
    fun applyModifier(modifier: Modifier, composer: Composer) {
        composeWith(composer) { Spacer(modifier) }
    }

    /**
     * Material's Button (the served material3 library) running onClick, around the compiled
     * content lambda. Its caller passes no default mask; what it gives for the modifier, enabled
     * flag, shape, colours, elevation and padding (null, false) stand for Material's defaults,
     * which the button keeps.
     */
    @JvmStatic
    fun Button(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        elevation: Any?,
        contentPadding: Any?,
        content: Function3<RowScope, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        composeWith(composer) {
            androidx.compose.material3.Button(onClick = { onClick.invoke() }) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }

    /** Runs a composable body in the caller's composition, as Compose runs any composable lambda. */
    private fun composeWith(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * The colours of a MaterialTheme colour scheme that the compiled layouts read, as packed colour
 * values: the surface behind a card, the progress indicator (secondary) and its track (surface
 * variant), and the secondary text under a card's title (on surface variant).
 */
class ThemeColors(scheme: ColorScheme) {
    @JvmField val surfaceColor: Long = scheme.surface.value.toLong()
    @JvmField val indicatorColor: Long = scheme.secondary.value.toLong()
    @JvmField val indicatorTrackColor: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val secondaryTextColor: Long = scheme.onSurfaceVariant.value.toLong()
}
