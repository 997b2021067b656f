package unnamed;

/** Thrown when a message is built or parsed without all of its required fields. */
public class lqj extends RuntimeException {
    public lqj() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /** The same failure as a checked parse exception. */
    public final lpc a() {
        return new lpc(getMessage());
    }
}
