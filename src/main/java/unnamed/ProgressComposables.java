/*
 * Shares one composable lambda that delegates to ComposableSlots kind 1, which calls
 * ModemConfigUtil.GripContent.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ProgressComposables {

    public static final Function2 PROGRESS_CONTENT = new ComposableLambdaImpl(-1056445985, false, ComposableSlots.COLUMN_RENDERER);

}
