/*
 * Stand-in for an outside library's forwarder whose dispatcher is set up on first use (its library
 * is not known; no registry serves it). ensureInitialized runs the set-up once before handler is
 * read.
 */
package unnamed;

public abstract class StreamForwarder {
    RequestDispatcher handler;
    private boolean initialized;

    /** Sets handler. */
    abstract void initialize();

    static void ensureInitialized(StreamForwarder forwarder) {
        synchronized (forwarder) {
            if (!forwarder.initialized) {
                forwarder.initialize();
                forwarder.initialized = true;
            }
        }
    }
}
