package unnamed;

/** Receives the result that a ResultHolder holds. */
public interface WorkerCallback {
    void deliver(Object result);
}
