package unnamed;

/**
 * Moshi's JsonDataException under its shrunk name: the JSON does not fit the model (a required
 * value is missing or null). It carries the served exception's message and the exception itself.
 */
public final class lyt extends RuntimeException {
    public lyt(RuntimeException cause) {
        super(cause.getMessage(), cause);
    }
}
