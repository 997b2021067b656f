package unnamed;

public final class SelectionUtils {
    public static final CompositionLocalKey LOCAL;

    static {
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        // Without a provided value, reads of this local give null.
        LOCAL = new ProvidableLocal(policy, new DefaultProvider(0));
    }

    /**
     * Returns false when there is no handle range.
     */
    public static final boolean isHandleAt(SelectionState selectionState, long j) {
        PositionRange handleRange = selectionState.getHandleRange();
        if (handleRange != null) {
            return handleRange.contains(j);
        }
        return false;
    }
}
