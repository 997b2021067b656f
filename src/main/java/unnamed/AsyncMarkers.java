package unnamed;

/** The states of a block executeAsync runs: pending until run, or cancelled before it ran. */
public final class AsyncMarkers {
    public static final Object PENDING = new Object();
    public static final Object CANCELLED = new Object();

    private AsyncMarkers() {}
}
