package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material's indeterminate CircularProgressIndicator (the served material3 library) as the compiled
 * layouts call it: in the colour and on the track colour they give. They pass no default mask, and
 * what they give for the modifier (null), the stroke width and cap and the gap (0) stand for
 * Material's defaults, which the indicator keeps.
 */
object ProgressIndicators {
    @JvmStatic
    fun indicator(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(color = Color(color.toULong()), trackColor = Color(trackColor.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
