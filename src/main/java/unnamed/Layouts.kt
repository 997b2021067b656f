package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The layouts the compiled previews draw their content in, called with their composer: Material's
 * Surface (the served material3 library) around the compiled content lambda.
 */
object Layouts {
    /**
     * A Surface with the modifier and colour given; an unspecified colour (Themes.DEFAULT) keeps
     * the surface colour of the composition's MaterialTheme.
     */
    @JvmStatic
    fun surface(modifier: Modifier, color: Long, content: (Composer, Int) -> Any?, composer: Composer) {
        val surfaceColor = Color(color.toULong())
        composeWith(composer) {
            if (surfaceColor == Color.Unspecified) {
                Surface(modifier = modifier) { content.invoke(currentComposer, 0) }
            } else {
                Surface(modifier = modifier, color = surfaceColor) { content.invoke(currentComposer, 0) }
            }
        }
    }

    /** Runs a composable body in the caller's composition, as Compose runs any composable lambda. */
    private fun composeWith(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
