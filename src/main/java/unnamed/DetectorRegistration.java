package unnamed;

/**
 * A detector's callback while it is started: the monitor or source it is added to runs it on each
 * change, outside its own lock.
 */
public interface DetectorRegistration {
    void run();
}
