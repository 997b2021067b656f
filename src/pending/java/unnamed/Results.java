package unnamed;

/**
 * Shared single instances of the stateless results; Failure2 carries a cause and is created per
 * failure.
 */
public interface Results {
    public static final Success SUCCESS = new Success();
    public static final InProgress IN_PROGRESS = new InProgress();
}
