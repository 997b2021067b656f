package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The parts of Material's Button (the served material3 library) that the bundled copy's compiled
 * lambdas call with their composer: the button itself with the colours, shape and padding its
 * caller keeps, and the content colour and label text style the button gives its content.
 */
object MaterialButtons {
    /**
     * Material's Button running onClick around the compiled content lambda. The four colours are
     * the container, content, disabled container and disabled content colours, as packed colour
     * values. The elevation keeps Material's default: the copy's elevation holds only constants.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: FourColors,
        elevation: FloatValues?,
        contentPadding: Insets,
        content: (RowScope, Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composeWith(composer) {
            Button(
                onClick = { onClick.invoke() },
                modifier = modifier,
                enabled = enabled,
                shape = shape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(colors.color1.toULong()),
                    contentColor = Color(colors.color2.toULong()),
                    disabledContainerColor = Color(colors.color3.toULong()),
                    disabledContentColor = Color(colors.color4.toULong()),
                ),
                contentPadding = paddingOf(contentPadding),
            ) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * Gives content the content colour (a packed colour value) and the text style merged over the
     * current one, as Material does for a button's label.
     */
    @JvmStatic
    fun provideContentColorTextStyle(
        contentColor: Long,
        textStyle: androidx.compose.ui.text.TextStyle,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composeWith(composer) {
            val mergedStyle = LocalTextStyle.current.merge(textStyle)
            CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
                ProvideTextStyle(mergedStyle) { content.invoke(currentComposer, 0) }
            }
        }
    }

    /** The copy's padding (horizontal start/end, vertical top/bottom, in dp) as Compose's. */
    @JvmStatic
    fun paddingOf(insets: Insets): PaddingValues =
        PaddingValues(start = insets.start.dp, top = insets.top.dp, end = insets.end.dp, bottom = insets.bottom.dp)

    /** Runs a composable body in the caller's composition, as Compose runs any composable lambda. */
    internal fun composeWith(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
