/*
 * Shares one composable lambda that draws the ComposableSlots kind-2 card, a progress indicator
 * above two texts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class BodyContent {

    public static final Function2 BODY_CONTENT = new ComposableLambdaImpl(-1558312012, false, ComposableSlots.CENTERED_RENDERER);

}
