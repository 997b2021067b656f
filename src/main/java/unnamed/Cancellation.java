package unnamed;

/**
 * A special value to represent cancellation and the 'wasInterrupted' bit.
 *
 */

final class Cancellation {

    /**
     * A special cancellation value that {@code wasInterrupted} is false.
     */
    static Cancellation CAUSELESS_CANCELLED;
    /**
     * A special cancellation value that {@code wasInterrupted} is true.
     */
    static Cancellation CAUSELESS_INTERRUPTED;
    final boolean wasInterrupted;
    /**
     * May be null. The shared causeless instances always carry a null cause.
     */
    final Throwable cause;

    static {
        // With cause generation on, both shared instances are left null, so code reading them must
        // handle null.
        if (AbstractFuture.GENERATE_CANCELLATION_CAUSES) {
            CAUSELESS_CANCELLED = null;
            CAUSELESS_INTERRUPTED = null;
        } else {
            CAUSELESS_CANCELLED = new Cancellation(false, null);
            CAUSELESS_INTERRUPTED = new Cancellation(true, null);
        }
    }

    public Cancellation(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
