package unnamed;

public interface RegionConfigProvider {
    /**
     * Loads asynchronously and returns a future rather than a value.
     */
    ListenableFuture2 load();

    void start();

    void stop();
}
