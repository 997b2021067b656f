package unnamed;

/**
 * Holds the state of one session for the default kind of RelayMetricsRunnable, which marks the
 * session active and no longer paused and, when time is pending, resets and flushes its timer.
 * No caller in this version builds one; the fields are only those that kind reads and writes.
 */
public final class SessionHolder {
    public final Session state = new Session();

    public static final class Session {
        public boolean active;
        public boolean paused;
        public long pendingMs;
        public Timer timer;
    }

    /** The session's timer; reset and flush are the only calls made on it. */
    public interface Timer {
        void reset();

        void flush();
    }
}
