package unnamed;

public final class ProgressComposables {

    /**
     * Wraps ComposableSlots kind 1, which renders GripContent.
     */
    public static final StateKey PROGRESS_CONTENT = new ComposableLambdaHolder(-1056445985, false, ComposableSlots.COLUMN_RENDERER);

}
