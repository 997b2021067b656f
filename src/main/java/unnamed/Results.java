package unnamed;

/**
 * Shared single instances of the stateless results; FAILURE carries a cause and is created per
 * failure.
 */
public interface Results {
    public static final androidx.work.Operation.State.SUCCESS SUCCESS = androidx.work.Operation.SUCCESS;
    public static final androidx.work.Operation.State.IN_PROGRESS IN_PROGRESS = androidx.work.Operation.IN_PROGRESS;
}
