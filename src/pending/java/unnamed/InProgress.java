package unnamed;

/**
 * Holds no state, so the shared Results.IN_PROGRESS instance serves every caller.
 */
public final class InProgress extends Result {
    public InProgress() {
        super(null);
    }

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
