package unnamed;

import kotlin.jvm.functions.Function2;

public final class TitleContent {

    /**
     * Wraps ComposableSlots kind 0, which renders GripPreview.
     */
    public static final Function2 TITLE_CONTENT = new ComposableLambdaHolder(1990349769, false, ComposableSlots.ROW_RENDERER);

}
