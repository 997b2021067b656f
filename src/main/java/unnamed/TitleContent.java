/*
 * Shares one composable lambda that delegates to ComposableSlots kind 0, which calls
 * ModemConfigUtil.GripPreview.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TitleContent {

    public static final Function2 TITLE_CONTENT = new ComposableLambdaImpl(1990349769, false, ComposableSlots.ROW_RENDERER);

}
