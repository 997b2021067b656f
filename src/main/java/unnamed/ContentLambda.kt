package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A compiled composable lambda of the bundled Material copy, chosen by kind. Kind 1 is a button's
 * content: a row at least Material's minimum button size, padded by the given padding, its items
 * centred, running the content lambda in it. No caller shows another kind.
 */
class ContentLambda(
    private val padding: Insets,
    private val content: (RowScope, Composer, Int) -> Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> MaterialButtons.composeWith(composer) {
                Row(
                    Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
                        .padding(MaterialButtons.paddingOf(padding)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    content.invoke(this, currentComposer, 0)
                }
            }
            else -> throw UnsupportedOperationException("content kind $kind")
        }
    }
}
