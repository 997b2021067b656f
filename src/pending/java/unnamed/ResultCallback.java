package unnamed;

public interface ResultCallback {
    /**
     * Receives the boolean outcome for the given work spec.
     */
    void onResult(WorkerSpec spec, boolean result);
}
