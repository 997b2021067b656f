package unnamed;

/**
 * Counts the clicks on a view whose listener wraps another: PointingClickListener's counting kind
 * adds one after the wrapped listener returns.
 */
public final class ClickTracker {
    public int clickCount;
}
