package unnamed;

public final class TitleContent {

    /**
     * Wraps ComposableSlots kind 0, which renders GripPreview.
     */
    public static final StateKey TITLE_CONTENT = new ComposableLambdaHolder(1990349769, false, ComposableSlots.ROW_RENDERER);

}
